package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normevik.umangwebview.databinding.AppbarTorvolinViewBinding;
import com.torvolin.android.R;

/**
 * Binding of the other-device screen (layout activity_device_info): its app bar (the included
 * appbar_torvolin_view) and its action button.
 */
public class DeviceInfoBinding extends ViewDataBinding {
    public final AppbarTorvolinViewBinding header;
    public final View actionButton;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = DataBindingUtil.bind(root.findViewById(R.id.header));
        this.actionButton = root.findViewById(R.id.action_button);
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
