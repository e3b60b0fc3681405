package app.support;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/** What an {@link AlertDialogBuilder} puts in its dialog. */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public Drawable icon;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
