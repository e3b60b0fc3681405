/*
 * View binding that holds only the root view passed to bind, which does no child lookup and so
 * never fails on a missing id.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PagerRow1Binding implements ViewBinding {
    private final View rootView;

    private PagerRow1Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PagerRow1Binding bind(View rootView) {
        return new PagerRow1Binding(rootView);
    }
}
