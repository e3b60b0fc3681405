/*
 * Abstract data binding for the user profile dialog that declares no view fields and passes its
 * local field count unchanged to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileDialogBinding extends ViewDataBinding {

    public UserProfileDialogBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
