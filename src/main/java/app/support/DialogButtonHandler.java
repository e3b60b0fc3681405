/*
 * Click listener for dialogs owned by an agentweb h object; kind picks which of the owner's
 * dialogs is closed and what happens next.
 */
package app.support;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final com.just.agentweb.h owner;

    public DialogButtonHandler(com.just.agentweb.h handler, int i) {
        this.kind = i;
        this.owner = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kind 0 closes dialog h if it is still showing, then passes the owner's f field to
            // the static n.
            case 0:
                com.just.agentweb.h handler = this.owner;
                CompatAlertDialog dialog = handler.h;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                com.just.agentweb.h.n(handler.f);
                return;
            case 1:
                // Kind 1 closes dialog e and confirms the pending JsResult g, if there is one,
                // reporting a positive answer back to the WebView.
                com.just.agentweb.h handler2 = this.owner;
                CompatAlertDialog dialog2 = handler2.e;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                JsResult jsResult = handler2.g;
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            default:
                // Any other kind closes the same dialog e but passes g to n instead of confirming
                // it.
                com.just.agentweb.h handler3 = this.owner;
                CompatAlertDialog dialog3 = handler3.e;
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                com.just.agentweb.h.n(handler3.g);
                return;
        }
    }
}
