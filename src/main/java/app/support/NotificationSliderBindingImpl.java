package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.viewobjects.NotificationImageSlider;

/** The credentials banner binding (layout fragment_vc_banner); nothing is bound to a variable. */
public class NotificationSliderBindingImpl extends NotificationSliderBinding {

    public NotificationSliderBindingImpl(DataBindingComponent bindingComponent, View root, NotificationImageSlider slider,
            CircularRevealLinearLayout container) {
        super(bindingComponent, root, slider, container);
        slider.setTag(null);
        container.setTag(null);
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
        return false;
    }
}
