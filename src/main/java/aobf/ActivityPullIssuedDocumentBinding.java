package aobf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;

/** The binding of layout activity_pull_issued_document: the views its screen uses, found by id. */
public abstract class ActivityPullIssuedDocumentBinding extends ViewDataBinding {
  public final LinearLayout aadhaarContainer;
  public final TextInputEditText aadhaarNumberEditText;
  public final MaterialButton btnGetDocument;
  public final MaterialButton btnListen;
  public final MaterialTextView docDescriptionText;
  public final LinearLayout fieldsLayout;
  public final AppToolbarBinding toolbarLayout;
  public final LinearLayout nameContainer;
  public final LinearLayout dobLayout;
  public final LinearLayout genderLayout;
  public final ProgressBar todayProgress;
  public final LinearLayout otpLayout;
  public final LinearLayout otpMessageLayout;
  public final MaterialTextView otpMessageText;
  public final TextInputEditText otpInput;

  protected ActivityPullIssuedDocumentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.aadhaarContainer = root.findViewById(R.id.aadhaar_container);
    this.aadhaarNumberEditText = root.findViewById(R.id.aadhaar_number_edit_text);
    this.btnGetDocument = root.findViewById(R.id.btn_get_document);
    this.btnListen = root.findViewById(R.id.btn_listen);
    this.docDescriptionText = root.findViewById(R.id.doc_description_text);
    this.fieldsLayout = root.findViewById(R.id.fields_layout);
    this.toolbarLayout = DataBindingUtil.bind(root.findViewById(R.id.toolbar_layout));
    this.nameContainer = root.findViewById(R.id.name_container);
    this.dobLayout = root.findViewById(R.id.dob_layout);
    this.genderLayout = root.findViewById(R.id.gender_layout);
    this.todayProgress = root.findViewById(R.id.today_progress);
    this.otpLayout = root.findViewById(R.id.otp_layout);
    this.otpMessageLayout = root.findViewById(R.id.otp_message_layout);
    this.otpMessageText = root.findViewById(R.id.otp_message_text);
    this.otpInput = root.findViewById(R.id.otp_input);
  }

  public static ActivityPullIssuedDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pull_issued_document, root, attachToRoot);
  }

  public static ActivityPullIssuedDocumentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pull_issued_document, null, false);
  }
}
