/*
 * Declares final references to a service list item's address, name and number text views, its
 * image view, and its data and text containers, each assigned once in the constructor. The parent
 * is given 0 observable fields, so nothing on these views updates through observers.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterAbhaServiceDataListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterAbhaServiceDataListBinding(Object _bindingComponent, View _root
            , MaterialTextView adapterAbhaServiceAddressTextView, CircularRevealLinearLayout adapterAbhaServiceDataContainer, ShapeableImageView adapterAbhaServiceDataImageView, MaterialTextView adapterAbhaServiceNameTextView, MaterialTextView adapterAbhaServiceNumberTextView, CircularRevealLinearLayout adapterAbhaServiceTextContainer) {
        // Passing 0 gives the parent no observer slots. The six views are stored exactly as given,
        // so a null argument leaves its final field null.
        super(_bindingComponent, _root, 0
                );
        this.adapterAbhaServiceAddressTextView = adapterAbhaServiceAddressTextView;
        this.adapterAbhaServiceDataContainer = adapterAbhaServiceDataContainer;
        this.adapterAbhaServiceDataImageView = adapterAbhaServiceDataImageView;
        this.adapterAbhaServiceNameTextView = adapterAbhaServiceNameTextView;
        this.adapterAbhaServiceNumberTextView = adapterAbhaServiceNumberTextView;
        this.adapterAbhaServiceTextContainer = adapterAbhaServiceTextContainer;
    }

    public final MaterialTextView adapterAbhaServiceAddressTextView;
    public final CircularRevealLinearLayout adapterAbhaServiceDataContainer;
    public final ShapeableImageView adapterAbhaServiceDataImageView;
    public final MaterialTextView adapterAbhaServiceNameTextView;
    public final MaterialTextView adapterAbhaServiceNumberTextView;
    public final CircularRevealLinearLayout adapterAbhaServiceTextContainer;
}
