/*
 * Declares the fields of a data binding for a row with a CircularRevealLinearLayout container and
 * two MaterialTextViews, each set once by the constructor.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class HipProviderAdapterBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CircularRevealLinearLayout dataContainer;
    public final MaterialTextView idText;
    public final MaterialTextView nameText;

    public HipProviderAdapterBinding(View view, CircularRevealLinearLayout dataContainer, MaterialTextView idText,
                                     MaterialTextView nameText, Object obj) {
        // DEFAULT_INDEX goes to ViewDataBinding as the local field count, so this binding has no
        // observable field slots.
        super(obj, view, DEFAULT_INDEX);
        this.dataContainer = dataContainer;
        this.idText = idText;
        this.nameText = nameText;
    }
}
