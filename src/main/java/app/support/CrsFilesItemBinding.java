/*
 * Data-binding class for a list row that shows a file's name, size and date; it is inflated from
 * the dynamic_crs_files_item layout.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class CrsFilesItemBinding extends ViewDataBinding {
    public final TextView fileDateText;
    public final TextView fileNameText;
    public final TextView fileSizeText;

    public CrsFilesItemBinding(DataBindingComponent bindingComponent, View root, TextView nameText, TextView sizeText, TextView dateText) {
        // Zero is the local field count given to ViewDataBinding, so this binding observes no
        // fields.
        super(bindingComponent, root, 0);
        this.fileNameText = nameText;
        this.fileSizeText = sizeText;
        this.fileDateText = dateText;
    }

    public static CrsFilesItemBinding inflate(LayoutInflater inflater, CircularRevealLinearLayout parent) {
        // The unused local still forces BindingMapperHolder's class initialisation before inflating.
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
        // With attachToParent false, the parent only supplies layout parameters; no binding
        // component is passed.
        return (CrsFilesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_crs_files_item, parent, false, null);
    }
}
