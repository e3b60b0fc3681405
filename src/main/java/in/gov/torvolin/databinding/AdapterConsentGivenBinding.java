/*
 * Declares final references to a consent item's image, title and subject text views, stored as
 * passed by the constructor. The parent has 0 observable fields to track.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterConsentGivenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterConsentGivenBinding(Object _bindingComponent, View _root
            , ImageView consentImage, TextView consentTitle, TextView tvConsentSubject) {
        // With no tracked fields, these views change only when code holding the binding writes to
        // them.
        super(_bindingComponent, _root, 0
                );
        this.consentImage = consentImage;
        this.consentTitle = consentTitle;
        this.tvConsentSubject = tvConsentSubject;
    }

    public final ImageView consentImage;
    public final TextView consentTitle;
    public final TextView tvConsentSubject;
}
