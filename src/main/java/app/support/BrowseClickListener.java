/*
 * Click listener for the browse-document screen whose behaviour is fixed by the action code given
 * at construction. Action 0 opens the government-documents search screen. Action 1 registers a
 * back-press callback on the activity. Any other value opens the profile screen when a logged-in
 * user is stored in preferences, and the login/signup screen otherwise. Exceptions in the
 * back-press and login branches are caught; the login branch prints them and logs them under the
 * view model's tag.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.browse.BrowseDocumentActivity;
import in.gov.torvolin.views.login.LoginProfileActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;
import in.gov.torvolin.views.govtdocs.SearchGovtDocsActivity;

public final class BrowseClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0, 1, or any other value for the login path.
     */
    public final int action;

    public final BrowseDocumentActivity activity;

    public BrowseClickListener(BrowseDocumentActivity browseDocumentActivity, int action) {
        this.action = action;
        this.activity = browseDocumentActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BrowseDocumentActivity browseDocumentActivity = this.activity;
        switch (action) {
            case 0: {
                int flags = BrowseDocumentActivity.DEFAULT_FLAGS;
                browseDocumentActivity.startActivity(new Intent(browseDocumentActivity, (Class<?>) SearchGovtDocsActivity.class));
                break;
            }
            case 1: {
                int flags = BrowseDocumentActivity.DEFAULT_FLAGS;
                // Any exception thrown while building or registering the callback is swallowed, so
                // the click then has no effect.
                try {
                    BackPressedHandler callback = new BackPressedHandler(browseDocumentActivity, 13);
                    browseDocumentActivity.getOnBackPressedDispatcher().addCallback(browseDocumentActivity, callback);
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                DashboardViewModel dashboardViewModel = browseDocumentActivity.browseViewModel;
                // browseViewModel must be set before this branch runs. A null value goes to
                // NullChecks.throwUninitialized, and the throw after it makes sure the branch
                // never goes on with a null model.
                if (dashboardViewModel == null) {
                    NullChecks.throwUninitialized("browseViewModel");
                    throw null;
                }
                String tag = dashboardViewModel.getLogTag();
                try {
                    // Only a non-empty LOGGED_IN_USER value counts as logged in. The default
                    // passed here is "", so when no value is stored the signup screen opens.
                    if (((DLPreferenceManager) DLPreferenceManager.instanceHolder.getInstance()).getString("LOGGED_IN_USER", "").length() > 0) {
                        browseDocumentActivity.startActivity(new Intent(browseDocumentActivity, (Class<?>) LoginProfileActivity.class));
                    } else {
                        browseDocumentActivity.startActivity(new Intent(browseDocumentActivity, (Class<?>) LoginSignupActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerFactory.tag(tag).log("In clickOnGetStarted 0f::: " + tag + "::: " + e.getMessage());
                }
                break;
            }
        }
    }
}
