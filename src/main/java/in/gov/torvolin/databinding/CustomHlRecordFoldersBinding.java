/*
 * Keeps one root view from its constructor and returns it from getRoot, with no child fields to
 * resolve.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlRecordFoldersBinding implements ViewBinding {
    private final View rootView;

    public CustomHlRecordFoldersBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
