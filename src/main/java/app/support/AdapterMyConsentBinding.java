/*
 * Holds direct references to the views of one list-row layout, so adapter code can fill those
 * views without looking them up by id. A concrete subclass passes every view into the constructor,
 * which stores each one in a public final field. Nothing in this class reads or changes the views
 * afterwards.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterMyConsentBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below rather than where it is declared. Nothing else in this
     * class reads it.
     */
    public static final int DEFAULT_VALUE;
    public final TextView amountText;
    public final LinearLayout actionContainer;
    public final TextView dateText;
    public final LinearLayout detailsContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout headerContainer;
    public final ImageView imageView;
    public final RecyclerView itemsList;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView referenceText;
    public final LinearLayout rowContainer;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: actionContainer comes after
     * footerContainer and before itemsList. A subclass must pass views in exactly this sequence.
     * If two LinearLayouts are swapped, each lands in the wrong field, and the compiler cannot
     * catch it because the types match.
     */
    public AdapterMyConsentBinding(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final ImageView imageView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView valueText,
            final TextView labelText,
            final TextView amountText,
            final LinearLayout rowContainer,
            final LinearLayout detailsContainer,
            final LinearLayout headerContainer,
            final LinearLayout footerContainer,
            final LinearLayout actionContainer,
            final RecyclerView itemsList,
            final TextView dateText,
            final TextView referenceText,
            final TextView summaryText,
            final TextView statusText,
            final TextView noteText,
            final TextView totalText) {
        // A local field count of zero means the base binding tracks no observable fields of its
        // own for this layout.
        super(_bindingComponent, _root, 0 /* localFieldCount */);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.rowContainer = rowContainer;
        this.detailsContainer = detailsContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.itemsList = itemsList;
        this.dateText = dateText;
        this.referenceText = referenceText;
        // This is assigned out of declaration order but by name, so each field still gets its
        // matching parameter.
        this.actionContainer = actionContainer;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.totalText = totalText;
    }
}
