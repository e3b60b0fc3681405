/*
 * Sends a click to one of two actions on the consent activity, chosen by the type given at
 * construction. Type 0 closes the activity, and any other type passes the click to the activity's
 * action handler.
 */
package app.support;

import android.view.View;

import in.gov.torvolin.views.consent.MyConsentActivity;

public final class ConsentClickListener implements View.OnClickListener {
    public final int type;
    public final MyConsentActivity activity;

    public ConsentClickListener(MyConsentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // reading the static field makes sure the activity class is initialised
                int i = MyConsentActivity.clinitTrigger;
                this.activity.finish();
                break;
            default:
                int i2 = MyConsentActivity.clinitTrigger;
                this.activity.handleActionClick();
                break;
        }
    }
}
