package unnamed;

import android.content.Intent;
import android.view.View;

import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.ui.ActivitySignUp;

/** "Sign up" on the sign-in screen: opens the sign-up screen (com.torvolin.android.ui.ActivitySignUp). */
public final class SignupClickListener implements View.OnClickListener {
    public final AuthenticatorActivity activity;

    public SignupClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivitySignUp.class));
    }
}
