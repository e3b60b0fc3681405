/*
 * Handles clicks on a credential view screen, choosing by an integer action code. Code 1 opens a
 * delete confirmation dialog, 0 builds and sends a signed verifiable presentation of the
 * activity's credential, and any other code acts as a back press. The presentation path reads the
 * private key, holder id, key id, token and device id from the shared preference singletons. It
 * signs a proof-less presentation, puts the result in a proof block, Base64-encodes and encrypts
 * the whole presentation, and posts it through the activity's view model. The result is observed
 * on the activity.
 */
package app.support;

import android.app.Dialog;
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

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.views.vcredentials.ViewVCActivity;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import support.ObserverTask;

/**
 * One instance is bound to one activity and one action code, so the same class serves several
 * buttons on the screen.
 */
public final class VcActionClickListener implements View.OnClickListener {
    /**
     * Source of the credential JSON, the progress helper and the view model, and the lifecycle
     * owner for the response observer.
     */
    public final ViewVCActivity activity;
    /**
     * Selects the branch in onClick: 0 presents, 1 asks to delete, any other value goes back.
     */
    public final int action;

    public VcActionClickListener(ViewVCActivity view, int onClickAction) {
        this.action = onClickAction;
        this.activity = view;
    }

    @Override
    public final void onClick(View view) {
        // The counter drives the five rounds that build the proof id further down.
        int action = this.action;
        ViewVCActivity viewVCActivity = this.activity;
        int round = 0;
        try {
            int defaultValue = ViewVCActivity.DEFAULT_VALUE;
            if (action != 0) {
                if (action != 1) {
                    // Every code other than 0 and 1 ends here, so an unknown code navigates back
                    // instead of failing.
                    viewVCActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                try {
                    Dialog dialog = new Dialog(viewVCActivity);
                    Window window = dialog.getWindow();
                    // Feature 1 is the no-title feature, and it has to be requested before
                    // setContentView or the dialog throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_delete_vc);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams attr = window.getAttributes();
                    // Gravity 17 centres the dialog. Clearing flag 4 turns off the blur-behind
                    // window flag.
                    attr.gravity = 17;
                    attr.flags &= ~4;
                    window.setAttributes(attr);
                    // Width -1 matches the parent and height -2 wraps the content, so the card
                    // spans the screen but keeps its own height.
                    window.setLayout(-1, -2);
                    dialog.show();
                    // The views are looked up only after show(), when the content view is
                    // inflated. The casts assume the layout's types for these ids.
                    View descView = dialog.findViewById(R.id.tv_desc);
                    TextView textView = (TextView) descView;
                    View deleteView = dialog.findViewById(R.id.btn_delete);
                    MaterialButton materialButton = (MaterialButton) deleteView;
                    View noView = dialog.findViewById(R.id.btn_no);
                    MaterialButton materialButton2 = (MaterialButton) noView;
                    textView.setText(StringResources.translate("Do you want to delete this credential"));
                    materialButton2.setText(StringResources.translate("No"));
                    materialButton.setText(StringResources.translate("Delete"));
                    // The No button gets a listener built around the dialog. The Delete button
                    // gets one built around both the activity and the dialog.
                    materialButton2.setOnClickListener(new DialogDismissListener(dialog, 21));
                    materialButton.setOnClickListener(new ActionClickListener2(26, viewVCActivity, dialog));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Analytics errors are caught on their own, so a logging failure never blocks the
            // presentation.
            try {
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "present_vc_android");
                analytics.logEvent("present_vc_android", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrivateKey privateKeyObj = null;
            try {
                // If the stored key is absent or does not parse as PKCS#8 RSA, the key stays null,
                // a message is shown and nothing is sent.
                String encodedKey = ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("VC_PRIVATE_KEY", "");
                byte[] keyBytes = Base64.getDecoder().decode(encodedKey);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                privateKeyObj = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(viewVCActivity, "Unable to present this credential", Toast.LENGTH_SHORT).show();
            }
            if (privateKeyObj != null) {
                String jws;
                String userId = "";
                try {
                    userId = ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("LOCKER_ID", "");
                    // This object is the payload that gets signed. It matches the one built below
                    // except that it has no proof field.
                    JSONObject json = new JSONObject();
                    JSONArray arr = new JSONArray();
                    arr.put("https://www.w3.org/2018/credentials/v1");
                    arr.put("https://context.wallet.example/credentials/v1/");
                    arr.put("https://w3id.org/security/data-integrity/v1");
                    json.put("@context", arr);
                    json.put("holder", "did:web:issuer.wallet.example:users:".concat(userId));
                    json.put("type", "VerifiablePresentation");
                    json.put("verifiableCredential", viewVCActivity.jsonData);
                    // Detached JWS with unencoded payload: "header..signature", signed over "header.payload"
                    String header = "{\"alg\": \"RS256\",\"b64\": false,\"crit\": [\"b64\"],\"typ\": \"JWT\"}";
                    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = header.getBytes(charset);
                    String encodedHeader = encoder.encodeToString(bytes);
                    // Removing every backslash turns escaped slashes from JSONObject.toString,
                    // such as "https:\/\/", into plain slashes before signing. The signing input
                    // is "H.{json}", where H is the encoded header.
                    String data = (encodedHeader + "." + json).replace("\\", "");
                    Signature signature = Signature.getInstance("SHA256withRSA");
                    signature.initSign(privateKeyObj);
                    byte[] dataBytes = data.getBytes(charset);
                    signature.update(dataBytes);
                    byte[] signatureBytes = signature.sign();
                    String encodedSignature = Base64.getUrlEncoder().withoutPadding().encodeToString(signatureBytes);
                    // The payload is left out of the token. With H as the header and S as the
                    // signature, the result reads "H..S", and a verifier has to rebuild the
                    // payload from the presentation.
                    jws = encodedHeader + "..".concat(encodedSignature);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If signing fails, the presentation is still built and sent, but with an
                    // empty jws value.
                    jws = "";
                }
                String lockerId = ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("LOCKER_ID", "");
                JSONObject element = new JSONObject();
                JSONArray arr2 = new JSONArray();
                arr2.put("https://www.w3.org/2018/credentials/v1");
                arr2.put("https://context.wallet.example/credentials/v1/");
                arr2.put("https://w3id.org/security/data-integrity/v1");
                element.put("@context", arr2);
                // Uses the same holder DID as the signed payload, since both read LOCKER_ID.
                element.put("holder", "did:web:issuer.wallet.example:users:".concat(lockerId));
                JSONObject json2 = new JSONObject();
                // The creation time is the device's local time in ISO form with its zone offset.
                String created = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                json2.put("created", created);
                // Proof id: timestamp prefixed with five random 10-character chunks
                String proofId = CodeUtils.timestampId(System.currentTimeMillis());
                while (round < 5) {
                    // Each round prepends a new chunk, so the chunk made last ends up first.
                    proofId = CodeUtils.concat(CodeUtils.randomString(10), proofId);
                    round++;
                }
                json2.put("id", proofId);
                json2.put("proofPurpose", "assertionMethod");
                json2.put("type", "RsaSignature2018");
                // The key reference is the holder DID plus "#" plus the stored key id. For locker
                // id "abc" and key id "k1" it becomes
                // "did:web:issuer.wallet.example:users:abc#k1".
                json2.put("verificationMethod", CodeUtils.concat("did:web:issuer.wallet.example:users:", lockerId, "#", ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("VC_KID", "")));
                json2.put("jws", jws);
                element.put("proof", json2);
                element.put("type", "VerifiablePresentation");
                element.put("verifiableCredential", viewVCActivity.jsonData);
                String presentationJson = element.toString();
                // Strips backslashes again so the sent JSON uses the same unescaped form as the
                // signed one.
                String data2 = presentationJson.replace("\\", "");
                // This uses the standard alphabet with padding, not the URL-safe unpadded form
                // used for the JWS parts.
                Base64.Encoder base64Encoder = Base64.getEncoder();
                byte[] presentationBytes = data2.getBytes(Charsets.UTF_8);
                String encodedPresentation = base64Encoder.encodeToString(presentationBytes);
                CallbackAdapter callbackAdapter = viewVCActivity.helper;
                // The progress dialog is shown before the request. If building or sending the
                // request throws, the catch below dismisses it.
                callbackAdapter.showProgressDialog(viewVCActivity);
                try {
                    JSONObject json3 = new JSONObject();
                    json3.put("signed_verifiable_presentation", encodedPresentation);
                    String data3 = json3.toString();
                    String cipherKey = ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.get()).getString("KEY_NATIVE_APP_CIPHER");
                    // The encoded presentation is wrapped as {"signed_verifiable_presentation":
                    // ...} and passed to HashMixer.encrypt with the native-app cipher key. The
                    // result is the request body.
                    String encryptedBody = HashMixer.encrypt(data3, cipherKey);
                    ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("JWT_TOKEN", "");
                    DLPreferenceManager tokenPrefs = (DLPreferenceManager) DLPreferenceManager.creator.get();
                    String jwtToken = tokenPrefs.getString("JWT_TOKEN", "");
                    DLPreferenceManager devicePrefs = (DLPreferenceManager) DLPreferenceManager.creator.get();
                    String deviceId = devicePrefs.getString("DEVICE_ID", "");
                    DLPreferenceManager usernamePrefs = (DLPreferenceManager) DLPreferenceManager.creator.get();
                    usernamePrefs.getString("ENC_USERNAME", "");
                    DLPreferenceManager passwordPrefs = (DLPreferenceManager) DLPreferenceManager.creator.get();
                    passwordPrefs.getString("ENC_PASSWORD", "");
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The body is the encrypted string, hence text/plain. The session token and
                    // device id go in custom headers.
                    hashMap.put("content-type", "text/plain");
                    hashMap.put("jtoken", jwtToken);
                    hashMap.put("device-security-id", deviceId);
                    hashMap.put("Accept", "*/*");
                    VCredentialsWalletViewModel vcViewModel = viewVCActivity.viewModel;
                    // The view model returns LiveData for the call to the PRESENT_VC endpoint.
                    LiveData response = vcViewModel.verifiablePresentation(ApiEndpoints.PRESENT_VC, encryptedBody, hashMap);
                    ObserverTask observerTask = new ObserverTask(7, viewVCActivity, viewVCActivity);
                    // The activity is the lifecycle owner, so the observer stops getting updates
                    // once the activity is destroyed.
                    response.observe(viewVCActivity, new ObserverWrapper(observerTask, 13));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackAdapter.dismissDialog();
                    Toast.makeText(viewVCActivity, StringResources.localize("Something went wrong"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            return;
        } catch (Throwable throwable) {
            // JSONObject.put throws the checked JSONException outside the inner try blocks. This
            // catch lets such errors leave onClick unwrapped even though the method declares no
            // checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged. Callers write "throw" in front only to satisfy the compiler.
        throw (T) thrown;
    }
}
