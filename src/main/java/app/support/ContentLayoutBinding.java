/*
 * Abstract data binding for a screen with a coordinator root, a constraint layout, an action
 * button, a title, a web view and an included toolbar binding, plus a view-model holder. The same
 * WebView object is exposed under two field names, so code using either name reaches one view.
 */
package app.support;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding content;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public HomeActivityViewModel viewModelHolder;
    public final MaterialButton actionButton;
    public final WebView webView;
    /** The web view under the name the resources screen uses. */
    public final WebView resourceWebview;
    public final MaterialTextView titleText;

    public ContentLayoutBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, MaterialButton materialButton, WebView webView, MaterialTextView materialTextView, ToolbarBinding contentBinding) {
        // The 3 is the local observable field count that ViewDataBinding sizes its listener slots
        // from.
        super(dataBindingComponent, view, 3);
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.actionButton = materialButton;
        this.webView = webView;
        // Both web view fields hold one instance, so settings made through either affect the same
        // view.
        this.resourceWebview = webView;
        this.titleText = materialTextView;
        this.content = contentBinding;
    }
}
