package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/** The binding of layout activity_abha_upload_file: the views its screen uses, found by id. */
public abstract class ActivityAbhaUploadFileBinding extends ViewDataBinding {
  public final TextView filenameTextView;
  /** The picked-file row and the browse row, under the names the file picker result uses. */
  public final LinearLayout selectedFileView;
  public final LinearLayout uploadButtonView;
  public final MaterialButton btnChooseFile;
  public final MaterialCardView cvAddFileBtn;
  public final ShapeableImageView ivAdd;
  public final ShapeableImageView ivClose;
  public final LinearLayout llBrowse;
  public final LinearLayout llUpload;
  public final Spinner spFolderSelect;

  protected ActivityAbhaUploadFileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.filenameTextView = root.findViewById(com.torvolin.android.R.id.abha_upload_file_name);
    this.btnChooseFile = root.findViewById(R.id.btn_choose_file);
    this.cvAddFileBtn = root.findViewById(R.id.cv_add_file_btn);
    this.ivAdd = root.findViewById(R.id.iv_add);
    this.ivClose = root.findViewById(R.id.iv_close);
    this.llBrowse = root.findViewById(R.id.ll_browse);
    this.uploadButtonView = this.llBrowse;
    this.llUpload = root.findViewById(R.id.ll_upload);
    this.selectedFileView = this.llUpload;
    this.spFolderSelect = root.findViewById(R.id.sp_folder_select);
  }

  protected AbhaUploadDocumentViewModel mViewModel;

  public abstract void setViewModel(AbhaUploadDocumentViewModel viewModel);

  public AbhaUploadDocumentViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAbhaUploadFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_upload_file, root, attachToRoot);
  }

  public static ActivityAbhaUploadFileBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_abha_upload_file, null, false);
  }
}
