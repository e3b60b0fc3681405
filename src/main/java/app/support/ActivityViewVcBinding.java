package app.support;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.material.button.MaterialButton;
import com.torvolin.android.BR;
import com.torvolin.android.R;

import in.gov.torvolin.database.entity.vcredentials.VCredentials;

/**
 * Binding of the credential view screen (layout activity_view_vc), as ViewVCActivity and
 * ViewVCJwtActivity use it: the toolbar, the two detail lists, the two actions, the issuer logo,
 * title, verification line and photo, and the variables the screens set (credential, profile
 * photo, name, date of birth, document number, issuer id), each shown in its view.
 */
public class ActivityViewVcBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final TextView titleView;
    public final Toolbar toolbar;
    public final LinearLayout primaryInfoLayout;
    public final LinearLayout secondaryInfoLayout;
    public final MaterialButton primaryActionView;
    public final ImageView secondaryActionView;
    public final ImageView logo;
    public final TextView title;
    public final TextView verifiedFrom;
    public final LinearLayout photoContainer;
    public final ImageView photoView;
    public final TextView descriptionText;
    public final TextView dobText;
    public final TextView issuerIdText;

    /** The same views under the names ViewVCActivity uses. */
    public final LinearLayout detailsContainer;
    public final LinearLayout extraDetailsContainer;
    public final MaterialButton primaryButton;
    public final ImageView secondaryButton;

    private ViewModel viewModel;
    private VCredentials credential;
    private Bitmap profile;
    private String name;
    private String dob;
    private String docno;
    private String issuerId;

    public ActivityViewVcBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.primaryInfoLayout = root.findViewById(R.id.dynamicLay1);
        this.secondaryInfoLayout = root.findViewById(R.id.dynamicLay2);
        this.primaryActionView = root.findViewById(R.id.action_button);
        this.secondaryActionView = root.findViewById(R.id.iv_delete);
        this.logo = root.findViewById(R.id.iv_logo);
        this.title = root.findViewById(R.id.tvCredentialTitle);
        this.verifiedFrom = root.findViewById(R.id.tv_verification);
        this.photoContainer = root.findViewById(R.id.ll_image);
        this.photoView = root.findViewById(R.id.iv_profile);
        this.descriptionText = root.findViewById(R.id.tvCredentialDesc);
        this.dobText = root.findViewById(R.id.tv_credential_dob);
        this.issuerIdText = root.findViewById(R.id.tv_credential_issuer_id);
        this.detailsContainer = this.primaryInfoLayout;
        this.extraDetailsContainer = this.secondaryInfoLayout;
        this.primaryButton = this.primaryActionView;
        this.secondaryButton = this.secondaryActionView;
        setRootTag(root);
        this.titleView = this.title;
  }

    public static ActivityViewVcBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_view_vc, null, false);
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public VCredentials getCredential() {
        return credential;
    }

    /** The stored credential: its name is the title and its issuer the verification line. */
    public void setCredential(VCredentials credential) {
        this.credential = credential;
        if (credential != null) {
            title.setText(credential.getCredentialName());
            verifiedFrom.setText(credential.getVerifiedFrom());
        }
    }

    public Bitmap getProfile() {
        return profile;
    }

    public void setProfile(Bitmap profile) {
        this.profile = profile;
        photoView.setImageBitmap(profile);
        photoContainer.setVisibility(profile == null ? View.GONE : View.VISIBLE);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        title.setText(name);
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
        dobText.setText(dob);
    }

    public String getDocno() {
        return docno;
    }

    public void setDocno(String docno) {
        this.docno = docno;
        descriptionText.setText(docno);
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
        issuerIdText.setText(issuerId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
