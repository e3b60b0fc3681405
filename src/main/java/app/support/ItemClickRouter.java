/*
 * An item-click listener that sends a dropdown selection to one of three targets, chosen by the
 * variant given at construction. Variant 0 selects the position on the target's list, re-performs
 * the click there and dismisses the target. Variant 1 writes the chosen item's text into a
 * Material auto-complete field, re-dispatches the click to that field's listener and closes its
 * popup. Any other variant hands the position to a SearchView.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickRouter implements AdapterView.OnItemClickListener {
    public final int variant;
    public final Object target;

    public ItemClickRouter(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.variant) {
            case 0:
                androidx.appcompat.widget.h dropdown = (androidx.appcompat.widget.h) this.target;
                AdapterView dropDownListView = dropdown.V;
                dropDownListView.setSelection(position);
                // The click is re-performed only when that list has its own listener.
                if (dropDownListView.getOnItemClickListener() != null) {
                    dropDownListView.performItemClick(view, position, dropdown.N.getItemId(position));
                }
                dropdown.dismiss();
                return;
            case 1:
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) this.target;
                ListPopupWindow popup = materialAutoCompleteTextView.e;
                // A negative position means the click did not come from a row, so the popup's
                // current selection is used instead, or null when the popup is not showing.
                materialAutoCompleteTextView.setText(MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, position < 0 ? !popup.L.isShowing() ? null : popup.c.getSelectedItem() : materialAutoCompleteTextView.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // If the view is missing or the position is negative, view, position and id
                    // are taken from the popup's selection; when the popup is hidden they become
                    // null, -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = !popup.L.isShowing() ? null : popup.c.getSelectedView();
                        position = !popup.L.isShowing() ? -1 : popup.c.getSelectedItemPosition();
                        id = !popup.L.isShowing() ? Long.MIN_VALUE : popup.c.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(popup.c, view, position, id);
                }
                // The popup closes whether or not a listener was set.
                popup.dismiss();
                return;
            default:
                ((SearchView) this.target).m(position);
                return;
        }
    }
}
