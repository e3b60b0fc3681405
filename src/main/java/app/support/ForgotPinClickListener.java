package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;

import in.gov.torvolin.preferences.PreferenceStore;
import in.gov.torvolin.source.RequestBuilder;
import in.gov.torvolin.utils.IdType;
import in.gov.torvolin.viewmodels.AuthViewModel;
import in.gov.torvolin.views.login.ForgotPinEnterAadhaarActivity;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * filter picks the action: 0 toggles masking of the number, 1 submits it, and any other value
 * calls c().b() on the activity.
 */
public final class ForgotPinClickListener implements View.OnClickListener {
    public final int filter;
    public final ForgotPinEnterAadhaarActivity activity;

    public ForgotPinClickListener(ForgotPinEnterAadhaarActivity activity, int filter) {
        this.filter = filter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every throwable, checked ones such as JSONException from put included, is rethrown
        // unchanged, because onClick cannot declare checked exceptions.
        try {
            int filter = this.filter;
            int i = 0;
            ForgotPinEnterAadhaarActivity activity = this.activity;
            switch (filter) {
                case 0: {
                    // agreed is true while the field is masked. A click reveals the digits and
                    // clears agreed; otherwise it masks them and sets agreed.
                    if (activity.agreed) {
                        ForgotPinEnterAadhaarBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.toggleIcon.setImageResource(R.drawable.icon_eye_open);
                        ForgotPinEnterAadhaarBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                            activity.agreed = false;
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        ForgotPinEnterAadhaarBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.toggleIcon.setImageResource(R.drawable.icon_eye_closed);
                        ForgotPinEnterAadhaarBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.inputField.setInputType(
                                    InputType.TYPE_CLASS_NUMBER
                                            | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                            );
                            activity.agreed = true;
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    ForgotPinEnterAadhaarBinding binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextInputEditText input = binding.inputField;
                    // Puts the cursor at the end of the text after the input type change.
                    input.setSelection(
                            String.valueOf(input.getText()).length()
                    );
                    return;
                }
                case 1: {
                    ForgotPinEnterAadhaarBinding binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The trimmed text is both what gets classified and what is sent as uid.
                    String uid = StringExtensions.trim(String.valueOf(binding.inputField.getText())).toString();
                    IdType type = IdTypeDetector.detect(uid);
                    // Only input detected as AADHAAR is submitted. Anything else shows a toast and
                    // sends nothing.
                    switch (type) {
                        case AADHAAR: {
                            ProgressDialogHelper progressBar = activity.progressBar;
                            if (progressBar == null) {
                                NullChecks.throwUninitialized("progressBar");
                                throw null;
                            }
                            progressBar.show(activity);
                            // The transaction id is a timestamp string combined with five values
                            // from CodeUtils.randomString(10).
                            String txn = CodeUtils.timestampId(System.currentTimeMillis());
                            for (; i < 5; i++) {
                                txn = CodeUtils.concat(CodeUtils.randomString(10), txn);
                            }
                            JSONObject request = RequestBuilder.build(activity);
                            String sTxn = activity.sTxn;
                            if (sTxn == null) {
                                NullChecks.throwUninitialized("sTxn");
                                throw null;
                            }
                            // sTxn must be initialized before submit, or throwUninitialized
                            // reports it.
                            request.put("s_txn", sTxn);
                            String url = ApiEndpoints.forgotPinUidUrl;
                            request.put("uid", uid);
                            request.toString();
                            String body = request.toString();
                            NullChecks.checkExpressionValue(body, "toString(...)");
                            String hash;
                            try {
                                // The hash is SHA-256 of the exact body text. An empty body or any
                                // failure gives an empty hash, and the request is still sent.
                                if (body.length() > 0) {
                                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                    byte[] bytes = body.getBytes(AppCharsets.DEFAULT);
                                    NullChecks.checkExpressionValue(bytes, "getBytes(...)");
                                    byte[] digestBytes = digest.digest(bytes);
                                    Intrinsics.checkNotNull(digestBytes);
                                    hash = ByteArrayHelper.join(digestBytes, new ByteFormatter(6));
                                } else {
                                    hash = "";
                                }
                            } catch (Exception e) {
                                hash = "";
                            }
                            LazyValue preferences = PreferenceStore.lazyInstance;
                            ((PreferenceStore) preferences.get()).getString("JWT_TOKEN", "");
                            ((PreferenceStore) preferences.get()).getString("JWT_TOKEN", "");
                            String deviceId = ((PreferenceStore) preferences.get()).getString("DEVICE_ID", "");
                            ((PreferenceStore) preferences.get()).getString("ENC_USERNAME", "");
                            ((PreferenceStore) preferences.get()).getString("ENC_PASSWORD", "");
                            // The hash also goes out as X-VALUE and the transaction id also as
                            // txn.
                            HashMap headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn");
                            headers.put("content-type", "text/plain");
                            headers.put("X-VALUE", hash);
                            headers.put("txn", txn);
                            headers.put("device-security-id", deviceId);
                            headers.put("source", "M");
                            AuthViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                NullChecks.throwUninitialized("viewModel");
                                throw null;
                            }
                            // Nothing may be put into request between hashing and here, or the
                            // sent body would no longer match its hash.
                            String requestBody = request.toString();
                            NullChecks.checkExpressionValue(requestBody, "toString(...)");
                            ObservableResult result = viewModel.post(url, requestBody, txn, headers);
                            ResponseCallback callback = new ResponseCallback(activity, 4, activity, uid);
                            result.observe(activity, new ObserverAdapter(callback, 17));
                            break;
                        }
                        default:
                            Toast.makeText(activity, Translations.translate("Invalid Aadhaar or VID Number."), Toast.LENGTH_LONG).show();
                            break;
                    }
                    return;
                }
                default: {
                    int classInitMarker = ForgotPinEnterAadhaarActivity.classInitMarker;
                    activity.c().b();
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
