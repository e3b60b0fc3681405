/*
 * Routes focus changes to one of three behaviours picked by kind, and casts target to the type
 * that behaviour needs. Kind 0 re-animates a clear-text end icon. Kind 1 hides the soft keyboard
 * once no edit text in a group holds focus. Any other kind updates a dropdown icon delegate.
 */
package app.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ClearTextIconDelegate clearTextIconDelegate = (ClearTextIconDelegate) obj;
                clearTextIconDelegate.animateEndIcon(clearTextIconDelegate.shouldShowEndIcon());
                return;
            case 1:
                EditText[] editTextArr = (EditText[]) obj;
                // If any field in the group still has focus, focus only moved inside the group, so
                // the keyboard stays up.
                for (EditText editText : editTextArr) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                InputMethodManager inputMethodManager = ContextHelper.getSystemService(view.getContext(), InputMethodManager.class);
                // The service can be null, so the keyboard is hidden only when it exists.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) obj;
                dropdownIconDelegate.editTextHasFocus = hasFocus;
                dropdownIconDelegate.refreshIconState();
                // Gaining focus keeps the current state; losing it also unchecks the end icon and
                // clears popupDirty.
                if (hasFocus) {
                    return;
                }
                dropdownIconDelegate.setEndIconChecked(false);
                dropdownIconDelegate.popupDirty = false;
                return;
        }
    }
}
