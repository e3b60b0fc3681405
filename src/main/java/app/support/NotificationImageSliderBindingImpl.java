package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torvolin.android.BR;

import in.gov.torvolin.viewobjects.NotificationImageSlider;

/**
 * The notifications binding (layout fragment_new_notification): the image slider, its layout and
 * the title, tagged binding_4 to binding_6. The view model is held for the fragment; no view is
 * bound to it.
 */
public class NotificationImageSliderBindingImpl extends NotificationImageSliderBinding {

    public NotificationImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, NotificationImageSlider imageSlider,
            CircularRevealLinearLayout revealLayout, MaterialTextView titleText) {
        super(bindingComponent, root, imageSlider, revealLayout, titleText);
        imageSlider.setTag(null);
        revealLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (HomeActivityViewModel) variable;
            return true;
        }
        return false;
    }
}
