/*
 * View binding for a layout whose root is itself the label TextView, so rootView and labelText
 * refer to the same object. inflate inflates without attaching to the parent, rejects a null
 * result and casts the root.
 */
package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;

public final class DynamicVcIssuerLabelsBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView labelText;

    public DynamicVcIssuerLabelsBinding(TextView rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    public static DynamicVcIssuerLabelsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params only, so the caller must add the returned root itself.
        View root = inflater.inflate(R.layout.dynamic_vc_issuer_labels, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The layout consists of the label itself
        TextView labelText = (TextView) root;
        // The same view fills both fields, so getRoot and labelText return one object.
        return new DynamicVcIssuerLabelsBinding(labelText, labelText);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
