package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The authenticator screen's help sheet: it stays on screen; a drag down that would hide it leaves it collapsed. */
class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
