package unnamed;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

import org.json.JSONObject;

/** The answer to the mobile OTP check: the details form opens with the verified mobile's token and the transaction. */
public final class VerifyMobileOtpResponseListener implements ApiResponseListener {
    private final RegisterHealthIDActivity activity;
    private final String txnId;

    public VerifyMobileOtpResponseListener(RegisterHealthIDActivity activity, String txnId) {
        this.activity = activity;
        this.txnId = txnId;
    }

    /** The screen sends this request with ApiRequest.send: the answer comes as text. */
    @Override
    public void onSuccessResponse(String response) {
        onSuccessResponse(HealthIdLinkListener.json(response));
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        activity.hideProgressDialog();
        String token = response != null ? response.optString("token", "") : "";
        if (token.isEmpty()) {
            MainButtonClickListener.toast(activity, R.string.oops_something_went_wrong);
            return;
        }
        activity.startActivity(new Intent(activity, RegisterHealthIDForMobileUserActivity.class)
                .putExtra("token", token).putExtra("txnID", txnId));
        activity.finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
