/*
 * Retrofit callback that saves a response body when the response succeeds and its body is a
 * non-empty string that starts with "{" after trimming. It passes the body and its two stored
 * strings to Common.INSTANCE.saveJsonToFile. A separate constructor reuses those two string fields
 * to record which app framework the context belongs to: it checks a Unity version string resource,
 * then a Flutter asset. The platform getters read the same fields as the value getters.
 */
package app.support;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import in.gov.torvolin.source.Common;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SourceResponseCallback implements Callback {
    public final int kind;
    public final String primaryValue;
    public final String secondaryValue;

    /**
     * kind selects the onResponse branch, and the two strings become the extra arguments to
     * saveJsonToFile.
     */
    public SourceResponseCallback(Common utils, String primaryValue, String secondaryValue, int kind) {
        this.kind = kind;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    private final void ignoreSourceFailure(Call call, Throwable error) {}

    private final void ignoreDefaultFailure(Call call, Throwable error) {}

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    /**
     * Same field as getPrimaryValue; after the platform constructor it holds the framework name or
     * null.
     */
    public String getPlatformName() {
        return primaryValue;
    }

    /**
     * After the platform constructor this holds the Unity version string, or null for Flutter or
     * when neither framework is found.
     */
    public String getPlatformVersion() {
        return secondaryValue;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        int kind = this.kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Both branches run the same check and save, so the outcome is the same whatever kind is.
        switch (kind) {
            case 3:
                if (response.isSuccessful() && response.body() != null) {
                    // The cast expects the call to be made with a String body type; any other body
                    // type throws ClassCastException.
                    String body = (String) response.body();
                    // Example: a body of "  {\"a\":1}" passes because trim drops the leading
                    // spaces, while "[1]" or an empty body is not saved.
                    if (body != null && !body.isEmpty() && body.trim().startsWith("{")) {
                        Common.INSTANCE.saveJsonToFile(body, primaryValue, secondaryValue);
                    }
                }
                return;
            default:
                if (response.isSuccessful() && response.body() != null) {
                    String body = (String) response.body();
                    if (body != null && !body.isEmpty() && body.trim().startsWith("{")) {
                        Common.INSTANCE.saveJsonToFile(body, primaryValue, secondaryValue);
                    }
                }
                return;
        }
    }

    public SourceResponseCallback(String primaryValue, String secondaryValue, int kind) {
        this.kind = kind;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    // Detects whether the app runs on Unity or Flutter.
    public SourceResponseCallback(PlatformContextHolder holder) {
        // kind is fixed at 2, which onResponse handles in its default branch.
        kind = 2;
        Context context = (Context) holder.context;
        // The resource is looked up in the app's own package (the application info's package, else the context's).
        String packageName = context.getApplicationContext().getApplicationInfo().icon > 0
                ? context.getResources().getResourcePackageName(context.getApplicationContext().getApplicationInfo().icon)
                : context.getPackageName();
        // A non-zero id means the string resource exists in that package, so Unity is chosen and
        // the resource's text becomes the version.
        int resourceId = context.getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", packageName);
        if (resourceId != 0) {
            this.primaryValue = "Unity";
            secondaryValue = context.getResources().getString(resourceId);
        } else {
            // Breaking out of this labeled block falls through to the null assignments below. That
            // happens when the asset cannot be opened, and the block is skipped when the context
            // has no asset manager.
            notFlutter: {
                if (context.getAssets() != null) {
                    try {
                        // Opening the asset only tests that it is present; the stream is closed at
                        // once and never read.
                        InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {
                        break notFlutter;
                    }
                    // Reached only when open succeeded. Flutter carries no version, and the return
                    // skips the null assignments.
                    this.primaryValue = "Flutter";
                    secondaryValue = null;
                    return;
                }
            }
            this.primaryValue = null;
            secondaryValue = null;
        }
    }
}
