package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The uploaded records screen: document types and the record list.
 * Plain view binding of layout/abha_uploaded_records: each field is the view of the same name (id in snake case).
 */
public final class ActivityAbhaUploadedRecordsBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final com.google.android.material.textview.MaterialTextView tvName;
    public final com.google.android.material.card.MaterialCardView cardview;
    public final android.widget.LinearLayout llUploadPrescription;
    public final androidx.recyclerview.widget.RecyclerView rvDocumentTypes;
    public final androidx.recyclerview.widget.RecyclerView rvPrescriptionList;
    public final android.widget.LinearLayout llNoData;
    public final com.google.android.material.card.MaterialCardView cvAddFileBtnUploadFile;
    public final android.widget.ProgressBar progressBar;

    private ActivityAbhaUploadedRecordsBinding(View root) {
        this.root = root;
        this.tvName = root.findViewById(R.id.tv_name);
        this.cardview = root.findViewById(R.id.cardview);
        this.llUploadPrescription = root.findViewById(R.id.ll_upload_prescription);
        this.rvDocumentTypes = root.findViewById(R.id.rv_document_types);
        this.rvPrescriptionList = root.findViewById(R.id.rv_prescription_list);
        this.llNoData = root.findViewById(R.id.ll_no_data);
        this.cvAddFileBtnUploadFile = root.findViewById(R.id.cv_add_file_btn_upload_file);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityAbhaUploadedRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbhaUploadedRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityAbhaUploadedRecordsBinding(inflater.inflate(R.layout.abha_uploaded_records, parent, attach));
    }
}
