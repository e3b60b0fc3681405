/*
 * Callback run with Unit after an action on an uploaded file, updating an UploadFragment's list,
 * selection and loading state. One of three cases is chosen in order. A non-rename action without
 * force removes the file at position, refreshes the fragment, stops Upload_Service and drops the
 * first matching entry from AppConstants.uploadQueue. A rename only resets the selection and
 * loading state. Otherwise, with force set, the file found by name and folder is marked uploaded
 * and its row refreshed. Errors in the first and third cases are printed and swallowed.
 */
package app.support;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.upload.UploadFragment;
import in.gov.lordatro.ui.uploads.service.Upload_Service;
import in.gov.lordatro.ui.uploads.interfaces.CallBackFromFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileAction implements Function1 {

    public final String action;
    public final String fileName;
    public final boolean force;
    public final UploadFragment fragment;
    public final int itemPosition;
    public final int position;

    public UploadFileAction(int position, int itemPosition, UploadFragment fragment, String action, String fileName, boolean force) {
        this.action = action;
        this.force = force;
        this.fragment = fragment;
        this.position = position;
        this.fileName = fileName;
        this.itemPosition = itemPosition;
    }

    @Override
    public final Object invoke(Object value) {
        UploadFragment uploadFragment = fragment;
        ArrayList<UploadData> fileItems = uploadFragment.fileItems;
        int adapterPosition = itemPosition;
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        String actionName = action;
        // The rename test ignores case, so "Rename" and "RENAME" also take the rename branch.
        if (!StringsKt.equals(actionName, "rename", true) && !force) {
            try {
                uploadFragment.fetchQuotaInfo();
                String name = fileName;
                int index = 0;
                // The item is removed before the callback, so onFilesSelected already sees the
                // shorter list. An out-of-range position throws here and skips every later step.
                fileItems.remove(this.position);
                uploadFragment.resetSelection();
                // Loading state true marks an emptied list, and false a list with items left.
                if (fileItems.size() > 0) {
                    uploadFragment.setLoadingState(false);
                } else {
                    uploadFragment.setLoadingState(true);
                }
                CallBackFromFragment callBackFromFragment = uploadFragment.callBackFromFragment;
                if (callBackFromFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackFromFragment");
                    throw null;
                }
                callBackFromFragment.onFilesSelected(uploadFragment.currentPath, fileItems, fileItems);
                Intent intent = new Intent(uploadFragment.getContext(), Upload_Service.class);
                Context context = uploadFragment.getContext();
                if (context != null) {
                    context.stopService(intent);
                }
                int queueSize = AppConstants.uploadQueue.size();
                // Reading queueSize once is enough because the loop stops right after its single
                // removal. Only the first entry with the same name and parent path is removed.
                while (true) {
                    if (index >= queueSize) {
                        break;
                    }
                    ArrayList<UploadData> uploadQueue = AppConstants.uploadQueue;
                    if (Intrinsics.areEqual(uploadQueue.get(index).getName(), name) && Intrinsics.areEqual(uploadQueue.get(index).isParentObject(), uploadFragment.currentPath)) {
                        uploadQueue.remove(index);
                        break;
                    }
                    index++;
                }
                String tag = AppConstants.TAG;
                ToastUtils.showToast(uploadFragment.getContext(), StringResources.translate("File Deleted"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringsKt.equals(actionName, "rename", true)) {
            uploadFragment.resetSelection();
            uploadFragment.setLoadingState(false);
        } else {
            uploadFragment.fetchQuotaInfo();
            uploadFragment.isRefreshing = false;
            // position -1 means there is no row to refresh. Otherwise the row is found again by
            // name and path rather than by position or itemPosition.
            if (this.position != -1) {
                try {
                    String tag = AppConstants.TAG;
                    // The entry is found by name and path, and the adapter is notified at
                    // that same index.
                    int fileIndex = indexOfFile(fileName, uploadFragment.currentPath, fileItems);
                    // If no item matches, indexOfFile gives -1 and get throws, so the catch resets
                    // the selection instead.
                    fileItems.get(fileIndex).setUploaded(true);
                    UploadAdapter adapter = uploadFragment.adapterFile;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
                        throw null;
                    }
                    adapter.notifyItemChanged(fileIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadFragment.resetSelection();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** The position of the first item named name in the folder path, or -1. */
    private static int indexOfFile(String name, String path, ArrayList<UploadData> items) {
        for (int i = 0; i < items.size(); i++) {
            if (Intrinsics.areEqual(items.get(i).getName(), name) && Intrinsics.areEqual(items.get(i).isParentObject(), path)) {
                return i;
            }
        }
        return -1;
    }
}
