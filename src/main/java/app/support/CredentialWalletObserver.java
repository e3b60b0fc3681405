/*
 * Serves as a one-argument callback for the credential wallet screen, with its behaviour chosen by
 * the variant given to the constructor. Variant 0 takes the credential list and switches the
 * screen between its list state and its empty state, also deciding from a locally stored issuer
 * list whether the issuer filter is shown. Any other variant takes a network Resource wrapping a
 * Retrofit Response, decrypts the body with the cipher kept in encrypted preferences and stores
 * the key id it finds, or shows an error. Both paths return DefaultSentinel.INSTANCE, and any
 * throwable raised inside is rethrown unchanged.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.torvolin.android.R;

import in.gov.torvolin.databinding.ActivityCredentialWalletBinding;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.vcredentials.CredentialWalletActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;
import java.net.HttpURLConnection;

public final class CredentialWalletObserver implements Function1 {
    public final CredentialWalletActivity activity;
    /**
     * Selects the branch in invoke: 0 for the credential list, every other value for the key
     * response.
     */
    public final int variant;
    public CredentialWalletObserver(final CredentialWalletActivity credentialWalletActivity, final int n) {
        this.variant = n;
        this.activity = credentialWalletActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            // Returned for every handled input, including a null resource, so callers always get
            // the same value back.
            final DefaultSentinel unit = DefaultSentinel.INSTANCE;
            final int variant = this.variant;
            final CredentialWalletActivity activity = this.activity;
            switch (variant) {
                default: {
                    // In the default branch the argument must be a Resource or null; any other
                    // type fails this cast and the exception reaches the caller.
                    final Resource resource = (Resource) o;
                    if (resource == null) {
                        return unit;
                    }
                    // Each non-null resource, including a LOADING one, posts
                    // CredentialWalletRunnable with argument 0 to the main thread about 100 ms
                    // later, before its status is examined.
                    new Handler(Looper.getMainLooper()).postDelayed(new CredentialWalletRunnable(activity, 0), 100L);
                    final Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            final Response data = (Response) resource.getData();
                            // A 401 ends the session through Common.logoutUnauthorised and shows
                            // no toast; it is tested first because a 401 response is also
                            // unsuccessful and would otherwise take the error-body path below.
                            if (data != null && data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(activity);
                                break;
                            }
                            final Response errorData = (Response) resource.getData();
                            // Failure bodies are decrypted with the stored app cipher and parsed
                            // as JSON. A body that cannot be read, decrypted or parsed shows the
                            // generic message.
                            if (errorData != null && !errorData.isSuccessful()) {
                                JSONObject errorJson;
                                try {
                                    final ResponseBody errorBody = ((Response) resource.getData()).errorBody();
                                    // string() consumes the error body, so it is read only this
                                    // once; a failure in reading, decrypting or parsing lands in
                                    // the catch and leaves an empty JSON object.
                                    final String errorText = HashMixer.decrypt(errorBody.string(),
                                            ((EncryptedPreferenceManager) EncryptedPreferenceManager.Companion.getInstance())
                                                    .getString("KEY_NATIVE_APP_CIPHER"));
                                    errorJson = new JSONObject(errorText);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    errorJson = new JSONObject();
                                }
                                // Server error_description text is passed through localization
                                // before display; any other JSON, including the empty object from
                                // a failed decrypt, gets the generic message.
                                if (errorJson.has("error_description")) {
                                    final String errorDescription = errorJson.optString("error_description");
                                    ToastUtils.showError(activity, StringResources.localize(errorDescription));
                                    break;
                                }
                                ToastUtils.showError(activity, StringResources.localize("Oops,something went wrong. Please try again."));
                                break;
                            }
                            final Response bodyData = (Response) resource.getData();
                            // The body is expected to be a String; a successful response without a
                            // body falls through to the generic error below.
                            if ((bodyData != null ? (String) bodyData.body() : null) != null) {
                                try {
                                    final String body = (String) ((Response) resource.getData()).body();
                                    final String decrypted = HashMixer.decrypt(body == null ? "" : body,
                                            ((EncryptedPreferenceManager) EncryptedPreferenceManager.Companion.getInstance())
                                                    .getString("KEY_NATIVE_APP_CIPHER"));
                                    // The key id comes from the last entry of "keys": with three
                                    // entries index 2 is read, and an empty array asks for index
                                    // -1, which gives null, so nothing is stored and no error is
                                    // shown.
                                    final JSONArray keys = new JSONObject(decrypted).optJSONArray("keys");
                                    final JSONObject lastKey = keys != null ? keys.optJSONObject(keys.length() - 1) : null;
                                    final JSONObject publicKey = lastKey != null ? lastKey.optJSONObject("publicKeyJwk") : null;
                                    String kid = null;
                                    if (publicKey != null) {
                                        // optString returns an empty string when "kid" is missing,
                                        // which the length check below treats like null.
                                        kid = publicKey.optString("kid");
                                    }
                                    // Only a non-empty kid overwrites VC_KID; otherwise any value
                                    // stored earlier stays.
                                    if (kid != null && kid.length() != 0) {
                                        ((DLPreferenceManager) DLPreferenceManager.Companion.getInstance()).putString("VC_KID", kid);
                                    }
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Decryption or JSON failures on a successful response are
                                    // logged and shown as the generic error, not rethrown.
                                    ToastUtils.showError(activity, StringResources.localize("Oops,something went wrong. Please try again."));
                                    break;
                                }
                            }
                            ToastUtils.showError(activity, StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        }
                        case ERROR: {
                            final String message = resource.getMessage();
                            if (message != null) {
                                // An ERROR with a message shows the raw message and then the
                                // generic localized error; an ERROR without a message shows
                                // nothing.
                                ToastUtils.showMessage(activity, message);
                                ToastUtils.showError(activity, StringResources.localize("Oops,something went wrong. Please try again."));
                            }
                            break;
                        }
                        case LOADING: {
                            break;
                        }
                        default:
                            // Thrown for any Status constant not named above.
                            throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
                case 0: {
                    // Variant 0 expects a List or null; null and an empty list both take the
                    // empty-state branch.
                    final List data2 = (List) o;
                    final ActivityCredentialWalletBinding binding = activity.binding;
                    final View noResultsPlaceholder = binding.noCredentialsLayout;
                    final ImageView ivSearch = activity.findViewById(R.id.iv_search);
                    final View credentialsList = binding.credentialsListLayout;
                    final View loaderContainer = activity.findViewById(R.id.loader_container);
                    if (data2 != null && !data2.isEmpty()) {
                        loaderContainer.setVisibility(View.GONE);
                        credentialsList.setVisibility(View.VISIBLE);
                        ivSearch.setVisibility(View.VISIBLE);
                        noResultsPlaceholder.setVisibility(View.GONE);
                        final MultiViewAdapter2 adapter = activity.adapter;
                        // The adapter receives its own ArrayList copy, so later changes to the
                        // observed list reach it only through another call.
                        adapter.items = new ArrayList<>((Collection) data2);
                        activity.adapter.notifyDataSetChanged();
                        String issuerListText;
                        try {
                            // makes the checked catch below legal
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // The issuer list is read from "vc_issuer_list" under the local
                            // "dashboard" path; a missing file is logged and handled like empty
                            // text.
                            issuerListText = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            issuerListText = null;
                        }
                        // With no issuer text the filter keeps whatever visibility it had;
                        // otherwise it is shown only when the first list of parsed suggestions is
                        // non-empty.
                        if (issuerListText != null && issuerListText.length() != 0) {
                            if (((ArrayList) Common.parseIssuerSuggestions(issuerListText).getFirst()).isEmpty()) {
                                activity.findViewById(R.id.issuer_filter).setVisibility(View.GONE);
                            }
                            else {
                                activity.findViewById(R.id.issuer_filter).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else {
                        // An empty or null list shows both the loader container and the
                        // no-credentials layout, and hides the list and the search icon.
                        loaderContainer.setVisibility(View.VISIBLE);
                        credentialsList.setVisibility(View.GONE);
                        ivSearch.setVisibility(View.GONE);
                        noResultsPlaceholder.setVisibility(View.VISIBLE);
                    }
                    return unit;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions leave invoke unwrapped, since Function1.invoke declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the body without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
