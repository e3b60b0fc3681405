/*
 * Handles a tap on one option in the upload options sheet, with mode choosing the option. Mode 0
 * opens the system file picker for images and PDFs, mode 1 shows a dialog for creating a folder,
 * and any other mode asks for camera permission through the fragment's launcher. Every branch
 * dismisses the sheet, and the first constructor fixes mode at 0.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.upload.UploadFragment;

public final class UploadOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final UploadOptionsSheet dialog;
    public final UploadFragment uploadFragment;

    public UploadOptionClickListener(UploadOptionsSheet dialog, UploadFragment uploadFragment) {
        this.mode = 0;
        this.dialog = dialog;
        this.uploadFragment = uploadFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UploadFragment uploadFragment = this.uploadFragment;
        UploadOptionsSheet bottomSheet = this.dialog;
        switch (i) {
            case 0:
                bottomSheet.dismiss();
                String[] strArr = {"image/*", "application/pdf"};
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                // The picked files come back through the fragment's uploadFileLauncher.
                uploadFragment.uploadFileLauncher.launch(intent);
                break;
            case 1:
                UploadFragment fragment = this.uploadFragment;
                Context context = fragment.requireContext();
                Dialog folderDialog = new Dialog(context);
                Window window = folderDialog.getWindow();
                // Fails at once if the dialog has no window, because every layout step below edits
                // it.
                Intrinsics.checkNotNull(window);
                // Feature 1 is the no-title feature, and it must be requested before
                // setContentView.
                folderDialog.requestWindowFeature(1);
                folderDialog.setContentView(R.layout.dialog_create_folder);
                folderDialog.setCancelable(true);
                folderDialog.setCanceledOnTouchOutside(true);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.windowAnimations = R.style.DialogAnimation2;
                }
                WindowManager.LayoutParams attrs = window.getAttributes();
                NullChecks.checkExpressionNotNull(attrs, "getAttributes(...)");
                // Gravity 17 centers the dialog, and the blur-behind flag is cleared before the
                // attributes are written back.
                attrs.gravity = 17;
                attrs.flags &= ~0x4 /* FLAG_BLUR_BEHIND */;
                window.setAttributes(attrs);
                // Full width, with height wrapping the content.
                window.setLayout(-1, -2);
                // The child views are looked up after show, and each lookup fails if the layout
                // lacks that id.
                folderDialog.show();
                MaterialButton cancelButton = (MaterialButton) folderDialog.findViewById(R.id.cancel_button);
                NullChecks.checkExpressionNotNull(cancelButton, "findViewById(...)");
                MaterialButton createButton = (MaterialButton) folderDialog.findViewById(R.id.create_button);
                NullChecks.checkExpressionNotNull(createButton, "findViewById(...)");
                TextView titleText = (TextView) folderDialog.findViewById(R.id.title_of_operation);
                NullChecks.checkExpressionNotNull(titleText, "findViewById(...)");
                TextView folderEdit = (EditText) folderDialog.findViewById(R.id.folder_edit);
                NullChecks.checkExpressionNotNull(folderEdit, "findViewById(...)");
                TextView allowedCharText = (TextView) folderDialog.findViewById(R.id.allowed_char_text);
                NullChecks.checkExpressionNotNull(allowedCharText, "findViewById(...)");
                TextView msgText = (TextView) folderDialog.findViewById(R.id.msg_txt);
                NullChecks.checkExpressionNotNull(msgText, "findViewById(...)");
                titleText.setText(StringResources.translate("Enter Folder Name"));
                ((MaterialButton) createButton).setText(StringResources.translate("Create"));
                ((MaterialButton) cancelButton).setText(StringResources.translate("Cancel"));
                ((TextView) msgText).setText(StringResources.translate("allowedFolderCreateMsg1"));
                // fragment.dismissListener is used as an input filter on the name field. Cancel
                // dismisses the dialog, and Create passes the name field, the allowed-characters
                // view, the fragment and the dialog to DialogClickListener2 in mode 1.
                folderEdit.setFilters(new InputFilter[]{fragment.dismissListener});
                ((MaterialButton) cancelButton).setOnClickListener(new DialogDismissListener(folderDialog, 18));
                ((MaterialButton) createButton).setOnClickListener(new DialogClickListener2(folderEdit, allowedCharText, fragment, folderDialog, 1));
                // Unlike mode 0, which dismisses first, this branch dismisses the sheet only after
                // the folder dialog is set up.
                bottomSheet.dismiss();
                break;
            default:
                // The permission result arrives through the fragment's cameraLauncher, and the
                // sheet is dismissed right after the request.
                uploadFragment.cameraLauncher.launch(new String[]{"android.permission.CAMERA"});
                bottomSheet.dismiss();
                break;
        }
    }

    /**
     * Used for modes other than 0; its argument order differs from the first constructor.
     */
    public UploadOptionClickListener(UploadFragment uploadFragment, UploadOptionsSheet dialog, int mode) {
        this.mode = mode;
        this.uploadFragment = uploadFragment;
        this.dialog = dialog;
    }
}
