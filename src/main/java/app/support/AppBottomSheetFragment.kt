package app.support

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheets: a material bottom-sheet dialog whose theme the sheet picks; when
 * [expanded] it opens fully expanded rather than peeking.
 */
open class AppBottomSheetFragment : BottomSheetDialogFragment() {
    var expanded: Boolean = false

    fun setDialogTheme(theme: Int) {
        setStyle(STYLE_NORMAL, theme)
    }

    fun showSheet(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        if (expanded) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
