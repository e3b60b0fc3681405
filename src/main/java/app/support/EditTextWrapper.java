/*
 * Wraps an EditText by building one EditTextState for it at construction.
 */
package app.support;

import android.widget.EditText;

public final class EditTextWrapper {
    public final EditTextState fieldState;

    public EditTextWrapper(EditText editText) {
        this.fieldState = new EditTextState(editText);
    }
}
