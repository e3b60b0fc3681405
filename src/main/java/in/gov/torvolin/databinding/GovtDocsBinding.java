package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.viewmodels.IssuedDocViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_government_document: the views its screen uses, found by id. */
public abstract class GovtDocsBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;
  public final androidx.recyclerview.widget.RecyclerView governmentIssuedDocList;
  public final MaterialButton actionButton;
  public final AppToolbarBinding appBar;
  public final LinearLayout emptyLayout;
  public final LinearLayout mainLayout;
  /** The main layout under the name the documents result handler uses. */
  public final LinearLayout contentLayout;
  public final ProgressBar progressBar;

  protected GovtDocsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = root.findViewById(com.torvolin.android.R.id.govt_docs_header_layout);
    this.governmentIssuedDocList = root.findViewById(com.torvolin.android.R.id.government_issued_doc_list);
    this.actionButton = root.findViewById(R.id.action_button);
    this.appBar = DataBindingUtil.bind(root.findViewById(R.id.app_bar));
    this.emptyLayout = root.findViewById(R.id.empty_layout);
    this.mainLayout = root.findViewById(R.id.main_layout);
    this.contentLayout = this.mainLayout;
    this.progressBar = root.findViewById(R.id.progress_bar);
  }

  protected IssuedDocViewModel mViewModel;

  public abstract void setViewModel(IssuedDocViewModel viewModel);

  public IssuedDocViewModel getViewModel() {
    return mViewModel;
  }

  public static GovtDocsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_government_document, root, attachToRoot);
  }

  public static GovtDocsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_government_document, null, false);
  }
}
