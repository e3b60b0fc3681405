package unnamed;

import com.android.volley.VolleyError;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

import org.json.JSONObject;

/**
 * The answer to creating a health ID by Aadhaar OTP: the form gives way to the success panel, whose
 * link leads to the issued documents (fetched anew: the health ID is issued to the account).
 */
public final class CreateHealthIdResponseListener implements ApiResponseListener {
    private final RegisterHealthIDActivity activity;

    public CreateHealthIdResponseListener(RegisterHealthIDActivity activity) {
        this.activity = activity;
    }

    /** The screen sends this request with ApiRequest.send: the answer comes as text. */
    @Override
    public void onSuccessResponse(String response) {
        onSuccessResponse(HealthIdLinkListener.json(response));
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showCreated(activity, response, activity.contentContainer, activity.successContainer, activity.issuedDocCallText);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
