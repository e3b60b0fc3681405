package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.ProfileUpdateViewodel;

/** Binding of activity_profile_edit (ProfileEditActivity): it looks its views up itself and holds the view model. */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {
    public long dirtyFlags;

    public ActivityProfileEditBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.profile_image_view), root.findViewById(R.id.input_layout),
                root.findViewById(R.id.first_input), root.findViewById(R.id.second_input),
                root.findViewById(R.id.submit_button), root.findViewById(R.id.option_one_button),
                root.findViewById(R.id.option_group), root.findViewById(R.id.option_two_button),
                root.findViewById(R.id.option_three_button), root.findViewById(R.id.header_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(ProfileUpdateViewodel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof ProfileUpdateViewodel) {
            setViewModel((ProfileUpdateViewodel) variable);
            return true;
        }
        return false;
    }
}
