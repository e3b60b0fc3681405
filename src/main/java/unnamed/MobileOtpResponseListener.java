package unnamed;

import com.android.volley.VolleyError;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

import org.json.JSONObject;

/** The answer to the mobile OTP request of the health-ID registration: the OTP field shows (the details come after it). */
public final class MobileOtpResponseListener implements ApiResponseListener {
    private final RegisterHealthIDActivity activity;

    public MobileOtpResponseListener(RegisterHealthIDActivity activity) {
        this.activity = activity;
    }

    /** The screen sends this request with ApiRequest.send: the answer comes as text. */
    @Override
    public void onSuccessResponse(String response) {
        onSuccessResponse(HealthIdLinkListener.json(response));
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        AadhaarOtpResponseListener.otpSent(activity, response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
