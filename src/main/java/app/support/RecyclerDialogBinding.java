/*
 * Abstract data-binding class holding typed references to a dialog layout's views: a check box, an
 * image, two linear layouts, a RecyclerView and a title text. Subclasses hand each view to the
 * constructor, which stores it in a final field.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDialogBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView imageView;
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerDialogBinding(DataBindingComponent bindingComponent,
                                 View root, CheckBox checkBox, ImageView imageView,
                                 LinearLayout container, LinearLayout contentLayout,
                                 RecyclerView recyclerView, TextView titleText) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static final int NO_ID;

    static {
        // NO_ID is fixed at 0 here.
        NO_ID = 0;
    }

}
