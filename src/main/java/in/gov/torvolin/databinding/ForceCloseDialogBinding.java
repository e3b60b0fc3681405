/*
 * Abstract data-binding base that adds no views and forwards the field count to ViewDataBinding
 * unchanged.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForceCloseDialogBinding extends ViewDataBinding {
    public ForceCloseDialogBinding(Object wxDataBindingComponent, View wxRoot,int localFieldCount) {
        super(wxDataBindingComponent, wxRoot, localFieldCount);
    }
}
