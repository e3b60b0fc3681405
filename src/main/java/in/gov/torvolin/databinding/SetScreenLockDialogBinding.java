/*
 * Abstract data binding for the screen lock dialog that holds no view fields and passes its local
 * field count unchanged to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SetScreenLockDialogBinding extends ViewDataBinding {

    public SetScreenLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
