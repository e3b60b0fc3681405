package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_aadhaar_face_auth_info: its views by id. */
public abstract class ActivityAadhaarFaceAuthInfoBinding extends IdBinding {
    public final android.view.View parent;
    public final androidx.viewpager2.widget.ViewPager2 faceAuthViewpager;
    public final android.widget.LinearLayout installedContainer;
    public final android.widget.TextView step1Label;
    public final android.widget.TextView step2Label;
    public final android.widget.TextView step3Label;
    public final android.widget.TextView step4Label;
    public final android.widget.TextView step5Label;
    public final android.widget.LinearLayout notInstalledContainer;
    public final android.widget.TextView notInstalledStep1Label;
    public final android.widget.Button retryButton;
    public final android.widget.Button continueButton;

    protected ActivityAadhaarFaceAuthInfoBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        faceAuthViewpager = view(R.id.face_auth_viewpager);
        installedContainer = view(R.id.installed_container);
        step1Label = view(R.id.step1_label);
        step2Label = view(R.id.step2_label);
        step3Label = view(R.id.step3_label);
        step4Label = view(R.id.step4_label);
        step5Label = view(R.id.step5_label);
        notInstalledContainer = view(R.id.not_installed_container);
        notInstalledStep1Label = view(R.id.not_installed_step1_label);
        retryButton = view(R.id.retry_button);
        continueButton = view(R.id.continue_button);
    }
}
