package app.support;

import kotlin.jvm.internal.Intrinsics;
import support.SingletonHolder;
import android.view.View;
import android.widget.Toast;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import in.gov.torvolin.preferences.AppPreferences;
import in.gov.torvolin.views.abha.activity.SearchHipFacilityActivity;
import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

import java.util.HashMap;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SearchHipFacilityActivity activity;

    /** Set only for the ABHA card screen: 0 downloads the card, 1 goes back. */
    public final in.gov.torvolin.views.abha.activity.AbhaProfileDownloadActivity cardActivity;

    public ActivityClickListener(SearchHipFacilityActivity activity, int i) {
        this.action = i;
        this.activity = activity;
        this.cardActivity = null;
    }

    public ActivityClickListener(in.gov.torvolin.views.abha.activity.AbhaProfileDownloadActivity activity, int i) {
        this.action = i;
        this.activity = null;
        this.cardActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.cardActivity != null) {
            if (this.action == 1) {
                this.cardActivity.finish();
            } else {
                this.cardActivity.fetchPhrCard();
            }
            return;
        }
        int action = this.action;
        SearchHipFacilityActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int flag = SearchHipFacilityActivity.DEFAULT_FLAG;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    SearchHipFacilityBinding binding = activity._binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    if (String.valueOf(binding.hipSearchAbhaOtpEditText.getText()).length() > 0) {
                        boolean otpVisible = activity.isOtpVisible;
                        SearchHipFacilityBinding binding2 = activity._binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        TextInputEditText editText = binding2.hipSearchAbhaOtpEditText;
                        Intrinsics.checkNotNullExpressionValue(editText, "hipSearchAbhaOtpEditText");
                        SearchHipFacilityBinding binding3 = activity._binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        TextInputLayout layout = binding3.hipSearchAbhaOtpInputLayout;
                        Intrinsics.checkNotNullExpressionValue(layout, "hipSearchAbhaOtpInputLayout");
                        // 18 masks the digits as a numeric password, 2 shows them as plain numbers
                        if (otpVisible) {
                            editText.setInputType(18);
                            layout.setEndIconDrawable(CompatResources.getDrawable(activity, R.drawable.ic_visibility_off));
                        } else {
                            editText.setInputType(2);
                            layout.setEndIconDrawable(CompatResources.getDrawable(activity, R.drawable.ic_visibility));
                        }
                        CharSequence text = editText.getText();
                        Intrinsics.checkNotNull(text);
                        editText.setSelection(text.length());
                        activity.isOtpVisible = !otpVisible;
                    }
                    return;
                }
            default:
                {
                    int flag = SearchHipFacilityActivity.DEFAULT_FLAG;
                    try {
                        SingletonHolder holder = AppPreferences.holder;
                        ((AppPreferences) holder.getInstance()).getString("JWT_TOKEN", "");
                        String token = ((AppPreferences) holder.getInstance()).getString("JWT_TOKEN", "");
                        String deviceId = ((AppPreferences) holder.getInstance()).getString("DEVICE_ID", "");
                        ((AppPreferences) holder.getInstance()).getString("ENC_USERNAME", "");
                        ((AppPreferences) holder.getInstance()).getString("ENC_PASSWORD", "");
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("content-type", "application/json");
                        headers.put("Authorization", "Bearer ".concat(token));
                        headers.put("device-security-id", deviceId);
                        headers.put("jtoken", token);
                        String url = ApiEndpoints.ABHA_LINK_CONFIRM_URL;
                        SearchHipFacilityBinding binding = activity._binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        String otp = String.valueOf(binding.hipSearchAbhaOtpEditText.getText());
                        if (otp.length() == 0 || otp.length() != 6) {
                            Toast.makeText(activity, Localization.translate("Invalid OTP"), 1).show();
                        } else {
                            JsonObject request = new JsonObject();
                            request.addProperty("reqType", "link_confirm");
                            request.addProperty("", activity.transactionId);
                            request.addProperty("", otp);
                            LoginAbhaViewModel viewModel = activity._viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                                throw null;
                            }
                            String body = request.toString();
                            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                            ResponseLiveData response = viewModel.postRequest(url, body, headers);
                            HipFacilityResponseHandler handler = new HipFacilityResponseHandler(activity, 2);
                            response.observe(activity, new ObserverAdapter(handler, 4));
                        }
                    } catch (Exception e) {
                        TaggedLogger.withTag("LoginAbhaViaAbhaAddressActivity")
                                .log(ConcatUtils.concat("Exception in submit button::: ", e.getMessage()));
                        Toast.makeText(activity, Localization.translate("Oops,something went wrong. Please try again."), 1).show();
                    }
                    return;
                }
        }
    }
}
