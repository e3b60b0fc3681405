/*
 * Holds the views of one folder row in the upload list and offers two static helpers for folder
 * actions. openFolder builds the child path from the parent path and the folder name, then adds a
 * new UploadFragment on top of the activity's back stack. showRenameDialog shows one styled dialog
 * whose contents switch between rename mode and delete mode. It then leaves the outcome to
 * FolderActionClickListener for confirm and to DialogDismissListener for cancel.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.upload.UploadFragment;
import in.gov.torvolin.views.upload.interfaces.PopUpMenuInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each view reference is looked up once in the constructor and kept final, so later code can read
 * it without searching the row again.
 */
public final class FolderViewHolder2 extends RecyclerView.ViewHolder {
    public final UploadAdapter adapter;
    public final ImageView menuView;
    public final TextView sizeView;
    public final ImageView thumbView;
    public final LinearLayout container;
    public final TextView titleView;

    /**
     * Every lookup is checked for null, so a row layout that lacks any of the five ids throws a
     * NullPointerException here; a view of the wrong type throws ClassCastException at its cast.
     */
    public FolderViewHolder2(final UploadAdapter uploadAdapter, View view) {
        super(view);
        this.adapter = uploadAdapter;
        View viewFindViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.folder_thumb);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.thumbView = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.linearLayout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.container = (LinearLayout) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.size_upload);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.sizeView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.menuImage);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.menuView = (ImageView) viewFindViewById5;
    }

    /**
     * Opens a subfolder by adding a new UploadFragment whose "name" argument is the joined path.
     * context must be a FragmentActivity, otherwise the cast throws ClassCastException.
     */
    public static void openFolder(Context context, UploadData uploadData, String parentPath) {
        // A folder with this one reserved name is never opened: a localized notice is shown as a
        // toast, and the method returns before any fragment is created.
        if (Intrinsics.areEqual(uploadData.getName(), "LBSNAA")) {
            ToastUtils.show(context, StringResources.localized("Vision for Amrit kaal 2021-2047: Folder will be accessible on 15 August 2047."));
            return;
        }
        Bundle bundle = new Bundle();
        // The separator is added only when parentPath does not already end with a slash, so
        // "docs/" and "docs" both give "docs/" followed by the name.
        if (StringExtensions.endsWith(parentPath, "/", false)) {
            bundle.putString("name", parentPath + uploadData.getName());
        } else {
            bundle.putString("name", parentPath + "/" + uploadData.getName());
        }
        androidx.fragment.app.Fragment fragment = new UploadFragment();
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add rather than replace keeps the current fragment under the new one, and addToBackStack
        // lets Back pop the child and show the parent folder again.
        transaction.add(R.id.nav_host_fragment_content_upload, fragment, null);
        transaction.addToBackStack("");
        transaction.commit();
    }

    /**
     * One dialog serves two actions. action "rename_folder" means rename, and any other value means
     * delete. position and popUpMenuInterface are handed on to the confirm listener.
     */
    public static void showRenameDialog(final UploadData uploadData, final String action, final int position, final Context context, final PopUpMenuInterface popUpMenuInterface) {
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // requestWindowFeature has to run before setContentView, which is why it comes first.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape show through; the animation
        // style is set only when the window returns attributes.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation2;
        }
        WindowManager.LayoutParams attributes2 = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes2, "getAttributes(...)");
        attributes2.gravity = 17;
        // The -5 mask clears only bit 0x4 of the window flags and keeps every other flag.
        attributes2.flags &= -5;
        // The modified attributes are written back with setAttributes so that the window applies
        // them.
        window.setAttributes(attributes2);
        window.setLayout(-1, -2);
        dialog.show();
        // Views are found on the dialog after setContentView, so every id here must exist in
        // dialog_rename, or the non-null checks throw.
        View viewFindViewById = dialog.findViewById(R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        MaterialButton cancelButton = (MaterialButton) viewFindViewById;

        View viewFindViewById2 = dialog.findViewById(R.id.textOK);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        MaterialButton confirmButton = (MaterialButton) viewFindViewById2;

        View viewFindViewById3 = dialog.findViewById(R.id.title_of_operation);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        TextView titleText = (TextView) viewFindViewById3;

        View viewFindViewById4 = dialog.findViewById(R.id.desc_of_operation);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        TextView description = (TextView) viewFindViewById4;

        View viewFindViewById5 = dialog.findViewById(R.id.rename_edit);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        final EditText renameEdit = (EditText) viewFindViewById5;

        View viewFindViewById6 = dialog.findViewById(R.id.allowed_char_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        final TextView allowedCharText = (TextView) viewFindViewById6;

        // The filter is set before setText, so the prefilled folder name also passes through
        // NameInputFilter.
        renameEdit.setFilters(new InputFilter[]{new NameInputFilter(2)});
        cancelButton.setText(StringResources.localized("Cancel"));
        if (action.equals("rename_folder")) {
            allowedCharText.setVisibility(View.VISIBLE);
            confirmButton.setText(StringResources.localized("Rename"));
            renameEdit.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
            renameEdit.setText(uploadData.getName());
            // The folder name itself is passed through StringResources.localized before it goes
            // into the title.
            titleText.setText(StringResources.localized("Rename") + " '" + StringResources.localized(uploadData.getName()) + "' ?");
        } else {
            allowedCharText.setVisibility(View.GONE);
            confirmButton.setText(StringResources.localized("Delete"));
            description.setVisibility(View.VISIBLE);
            renameEdit.setVisibility(View.GONE);
            description.setText(StringResources.localized("Deleting this folder will result in the permanent removal of all files contained within it. Please proceed with caution."));
        }
        // Cancel gets a DialogDismissListener built with the dialog and the value 15; confirm
        // handling, including any dismiss, is left to FolderActionClickListener.
        confirmButton.setOnClickListener(new FolderActionClickListener(action, renameEdit, allowedCharText, uploadData, dialog, popUpMenuInterface, position));
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 15));
    }
}
