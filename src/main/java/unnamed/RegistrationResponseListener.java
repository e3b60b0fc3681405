package unnamed;

import android.view.View;

import com.android.volley.VolleyError;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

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
        String healthId = response != null ? response.optString("healthId", "") : "";
        if (healthId.isEmpty()) {
            MainButtonClickListener.toast(activity, R.string.oops_something_went_wrong);
            return;
        }
        activity.mainLayout.setVisibility(View.GONE);
        activity.successContainer.setVisibility(View.VISIBLE);
        new IssuedDocumentManager(activity).refreshDocuments();
        UriUtils.resetHealthRecords(activity);
        activity.issuedDocCallTextView.setOnClickListener(new IssuedDocClickListener(activity));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideProgressDialog();
        HealthIdLinkListener.showError(activity, error);
    }
}
