package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import in.gov.torvolin.utils.IdType;

/**
 * The app's messages and loader: short toasts, error messages, one shared progress dialog and the
 * soft keyboard. Every call is safe with a null context, which shows nothing.
 */
public final class ToastUtils {

    public static final String GENERIC_ERROR = "Oops,something went wrong. Please try again.";

    /** The one loader on screen; a new one replaces the reference, as each screen shows its own. */
    public static ProgressDialog progressDialog;

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** A message at the foot of the screen that holds view. */
    public static void show(View view, String message) {
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** message as a toast shown for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void showMessage(Context context, int duration, String message) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void showNotice(Context context, String message) {
        showToast(context, message);
    }

    /**
     * A failed request: the loader goes, then a certificate failure gets the blocking server-error
     * dialog and anything else the generic message (the server's text is not shown).
     */
    public static void showError(Context context, String error) {
        hideProgress(context);
        if (context == null) {
            return;
        }
        if (error != null && error.toLowerCase(java.util.Locale.ROOT).contains("certificateexception")
                && context instanceof Activity) {
            showServerErrorDialog((Activity) context);
        } else {
            showToast(context, StringResources.translate(GENERIC_ERROR));
        }
    }

    public static void showErrorToast(Context context, String error) {
        showError(context, error);
    }

    public static void showNetworkError(Context context, String error) {
        showError(context, error);
    }

    public static void showErrorMessage(Context context, String error) {
        showError(context, error);
    }

    /** The server's own description in a dialog with an OK button. */
    public static void showAlert(Context context, String message) {
        hideProgress(context);
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showToast(context, message);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringResources.translate("OK"), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Leaving it with OK also leaves the screen under it. */
    public static void showServerErrorDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(StringResources.translate("Server error please try after sometime"))
                .setCancelable(false)
                .setPositiveButton(StringResources.translate("OK"), (dialog, which) -> {
                    dialog.dismiss();
                    activity.onBackPressed();
                })
                .show();
    }

    public static void showProgress(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        hideProgress();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(StringResources.translate("Please wait..."));
        progressDialog = dialog;
        dialog.show();
    }

    public static void showLoader(Context context) {
        showProgress(context);
    }

    public static void showLoading(Context context) {
        showProgress(context);
    }

    public static void hideProgress(Context context) {
        if (context != null) {
            hideProgress();
        }
    }

    /** Hides the loader whichever screen showed it. */
    public static void hideProgress() {
        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window is already gone with its screen.
            }
        }
    }

    public static void hideLoader(Context context) {
        hideProgress(context);
    }

    public static void dismissLoader(Context context) {
        hideProgress(context);
    }

    public static void dismiss(Context context) {
        hideProgress(context);
    }

    /** Shows the loader when none is showing, else hides it: one call on LOADING, one on the result. */
    public static void toggleLoader(Context context) {
        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            hideProgress(context);
        } else {
            showProgress(context);
        }
    }

    public static void updateLoader(Context context) {
        toggleLoader(context);
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Loads the image at url into view: placeholder while it loads, errorImage when it fails. */
    public static void loadImage(ImageView view, Context context, String url, int errorImage, Drawable placeholder) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(errorImage).into(view);
    }

    /**
     * What an identity number is: 12 digits not starting with 0 or 1 an Aadhaar number, 16 digits
     * a Virtual ID (spaces ignored); anything else INVALID.
     */
    public static IdType getIdType(String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (digits.matches("[2-9][0-9]{11}")) {
            return IdType.AADHAAR;
        }
        return digits.matches("[0-9]{16}") ? IdType.VID : IdType.INVALID;
    }
}
