/*
 * Observes a signal with no payload. On any emission it marks the result as delivered, then makes
 * the host SignInHubActivity finish with its stored P and Q as the result.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultObserver implements Observer {
    public final ConfigHolder hostHolder;
    public boolean resultDelivered = false;

    public SignInResultObserver(ObserverOwner owner, ConfigHolder hostHolder) {
        this.hostHolder = hostHolder;
    }

    @Override
    public final void d(Object o) {
        this.resultDelivered = true;
        // The emitted value is typed Void and carries no data.
        Void v = (Void) o;
        SignInHubActivity hostActivity = (SignInHubActivity) this.hostHolder.activity;
        // The result is set before finish so that it is returned to the caller.
        hostActivity.setResult(hostActivity.P, hostActivity.Q);
        hostActivity.finish();
    }

    @Override
    public final String toString() {
        return this.hostHolder.toString();
    }
}
