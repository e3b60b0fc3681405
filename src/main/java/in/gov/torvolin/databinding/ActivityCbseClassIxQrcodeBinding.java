/*
 * A view binding whose getRoot returns null, so callers get no root view from it.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityCbseClassIxQrcodeBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
