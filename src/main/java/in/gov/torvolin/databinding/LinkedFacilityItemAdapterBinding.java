/*
 * Base data binding for a row that stores two CircularRevealLinearLayouts and two
 * MaterialTextViews and exposes each of them under a second field name.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LinkedFacilityItemAdapterBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, so the binding observes no fields.
     */
    public static final int DEFAULT_INDEX = 0;

    public final CircularRevealLinearLayout contentLayout;
    public final MaterialTextView hipNameText;
    public final MaterialTextView hipTypeText;
    public final CircularRevealLinearLayout textLayout;

    /** The same views under the names the linked-facility adapter uses. */
    public final MaterialTextView hipName;
    public final MaterialTextView hipType;
    public final CircularRevealLinearLayout expandableLayout;
    public final CircularRevealLinearLayout mainLayout;


    public LinkedFacilityItemAdapterBinding(Object obj, View view, CircularRevealLinearLayout contentLayout,
                                            MaterialTextView hipNameText, MaterialTextView hipTypeText, CircularRevealLinearLayout textLayout) {
        super(obj, view, DEFAULT_INDEX);
        this.contentLayout = contentLayout;
        this.hipNameText = hipNameText;
        this.hipTypeText = hipTypeText;
        this.textLayout = textLayout;
        // Each alias is assigned the very same object as its partner, so hipName and hipNameText,
        // hipType and hipTypeText, expandableLayout and contentLayout, and mainLayout and
        // textLayout are interchangeable; a null argument leaves both names null.
        this.hipName = hipNameText;
        this.hipType = hipTypeText;
        this.expandableLayout = contentLayout;
        this.mainLayout = textLayout;
    }
}
