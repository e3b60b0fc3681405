/*
 * Abstract data binding for the plain-text reader layout. It holds the left, center, right and
 * footer CircularRevealLinearLayout sections, a title MaterialTextView and an included
 * ToolbarBinding. inflate() builds a SectionsBindingImpl for that layout with no
 * DataBindingComponent.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SectionsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircularRevealLinearLayout centerSection;
    public final ToolbarBinding headerBinding;
    public final CircularRevealLinearLayout leftSection;
    public final CircularRevealLinearLayout rightSection;
    public final CircularRevealLinearLayout footerSection;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive in the order left, center, right, title, header, footer. Callers must pass
     * views in exactly this order, since all four sections share one type and a swap would still
     * compile.
     */
    public SectionsBinding(DataBindingComponent component, View view, CircularRevealLinearLayout circularRevealLinearLayout, CircularRevealLinearLayout circularRevealLinearLayout2, CircularRevealLinearLayout circularRevealLinearLayout3, MaterialTextView materialTextView, ToolbarBinding toolbarBinding, CircularRevealLinearLayout circularRevealLinearLayout4) {
        // The 1 is ViewDataBinding's local field count, the number of observable slots this
        // binding tracks.
        super(component, view, 1);
        this.leftSection = circularRevealLinearLayout;
        this.centerSection = circularRevealLinearLayout2;
        this.rightSection = circularRevealLinearLayout3;
        this.titleView = materialTextView;
        this.headerBinding = toolbarBinding;
        footerSection = circularRevealLinearLayout4;
    }

    public static SectionsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return new SectionsBindingImpl(null, inflater.inflate(com.torvolin.android.R.layout.activity_plain_text_reader, null, false));
    }
}
