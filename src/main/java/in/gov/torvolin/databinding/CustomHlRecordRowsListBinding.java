/*
 * Holds the root view handed to the public constructor and returns it unchanged; no child views
 * are bound here.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlRecordRowsListBinding implements ViewBinding {
    private final View rootView;

    public CustomHlRecordRowsListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
