package app.support;

import android.content.DialogInterface;

/** The "Ok" button of the CRS card error dialog: closes the dialog. */
public final class CrsDialogListener implements DialogInterface.OnClickListener {
    private final int kind;

    public CrsDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
