/*
 * Mutable record grouping a view, a name, captured values, a window id, a transition and an
 * animator.
 */
package app.support;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;

public final class TransitionInfo {
    public View view;
    public String name;
    public CapturedValues values;
    public WindowId windowId;
    public Transition transition;
    public Animator animator;
}
