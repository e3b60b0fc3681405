package `in`.gov.torvolin.views.pulldoc.listner

import android.view.View

/**
 * Told which option of a cascading drop-down the user picked: the field [view] it fills, the
 * option's name and code, and the field's cascade level [cddValue].
 */
interface SelectedCascadingDataListener {
    fun onCascadingDataSelected(view: View, name: String, code: String, cddValue: String)
}
