/*
 * Item-selection listener shared by two kinds of target, chosen by kind. Kind 0 treats the target
 * as a ListPopupWindow and any other kind as a SearchView. onNothingSelected does nothing for any
 * kind.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, or the cast in onItemSelected throws ClassCastException.
     */
    public SelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAdapterChanged(AdapterView parent) {
    }

    private final void onAdapterCleared(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        switch (this.kind) {
            case 0:
                // Position -1 is AdapterView.INVALID_POSITION; it leaves the list untouched, while
                // any real position un-hides the list selection.
                if (position != -1) {
                    DropDownList dropDown = ((ListPopupWindow) this.target).c;
                    // The popup's drop-down list may be absent, and then nothing happens.
                    if (dropDown != null) {
                        dropDown.setListSelectionHidden(false);
                    }
                }
                break;
            // Every kind other than 0 forwards the selected position to the SearchView.
            default:
                ((SearchView) this.target).n(position);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.kind) {
        }
    }
}
