package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.HlProfileViewModel;

/** activity_hl_profile's views by id: the health locker's profile rows, its loader and its two action buttons. */
public class ActivityHlProfileBinding extends ViewDataBinding {
    public final View statusLayout;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView nameText;
    public final View dobLayout;
    public final TextView dobText;
    public final View emailLayout;
    public final TextView emailText;
    public final TextView genderText;
    public final TextView addressText;
    public final ImageView avatarImage;
    public final View contentLayout;
    public final ProgressBinding loadingLayout;
    public final Button primaryActionButton;
    public final Button secondaryActionButton;

    @Nullable
    public HlProfileViewModel viewModel;

    public ActivityHlProfileBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        statusLayout = root.findViewById(R.id.hl_profile_status_layout);
        statusIcon = root.findViewById(R.id.hl_profile_status_icon);
        statusText = root.findViewById(R.id.hl_profile_status_text);
        nameText = root.findViewById(R.id.hl_profile_name_text);
        dobLayout = root.findViewById(R.id.hl_profile_dob_layout);
        dobText = root.findViewById(R.id.hl_profile_dob_text);
        emailLayout = root.findViewById(R.id.hl_profile_email_layout);
        emailText = root.findViewById(R.id.hl_profile_email_text);
        genderText = root.findViewById(R.id.hl_profile_gender_text);
        addressText = root.findViewById(R.id.hl_profile_address_text);
        avatarImage = root.findViewById(R.id.hl_profile_avatar_image);
        contentLayout = root.findViewById(R.id.hl_profile_content_layout);
        loadingLayout = ProgressBinding.bind(root.findViewById(R.id.hl_profile_loading_layout));
        primaryActionButton = root.findViewById(R.id.hl_profile_primary_button);
        secondaryActionButton = root.findViewById(R.id.hl_profile_secondary_button);
        root.setTag(null);
    }

    public void setViewModel(@Nullable HlProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
