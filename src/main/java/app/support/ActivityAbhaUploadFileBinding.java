package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The upload screen: folder choice, file browse and upload.
 * Plain view binding of layout/abha_upload_file: each field is the view of the same name (id in snake case).
 */
public final class ActivityAbhaUploadFileBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final androidx.appcompat.widget.AppCompatSpinner spFolderSelect;
    public final android.widget.LinearLayout llBrowse;
    public final com.google.android.material.button.MaterialButton btnChooseFile;
    public final com.google.android.material.card.MaterialCardView cvAddFileBtn;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivClose;
    public final android.widget.LinearLayout llUpload;

    private ActivityAbhaUploadFileBinding(View root) {
        this.root = root;
        this.spFolderSelect = root.findViewById(R.id.sp_folder_select);
        this.llBrowse = root.findViewById(R.id.ll_browse);
        this.btnChooseFile = root.findViewById(R.id.btn_choose_file);
        this.cvAddFileBtn = root.findViewById(R.id.cv_add_file_btn);
        this.ivAdd = root.findViewById(R.id.iv_add);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.llUpload = root.findViewById(R.id.ll_upload);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityAbhaUploadFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbhaUploadFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityAbhaUploadFileBinding(inflater.inflate(R.layout.abha_upload_file, parent, attach));
    }
}
