package unnamed;

import android.content.DialogInterface;

/** "No thanks" of the update dialog: closes the dialog, the app goes on. */
public final class NoThanksClickListener implements DialogInterface.OnClickListener {
    public static final NoThanksClickListener INSTANCE = new NoThanksClickListener();

    private NoThanksClickListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
