/*
 * Reacts to each Resource from a SharedProfileActivity request, with kind choosing one of two
 * flows. On SUCCESS both flows count the response, call ToastUtils.dismiss and route a 401 to
 * AuthHandler. Otherwise they read a body starting with "{" as JSON with "response" and "status"
 * keys. When kind is 0, a true status goes to onProfileResponse. For other kinds, a true status is
 * decoded as base64 bytes and handed through Glide requests to both QR image views. A false or
 * missing status shows the localized message. ERROR counts the response and shows its message, and
 * LOADING does nothing.
 */
package app.support;

import android.util.Base64;


import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.source.AuthHandler;
import in.gov.torvolin.views.profile.sharedprofile.SharedProfileActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SharedProfileResponseHandler implements Function1 {
    /**
     * The activity whose context, binding, responseCount and loading state every branch reads or
     * updates.
     */
    public final SharedProfileActivity activity;
    /**
     * 0 selects the text flow that also clears the activity's loading state; any other value
     * selects the QR image flow.
     */
    public final int kind;

    public SharedProfileResponseHandler(SharedProfileActivity sharedProfileActivity, int kind) {
        this.kind = kind;
        this.activity = sharedProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte[] qrBytes;
        int i = this.kind;
        // Every branch that does not throw returns this same instance, so callers cannot tell the
        // outcomes apart by the return value.
        DefaultSentinel defaultSentinel = DefaultSentinel.INSTANCE;
        SharedProfileActivity sharedProfileActivity = this.activity;
        // The argument must be a Resource; any other type fails this cast with ClassCastException.
        Resource it = (Resource) obj;
        switch (i) {
            case 0: {
                int stateFlags = SharedProfileActivity.STATE_FLAGS;
                Status status = it.getStatus();
                switch (status) {
                    case SUCCESS: {
                        // Counted on SUCCESS and ERROR but not on LOADING, so a LOADING, SUCCESS,
                        // ERROR sequence raises it by 2.
                        sharedProfileActivity.responseCount++;
                        String defaultText = AppConstants.DEFAULT_TEXT;
                        SharedProfileActivity context = sharedProfileActivity.context;
                        // context is a lateinit property: reading it before assignment throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        ToastUtils.dismiss(context);
                        Response response = (Response) it.getData();
                        // A 401 is handed to AuthHandler before any body is read, whether or not a
                        // body is present.
                        if (response != null && response.code() == 401) {
                            AuthHandler.handleUnauthorized(new AuthHandler(), sharedProfileActivity);
                        } else {
                            Response bodyResponse = (Response) it.getData();
                            // A null Response or a null body skips parsing and falls to the
                            // generic localized error toast.
                            if ((bodyResponse != null ? (String) bodyResponse.body() : null) != null) {
                                try {
                                    // Cleared before any parsing step, so every outcome of a
                                    // present body, including the early non-JSON return, leaves
                                    // loading off.
                                    sharedProfileActivity.setLoading(false);
                                    Response contentResponse = (Response) it.getData();
                                    String body = contentResponse != null ? (String) contentResponse.body() : null;
                                    // The body is parsed only when this check on its leading "{"
                                    // succeeds; isJson is null only if body is null, which the
                                    // check above rules out.
                                    Boolean isJson = body != null ? StringExtensions.startsWith(body, "{", false) : null;
                                    Intrinsics.checkNotNull(isJson);
                                    // A non-JSON body ends the handler with no message shown.
                                    if (!isJson.booleanValue()) {
                                        return defaultSentinel;
                                    }
                                    JSONObject json = new JSONObject(body);
                                    // Without a "response" key nothing further happens, not even a
                                    // toast.
                                    if (json.has("response")) {
                                        String message = json.getString("response");
                                        if (json.has("status")) {
                                            // getBoolean throws JSONException when status is
                                            // neither a boolean nor the string true or false, and
                                            // the catch below absorbs it.
                                            if (json.getBoolean("status")) {
                                                Intrinsics.checkNotNull(message);
                                                // Only a true status passes the response text on to
                                                // the activity.
                                                sharedProfileActivity.onProfileResponse(message);
                                            } else {
                                                SharedProfileActivity failureContext = sharedProfileActivity.context;
                                                if (failureContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                Intrinsics.checkNotNull(message);
                                                // A false status shows the response text itself,
                                                // localized, as the message.
                                                ToastUtils.showMessage(failureContext, StringResources.localize(message));
                                            }
                                        } else {
                                            SharedProfileActivity messageContext = sharedProfileActivity.context;
                                            if (messageContext == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            Intrinsics.checkNotNull(message);
                                            // With no status key the response text is shown the
                                            // same way as for a false status.
                                            ToastUtils.showMessage(messageContext, StringResources.localize(message));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception from the parsing above, including
                                    // JSONException, lands here; loading is cleared and the trace
                                    // printed, with no message to the user.
                                    sharedProfileActivity.setLoading(false);
                                    e.printStackTrace();
                                }
                            } else {
                                sharedProfileActivity.setLoading(false);
                                SharedProfileActivity emptyContext = sharedProfileActivity.context;
                                if (emptyContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                // Both flows use this same fixed text when the body is missing.
                                ToastUtils.showMessage(emptyContext, StringResources.localize("Oops,something went wrong. Please try again."));
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        // An error ends the loading state in this flow; the count is raised
                        // exactly as on SUCCESS.
                        sharedProfileActivity.setLoading(false);
                        sharedProfileActivity.responseCount++;
                        String defaultText = AppConstants.DEFAULT_TEXT;
                        SharedProfileActivity context = sharedProfileActivity.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The error text comes from the Resource's own message, not from any
                        // response body.
                        ToastUtils.showError(context, it.getMessage());
                        break;
                    }
                    case LOADING:
                        // LOADING changes nothing here, not even the response count.
                        break;
                    default:
                        // Any Status value outside the three handled ones throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                return defaultSentinel;
            }
            // QR flow: the SUCCESS frame mirrors kind 0, but loading state is never changed and a
            // true status yields image bytes instead of a callback.
            default: {
                int stateFlags = SharedProfileActivity.STATE_FLAGS;
                Status status = it.getStatus();
                switch (status) {
                    case SUCCESS: {
                        sharedProfileActivity.responseCount++;
                        String defaultText = AppConstants.DEFAULT_TEXT;
                        SharedProfileActivity context = sharedProfileActivity.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        ToastUtils.dismiss(context);
                        Response response = (Response) it.getData();
                        if (response != null && response.code() == 401) {
                            AuthHandler.handleUnauthorized(new AuthHandler(), sharedProfileActivity);
                        } else {
                            Response bodyResponse = (Response) it.getData();
                            // As in kind 0, a null Response or body skips straight to the generic
                            // toast.
                            if ((bodyResponse != null ? (String) bodyResponse.body() : null) != null) {
                                try {
                                    Response contentResponse = (Response) it.getData();
                                    String body = contentResponse != null ? (String) contentResponse.body() : null;
                                    Boolean isJson = body != null ? StringExtensions.startsWith(body, "{", false) : null;
                                    Intrinsics.checkNotNull(isJson);
                                    // A non-JSON body is dropped silently here, without an early
                                    // return.
                                    if (isJson.booleanValue()) {
                                        JSONObject json = new JSONObject(body);
                                        if (json.has("response")) {
                                            String message = json.getString("response");
                                            if (json.has("status")) {
                                                if (json.getBoolean("status")) {
                                                    // Reads the same "response" value as message; it is
                                                    // treated below as text whose part after the first
                                                    // comma is base64.
                                                    String qrData = json.getString("response");
                                                    Intrinsics.checkNotNullExpressionValue(qrData, "getString(...)");
                                                    try {
                                                        // The encoded image follows the first comma
                                                        String encoded = qrData.substring(StringUtils.indexOf(qrData, ",", 0, false, 6) + 1);
                                                        Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                                                        try {
                                                            // Flag 0 is Base64.DEFAULT; malformed input throws
                                                            // IllegalArgumentException, which is caught so
                                                            // qrBytes becomes null and the Glide requests still
                                                            // run.
                                                            qrBytes = Base64.decode(encoded, 0);
                                                        } catch (Exception ignored) {
                                                            qrBytes = null;
                                                        }
                                                        SharedProfileActivity firstContext = sharedProfileActivity.context;
                                                        if (firstContext == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                                            throw null;
                                                        }
                                                        // Builds a Glide request from the decoded bytes and
                                                        // the ic_qr_code_round_image drawable for the small
                                                        // QR view.
                                                        com.bumptech.glide.f firstRequest = ((com.bumptech.glide.f) com.bumptech.glide.a.b(firstContext)
                                                                .b(firstContext).q(qrBytes)
                                                                .k(com.torvolin.android.R.drawable.ic_qr_code_round_image))
                                                                .S();
                                                        ProfileBinding2 firstBinding = sharedProfileActivity.binding;
                                                        // binding follows the same lateinit rule as context,
                                                        // throwing if the view binding is not yet set.
                                                        if (firstBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        firstRequest.O(firstBinding.qrCodeImage);
                                                        SharedProfileActivity secondContext = sharedProfileActivity.context;
                                                        if (secondContext == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                                            throw null;
                                                        }
                                                        // A second request is built the same way from a
                                                        // fresh context read, for the large QR view.
                                                        com.bumptech.glide.f secondRequest = ((com.bumptech.glide.f) com.bumptech.glide.a.b(secondContext)
                                                                .b(secondContext).q(qrBytes)
                                                                .k(com.torvolin.android.R.drawable.ic_qr_code_round_image))
                                                                .S();
                                                        ProfileBinding2 secondBinding = sharedProfileActivity.binding;
                                                        if (secondBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        secondRequest.O(secondBinding.qrCodeImageLarge);
                                                        ProfileBinding2 containerBinding = sharedProfileActivity.binding;
                                                        if (containerBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // 0 is View.VISIBLE; the container is shown only
                                                        // after both views received their requests, so any
                                                        // exception above leaves it in its prior state.
                                                        containerBinding.qrCodeContainer.setVisibility(0);
                                                    } catch (Exception e) {
                                                        // Failures in the image steps are only printed; no
                                                        // message reaches the user.
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    SharedProfileActivity failureContext = sharedProfileActivity.context;
                                                    if (failureContext == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                                        throw null;
                                                    }
                                                    Intrinsics.checkNotNull(message);
                                                    // A false status shows the localized response text,
                                                    // as in kind 0.
                                                    ToastUtils.showMessage(failureContext, StringResources.localize(message));
                                                }
                                            } else {
                                                SharedProfileActivity messageContext = sharedProfileActivity.context;
                                                if (messageContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                Intrinsics.checkNotNull(message);
                                                // A missing status key shows the same localized
                                                // message.
                                                ToastUtils.showMessage(messageContext, StringResources.localize(message));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Unlike kind 0, a parse failure here only prints the trace
                                    // and leaves loading state alone.
                                    e.printStackTrace();
                                }
                            } else {
                                SharedProfileActivity emptyContext = sharedProfileActivity.context;
                                if (emptyContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                ToastUtils.showMessage(emptyContext, StringResources.localize("Oops,something went wrong. Please try again."));
                            }
                        }
                        break;
                    }
                    // ERROR counts the response and shows the Resource message but, unlike kind 0,
                    // does not clear loading.
                    case ERROR: {
                        sharedProfileActivity.responseCount++;
                        String defaultText = AppConstants.DEFAULT_TEXT;
                        SharedProfileActivity context = sharedProfileActivity.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        ToastUtils.showError(context, it.getMessage());
                        break;
                    }
                    case LOADING:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Both flows end with the shared sentinel after any handled status.
                return defaultSentinel;
            }
        }
    }
}
