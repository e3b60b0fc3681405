/*
 * Handles clicks for three different screens, and which constructor built the listener decides the
 * screen: each constructor stores its screen in one field and leaves the other two null. onClick
 * tests the health-locker profile screen first, then the ABHA card screen, and only when both are
 * unset runs the facility-search branch. There, action 0 closes the screen, 1 shows or masks the
 * OTP field, and any other value submits the OTP. Submitting reads the stored token and device id
 * from AppPreferences, builds headers and a JSON body, asks the screen's LoginAbhaViewModel for a
 * LiveData response and observes it with a HipFacilityResultHandler. otpVisible is the only state
 * that changes, and each listener instance keeps its own.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import support.SingletonHolder;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import in.gov.torvolin.databinding.ActivitySearchHipFacilityBinding;
import in.gov.torvolin.preferences.AppPreferences;
import in.gov.torvolin.views.abha.activity.SearchHipFacilityActivity;
import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

import java.util.HashMap;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Its meaning depends on the screen: the profile and card screens only test for 1, while the
     * search screen switches on 0, 1 and everything else.
     */
    public final int action;
    public final SearchHipFacilityActivity activity;
    /** Whether the OTP field shows its digits; each eye-icon click flips it. */
    public boolean otpVisible;

    /** Set only for the ABHA card screen: 0 downloads the card, 1 goes back. */
    public final in.gov.torvolin.views.abha.activity.AbhaProfileDownloadActivity cardActivity;

    /** Set only for the health locker's profile screen: 1 loads the health details, 2 fetches the profile again. */
    public final in.gov.torvolin.views.health.hlocker.activities.HlProfileActivity profileActivity;

    /**
     * The activity must not be null: all three target fields would then be null, and every action
     * would dereference it in the switch below.
     */
    public ActivityClickListener(SearchHipFacilityActivity activity, int action) {
        this.action = action;
        this.activity = activity;
        this.cardActivity = null;
        this.profileActivity = null;
    }

    public ActivityClickListener(in.gov.torvolin.views.health.hlocker.activities.HlProfileActivity activity, int action) {
        this.action = action;
        this.activity = null;
        this.cardActivity = null;
        this.profileActivity = activity;
    }

    public ActivityClickListener(in.gov.torvolin.views.abha.activity.AbhaProfileDownloadActivity activity, int action) {
        this.action = action;
        this.activity = null;
        this.cardActivity = activity;
        this.profileActivity = null;
    }

    @Override
    public final void onClick(View view) {
        // These checks run before the search branch; each constructor sets at most one target, so
        // at most one of these blocks runs.
        if (this.profileActivity != null) {
            if (this.action == 1) {
                this.profileActivity.fetchHealthDetails();
            } else {
                // Any action other than 1 reaches this retry, not only 2.
                in.gov.torvolin.views.health.hlocker.activities.GetProfileApiResponseKt.retryProfileFetch(this.profileActivity);
            }
            return;
        }
        if (this.cardActivity != null) {
            if (this.action == 1) {
                this.cardActivity.finish();
            } else {
                // Any action other than 1 lands here, so values besides 0 also fetch the card.
                this.cardActivity.fetchPhrCard();
            }
            return;
        }
        int action = this.action;
        SearchHipFacilityActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int flag = SearchHipFacilityActivity.REQUEST_CODE_DEFAULT;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    ActivitySearchHipFacilityBinding binding = activity.binding;
                    // The binding is read before each use. If the screen has not set it yet, this
                    // throws Kotlin's UninitializedPropertyAccessException, which propagates out
                    // of onClick because this branch has no try block.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    // With an empty OTP field the click does nothing, and otpVisible keeps its
                    // value.
                    if (String.valueOf(binding.otpEditText.getText()).length() > 0) {
                        boolean otpVisible = this.otpVisible;
                        ActivitySearchHipFacilityBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        TextInputEditText editText = binding2.otpEditText;
                        Intrinsics.checkNotNullExpressionValue(editText, "hipSearchAbhaOtpEditText");
                        ActivitySearchHipFacilityBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        TextInputLayout layout = binding3.otpInputLayout;
                        Intrinsics.checkNotNullExpressionValue(layout, "hipSearchAbhaOtpInputLayout");
                        // The number-password variation masks the digits, a plain number field shows them
                        if (otpVisible) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            layout.setEndIconDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_visibility_off));
                        } else {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            layout.setEndIconDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_visibility));
                        }
                        CharSequence text = editText.getText();
                        Intrinsics.checkNotNull(text);
                        // Places the cursor after the last digit once the input type has been
                        // replaced; the text is known to be non-empty from the length check above.
                        editText.setSelection(text.length());
                        // Flipped only after the view is updated. Starting from false, the first
                        // click shows the digits with the ic_visibility icon and sets true; the
                        // next click masks them again.
                        this.otpVisible = !otpVisible;
                    }
                    return;
                }
            default:
                {
                    int flag = SearchHipFacilityActivity.REQUEST_CODE_DEFAULT;
                    try {
                        SingletonHolder holder = AppPreferences.holder;
                        ((AppPreferences) holder.getInstance()).getString("JWT_TOKEN", "");
                        String token = ((AppPreferences) holder.getInstance()).getString("JWT_TOKEN", "");
                        String deviceId = ((AppPreferences) holder.getInstance()).getString("DEVICE_ID", "");
                        ((AppPreferences) holder.getInstance()).getString("ENC_USERNAME", "");
                        ((AppPreferences) holder.getInstance()).getString("ENC_PASSWORD", "");
                        // Authorization, as a bearer value, and jtoken carry the same stored
                        // JWT_TOKEN, while device-security-id carries DEVICE_ID.
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("content-type", "application/json");
                        headers.put("Authorization", "Bearer ".concat(token));
                        headers.put("device-security-id", deviceId);
                        headers.put("jtoken", token);
                        String url = ApiEndpoints.ABHA_LINK_CONFIRM_URL;
                        ActivitySearchHipFacilityBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        String otp = String.valueOf(binding.otpEditText.getText());
                        // Only an OTP of exactly six characters is sent. Five or seven characters,
                        // or an empty field, show the invalid-OTP toast and make no request.
                        if (otp.length() == 0 || otp.length() != 6) {
                            Toast.makeText(activity, StringResources.translate("Invalid OTP"), Toast.LENGTH_LONG).show();
                        } else {
                            JsonObject request = new JsonObject();
                            request.addProperty("reqType", "link_confirm");
                            request.addProperty("", activity.getTransactionId());
                            request.addProperty("", otp);
                            // The view model is checked like the binding, but inside this try a
                            // missing one is caught below and ends in the generic error toast.
                            LoginAbhaViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                                throw null;
                            }
                            String body = request.toString();
                            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                            // Observing with the activity as lifecycle owner delivers results only
                            // while the activity is active, and removes the observer when the
                            // activity is destroyed.
                            LiveData response = viewModel.abhaUniversalRequest(url, body, headers);
                            HipFacilityResultHandler handler = new HipFacilityResultHandler(activity, 2);
                            response.observe(activity, new ObserverAdapter(handler, 4));
                        }
                    } catch (Exception e) {
                        LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity")
                                .error("Exception in submit button::: " + e.getMessage());
                        Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
        }
    }
}
