package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout government_issued_doc_items_adapter: the views its screen uses, found by id. */
public abstract class GovernmentIssuedDocItemsAdapterBinding extends ViewDataBinding {
  public final LinearLayout govtIssuedDocAdapterMainLayout;
  public final ProgressBar govtIssuedDocAdapterProgressBar;
  public final MaterialTextView govtIssuedDocDesc;
  public final ShapeableImageView govtIssuedDocIcon;
  public final MaterialTextView govtIssuedDocOrgName;
  public final ShapeableImageView govtMenuImageIssued;

  protected GovernmentIssuedDocItemsAdapterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.govtIssuedDocAdapterMainLayout = root.findViewById(R.id.govt_issued_doc_adapter_main_layout);
    this.govtIssuedDocAdapterProgressBar = root.findViewById(R.id.govt_issued_doc_adapter_progress_bar);
    this.govtIssuedDocDesc = root.findViewById(R.id.govt_issued_doc_desc);
    this.govtIssuedDocIcon = root.findViewById(R.id.govt_issued_doc_icon);
    this.govtIssuedDocOrgName = root.findViewById(R.id.govt_issued_doc_org_name);
    this.govtMenuImageIssued = root.findViewById(R.id.govt_menu_image_issued);
  }

  public static GovernmentIssuedDocItemsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.government_issued_doc_items_adapter, root, attachToRoot);
  }

  public static GovernmentIssuedDocItemsAdapterBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.government_issued_doc_items_adapter, null, false);
  }
}
