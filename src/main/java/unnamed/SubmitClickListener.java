package unnamed;

import android.view.View;

import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Submit of the health-ID details form: checks the form and sends it with the verified mobile's token and transaction. */
public final class SubmitClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;
    private final RegistrationFormData model;

    public SubmitClickListener(RegisterHealthIDForMobileUserActivity activity, RegistrationFormData model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        RegisterHealthIDForMobileUserActivity a = activity;
        a.firstName = a.firstNameEditText.getText().toString().trim();
        a.middleName = a.middleNameEditText.getText().toString().trim();
        a.lastName = a.lastNameEditText.getText().toString().trim();
        String healthId = a.createIdEditText.getText().toString().trim();
        int refusal = a.firstName.isEmpty() ? R.string.health_id_enter_first_name
                : a.gender == null ? R.string.health_id_select_gender
                : a.dateOfBirth == null ? R.string.health_id_select_dob
                : a.selectedStateCode == null || "0".equals(a.selectedStateCode) ? R.string.health_id_select_state
                : a.selectedDistrictCode == null || "0".equals(a.selectedDistrictCode) ? R.string.health_id_select_district
                : healthId.isEmpty() ? R.string.health_id_choose_id : 0;
        if (refusal != 0) {
            MainButtonClickListener.toast(a, refusal);
            return;
        }
        try {
            JSONObject form = new JSONObject()
                    .put("firstName", a.firstName).put("middleName", a.middleName).put("lastName", a.lastName)
                    .put("gender", a.gender).put("dayOfBirth", a.date).put("monthOfBirth", a.month)
                    .put("yearOfBirth", a.year).put("stateCode", a.selectedStateCode)
                    .put("districtCode", a.selectedDistrictCode).put("healthId", healthId)
                    .put("token", a.token).put("txnId", a.txnId);
            model.attempts++;
            RegisterHealthIDForMobileUserActivity.submitRegistration(a, form);
        } catch (JSONException e) {
            MainButtonClickListener.toast(a, R.string.oops_something_went_wrong);
        }
    }
}
