package app.support;

import android.content.Intent;
import android.view.View;

import in.gov.torvolin.views.profile.ProfileActivity;
import in.gov.torvolin.views.welcome.WelcomeActivity;

/**
 * Action 0 goes to the welcome home screen; any other value opens ProfileActivity.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int action;

    public final NonAadhaarHomeFragment fragment;

    public FragmentClickListener(NonAadhaarHomeFragment nonAadhaarHomeFragment, int action) {
        this.action = action;
        this.fragment = nonAadhaarHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int action = this.action;
        NonAadhaarHomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ((WelcomeActivity) fragment.e0()).onHomeButtonClicked();
                break;
            default:
                intent = new Intent(fragment.f0(), ProfileActivity.class);
                fragment.e0().startActivity(intent);
                break;
        }
    }
}
