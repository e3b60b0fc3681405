/*
 * Data binding for one spinner row with a label and a hint; inflate builds the row view and wraps
 * it in SpinnerLayoutBindingImpl.
 */
package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

public abstract class SpinnerLayoutBinding extends androidx.databinding.ViewDataBinding {

    /** One spinner row of the pull-document form (layout custom_pull_doc_spinner_item). */
    public static SpinnerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the row itself, so it can be added to
        // parent by hand and still serve as the binding root. A null parent only skips the add.
        View root = inflater.inflate(com.torvolin.android.R.layout.custom_pull_doc_spinner_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SpinnerLayoutBindingImpl(null, root);
    }
    public final TextView hintText;
    public final TextView labelText;
    public final AppCompatSpinner spinner;

    public SpinnerLayoutBinding(DataBindingComponent dataBindingComponent, View view, AppCompatSpinner spinner, TextView labelText, TextView hintText) {
        super(dataBindingComponent, view, 0);
        this.spinner = spinner;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
