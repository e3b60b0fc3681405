package app.support

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity

/**
 * The two cards of the Aadhaar sign-up sheet: mode 0 asks for the Aadhaar OTP of a new account,
 * mode 1 goes on with face authentication (its info screen checks for the face app). The sheet
 * closes either way.
 */
class AadhaarAuthOptionListener(
    private val activity: LoginSignupActivity,
    private val number: String?,
    private val loginType: String?,
    private val sTxn: String,
    private val sheet: BottomSheetDialog,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        if (mode == 0) {
            LoginFlowHelper.startSignup(activity, activity.progressBar, activity.viewModel, activity, number, loginType, sTxn)
        } else {
            val intent = Intent(activity, AadhaarFaceAuthInfoActivity::class.java)
            intent.putExtra("flowFrom", "aadhaarSignup")
            intent.putExtra("number", number)
            intent.putExtra("loginType", loginType)
            intent.putExtra("sTxn", sTxn)
            activity.startActivity(intent)
        }
    }
}
