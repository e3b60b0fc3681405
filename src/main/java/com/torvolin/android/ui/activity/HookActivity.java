package com.torvolin.android.ui.activity;

public abstract class HookActivity extends FileActivity {
    
    private static final String TAG = HookActivity.class.getName();
    
    public boolean isConnected = true;

    /** ConnectivityReceiver's news of the network, for the screens that listen to it. */
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
