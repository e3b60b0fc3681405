/*
 * Turns a dialog button click into a Message sent to a DialogResultHandler, with the action code
 * fixed at construction choosing which message.
 */
package app.support;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int action;
    public final Handler.Callback callback;

    public DialogClickListener3(Handler.Callback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 sends what = 1 and action 1 sends what = -1; any other value dismisses the
        // dialog if present and sends a message with what = 0. The which argument is not read, and
        // callback must be a DialogResultHandler or the cast throws.
        switch(action) {
            case 0: {
                ((DialogResultHandler)callback).handleMessage(Message.obtain(null, 1));
                return;
            }
            case 1: {
                ((DialogResultHandler)callback).handleMessage(Message.obtain(null, -1));
                return;
            }
            default: {
                if(dialog != null) {
                    dialog.dismiss();
                }
                ((DialogResultHandler)callback).handleMessage(Message.obtain());
                return;
            }
        }
    }
}
