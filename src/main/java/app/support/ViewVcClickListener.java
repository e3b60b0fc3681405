package app.support;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.gov.torvolin.database.entity.vcredentials.VCredentials;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.vcredentials.SelectiveDisclosureActivity;
import in.gov.torvolin.views.vcredentials.ViewVCJwtActivity;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;

import org.json.JSONObject;

import support.ObserverTask;

/**
 * Field i selects the action: 0 presents the credential, 1 asks to confirm deletion, any other
 * value goes back.
 */
public final class ViewVcClickListener implements View.OnClickListener {
    public final int i;
    public final ViewVCJwtActivity viewVCJwtActivity;

    public ViewVcClickListener(ViewVCJwtActivity viewVCJwtActivity, int i) {
        this.i = i;
        this.viewVCJwtActivity = viewVCJwtActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.i) {
            case 0:
                ViewVCJwtActivity activity1 = this.viewVCJwtActivity;
                int i = ViewVCJwtActivity.START_INDEX;
                // Analytics failures are printed and ignored so they never stop the presentation.
                try {
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "present_vc_android");
                    analytics.logEvent("present_vc_android", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String str = activity1.vcCategory;
                // Only this category is signed and posted here; every other category opens
                // SelectiveDisclosureActivity with the same id extra.
                if (str.equals("Academic documents")) {
                    String privateKeyStr;
                    PrivateKey privateKey = null;
                    // The stored value must be Base64 of PKCS#8 RSA key bytes; any failure in
                    // decoding or parsing leaves privateKey null.
                    try {
                        privateKeyStr = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("VC_PRIVATE_KEY", "");
                        byte[] encodedKey = Base64.getDecoder().decode(privateKeyStr);
                        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        privateKey = keyFactory.generatePrivate(keySpec);
                    } catch (Exception e2) {
                        // a missing or malformed stored key leaves privateKey null
                        e2.printStackTrace();
                        Toast.makeText(activity1, "Unable to present this credential", Toast.LENGTH_SHORT).show();
                    }
                    // Without a key no request is sent; the message above is shown.
                    if (privateKey != null) {
                        VCredentials credentials = activity1.vCredentials;
                        String jwt = Common.buildSignedPresentation(privateKey, credentials, null);
                        CallbackAdapter progressMonitorAdapter = activity1.progressBar;
                        try {
                            // The body is {"signed_verifiable_presentation": jwt}, encrypted with
                            // the cipher key from EncryptedPreferenceManager before posting.
                            JSONObject signedVerifiableObject = new JSONObject();
                            signedVerifiableObject.put("signed_verifiable_presentation", jwt);
                            String requestDataSignedVerifiable = signedVerifiableObject.toString();
                            String encryptedData = HashMixer.encrypt(requestDataSignedVerifiable, ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue()).getString("KEY_NATIVE_APP_CIPHER"));
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                            String jwtToken = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                            String deviceId = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                            // The session token and device id travel as headers; the encrypted
                            // body is labelled text/plain.
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("content-type", "text/plain");
                            hashMap.put("jtoken", jwtToken);
                            hashMap.put("device-security-id", deviceId);
                            hashMap.put("Accept", "*/*");
                            progressMonitorAdapter.showProgressDialog(activity1);
                            VCredentialsWalletViewModel viewModel = activity1.viewModel;
                            LiveData baseResponseLiveData = viewModel.verifiablePresentation(ApiEndpoints.presentVcUrl, encryptedData, hashMap);
                            ObserverTask serviceTaskObserver = new ObserverTask(8, activity1, activity1);
                            baseResponseLiveData.observe(activity1, new ObserverWrapper(serviceTaskObserver, 14));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            Toast.makeText(activity1, StringResources.localize("Something went wrong"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Intent intent2 = new Intent(activity1, SelectiveDisclosureActivity.class);
                    intent2.putExtra("id", activity1.getIntent().getStringExtra("id"));
                    activity1.startActivity(intent2);
                }
                break;
            case 1:
                ViewVCJwtActivity activity = this.viewVCJwtActivity;
                int i3 = ViewVCJwtActivity.START_INDEX;
                try {
                    Dialog dialog = new Dialog(activity);
                    Window window = dialog.getWindow();
                    // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
                    // the platform throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_delete_vc);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    // A transparent window background leaves only the layout itself visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams params = window.getAttributes();
                    // 17 is Gravity.CENTER; -5 is ~4, so the next line clears FLAG_BLUR_BEHIND.
                    params.gravity = 17;
                    params.flags &= -5;
                    window.setAttributes(params);
                    // Full width (MATCH_PARENT), height wrapping the content (WRAP_CONTENT).
                    window.setLayout(-1, -2);
                    dialog.show();
                    TextView tvDesc = dialog.findViewById(R.id.tv_desc);
                    TextView descView = (TextView) tvDesc;
                    MaterialButton btnDelete = dialog.findViewById(R.id.btn_delete);
                    MaterialButton deleteButton = (MaterialButton) btnDelete;
                    MaterialButton btnNo = dialog.findViewById(R.id.btn_no);
                    MaterialButton noButton = (MaterialButton) btnNo;
                    descView.setText(StringResources.localize("Do you want to delete this credential"));
                    noButton.setText(StringResources.localize("No"));
                    deleteButton.setText(StringResources.localize("Delete"));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 22));
                    deleteButton.setOnClickListener(new ActionClickListener2(27, activity, dialog));
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            default:
                int i5 = ViewVCJwtActivity.START_INDEX;
                this.viewVCJwtActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
