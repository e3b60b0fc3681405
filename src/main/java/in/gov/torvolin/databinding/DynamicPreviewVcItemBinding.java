/*
 * Abstract data-binding base for a label and value row, with two inflate helpers for the same
 * layout. The two-argument helper never attaches and passes an explicit null binding component.
 * The three-argument helper lets the caller choose whether to attach.
 */
package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

public abstract class DynamicPreviewVcItemBinding extends ViewDataBinding {
    public DynamicPreviewVcItemBinding(Object wxDataBindingComponent,
            View wxRoot, TextView labelText, TextView valueText) {
        super(wxDataBindingComponent, wxRoot, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public final TextView labelText;

    public final TextView valueText;

    public static DynamicPreviewVcItemBinding inflate(LayoutInflater inflater,
        ViewGroup parent) {

        // The parent only supplies layout params here; the caller must add the view itself.
        return (DynamicPreviewVcItemBinding) DataBindingUtil.inflate(inflater, R.layout.dynamic_preview_vc_item,
            parent, false, null);
    }

    public static DynamicPreviewVcItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This overload uses DataBindingUtil's default binding component rather than an explicit
        // null.
        return DataBindingUtil.inflate(inflater, R.layout.dynamic_preview_vc_item, parent, attachToParent);
    }

}
