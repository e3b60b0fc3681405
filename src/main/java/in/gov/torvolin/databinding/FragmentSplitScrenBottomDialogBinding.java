/*
 * Base binding for the split-screen bottom dialog; it holds no views or variables and passes the
 * slot count through.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitScrenBottomDialogBinding extends ViewDataBinding {
    public FragmentSplitScrenBottomDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
