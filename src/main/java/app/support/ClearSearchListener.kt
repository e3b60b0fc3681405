package app.support

import android.view.View
import android.widget.EditText

/** The clear icon of a picker dialog's search box: empties the box, so the full list shows again. */
class ClearSearchListener(private val edit: EditText, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        edit.setText("")
    }
}
