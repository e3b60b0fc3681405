/*
 * Remote Config update listener that reacts only to errors, flagging the shared handler and
 * passing it the exception; updates are ignored.
 */
package app.support;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final CaptureController handler;

    public RemoteConfigUpdateListener(CaptureController captureController) {
        this.handler = captureController;
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        // The flag is set under the handler's lock so other code holding that lock sees it, and
        // handleError runs after the lock is released.
        synchronized (this.handler) {
            this.handler.hasError = true;
        }
        this.handler.handleError(firebaseRemoteConfigException);
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onUpdate(ConfigUpdate configUpdate) {
    }
}
