/*
 * A single click listener class serving several buttons of LoginProfileActivity, with kind
 * choosing the action. Kind 0 closes the screen, 1 opens the security PIN screen for the stored
 * account, 2 and 3 both open LoginSignupActivity and close this screen, 4 opens the privacy policy
 * page, and any other value opens the terms page. The last two go through the activity's
 * openResourcesWebView with a translated title.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import in.gov.torvolin.database.entity.accounts.Accounts;
import in.gov.torvolin.views.login.EnterSecurityPinActivity;
import in.gov.torvolin.views.login.LoginProfileActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;
import in.gov.torvolin.views.login.model.UserData;

public final class LoginProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginProfileActivity activity;

    public LoginProfileClickListener(LoginProfileActivity loginProfileActivity, int n) {
        this.kind = n;
        this.activity = loginProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LoginProfileActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = LoginProfileActivity.DEFAULT_FLAGS;
                activity.finish();
                return;
            }
            case 1: {
                String string;
                // activity.user is read again before each use. If any read finds null,
                // NullChecks.throwUninitialized is called with "user" and throw null follows, so
                // kind 1 must only fire after the activity has set user.
                Accounts user = activity.user;
                if (user == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                // The last UserData argument records whether a date of birth is set: any non-empty
                // value gives "Y" and an empty string gives "N".
                if (user.getDob().length() > 0) {
                    string = "Y";
                } else {
                    string = "N";
                }
                Intent intent = new Intent(activity, EnterSecurityPinActivity.class);
                Accounts user1 = activity.user;
                if (user1 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String fullName = user1.getFullName();
                Accounts user2 = activity.user;
                if (user2 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String lockerId = user2.getLockerId();
                Accounts user3 = activity.user;
                if (user3 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String userType = user3.getUserType();
                UserData userData = new UserData(fullName, lockerId, userType, "yes", string);
                // Besides userData, the intent carries "from" set to "loginProfile", plus the
                // account's username, its getEncPassword value under "pin" and its JWT token.
                intent.putExtra("userData", userData);
                intent.putExtra("from", "loginProfile");
                Accounts user4 = activity.user;
                if (user4 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String username = user4.getUsername();
                intent.putExtra("username", username);
                Accounts user5 = activity.user;
                if (user5 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String pin = user5.getEncPassword();
                intent.putExtra("pin", pin);
                Accounts user6 = activity.user;
                if (user6 == null) {
                    NullChecks.throwUninitialized("user");
                    throw null;
                }
                String token = user6.getJwtToken();
                intent.putExtra("token", token);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int i = LoginProfileActivity.DEFAULT_FLAGS;
                // Kinds 2 and 3 behave the same. Calling finish after startActivity takes this
                // screen off the back stack, so pressing back from sign-up does not come back
                // here.
                activity.startActivity(new Intent(activity, LoginSignupActivity.class));
                activity.finish();
                return;
            }
            case 3: {
                int i = LoginProfileActivity.DEFAULT_FLAGS;
                activity.startActivity(new Intent(activity, LoginSignupActivity.class));
                activity.finish();
                return;
            }
            case 4: {
                int i = LoginProfileActivity.DEFAULT_FLAGS;
                // ApiEndpoints supplies the URL; the page title passes through
                // StringResources.translate like the other visible text.
                activity.openResourcesWebView(ApiEndpoints.privacyPolicyUrl, StringResources.translate("Privacy Policy"));
                return;
            }
            default: {
                int i = LoginProfileActivity.DEFAULT_FLAGS;
                activity.openResourcesWebView(ApiEndpoints.termsAndConditionsUrl, StringResources.translate("Terms & Conditions"));
                return;
            }
        }
    }
}
