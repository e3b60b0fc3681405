/*
 * Abstract base binding for the email result screen that holds nine views handed in by a subclass
 * and declares no bound variables.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailResultBinding extends ViewDataBinding {
    public final android.widget.TextView actionButtonText;
    public final LinearLayout actionButtonLayout;
    public final TextView labelEmail;
    public final TextView labelMessage;
    public final TextView labelSubject;
    public final TextView titleText;
    public final TextView subjectText;
    public final TextView emailText;
    public final TextView messageText;

    public ActivityEmailResultBinding(Object component, View view, TextView titleText,
                                      TextView labelEmail, TextView tvEmail, LinearLayout llActionBtn,
                                      TextView labelSubject, TextView tvSubject, TextView labelMessage,
                                      TextView tvMessage, TextView tvActionBtn) {
        // Passes zero observable local fields, so no registration slots exist for subclasses.
        super(component, view, 0);
        this.titleText = titleText;
        this.labelEmail = labelEmail;
        // The constructor parameters use tv and ll names, and each is stored under the field named
        // for the same view, for example tvEmail in emailText.
        this.emailText = tvEmail;
        this.actionButtonLayout = llActionBtn;
        this.labelSubject = labelSubject;
        this.subjectText = tvSubject;
        this.labelMessage = labelMessage;
        this.messageText = tvMessage;
        this.actionButtonText = tvActionBtn;

    }
}
