/*
 * Holds the eleven views of the link health locker layout as public final fields that the
 * constructor sets once. It binds no variables and observes no values, and a subclass supplies the
 * binding passes.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentLinkHealthLockerBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView aboutHealth;
    public final LinearLayout createHealthIdHolder;
    public final TextView enterHealthId;
    public final EditText healthIdEdit;
    public final TextView healthValidateConsent;
    public final TextView instText;
    public final LinearLayout linearHlCheckbox;
    public final LinearLayout linearHlEdit;
    public final LinearLayout linearHlRequest;
    public final Button sendRequestHl;
    public final TextView validateHealthId;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are taken in the same order the fields are declared. Several arguments share the
     * TextView type, so two swapped arguments would still compile and would only show up as the
     * wrong view in the wrong field.
     */
    public FragmentLinkHealthLockerBinding(Object _bindingComponent, View _root
        , android.widget.TextView aboutHealth
        , android.widget.LinearLayout createHealthIdHolder
        , android.widget.TextView enterHealthId
        , android.widget.EditText healthIdEdit
        , android.widget.TextView healthValidateConsent
        , android.widget.TextView instText
        , android.widget.LinearLayout linearHlCheckbox
        , android.widget.LinearLayout linearHlEdit
        , android.widget.LinearLayout linearHlRequest
        , android.widget.Button sendRequestHl
        , android.widget.TextView validateHealthId
        ) {
        // The 0 tells the base binding to reserve no observed-field slots, which matches a layout
        // whose subclass registers nothing.
        super(_bindingComponent, _root, 0);
        this.aboutHealth = aboutHealth;
        this.createHealthIdHolder = createHealthIdHolder;
        this.enterHealthId = enterHealthId;
        this.healthIdEdit = healthIdEdit;
        this.healthValidateConsent = healthValidateConsent;
        this.instText = instText;
        this.linearHlCheckbox = linearHlCheckbox;
        this.linearHlEdit = linearHlEdit;
        this.linearHlRequest = linearHlRequest;
        this.sendRequestHl = sendRequestHl;
        this.validateHealthId = validateHealthId;
    }

}
