/*
 * Click handler for one row of a consent list, bound to the list adapter's host activity and to
 * the row position. Kind 0 starts UpdateConsentActivity through the host's result launcher,
 * passing the row's consent item as an extra. Other kinds build and show a revoke confirmation
 * dialog, whose revoke button runs a ConsentDispatchRunnable for the same row.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torvolin.android.R;

import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.UpdateConsentActivity;

import java.util.ArrayList;

public final class ConsentClickListener2 implements View.OnClickListener {
    /**
     * Chosen when the listener is created; it selects which onClick branch runs.
     */
    public final int kind;
    public final ConsentListAdapter owner;
    public final int position;



    public ConsentClickListener2(ConsentListAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    // kind 0 opens the consent for editing, any other kind asks before revoking it
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyConsentActivity activity = this.owner.host;
                // Dereferences the host so that a null host fails here with a
                // NullPointerException.
                activity.getClass();
                MyConsentActivity context = activity.context;
                // Both the context and the consent list must be set on the activity before the
                // click, or an uninitialized-property exception is thrown.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent intent = new Intent(context, (Class<?>) UpdateConsentActivity.class);
                ArrayList consentList = activity.consentList;
                if (consentList != null) {
                    // position must be a valid index into consentList; the item is passed as a
                    // Parcelable under the "consentData" key.
                    intent.putExtra("consentData", (Parcelable) consentList.get(this.position));
                    activity.updateConsentLauncher.launch(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentList");
                    throw null;
                }
            default:
                // The revoke lambda below captures this local copy of the row position.
                int position = this.position;
                MyConsentActivity consentActivity = this.owner.host;
                consentActivity.getClass();
                // Any exception while building or showing the dialog is caught and its stack trace
                // printed, including the one checkNotNull throws for a null window.
                try {
                    Dialog dialog = new Dialog(consentActivity);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.consent_revoke_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                    attributes.gravity = 17;
                    // -5 is the complement of 4, so this clears only the bit with value 4 and
                    // keeps every other flag.
                    int flags = attributes.flags & (-5);
                    attributes.flags = flags;
                    window.setAttributes(attributes);
                    // -1 and -2 are the match-parent and wrap-content sizes, so the dialog spans
                    // the width and fits its content's height.
                    window.setLayout(-1, -2);
                    dialog.show();
                    // The views are looked up after setContentView, and each lookup is
                    // null-checked before the cast.
                    View messageView = dialog.findViewById(R.id.tv_msg);
                    Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
                    TextView textView = (TextView) messageView;
                    View cancelView = dialog.findViewById(R.id.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                    Button cancelButton = (Button) cancelView;
                    View revokeView = dialog.findViewById(R.id.btn_revoke);
                    Intrinsics.checkNotNullExpressionValue(revokeView, "findViewById(...)");
                    Button revokeButton = (Button) revokeView;
                    // Labels are passed through StringResources.translate rather than taken from
                    // the layout text.
                    textView.setText(StringResources.translate("Are you sure you want to Revoke?"));
                    cancelButton.setText(StringResources.translate("Cancel"));
                    revokeButton.setText(StringResources.translate("Revoke"));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 9));
                    // The revoke button closes the dialog and revokes the consent at this row
                    // (ConsentDispatchRunnable kind 2).
                    revokeButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        new ConsentDispatchRunnable(position, 2, consentActivity).run();
                    });
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
