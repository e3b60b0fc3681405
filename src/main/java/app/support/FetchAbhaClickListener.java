/*
 * One listener class serves several buttons of FetchAbhaActivity, and the action code fixed at
 * construction picks the behavior. Code 0 closes the activity. Code 1 reads the checked option in
 * the binding's rgCategory radio group and opens the matching ABHA login screen. Any other code
 * opens registration. Every activity started here gets FLAG_ACTIVITY_NEW_TASK, and none of them
 * finishes the current activity. The activity's binding must already be set before action 1 runs.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.radiobutton.MaterialRadioButton;

import in.gov.torvolin.views.abha.activity.FetchAbhaActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaNumberActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaMobileActivity;
import in.gov.torvolin.views.abha.activity.RegisterAbhaActivity;

public final class FetchAbhaClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity, 1 routes by the selected radio option, and any other value starts
     * registration.
     */
    public final int action;
    public final FetchAbhaActivity activity;

    public FetchAbhaClickListener(FetchAbhaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        var activity = this.activity;
        switch (action) {
            case 0 -> {
                int defaultCode = FetchAbhaActivity.DEFAULT_CODE;
                // Closes the current screen without starting another.
                activity.finish();
            }
            case 1 -> {
                in.gov.torvolin.databinding.ActivityFetchAbhaBinding binding = activity.binding;
                // A null binding means the view was not set up yet. throwUninitialized reports it,
                // and if that call ever returns, throw null raises a NullPointerException so
                // execution never continues.
                if (binding == null) {
                    NullChecks.throwUninitialized("_binding");
                    throw null;
                }
                int selectedId = binding.rgCategory.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when no button is checked, which leads to the
                // toast branch instead.
                if (selectedId != -1) {
                    // The checked id is looked up across the activity's whole view tree and cast
                    // to MaterialRadioButton.
                    MaterialRadioButton selectedRadioButton = activity.findViewById(selectedId);
                    NullChecks.checkExpressionNotNull(selectedRadioButton, "findViewById(...)");
                    String selectedRadioButtonText = selectedRadioButton.getText().toString();
                    // The button text is compared with the same StringResources.translate labels, so the
                    // two must match exactly. Unmatched text starts nothing.
                    if (Intrinsics.areEqual(selectedRadioButtonText, StringResources.translate("Mobile Number"))) {
                        // Example: if the checked button reads the translated "Mobile Number", the
                        // mobile login screen opens. The ABHA Number and ABHA Address labels
                        // select the other two screens in the same way.
                        Intent intent = new Intent(activity, LoginAbhaViaMobileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(selectedRadioButtonText, StringResources.translate("ABHA Number"))) {
                        Intent intent = new Intent(activity, LoginAbhaViaAbhaNumberActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(selectedRadioButtonText, StringResources.translate("ABHA Address"))) {
                        Intent intent = new Intent(activity, LoginAbhaViaAbhaAddressActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                } else {
                    // When nothing is checked, a long toast asks the user to pick an option and no
                    // screen starts.
                    Toast.makeText(
                            activity,
                            StringResources.translate("Please select an option"),
                            Toast.LENGTH_LONG
                    ).show();
                }
            }
            default -> {
                int defaultCode = FetchAbhaActivity.DEFAULT_CODE;
                // Registration is started on top of this activity, which stays open.
                var registerActivity = new Intent(activity, RegisterAbhaActivity.class);
                registerActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(registerActivity);
            }
        }
    }
}
