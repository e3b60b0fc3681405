/*
 * Base data binding for a verify screen that holds a reveal layout and two text views. It passes 0
 * to ViewDataBinding as its count of locally observed fields.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class VerifyBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDES = 0;
    public final CircularRevealLinearLayout readTextLayout;
    public final MaterialTextView dynamicMessage;
    public final MaterialTextView verifyTitle;

    /**
     * The parameters come in a different order from the fields, and each field takes the parameter
     * with the same name.
     */
    public VerifyBindingBase(View view, DataBindingComponent component, CircularRevealLinearLayout readTextLayout, MaterialTextView verifyTitle, MaterialTextView dynamicMessage) {
        super(component, view, 0);
        this.verifyTitle = verifyTitle;
        this.dynamicMessage = dynamicMessage;
        this.readTextLayout = readTextLayout;
    }
}
