/*
 * Handles clicks for a welcome bottom sheet, with action choosing the behaviour: 0 dismisses the
 * sheet, and any other value branches on the user type stored in preferences. A "demographic" user
 * gets a progress dialog and, half a second later on the main thread, a TaskRunnable4 built from
 * the sheet, the user type, the demographic endpoint and a stored person number. Any other user
 * has the sheet dismissed. Then, when the sheet was opened from the profile, WelcomeActivity
 * restarts; otherwise the host activity is notified through its callback.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.welcome.WelcomeActivity;
import in.gov.torvolin.views.welcome.interfaces.CommunicateWithWelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeBottomSheetFragment fragment;

    public WelcomeClickListener(WelcomeBottomSheetFragment welcomeBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = welcomeBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // USER_TYPE defaults to an empty string, so a missing preference takes the
                // non-demographic path.
                String userType = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("USER_TYPE", "");
                boolean isDemographic = userType.equals("demographic");
                WelcomeBottomSheetFragment welcomeBottomSheetFragment = this.fragment;
                if (isDemographic) {
                    String endpoint = ApiEndpoints.demographicEndpoint;
                    String string = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("PERSON_AADHAAR_NO", "");
                    CallbackAdapter callbackAdapter = welcomeBottomSheetFragment.helper;
                    if (callbackAdapter != null) {
                        callbackAdapter.showProgressDialog(welcomeBottomSheetFragment.requireContext());
                        // The dialog is shown before the task is queued, and the task runs 500 ms
                        // later on the main looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable4(welcomeBottomSheetFragment, userType, endpoint, string, 3), 500L);
                    } else {
                        // A null helper ends the click here. The intrinsic always throws, so the
                        // following throw null never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                } else {
                    try {
                        // Any exception in this block is caught and printed, and the click then
                        // does nothing more. This includes the one thrown for an unset callback.
                        welcomeBottomSheetFragment.dismiss();
                        if (Intrinsics.areEqual(welcomeBottomSheetFragment.param, "profile")) {
                            Intent intent = new Intent(welcomeBottomSheetFragment.requireContext(), WelcomeActivity.class);
                            intent.putExtra("CALL_FROM", "profile");
                            // These flags clear the existing task so WelcomeActivity starts as its
                            // new root. overridePendingTransition(0, 0), called before and after
                            // the start, suppresses the animations, and the current activity then
                            // finishes.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            welcomeBottomSheetFragment.requireActivity().overridePendingTransition(0, 0);
                            welcomeBottomSheetFragment.startActivity(intent);
                            welcomeBottomSheetFragment.requireActivity().overridePendingTransition(0, 0);
                            welcomeBottomSheetFragment.requireActivity().finish();
                        } else {
                            CommunicateWithWelcomeActivity communicateWithWelcomeActivity = welcomeBottomSheetFragment.activityCallback;
                            if (communicateWithWelcomeActivity != null) {
                                communicateWithWelcomeActivity.onCommunicate();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("communicateWithWelcomeActivity");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
