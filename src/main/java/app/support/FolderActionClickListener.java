package app.support;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.upload.interfaces.PopUpMenuInterface;

/**
 * Confirm button of the folder dialog (FolderViewHolder2.showRenameDialog). "rename_folder" checks
 * the new name first (not blank, at most 50 characters; an unchanged name just closes the dialog);
 * any other action (delete) is passed on as it is. The menu callback does the work.
 */
public final class FolderActionClickListener implements View.OnClickListener {
    public final String action;
    public final EditText nameInput;
    public final TextView errorText;
    public final UploadData uploadData;
    public final Dialog dialog;
    public final PopUpMenuInterface menuCallback;
    public final int position;

    public FolderActionClickListener(String action, EditText nameInput, TextView errorText, UploadData uploadData, Dialog dialog, PopUpMenuInterface menuCallback, int position) {
        this.action = action;
        this.nameInput = nameInput;
        this.errorText = errorText;
        this.uploadData = uploadData;
        this.dialog = dialog;
        this.menuCallback = menuCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString().trim();
        if ("rename_folder".equals(action)) {
            if (name.isEmpty()) {
                errorText.setText(StringResources.localize("Folder name can not be empty"));
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            if (name.length() > 50) {
                errorText.setText(StringResources.localize("Folder name can not be greater than 50 characters"));
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            if (name.equals(uploadData.getName())) {
                dialog.dismiss();
                return;
            }
        }
        menuCallback.onItemAction(action, name, uploadData.getName(), position, uploadData.getPos(), uploadData.isUploaded(), "");
        dialog.dismiss();
    }
}
