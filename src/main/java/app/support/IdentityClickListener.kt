package app.support

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.torvolin.android.R
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.EnterUserDetailsActivity
import `in`.gov.torvolin.views.login.verifyAddMobileDialogFragment

/**
 * The identity screen's buttons: kind 0 (submit) checks the Aadhaar number or VID and offers face
 * or OTP verification (EnterIdentityClickListener), kind 1 (link) goes on without Aadhaar to the
 * user details, kind 2 (help) explains the screen, kind 3 (toolbar) goes back.
 */
class IdentityClickListener(private val activity: EnterIdentityActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val input = activity.binding.inputField.text.toString().trim()
                if (!input.matches(Regex("[2-9][0-9]{11}|[0-9]{16}"))) {
                    ToastUtils.showMessage(activity, StringResources.translate("Please enter a valid Aadhaar number or VID"))
                    return
                }
                val sheet = BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
                sheet.setContentView(R.layout.aadhaar_auth_option_bottom_sheet)
                sheet.findViewById<TextView>(R.id.tv_title)?.text = StringResources.translate("Continue with")
                sheet.findViewById<TextView>(R.id.tv_face)?.text = StringResources.translate("Aadhaar Face Authentication")
                sheet.findViewById<TextView>(R.id.tv_otp)?.text = StringResources.translate("Aadhaar OTP")
                sheet.show()
                sheet.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { sheet.dismiss() }
                sheet.findViewById<MaterialCardView>(R.id.cv_face)
                    ?.setOnClickListener(EnterIdentityClickListener(activity, input, activity.sTxn, sheet, 0))
                sheet.findViewById<MaterialCardView>(R.id.cv_otp)
                    ?.setOnClickListener(EnterIdentityClickListener(activity, input, activity.sTxn, sheet, 1))
            }
            1 -> {
                val intent = Intent(activity, EnterUserDetailsActivity::class.java)
                intent.putExtra("number", activity.mobileNumber)
                intent.putExtra("sTxn", activity.sTxn)
                activity.startActivity(intent)
            }
            2 -> verifyAddMobileDialogFragment(
                activity,
                StringResources.translate("Verify who you are with your Aadhaar number or VID, by face or by OTP."),
                StringResources.translate("Verify identity"),
                StringResources.translate("OK"),
            )
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
