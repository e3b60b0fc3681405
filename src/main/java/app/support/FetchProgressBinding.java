package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_document_fetch_progress: the views its screen uses, found by id. */
public abstract class FetchProgressBinding extends ViewDataBinding {
  public final LinearLayout completeLayout;
  public final MaterialButton continueButton;
  public final ShapeableImageView documentCompleteImageView;
  public final ShapeableImageView documentFailedImageView;
  public final ShapeableImageView documentPendingImageView;
  public final ShapeableImageView documentProcessingImage;
  public final LinearLayout errorLayout;
  public final MaterialButton failedActionButton;
  public final LinearLayout failedLayout;
  public final MaterialTextView failedMessageText;
  public final MaterialButton failedSecondaryButton;
  public final LinearLayout inputLayout;
  public final LinearLayout pendingLayout;
  public final MaterialTextView pendingMessage;
  public final LinearLayout processingLayout;
  public final LinearLayout progressLayout;
  public final LinearLayout statusLayout;
  public final MaterialButton submitButton;
  public final LinearLayout successLayout;

  protected FetchProgressBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.completeLayout = root.findViewById(R.id.complete_layout);
    this.continueButton = root.findViewById(R.id.continue_button);
    this.documentCompleteImageView = root.findViewById(R.id.document_complete_image_view);
    this.documentFailedImageView = root.findViewById(R.id.document_failed_image_view);
    this.documentPendingImageView = root.findViewById(R.id.document_pending_image_view);
    this.documentProcessingImage = root.findViewById(R.id.document_processing_image);
    this.errorLayout = root.findViewById(R.id.error_layout);
    this.failedActionButton = root.findViewById(R.id.failed_action_button);
    this.failedLayout = root.findViewById(R.id.failed_layout);
    this.failedMessageText = root.findViewById(R.id.failed_message_text);
    this.failedSecondaryButton = root.findViewById(R.id.failed_secondary_button);
    this.inputLayout = root.findViewById(R.id.input_layout);
    this.pendingLayout = root.findViewById(R.id.pending_layout);
    this.pendingMessage = root.findViewById(R.id.pending_message);
    this.processingLayout = root.findViewById(R.id.processing_layout);
    this.progressLayout = root.findViewById(R.id.progress_layout);
    this.statusLayout = root.findViewById(R.id.status_layout);
    this.submitButton = root.findViewById(R.id.submit_button);
    this.successLayout = root.findViewById(R.id.success_layout);
  }

  protected DocumentFetchViewModel mViewModel;

  public abstract void setViewModel(DocumentFetchViewModel viewModel);

  public DocumentFetchViewModel getViewModel() {
    return mViewModel;
  }

  public static FetchProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_document_fetch_progress, root, attachToRoot);
  }

  public static FetchProgressBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_document_fetch_progress, null, false);
  }
}
