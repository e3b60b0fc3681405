/*
 * Holds an ActivityResultCallback together with a RootIndicators contract; both final fields are
 * set once in the constructor.
 */
package app.support;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultRegistration {
    public final ActivityResultCallback callback;
    public final RootIndicators contract;

    public ActivityResultRegistration(ActivityResultCallback activityResultCallback, RootIndicators rootIndicators) {
        this.callback = activityResultCallback;
        this.contract = rootIndicators;
    }
}
