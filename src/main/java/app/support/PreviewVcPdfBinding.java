package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_preview_vc_pdf: the views its screen uses, found by id. */
public abstract class PreviewVcPdfBinding extends ViewDataBinding {
  public final MaterialButton addCredentialButton;
  public final PDFView pdfView;
  public final ShapeableImageView qrCodeImageView;
  public final ShapeableImageView qrCodeImageView1;
  public final MaterialToolbar toolbar;

  protected PreviewVcPdfBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.addCredentialButton = root.findViewById(R.id.add_credential_button);
    this.pdfView = root.findViewById(R.id.pdf_view);
    this.qrCodeImageView = root.findViewById(R.id.qr_code_image_view);
    this.qrCodeImageView1 = root.findViewById(R.id.qr_code_image_view1);
    this.toolbar = root.findViewById(R.id.toolbar);
  }

  public static PreviewVcPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_preview_vc_pdf, root, attachToRoot);
  }

  public static PreviewVcPdfBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_preview_vc_pdf, null, false);
  }

  protected in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel mVmodel;

  public void setVmodel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel vmodel) {
    mVmodel = vmodel;
  }

  public in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel getVmodel() {
    return mVmodel;
  }
}
