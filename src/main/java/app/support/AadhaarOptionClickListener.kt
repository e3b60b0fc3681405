package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity

/** The PIN screen's Aadhaar options sheet: kind 0 submits the PIN asking for face authentication, kind 1 without. */
class AadhaarOptionClickListener(
    private val activity: EnterSecurityPinActivity,
    private val pin: String,
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.submitPin(activity, pin, if (kind == 0) "Y" else "N")
    }
}
