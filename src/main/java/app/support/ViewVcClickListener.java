/*
 * Handles clicks on the credential view screen, acting on the ViewVCJwtActivity it was built with.
 * Presenting an academic credential signs a presentation with an RSA key read from preferences,
 * wraps it in JSON, encrypts it and posts it through the activity's view model, observing the
 * reply on the activity's lifecycle. Other credentials open SelectiveDisclosureActivity. Deletion
 * is confirmed in a centered dialog whose buttons get their own listeners. Failures are printed,
 * and the presentation path also shows a toast.
 */
package app.support;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Field kind selects the action: 0 presents the credential, 1 asks to confirm deletion, any other
 * value goes back.
 */
public final class ViewVcClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewVCJwtActivity viewVCJwtActivity;

    public ViewVcClickListener(ViewVCJwtActivity viewVCJwtActivity, int kind) {
        this.kind = kind;
        this.viewVCJwtActivity = viewVCJwtActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ViewVCJwtActivity vcActivity = this.viewVCJwtActivity;
                int i = ViewVCJwtActivity.START_INDEX;
                try {
                    // Analytics logging sits in its own try so that a failure there never stops
                    // the presentation.
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "present_vc_android");
                    analytics.logEvent("present_vc_android", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String category = vcActivity.vcCategory;
                // Only the exact string Academic documents takes the signed path; equals is
                // case-sensitive and throws if vcCategory is null.
                if (category.equals("Academic documents")) {
                    String privateKeyStr;
                    PrivateKey privateKey = null;
                    try {
                        // The key is stored as Base64 of PKCS#8 bytes, and decoding, the key spec
                        // and the RSA KeyFactory must all succeed or the catch below runs.
                        privateKeyStr = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("VC_PRIVATE_KEY", "");
                        byte[] encodedKey = Base64.getDecoder().decode(privateKeyStr);
                        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        privateKey = keyFactory.generatePrivate(keySpec);
                    } catch (Exception e2) {
                        // a missing or malformed stored key leaves privateKey null
                        e2.printStackTrace();
                        Toast.makeText(vcActivity, "Unable to present this credential", Toast.LENGTH_SHORT).show();
                    }
                    // Without a key no request is sent; the message above is shown.
                    if (privateKey != null) {
                        VCredentials credentials = vcActivity.vCredentials;
                        String jwt = Common.buildSignedPresentation(privateKey, credentials, null);
                        CallbackAdapter progressMonitorAdapter = vcActivity.progressBar;
                        try {
                            // The body is JSON with one field, signed_verifiable_presentation,
                            // holding the JWT, and its string form is what gets encrypted with the
                            // KEY_NATIVE_APP_CIPHER value.
                            JSONObject signedVerifiableObject = new JSONObject();
                            signedVerifiableObject.put("signed_verifiable_presentation", jwt);
                            String requestDataSignedVerifiable = signedVerifiableObject.toString();
                            String encryptedData = HashMixer.encrypt(requestDataSignedVerifiable, ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue()).getString("KEY_NATIVE_APP_CIPHER"));
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                            String jwtToken = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                            String deviceId = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                            ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                            // Headers send the stored JWT_TOKEN as jtoken and DEVICE_ID as
                            // device-security-id, with content-type text/plain matching the
                            // encrypted string body.
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("content-type", "text/plain");
                            headers.put("jtoken", jwtToken);
                            headers.put("device-security-id", deviceId);
                            headers.put("Accept", "*/*");
                            // The progress dialog opens before the request is issued. The LiveData
                            // is observed with the activity as lifecycle owner, so replies are
                            // delivered only while the activity is active and the observer is
                            // dropped when it is destroyed.
                            progressMonitorAdapter.showProgressDialog(vcActivity);
                            VCredentialsWalletViewModel viewModel = vcActivity.viewModel;
                            LiveData baseResponseLiveData = viewModel.verifiablePresentation(ApiEndpoints.presentVcUrl, encryptedData, headers);
                            ObserverTask serviceTaskObserver = new ObserverTask(8, vcActivity, vcActivity);
                            baseResponseLiveData.observe(vcActivity, new ObserverWrapper(serviceTaskObserver, 14));
                        } catch (Exception e3) {
                            // Any failure while building or sending the request ends here and
                            // shows a localized generic toast.
                            e3.printStackTrace();
                            Toast.makeText(vcActivity, StringResources.localize("Something went wrong"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Non-academic credentials go to selective disclosure, passing along the id
                    // extra this activity was started with.
                    Intent intent = new Intent(vcActivity, SelectiveDisclosureActivity.class);
                    intent.putExtra("id", vcActivity.getIntent().getStringExtra("id"));
                    vcActivity.startActivity(intent);
                }
                break;
            case 1:
                ViewVCJwtActivity activity = this.viewVCJwtActivity;
                int i3 = ViewVCJwtActivity.START_INDEX;
                try {
                    Dialog dialog = new Dialog(activity);
                    Window window = dialog.getWindow();
                    // It must be requested before setContentView, or the platform throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_delete_vc);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    // A transparent window background leaves only the layout's own background
                    // drawn.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams params = window.getAttributes();
                    // -5 is ~4, so the next line clears FLAG_BLUR_BEHIND.
                    params.gravity = Gravity.CENTER;
                    params.flags &= -5;
                    window.setAttributes(params);
                    // Full width, height wrapping the content.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    // Views are looked up in the dialog's content and given localized text; a
                    // missing id would throw into the catch below, which only prints.
                    TextView descView = dialog.findViewById(R.id.tv_desc);
                    MaterialButton deleteButton = dialog.findViewById(R.id.btn_delete);
                    MaterialButton noButton = dialog.findViewById(R.id.btn_no);
                    descView.setText(StringResources.localize("Do you want to delete this credential"));
                    noButton.setText(StringResources.localize("No"));
                    deleteButton.setText(StringResources.localize("Delete"));
                    // The No button gets a DialogDismissListener on this dialog, and the Delete
                    // button gets an ActionClickListener2 holding both the activity and the
                    // dialog.
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 22));
                    deleteButton.setOnClickListener(new ActionClickListener2(27, activity, dialog));
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            default:
                int i5 = ViewVCJwtActivity.START_INDEX;
                // Going through the back dispatcher gives registered back callbacks the first
                // chance before the default back behavior.
                this.viewVCJwtActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
