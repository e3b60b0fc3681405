package app.support

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheets: a material bottom-sheet dialog whose theme the sheet picks. */
open class AppBottomSheetFragment : BottomSheetDialogFragment() {
    fun setDialogTheme(theme: Int) {
        setStyle(STYLE_NORMAL, theme)
    }
}
