/*
 * Data-binding class for the fragment_abha_uploaded_document_list layout. inflate goes through
 * DataBindingUtil. The constructor stores each bound view once. titleText and emptyState are
 * second names for textView and container and hold the same view objects. DEFAULT_VALUE is a
 * constant 0 set in the static block.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBinding2 extends ViewDataBinding {

    /**
     * When attachToParent is true the inflated root is added to parent; parent may be null only
     * when it is false.
     */
    public static LayoutBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_abha_uploaded_document_list, parent, attachToParent);
    }
    public static final int DEFAULT_VALUE;
    public final FloatingActionButton fab;
    public final CircularRevealRelativeLayout container;
    public final CircularRevealLinearLayout layoutBottom;
    public final MaterialTextView textView;
    public final RecyclerView recyclerView;
    public final CircularRevealLinearLayout topLayout;

    /** The same views under the names the uploaded-documents fragment uses. */
    public final MaterialTextView titleText;
    public final CircularRevealRelativeLayout emptyState;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order, so callers must pass views in this exact
     * sequence.
     */
    public LayoutBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView textview, CircularRevealLinearLayout topLayout,
                                                     RecyclerView recyclerview, CircularRevealLinearLayout layoutBottom, FloatingActionButton fab, CircularRevealRelativeLayout container) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.textView = textview;
        this.topLayout = topLayout;
        this.recyclerView = recyclerview;
        this.layoutBottom = layoutBottom;
        this.fab = fab;
        this.container = container;
        // The aliases share the views, so a change made through either name shows on the same
        // view.
        this.titleText = textview;
        this.emptyState = container;
    }
}
