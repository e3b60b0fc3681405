/*
 * Holds the views of the issued-document card (container, action button, title text) and the
 * WelcomeViewModel that the concrete binding reads. setViewModel is left to that subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentShowIssuedDocumentCardBinding extends ViewDataBinding {
    public static final int ZERO;
    public WelcomeViewModel mViewModel;
    public final CircularRevealLinearLayout container;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;

    static {
        ZERO = 0;
    }

    public FragmentShowIssuedDocumentCardBinding(Object bindingComponent, View root,
            CircularRevealLinearLayout container, MaterialButton actionButton, MaterialTextView titleText) {
        // Reserves three observable slots: two LiveData values and the view model, used as indices
        // 0 to 2 by the subclass.
        super(bindingComponent, root, 3);
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(WelcomeViewModel viewModel);
}
