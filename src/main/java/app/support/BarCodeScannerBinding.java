package app.support;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** Binding of the partner web view's bar-code scanner screen (layout activity_bar_code_scanner): its root and the camera preview. */
public class BarCodeScannerBinding extends ViewDataBinding {
    public final LinearLayoutCompat root;
    public final PreviewView previewView;

    public BarCodeScannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayoutCompat) root;
        this.previewView = root.findViewById(R.id.camera_preview);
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
