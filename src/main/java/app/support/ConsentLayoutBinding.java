/*
 * Data binding that holds the consent layout's container and the text views it uses for the
 * loading, empty, error, content, subtitle and footer states.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ConsentLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final TextView contentView;
    public final TextView emptyText;
    public final TextView errorText;
    public final TextView footerText;
    public final TextView loadingView;
    public final TextView subtitle;

    /**
     * The views arrive in a different order from the field declarations, so callers must pass them
     * in this parameter order.
     */
    public ConsentLayoutBinding(DataBindingComponent dataBindingComponent, View view, TextView emptyText, TextView subtitle, LinearLayout container, TextView loadingView, TextView contentView, TextView footerText, TextView errorText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.emptyText = emptyText;
        this.subtitle = subtitle;
        this.container = container;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.footerText = footerText;
        this.errorText = errorText;
    }
}
