/*
 * Static wrappers that forward layout suppression and child drawing-order queries straight to the
 * given ViewGroup; DoNotInline keeps each call in its own method.
 */
package app.support;

import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

public abstract class ViewGroupCompatImpl
{
    @DoNotInline
    public static void setSuppressLayout(ViewGroup group, boolean suppress)
    {
        group.suppressLayout(suppress);
    }

    @DoNotInline
    public static int getChildDrawingOrder(ViewGroup group, int drawingPosition)
    {
        return group.getChildDrawingOrder(drawingPosition);
    }
}
