/*
 * Holds one Android context, fixed at construction and exposed publicly.
 */
package app.support;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context _applicationContext) {
        this.context = _applicationContext;
    }
}
