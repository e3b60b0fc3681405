package unnamed;

import com.torvolin.android.authentication.AuthenticatorActivity;

/** The sign-in screen's password eye: AuthenticatorActivity.TouchToggleListener does the toggling. */
public final class PasswordToggleListener extends AuthenticatorActivity.TouchToggleListener {
    public final AuthenticatorActivity activity;

    public PasswordToggleListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }
}
