package app.support

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** The search icon of a picker dialog: shows the search box, hides the icon and focuses the box. */
class SearchToggleListener(
    private val container: View,
    private val icon: View,
    private val edit: EditText,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        container.visibility = View.VISIBLE
        icon.visibility = View.GONE
        edit.requestFocus()
        (edit.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }
}
