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

/** The binding of layout activity_abha_uploaded_record_files: the views its screen uses, found by id. */
public abstract class ActivityAbhaUploadedRecordFilesBinding extends ViewDataBinding {
  public final MaterialCardView cvAddFileBtnUploadFile;
  public final LinearLayout llNoData;
  public final ProgressBar progressBar;
  public final RecyclerView rv;
  public final MaterialTextView tvFolderName;

  protected ActivityAbhaUploadedRecordFilesBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.cvAddFileBtnUploadFile = root.findViewById(R.id.cv_add_file_btn_upload_file);
    this.llNoData = root.findViewById(R.id.ll_no_data);
    this.progressBar = root.findViewById(R.id.progress_bar);
    this.rv = root.findViewById(R.id.rv);
    this.tvFolderName = root.findViewById(R.id.tv_folder_name);
  }

  protected AbhaUploadDocumentViewModel mViewModel;

  public abstract void setViewModel(AbhaUploadDocumentViewModel viewModel);

  public AbhaUploadDocumentViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAbhaUploadedRecordFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_uploaded_record_files, root, attachToRoot);
  }

  public static ActivityAbhaUploadedRecordFilesBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_uploaded_record_files, null, false);
  }
}
