package `in`.gov.torvolin.views.pulldoc.listner

import android.view.View

/**
 * The pull screens' name for [SelectedCascadingDataListener]: one screen overrides [onItemClick],
 * the other [onCascadingDataSelected]; each reaches the one the screen overrides.
 */
interface ItemClickListener : SelectedCascadingDataListener {
    fun onItemClick(view: View, name: String, code: String, cddValue: String): Unit =
        onCascadingDataSelected(view, name, code, cddValue)

    override fun onCascadingDataSelected(view: View, name: String, code: String, cddValue: String): Unit =
        onItemClick(view, name, code, cddValue)
}
