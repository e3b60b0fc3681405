/*
 * Abstract data-binding base that exposes a circular-reveal layout, an action button and a message
 * text view as final fields. A generated subclass supplies these views from the inflated layout.
 * The class adds no binding logic of its own.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RevealMessageBinding extends ViewDataBinding {
    public final CircularRevealLinearLayout circularLayout;
    public final MaterialButton actionButton;
    public final MaterialTextView messageText;

    /**
     * Keeps the views exactly as passed in, with no null checks.
     */
    public RevealMessageBinding(DataBindingComponent dataBindingComponent, View view, CircularRevealLinearLayout circularRevealLinearLayout, MaterialButton materialButton, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, 3);
        this.circularLayout = circularRevealLinearLayout;
        this.actionButton = materialButton;
        this.messageText = materialTextView;
    }
}
