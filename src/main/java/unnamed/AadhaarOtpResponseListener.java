package unnamed;

import android.view.View;

import com.android.volley.VolleyError;
import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

import org.json.JSONObject;

/**
 * The answer to the Aadhaar OTP request of the health-ID registration: the OTP field and the "create
 * your health ID" field show, and the transaction is kept (RegisterHealthIDActivity.cachedHealthId,
 * the value the screen keeps between its steps) for the create step.
 */
public final class AadhaarOtpResponseListener implements ApiResponseListener {
    private final RegisterHealthIDActivity activity;

    public AadhaarOtpResponseListener(RegisterHealthIDActivity activity) {
        this.activity = activity;
    }

    /** Keeps the answer's transaction and shows the OTP step; false when the answer has none. */
    static boolean otpSent(RegisterHealthIDActivity activity, JSONObject response) {
        activity.hideProgressDialog();
        String txnId = response != null ? response.optString("txnId", "") : "";
        if (txnId.isEmpty()) {
            MainButtonClickListener.toast(activity, R.string.oops_something_went_wrong);
            return false;
        }
        RegisterHealthIDActivity.cachedHealthId = txnId;
        activity.otpInput.setText("");
        activity.otpContainer.setVisibility(View.VISIBLE);
        MainButtonClickListener.toast(activity, R.string.health_id_otp_sent);
        return true;
    }

    /** The screen sends this request with ApiRequest.send: the answer comes as text. */
    @Override
    public void onSuccessResponse(String response) {
        onSuccessResponse(HealthIdLinkListener.json(response));
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        if (otpSent(activity, response)) {
            activity.createIdContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
