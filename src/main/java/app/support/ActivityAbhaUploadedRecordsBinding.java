package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/** The binding of layout activity_abha_uploaded_records: the views its screen uses, found by id. */
public abstract class ActivityAbhaUploadedRecordsBinding extends ViewDataBinding {
  public final MaterialCardView cardview;
  public final MaterialCardView cvAddFileBtnUploadFile;
  public final LinearLayout llNoData;
  public final LinearLayout llUploadPrescription;
  public final ProgressBar progressBar;
  public final RecyclerView rvDocumentTypes;
  public final RecyclerView rvPrescriptionList;
  public final MaterialTextView tvName;

  protected ActivityAbhaUploadedRecordsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.cardview = root.findViewById(R.id.cardview);
    this.cvAddFileBtnUploadFile = root.findViewById(R.id.cv_add_file_btn_upload_file);
    this.llNoData = root.findViewById(R.id.ll_no_data);
    this.llUploadPrescription = root.findViewById(R.id.ll_upload_prescription);
    this.progressBar = root.findViewById(R.id.progress_bar);
    this.rvDocumentTypes = root.findViewById(R.id.rv_document_types);
    this.rvPrescriptionList = root.findViewById(R.id.rv_prescription_list);
    this.tvName = root.findViewById(R.id.tv_name);
  }

  protected AbhaUploadDocumentViewModel mViewModel;

  public abstract void setViewModel(AbhaUploadDocumentViewModel viewModel);

  public AbhaUploadDocumentViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAbhaUploadedRecordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_uploaded_records, root, attachToRoot);
  }

  public static ActivityAbhaUploadedRecordsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_uploaded_records, null, false);
  }
}
