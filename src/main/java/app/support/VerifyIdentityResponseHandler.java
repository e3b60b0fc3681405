/*
 * Handles the text reply of an identity check and routes the user to a PIN screen. Both branches
 * dismiss the owner's dialog first, then show a toast for empty, "Unauthorised Access!", "error"
 * or failed replies. Otherwise they parse the JSON user list and navigate only when it holds
 * exactly one user. kind 0 picks the enter-PIN or set-PIN screen from pin_enabled and leaves the
 * current activity open. Any other kind always opens the set-PIN screen and finishes the activity.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Parcelable;

import in.gov.torvolin.views.login.EnterSecurityPinActivity;
import in.gov.torvolin.views.login.SetSecurityPinActivity;
import in.gov.torvolin.views.login.model.UserData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Function1 callback; its result is always Unit, and failures propagate out of invoke unchecked.
 */
public final class VerifyIdentityResponseHandler implements Function1 {
    public final String sTxn;
    /**
     * 0 selects the enter-or-set PIN flow; every other value falls to the default branch.
     */
    public final int kind;
    public final CallbackAdapter owner;
    /**
     * Used for toasts and as the context that starts the next screen.
     */
    public final SecurityCheckActivity activity;
    /**
     * number and sTxn are only forwarded as intent extras.
     */
    public final String number;

    public VerifyIdentityResponseHandler(
            CallbackAdapter owner,
            SecurityCheckActivity activity,
            String number,
            String sTxn,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
        this.number = number;
        this.sTxn = sTxn;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            int kind = this.kind;
            String sTxn = this.sTxn;
            String number = this.number;
            SecurityCheckActivity activity = this.activity;
            CallbackAdapter owner = this.owner;
            switch (kind) {
                case 0:

                        // A non-String argument throws ClassCastException, which the outer catch
                        // rethrows.
                        String response = (String) p;
                        // Done before any check, so the dialog closes on every outcome.
                        owner.dismissDialog();

                        // Validate response before proceeding
                        if (response == null || response.length() == 0) {
                            ToastUtils.showToast(activity, StringResources.translate("No data received."));
                            return Unit.INSTANCE;
                        }

                        // Exact, case-sensitive matches for the plain-text replies that are not
                        // JSON.
                        if (response.equals("Unauthorised Access!")) {
                            ToastUtils.showToast(activity, StringResources.translate("Unauthorised Access!"));
                        } else if (response.equals("error")) {
                            ToastUtils.showToast(activity, StringResources.translate("Oops,something went wrong. Please try again."));
                        } else {
                            // Parse JSON response
                            JSONObject jsonObject = new JSONObject(response);
                            // optString gives "" when status is missing, which falls to the
                            // generic error toast.
                            String status = jsonObject.optString("status");
                            if (Intrinsics.areEqual(status, "success")) {
                                // Create user list from response
                                List<UserData> userList = new ArrayList<>();
                                // optJSONArray is null when user_data is missing or not an array,
                                // so the list stays empty.
                                JSONArray userDataArray = jsonObject.optJSONArray("user_data");
                                if (userDataArray != null) {
                                    int length = userDataArray.length();
                                    for (int i = 0; i < length; i++) {
                                        // optJSONObject(i) returns null for an element that is not
                                        // an object, and the chained optString then throws
                                        // NullPointerException; missing fields become "".
                                        UserData userData = new UserData(
                                                userDataArray.optJSONObject(i).optString("name"),
                                                userDataArray.optJSONObject(i).optString("digilockerid"),
                                                userDataArray.optJSONObject(i).optString("user_type"),
                                                userDataArray.optJSONObject(i).optString("pin_enabled"),
                                                userDataArray.optJSONObject(i).optString("dob_exists")
                                        );
                                        userList.add(userData);
                                    }
                                }

                                // Zero or several users leads to no screen and no toast.
                                if (!userList.isEmpty() && userList.size() == 1) {
                                    // Show appropriate PIN screen
                                    boolean hasPinSet = StringExtensions.equalsIgnoreCase(userList.get(0).getPinEnabled(), "Y", true);
                                    if (hasPinSet) {
                                        // Show enter PIN screen
                                        Intent intent = new Intent(activity, EnterSecurityPinActivity.class);
                                        intent.putExtra("userData", (Parcelable) userList.get(0));
                                        intent.putExtra("number", number);
                                        intent.putExtra("sTxn", sTxn);
                                        // The "from" and "loginType" extras are sent only on the
                                        // enter-PIN path.
                                        intent.putExtra("from", "verifyIdentity");
                                        intent.putExtra("loginType", "mobile");
                                        activity.startActivity(intent);
                                    } else {
                                        // Show set PIN screen
                                        Intent intent = new Intent(activity, SetSecurityPinActivity.class);
                                        intent.putExtra("userData", (Parcelable) userList.get(0));
                                        intent.putExtra("number", number);
                                        intent.putExtra("sTxn", sTxn);
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if (Intrinsics.areEqual(status, "error")) {
                                // Shown without translation; a missing description gives an empty
                                // toast.
                                String message = jsonObject.optString("error_description");
                                ToastUtils.showToast(activity, message);
                            } else {
                                ToastUtils.showToast(activity, StringResources.translate("Oops,something went wrong. Please try again."));
                            }
                        }

                    return Unit.INSTANCE;
                // Same validation and parsing as case 0, but the pin_enabled value is not
                // consulted.
                default:

                        String response1 = (String) p;
                        owner.dismissDialog();

                        // Validate response before proceeding
                        if (response1 == null || response1.length() == 0) {
                            ToastUtils.showToast(activity, StringResources.translate("No data received."));
                            return Unit.INSTANCE;
                        }

                        if (response1.equals("Unauthorised Access!")) {
                            ToastUtils.showToast(activity, StringResources.translate("Unauthorised Access!"));
                        } else if (response1.equals("error")) {
                            ToastUtils.showToast(activity, StringResources.translate("Oops,something went wrong. Please try again."));
                        } else {
                            // Parse JSON response
                            JSONObject jsonObject = new JSONObject(response1);
                            String status = jsonObject.optString("status");
                            if (Intrinsics.areEqual(status, "success")) {
                                // Create user list from response
                                List<UserData> userList = new ArrayList<>();
                                JSONArray userDataArray = jsonObject.optJSONArray("user_data");
                                if (userDataArray != null) {
                                    int length = userDataArray.length();
                                    for (int i = 0; i < length; i++) {
                                        UserData userData = new UserData(
                                                userDataArray.optJSONObject(i).optString("name"),
                                                userDataArray.optJSONObject(i).optString("digilockerid"),
                                                userDataArray.optJSONObject(i).optString("user_type"),
                                                userDataArray.optJSONObject(i).optString("pin_enabled"),
                                                userDataArray.optJSONObject(i).optString("dob_exists")
                                        );
                                        userList.add(userData);
                                    }
                                }

                                // Exactly one user is required; any other count does nothing.
                                if (userList.size() == 1) {
                                    // Show set PIN screen
                                    Intent intent = new Intent(activity, SetSecurityPinActivity.class);
                                    intent.putExtra("userData", (Parcelable) userList.get(0));
                                    intent.putExtra("number", number);
                                    intent.putExtra("sTxn", sTxn);
                                    activity.startActivity(intent);
                                    // Finishing here removes the current activity from the back
                                    // stack, unlike case 0.
                                    activity.finish();
                                }
                            } else if (Intrinsics.areEqual(status, "error")) {
                                String message = jsonObject.optString("error_description");
                                ToastUtils.showToast(activity, message);
                            } else {
                                ToastUtils.showToast(activity, StringResources.translate("Oops,something went wrong. Please try again."));
                            }
                        }

                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only satisfies the compiler that the method
            // does not fall through.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets a checked
        // exception such as JSONException leave invoke unchanged without being wrapped.
        throw (T) throwable;
    }
}
