/*
 * Abstract binding for a list item layout that exposes its CircularRevealLinearLayout as
 * rootLayout. The constructor passes zero local fields to ViewDataBinding, so there are no
 * observed fields to track.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class SelectDocToCreateVcItemListLayoutBinding extends ViewDataBinding {

    public final CircularRevealLinearLayout rootLayout;

    public SelectDocToCreateVcItemListLayoutBinding(Object _bindingComponent, View _root,
                                                    CircularRevealLinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
