/*
 * Maps a view's local bounds into the coordinate space of an ancestor ViewGroup. On the way up it
 * applies each view's position, each parent's scroll and any non-identity transform, then rounds
 * to whole pixels. One Matrix and one RectF are kept per thread and reused across calls.
 */
package app.support;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewBoundsUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void computeBoundsInGroup(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            matrix.reset();
        }
        concatMatrixToGroup(viewGroup, view, matrix);
        ThreadLocal threadLocal2 = rectFCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds half up for positive values, so 10.4 gives 10 and
        // 10.5 gives 11. Negative values truncate toward zero, so -2.3 becomes -1.8 and then -1.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void concatMatrixToGroup(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at viewGroup or at a parent that is not a View. If viewGroup is not an
        // ancestor, the mapping runs to the top of the hierarchy.
        if ((parent instanceof View) && parent != viewGroup) {
            View parentView = (View) parent;
            concatMatrixToGroup(viewGroup, parentView, matrix);
            // Pre-translating after the recursive call applies the parent's scroll inside the
            // parent's own transform, with the child's offset applied after it.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
