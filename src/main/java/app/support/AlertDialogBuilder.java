package app.support;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds an AppCompat alert dialog from the fields its callers set on {@link #params}. */
public final class AlertDialogBuilder {

    public final DialogParams params = new DialogParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setIcon(params.icon)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
    }
}
