package app.support

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.SwitchAccountActivity

/**
 * "Continue" on the switch-account screen's create-new-account sheet (DialogClickListener2 branch 0
 * shows it): closes the sheet and opens the identity screen for the same number and transaction;
 * when the number already has a non-Aadhaar account, that screen offers no second one.
 */
class ClickDispatcher(
    private val activity: SwitchAccountActivity,
    private val number: String,
    private val sTxn: String,
    private val nonAadhaarExists: Boolean,
    private val sheet: BottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        val intent = Intent(activity, EnterIdentityActivity::class.java)
        intent.putExtra("number", number)
        intent.putExtra("sTxn", sTxn)
        intent.putExtra("nonAadhaarUserExist", nonAadhaarExists)
        activity.startActivity(intent)
    }
}
