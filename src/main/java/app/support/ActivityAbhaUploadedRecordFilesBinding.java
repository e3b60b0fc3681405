package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The files of one uploaded record.
 * Plain view binding of layout/abha_uploaded_record_files: each field is the view of the same name (id in snake case).
 */
public final class ActivityAbhaUploadedRecordFilesBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final com.google.android.material.textview.MaterialTextView tvFolderName;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final android.widget.LinearLayout llNoData;
    public final com.google.android.material.card.MaterialCardView cvAddFileBtnUploadFile;
    public final android.widget.ProgressBar progressBar;

    private ActivityAbhaUploadedRecordFilesBinding(View root) {
        this.root = root;
        this.tvFolderName = root.findViewById(R.id.tv_folder_name);
        this.rv = root.findViewById(R.id.rv);
        this.llNoData = root.findViewById(R.id.ll_no_data);
        this.cvAddFileBtnUploadFile = root.findViewById(R.id.cv_add_file_btn_upload_file);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityAbhaUploadedRecordFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbhaUploadedRecordFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityAbhaUploadedRecordFilesBinding(inflater.inflate(R.layout.abha_uploaded_record_files, parent, attach));
    }
}
