/*
 * Handles clicks on the login-profile screen, with the action code fixed at construction choosing
 * the branch: 0 closes the activity, 1 sends a login request, and any other code calls c().b() on
 * the activity. The request branch reads the number, login type and transaction value already
 * stored on the activity, and shows a progress dialog. It then builds a JSON payload from device
 * info, hashes the payload with SHA-256 for the headers, and hands URL, body, a random transaction
 * string and headers to the view model. The returned value is observed with the activity as owner,
 * and results go to a ResponseHandler.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.SelectLoginProfileActivity;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Both fields are final, so an instance's behavior never changes after construction.
 */
public final class LoginProfileClickListener2 implements View.OnClickListener {
    public final SelectLoginProfileActivity activity;
    public final int action;

    public LoginProfileClickListener2(SelectLoginProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        try {
            // The default label is written first, but Java still matches case 0 and case 1 by
            // value, so label order does not affect which branch runs.
            switch (action) {
                default:
                    {
                        int flags = SelectLoginProfileActivity.DEFAULT_FLAGS;
                        activity.c().b();
                        break;
                    }
                case 0:
                    {
                        int flags = SelectLoginProfileActivity.DEFAULT_FLAGS;
                        activity.finish();
                        break;
                    }
                case 1:
                    {
                        SelectLoginProfileActivity a = activity;

                        String number = a.number;
                        // The Intrinsics call always throws, so the throw null after it is never
                        // reached; it only lets the compiler treat the branch as ending.
                        if (number == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("number");
                            throw null;
                        }
                        String type = a.loginType;
                        if (type == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginType");
                            throw null;
                        }
                        String txn = a.txn;
                        if (txn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            throw null;
                        }

                        Factory2 progress = a.progressBar;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        // The dialog is shown before the payload is built, and nothing in this
                        // method hides it.
                        progress.showProgressDialog(a);

                        String base = HomeActivity.valueOf(System.currentTimeMillis());
                        // The test i++ < c passes for i = 0 through 4, so the loop runs exactly
                        // five times, each time combining a fresh ten-character request with the
                        // running value.
                        int i = 0, c = 5;
                        while (i++ < c) {
                            String x = HomeActivity.concat(RandomStrings.generate(10), base);
                            base = x;
                        }

                        JSONObject payload = Common.buildDeviceInfo(a);
                        payload.put("", txn);

                        String url;
                        // The login type picks the endpoint and the payload key for the number:
                        // "mobile" sends it as mobile_number to MOBILE_LOGIN, the second branch
                        // sends it as uid to UID_LOGIN, and any other type leaves url empty and
                        // adds no number.
                        if (type.equals("mobile")) {
                            url = ApiEndpoints.MOBILE_LOGIN;
                            payload.put("mobile_number", number);
                        }
                        else if (type.equals("")) {
                            url = ApiEndpoints.UID_LOGIN;
                            payload.put("uid", number);
                        }
                        else {
                            url = "";
                        }

                        // The hash covers this exact string, while the body passed to the view
                        // model below is serialized again, so the two match only while nothing is
                        // put into payload in between.
                        String body = payload.toString();
                        String digest = "";
                        try {
                            // If body is empty or hashing throws, the exception is swallowed and
                            // digest stays empty, so the request is still sent with an empty hash
                            // value.
                            if (!body.isEmpty()) {
                                MessageDigest md = MessageDigest.getInstance("SHA-256");
                                byte[] data = body.getBytes(Charsets.UTF_8);
                                byte[] sum = md.digest(data);
                                // SHA-256 gives 32 bytes; each is formatted by ByteFormatter and
                                // joined into one string.
                                digest = ArraysExt.joinToString(sum, new ByteFormatter(6));
                            }
                        } catch (Exception e) {}

                        LazyValue prefsHolder = DLPreferenceManager.creator;
                        ((DLPreferenceManager) prefsHolder.getValue()).getString("JWT_TOKEN", "");
                        ((DLPreferenceManager) prefsHolder.getValue()).getString("JWT_TOKEN", "");
                        // The device id read from preferences becomes the device-security-id
                        // header.
                        String deviceId = ((DLPreferenceManager) prefsHolder.getValue()).getString("DEVICE_ID", "");
                        ((DLPreferenceManager) prefsHolder.getValue()).getString("ENC_USERNAME", "");
                        ((DLPreferenceManager) prefsHolder.getValue()).getString("ENC_PASSWORD", "");

                        // The map starts from the digest and transaction string paired with the
                        // keys hash and uniqueTxn, then gets the fixed headers below.
                        HashMap headers = HomeActivity.twoEntryMap(digest, "hash", base, "uniqueTxn");
                        headers.put("content-type", "text/plain");
                        headers.put("X-VALUE", digest);
                        headers.put("", base);
                        headers.put("device-security-id", deviceId);
                        headers.put("source", "");

                        LoginViewModel vm = a.viewModel;
                        if (vm == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        // The transaction string goes to the view model both as its own argument
                        // and inside the headers.
                        BindableValue call = vm.loginSignUpCommonRequest(
                                url,
                                payload.toString(),
                                base, headers
                        );

                        ResponseHandler handler = new ResponseHandler(a, a, number, type, 5);
                        call.observe(a, new LiveDataObserver(handler, 6));
                        break;
                    }
            }
        } catch (Throwable t) {
            // onClick cannot declare checked exceptions, so any failure in either branch,
            // including one from JSONObject.put, leaves through here.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
