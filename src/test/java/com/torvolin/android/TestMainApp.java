package com.torvolin.android;

/**
 * The host's set-up, for the start (StartTest) and every test: Robolectric builds this in place of the
 * manifest's MainApp (it takes "Test" + the Application's name when that class is there). Before the app's
 * onCreate, the manifest's content providers start, as on a device (HostProviders).
 */
public class TestMainApp extends MainApp {

    @Override
    public void onCreate() {
        HostProviders.start(this);
        super.onCreate();
    }
}
