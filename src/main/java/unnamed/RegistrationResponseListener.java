package unnamed;

import com.android.volley.VolleyError;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

import org.json.JSONObject;

/** The answer to the health-ID details form: the form gives way to the success panel and its issued-documents link. */
public final class RegistrationResponseListener implements ApiResponseListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public RegistrationResponseListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(String response) {
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showCreated(activity, response, activity.mainLayout, activity.successContainer, activity.issuedDocCallTextView);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
