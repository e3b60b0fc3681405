/*
 * Handles clicks for two controls of the resources web view screen, chosen by the action id given
 * at construction. Id 0 goes back; any other id opens the profile screen for a logged-in user, or
 * the login and signup screen otherwise.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.login.LoginProfileActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;
import in.gov.torvolin.views.resources.ResourcesWebViewActivity;

public final class ResourcesClickListener implements View.OnClickListener
{
  private void onComponentChange(final ResourcesWebViewActivity activity) {
    // A missing LOGGED_IN_USER key reads as the empty default, which counts as logged out.
    if (((DLPreferenceManager) DLPreferenceManager.Companion.getInstance()).getString("LOGGED_IN_USER", "").length() > 0) {
      //show profile
      Intent intent = new Intent(activity, LoginProfileActivity.class);
      // CLEAR_TOP finishes any activities above an existing instance of the target in the task.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(intent);
    } else {
      //show login signup
      Intent intent = new Intent(activity, LoginSignupActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(intent);
    }
  }

  @Override
  public final void onClick(View view){
    switch (actionId) {
      default: { //userProfile
        final String TAG = activity.getTAG();
        // Any exception while starting the screen is printed and logged under the activity's tag,
        // so the click handler never lets it escape.
        try {
          onComponentChange(activity);
        } catch (Exception e) {
          e.printStackTrace();
          LoggerFactory.tag(TAG).log(CodeUtils.concat("Exception in showBottomBar :::  ", TAG, "::: ", e.getMessage()));
        }
        return;
      }
      case 0: { //backButton
        activity.onBackPressed();
        return;
      }
    }
  }


  public final ResourcesWebViewActivity activity;

  public final int actionId;

  public ResourcesClickListener(final ResourcesWebViewActivity activity, int actionId) {
    this.actionId=actionId;
    this.activity=activity;
  }

}
