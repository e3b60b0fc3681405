package unnamed;

import android.content.Intent;
import android.view.View;

import com.torvolin.android.authentication.AuthenticatorActivity;

/** "Sign up" on the sign-in screen: opens the sign-up screen (com.torvolin.android.ui.ActivitySignUp). */
public final class SignupClickListener implements View.OnClickListener {
    public final AuthenticatorActivity activity;

    public SignupClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // named, not referenced: the sign-up screen is still out of the build (README)
        activity.startActivity(new Intent().setClassName(activity, "com.torvolin.android.ui.ActivitySignUp"));
    }
}
