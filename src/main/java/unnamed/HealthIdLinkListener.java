package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;

import org.json.JSONObject;

/** The answer to linking a health ID: its OTP is sent, the OTP field shows and the transaction is kept for the confirm step. */
public final class HealthIdLinkListener implements ApiResponseListener {
    private final GetYourHealthIDActivity activity;

    public HealthIdLinkListener(GetYourHealthIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(String response) {
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        activity.hideProgressDialog();
        String txnId = response != null ? response.optString("txnId", "") : "";
        if (txnId.isEmpty()) {
            MainButtonClickListener.toast(activity, R.string.oops_something_went_wrong);
            return;
        }
        activity.txnIdText = txnId;
        activity.otpEditText.setText("");
        activity.otpContainer.setVisibility(View.VISIBLE);
        MainButtonClickListener.toast(activity, R.string.health_id_otp_sent);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        showError(activity, error);
    }

    /** An answer's text as JSON; null when it is none. */
    static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A created health ID as the registration screens show it: the form gives way to the success
     * panel, whose link leads to the issued documents (fetched anew: the health ID is issued to the account).
     */
    static void showCreated(Activity activity, JSONObject response, View form, View success, View link) {
        String healthId = response != null ? response.optString("healthId", "") : "";
        if (healthId.isEmpty()) {
            MainButtonClickListener.toast(activity, R.string.oops_something_went_wrong);
            return;
        }
        form.setVisibility(View.GONE);
        success.setVisibility(View.VISIBLE);
        new IssuedDocumentManager(activity).refreshDocuments();
        UriUtils.resetHealthRecords(activity);
        link.setOnClickListener(new IssuedDocClickListener(activity));
    }

    /** The server's refusal as the health-ID screens show it: "description(error)", else the generic message. */
    static void showError(Activity activity, VolleyError error) {
        String text = activity.getString(R.string.oops_something_went_wrong);
        try {
            JSONObject body = new JSONObject(new String(error.networkResponse.data));
            String code = body.optString("error", "");
            String description = body.optString("error_description", "");
            if (!code.isEmpty() && !description.isEmpty()) {
                text = description + "(" + code + ")";
            }
        } catch (Exception e) {
            AppLog.logError("HealthIdLinkListener", "unreadable error answer", e);
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
