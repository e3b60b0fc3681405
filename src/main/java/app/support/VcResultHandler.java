/*
 * Reacts to Resource updates on the scanned-credential screen, with index choosing one of two
 * flows. Index 0 sends a successful body to renderCredential and shows an expired dialog for 400
 * and 404; any other index sends the body to applyIssuerList. In both flows a null Resource or
 * LOADING changes nothing, and an ERROR with a message logs it and shows the error state. A
 * SUCCESS is judged by the wrapped retrofit Response: 401 logs out, and other failures show the
 * server's error_description or a generic message. The error state hides the spinner and content,
 * shows a retry snackbar and toasts the text.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.databinding.ActivityVcScannedResultBinding;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.qrcode.VCScannedResultActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public final class VcResultHandler implements Function1 {
    /**
     * 0 selects the credential flow; every other value selects the issuer-list flow, since invoke
     * has only a case 0 and a default.
     */
    public final int index;
    /**
     * Supplies the binding, showRetrySnackbar and the render methods that every branch calls;
     * binding must be initialised before any non-LOADING update, or an
     * UninitializedPropertyAccessException is thrown.
     */
    public final VCScannedResultActivity activity;

    public VcResultHandler(VCScannedResultActivity vCScannedResultActivity, int index) {
        this.index = index;
        this.activity = vCScannedResultActivity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.index) {
                case 0:
                    // This Unit is returned on every normal exit of the credential flow, whatever
                    // the status.
                    Unit unit = Unit.INSTANCE;
                    VCScannedResultActivity resultActivity = this.activity;
                    Resource resource = (Resource) value;
                    int i = VCScannedResultActivity.defaultCode;
                    // This is the text renderCredential receives only if the second body() read
                    // returns null, since the check before it already needs a non-null body.
                    String credentialText = "";
                    // A null Resource skips all handling, and the screen stays as it was.
                    if (resource != null) {
                        // The status must be SUCCESS, ERROR or LOADING; any other value reaches
                        // NoWhenBranchMatchedException.
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                ActivityVcScannedResultBinding activityVcBinding4 = resultActivity.binding;
                                // Every binding access repeats this null check; the throw null
                                // after the Kotlin intrinsic is never reached.
                                if (activityVcBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The spinner goes away
                                // and content is shown before the response code is looked at.
                                activityVcBinding4.progressBarLayout.setVisibility(View.GONE);
                                ActivityVcScannedResultBinding activityVcBinding5 = resultActivity.binding;
                                if (activityVcBinding5 != null) {
                                    // This flow shows the content here, while the issuer-list flow
                                    // hides it; every failure path below hides it again.
                                    activityVcBinding5.contentLayout.setVisibility(View.VISIBLE);
                                    // getData may be null. A null Response is not 401, not expired
                                    // and not unsuccessful, so it falls through to the
                                    // missing-body error state.
                                    Response response = (Response) resource.getData();
                                    // 401 only calls Common.logoutUnauthorised, and no toast or
                                    // snackbar is shown; the spinner is already hidden.
                                    if (response != null && response.code() == 401) {
                                        Common.logoutUnauthorised(resultActivity);
                                    } else {
                                        // 404 and 400 both mean the scanned credential has expired
                                        Response response2 = (Response) resource.getData();
                                        // The checks run in order: 401, then 404, then 400, then
                                        // any other unsuccessful code. For example, 500 skips the
                                        // dialog and reaches the error-body handling.
                                        boolean expired = response2 != null && response2.code() == 404;
                                        if (!expired) {
                                            Response response3 = (Response) resource.getData();
                                            expired = response3 != null && response3.code() == 400;
                                        }
                                        if (!expired) {
                                            Response response4 = (Response) resource.getData();
                                            // isSuccessful is true only for codes 200 to 299, so a
                                            // 302 also lands in this error branch.
                                            if (response4 != null && !response4.isSuccessful()) {
                                                ActivityVcScannedResultBinding activityVcBinding8 = resultActivity.binding;
                                                if (activityVcBinding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Hiding the spinner again is harmless; the step
                                                // that matters is hiding the content that this path
                                                // showed on entry.
                                                activityVcBinding8.progressBarLayout.setVisibility(View.GONE);
                                                ActivityVcScannedResultBinding activityVcBinding9 = resultActivity.binding;
                                                if (activityVcBinding9 != null) {
                                                    activityVcBinding9.contentLayout.setVisibility(View.GONE);
                                                    // The snackbar is shown before the error body is
                                                    // read, so it appears even if reading the body
                                                    // throws.
                                                    resultActivity.showRetrySnackbar();
                                                    // errorBody().string() consumes the error stream, so
                                                    // it is read once here. An IOException leaves invoke
                                                    // through the outer catch. A body that is not a JSON
                                                    // object falls back to the generic message.
                                                    JSONObject errorJson;
                                                    try {
                                                        errorJson = new JSONObject(((Response) resource.getData()).errorBody().string());
                                                    } catch (JSONException jsonException) {
                                                        errorJson = new JSONObject();
                                                    }
                                                    // A body such as {"error_description":"x"} toasts
                                                    // translate("x"); a body without that key, or one
                                                    // that fails to parse, gets the generic message.
                                                    if (errorJson.has("error_description")) {
                                                        String tag5 = LogTags.logTag;
                                                        ToastUtils.showError(resultActivity, StringResources.translate(errorJson.optString("error_description")));
                                                    } else {
                                                        String tag6 = LogTags.logTag;
                                                        ToastUtils.showError(resultActivity, StringResources.translate("Oops,something went wrong. Please try again."));
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Response response5 = (Response) resource.getData();
                                                // Only a response with a non-null body is rendered;
                                                // a 2xx response with a null body gets the generic
                                                // error. The String cast sits outside the try below,
                                                // so a body of another type escapes invoke.
                                                if ((response5 != null ? (String) response5.body() : null) != null) {
                                                    try {
                                                        VCScannedResultActivity vCScannedResultActivity = resultActivity;
                                                        String body = (String) ((Response) resource.getData()).body();
                                                        if (body != null) {
                                                            credentialText = body;
                                                        }
                                                        // Any Exception thrown by renderCredential is caught
                                                        // below and turned into the error state instead of
                                                        // leaving invoke.
                                                        vCScannedResultActivity.renderCredential(credentialText);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        ActivityVcScannedResultBinding activityVcBinding10 = resultActivity.binding;
                                                        if (activityVcBinding10 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        activityVcBinding10.progressBarLayout.setVisibility(View.GONE);
                                                        ActivityVcScannedResultBinding activityVcBinding11 = resultActivity.binding;
                                                        if (activityVcBinding11 != null) {
                                                            activityVcBinding11.contentLayout.setVisibility(View.GONE);
                                                            resultActivity.showRetrySnackbar();
                                                            String tag7 = LogTags.logTag;
                                                            ToastUtils.showError(resultActivity, StringResources.translate("Oops,something went wrong. Please try again."));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    // This branch is reached when there is no Response
                                                    // at all or its body is null.
                                                    ActivityVcScannedResultBinding activityVcBinding12 = resultActivity.binding;
                                                    if (activityVcBinding12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    activityVcBinding12.progressBarLayout.setVisibility(View.GONE);
                                                    ActivityVcScannedResultBinding activityVcBinding13 = resultActivity.binding;
                                                    if (activityVcBinding13 != null) {
                                                        activityVcBinding13.contentLayout.setVisibility(View.GONE);
                                                        resultActivity.showRetrySnackbar();
                                                        String tag8 = LogTags.logTag;
                                                        ToastUtils.showError(resultActivity, StringResources.translate("Oops,something went wrong. Please try again."));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        } else {
                                            ActivityVcScannedResultBinding activityVcBinding14 = resultActivity.binding;
                                            if (activityVcBinding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityVcBinding14.progressBarLayout.setVisibility(View.GONE);
                                            ActivityVcScannedResultBinding activityVcBinding15 = resultActivity.binding;
                                            if (activityVcBinding15 != null) {
                                                activityVcBinding15.contentLayout.setVisibility(View.GONE);
                                                try {
                                                    // Only 404 and 400 get here. The content stays
                                                    // hidden and no retry snackbar is shown, so the
                                                    // dialog is the only prompt.
                                                    Dialog dialog = new Dialog(resultActivity);
                                                    // The window is read before setContentView;
                                                    // checkNotNull throws if the dialog has none, and
                                                    // the catch below swallows that.
                                                    Window window = dialog.getWindow();
                                                    Intrinsics.checkNotNull(window);
                                                    // Android requires it to be requested before
                                                    // setContentView.
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.dialog_expired_vc);
                                                    // With both of these off, neither the back button
                                                    // nor a tap outside dismisses the dialog.
                                                    dialog.setCancelable(false);
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    // A transparent window background leaves only the
                                                    // inflated layout visible.
                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                                    Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                                                    // The next line clears bit 4, which is
                                                    // FLAG_BLUR_BEHIND.
                                                    attributes.gravity = Gravity.CENTER;
                                                    // -5 is ~4, so only that one bit is cleared and all
                                                    // other window flags are kept.
                                                    attributes.flags &= -5;
                                                    // getAttributes returns the window's own object, but
                                                    // the changed gravity and flags take effect only
                                                    // once they are passed back here.
                                                    window.setAttributes(attributes);
                                                    // Full width, height wrapping the content.
                                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    dialog.show();
                                                    // tv_desc and btn_delete must exist in
                                                    // dialog_expired_vc; otherwise the null check
                                                    // throws, the catch only prints it, and the dialog
                                                    // stays up with its layout's default texts.
                                                    View findViewById = dialog.findViewById(R.id.tv_desc);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                                                    TextView textView = (TextView) findViewById;
                                                    View findViewById2 = dialog.findViewById(R.id.btn_delete);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                                                    MaterialButton materialButton = (MaterialButton) findViewById2;
                                                    textView.setText(StringResources.translate("Scanned QR code is expired. Please try with valid QR code."));
                                                    materialButton.setText(StringResources.translate("Ok"));
                                                    // The button listener receives the dialog and the
                                                    // activity, with index 0.
                                                    materialButton.setOnClickListener(new VcDialogClickListener(dialog, resultActivity, 0));
                                                } catch (Exception e2) {
                                                    // A failure while building the dialog is only
                                                    // printed, which leaves the screen with both spinner
                                                    // and content hidden.
                                                    e2.printStackTrace();
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                break;
                            case ERROR:
                                // An ERROR with a null message does nothing here, so the spinner
                                // is not hidden and no snackbar appears.
                                String message = resource.getMessage();
                                if (message != null) {
                                    String tag = LogTags.logTag;
                                    // The raw message goes only to ToastUtils.log under
                                    // LogTags.logTag; the user sees the generic translated text
                                    // instead.
                                    ToastUtils.log(tag, message);
                                    ActivityVcScannedResultBinding activityVcBinding2 = resultActivity.binding;
                                    if (activityVcBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityVcBinding2.progressBarLayout.setVisibility(View.GONE);
                                    ActivityVcScannedResultBinding activityVcBinding3 = resultActivity.binding;
                                    if (activityVcBinding3 != null) {
                                        activityVcBinding3.contentLayout.setVisibility(View.GONE);
                                        resultActivity.showRetrySnackbar();
                                        ToastUtils.showError(resultActivity, StringResources.translate("Oops,something went wrong. Please try again."));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                break;
                            case LOADING:
                                // LOADING leaves the UI as it is; nothing here shows the spinner.
                                break;
                            default:
                                // This is thrown only for a status other than the three handled
                                // above.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return unit;
                default:
                    // The issuer-list flow follows the same structure as the credential flow but
                    // has no expired-dialog check, so 400 and 404 are handled like any other
                    // failed response.
                    Unit unit2 = Unit.INSTANCE;
                    VCScannedResultActivity resultActivity2 = this.activity;
                    Resource resource2 = (Resource) value;
                    int i5 = VCScannedResultActivity.defaultCode;
                    // This is the text applyIssuerList receives only if the second body() read
                    // returns null.
                    String issuerListText = "";
                    if (resource2 != null) {
                        switch (resource2.getStatus()) {
                            case SUCCESS:
                                ActivityVcScannedResultBinding activityVcBinding19 = resultActivity2.binding;
                                if (activityVcBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityVcBinding19.progressBarLayout.setVisibility(View.GONE);
                                ActivityVcScannedResultBinding activityVcBinding20 = resultActivity2.binding;
                                if (activityVcBinding20 != null) {
                                    // The content is hidden on entry here, and this flow itself
                                    // never makes it visible again, not even on success.
                                    activityVcBinding20.contentLayout.setVisibility(View.GONE);
                                    Response response6 = (Response) resource2.getData();
                                    // Same as the credential flow: 401 only logs out, with no
                                    // message.
                                    if (response6 != null && response6.code() == 401) {
                                        Common.logoutUnauthorised(resultActivity2);
                                    } else {
                                        Response response7 = (Response) resource2.getData();
                                        // Any code outside 200 to 299 other than 401 comes here;
                                        // for example, a 404 gets the error_description toast
                                        // instead of the expired dialog.
                                        if (response7 != null && !response7.isSuccessful()) {
                                            ActivityVcScannedResultBinding activityVcBinding21 = resultActivity2.binding;
                                            if (activityVcBinding21 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The spinner is already hidden; this repeats the
                                            // error-state steps in full.
                                            activityVcBinding21.progressBarLayout.setVisibility(View.GONE);
                                            ActivityVcScannedResultBinding activityVcBinding22 = resultActivity2.binding;
                                            if (activityVcBinding22 != null) {
                                                activityVcBinding22.contentLayout.setVisibility(View.GONE);
                                                resultActivity2.showRetrySnackbar();
                                                // This is the same single read of the error body as
                                                // in the credential branch. An IOException escapes
                                                // invoke. Non-JSON text falls back to the generic message.
                                                JSONObject errorJson;
                                                try {
                                                    errorJson = new JSONObject(((Response) resource2.getData()).errorBody().string());
                                                } catch (JSONException jsonException) {
                                                    errorJson = new JSONObject();
                                                }
                                                // The same rule applies as in the credential flow:
                                                // error_description is toasted when present,
                                                // otherwise the generic message.
                                                if (errorJson.has("error_description")) {
                                                    String tag10 = LogTags.logTag;
                                                    ToastUtils.showError(resultActivity2, StringResources.translate(errorJson.optString("error_description")));
                                                } else {
                                                    String tag11 = LogTags.logTag;
                                                    ToastUtils.showError(resultActivity2, StringResources.translate("Oops,something went wrong. Please try again."));
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Response response8 = (Response) resource2.getData();
                                            // A missing Response or a null body takes the else
                                            // branch and shows the generic error; the String cast
                                            // here is outside the try, so another body type
                                            // escapes invoke.
                                            if ((response8 != null ? (String) response8.body() : null) != null) {
                                                try {
                                                    VCScannedResultActivity vCScannedResultActivity2 = resultActivity2;
                                                    String body = (String) ((Response) resource2.getData()).body();
                                                    if (body != null) {
                                                        issuerListText = body;
                                                    }
                                                    // Any Exception thrown by applyIssuerList is caught
                                                    // below and turned into the error state.
                                                    vCScannedResultActivity2.applyIssuerList(issuerListText);
                                                } catch (Exception e3) {
                                                    e3.printStackTrace();
                                                    ActivityVcScannedResultBinding activityVcBinding23 = resultActivity2.binding;
                                                    if (activityVcBinding23 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    activityVcBinding23.progressBarLayout.setVisibility(View.GONE);
                                                    ActivityVcScannedResultBinding activityVcBinding24 = resultActivity2.binding;
                                                    if (activityVcBinding24 != null) {
                                                        activityVcBinding24.contentLayout.setVisibility(View.GONE);
                                                        resultActivity2.showRetrySnackbar();
                                                        String tag12 = LogTags.logTag;
                                                        ToastUtils.showError(resultActivity2, StringResources.translate("Oops,something went wrong. Please try again."));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                ActivityVcScannedResultBinding activityVcBinding25 = resultActivity2.binding;
                                                if (activityVcBinding25 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                activityVcBinding25.progressBarLayout.setVisibility(View.GONE);
                                                ActivityVcScannedResultBinding activityVcBinding26 = resultActivity2.binding;
                                                if (activityVcBinding26 != null) {
                                                    activityVcBinding26.contentLayout.setVisibility(View.GONE);
                                                    resultActivity2.showRetrySnackbar();
                                                    String tag13 = LogTags.logTag;
                                                    ToastUtils.showError(resultActivity2, StringResources.translate("Oops,something went wrong. Please try again."));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                break;
                            case ERROR:
                                // As in the credential flow, a null message leaves the screen
                                // untouched.
                                String message2 = resource2.getMessage();
                                if (message2 != null) {
                                    String tag2 = LogTags.logTag;
                                    ToastUtils.log(tag2, message2);
                                    ActivityVcScannedResultBinding activityVcBinding17 = resultActivity2.binding;
                                    if (activityVcBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityVcBinding17.progressBarLayout.setVisibility(View.GONE);
                                    ActivityVcScannedResultBinding activityVcBinding18 = resultActivity2.binding;
                                    if (activityVcBinding18 != null) {
                                        activityVcBinding18.contentLayout.setVisibility(View.GONE);
                                        resultActivity2.showRetrySnackbar();
                                        ToastUtils.showError(resultActivity2, StringResources.translate("Oops,something went wrong. Please try again."));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                break;
                            case LOADING:
                                break;
                            default:
                                // This is thrown only for a status other than SUCCESS, ERROR or
                                // LOADING.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return unit2;
            }
        } catch (Throwable throwable) {
            // Everything thrown in either flow is rethrown here, including the IOException from
            // errorBody().string(), a ClassCastException from a wrong value type and
            // UninitializedPropertyAccessException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from reading the error body without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because of erasure, the cast to T does nothing at runtime, so the throwable leaves with
        // its own type and stack trace.
        throw (T) throwable;
    }
}
