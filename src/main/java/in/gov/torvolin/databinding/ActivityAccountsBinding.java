/*
 * Declares the views, the included toolbar binding and the AccountsViewModel slot shared by a
 * layout's bindings, and leaves setViewModel and all data flow to a subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.account.viewmodel.AccountsViewModel;

public abstract class ActivityAccountsBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public AccountsViewModel mViewModel;
    public final AppToolbarBinding toolbarBinding;
    public ActivityAccountsBinding(Object _bindingComponent, View _root, MaterialButton saveButton,
        AppBarLayout appBarLayout, ConstraintLayout rootLayout, MaterialButton actionButton,
        AppToolbarBinding toolbarBinding) {
        // The count 9 reserves local field ids 0 to 8 for observed objects, which are exactly the
        // cases the subclass's onFieldChange handles.
        super(_bindingComponent, _root, 9);
        this.saveButton = saveButton;
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setViewModel(AccountsViewModel viewModel);
}
