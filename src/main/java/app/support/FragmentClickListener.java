/*
 * Click handler for the non-Aadhaar home fragment that chooses what to open from an action code
 * fixed at construction. Both branches need the fragment to be attached, because requireActivity
 * and requireContext throw an IllegalStateException otherwise.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import in.gov.torvolin.views.profile.ProfileActivity;
import in.gov.torvolin.views.welcome.WelcomeActivity;

/**
 * Action 0 shows the issued-documents tab of the welcome screen; any other value opens ProfileActivity.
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
            // The cast requires the hosting activity to be a WelcomeActivity; any other host
            // throws a ClassCastException.
            case 0:
                ((WelcomeActivity) fragment.requireActivity()).onCommunicate();
                break;
            default:
                // The intent is built from the fragment's context but started from its activity.
                intent = new Intent(fragment.requireContext(), ProfileActivity.class);
                fragment.requireActivity().startActivity(intent);
                break;
        }
    }
}
