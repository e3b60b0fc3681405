/*
 * Abstract data-binding base that holds fifteen public final view references, fourteen TextViews
 * and one LinearLayout. A subclass constructor supplies them, and they stay fixed for the object's
 * life. It adds no binding logic; subclasses inherit these fields and the ViewDataBinding
 * lifecycle.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final TextView detailView;
    public final TextView statusView;
    public final LinearLayout containerLayout;
    public final TextView valueView;
    public final TextView counterView;
    public final TextView priceView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView locationView;
    public final TextView noteView;

    /**
     * Arguments are stored in order with no null checks, so a view absent from the layout leaves
     * its field null.
     */
    public AbstractTextViewBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView, TextView descriptionView, TextView footerView, TextView detailView, TextView statusView, LinearLayout containerLayout, TextView valueView, TextView counterView, TextView priceView, TextView amountView, TextView dateView, TextView timeView, TextView locationView, TextView noteView) {
        // The zero given to ViewDataBinding is the count of observable local fields, so this base
        // registers no live-data listeners of its own.
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.containerLayout = containerLayout;
        this.valueView = valueView;
        this.counterView = counterView;
        this.priceView = priceView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.noteView = noteView;
    }
}
