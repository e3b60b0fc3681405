package app.support

import android.content.Intent
import android.view.View
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.SwitchAccountActivity
import kotlin.jvm.internal.Ref

/**
 * "Add account" on the switch-account screen: opens the identity screen for the same number and
 * transaction; when the number already has a non-Aadhaar account, that screen offers no second one.
 */
class AddAccountClickListener(
    private val activity: SwitchAccountActivity,
    private val number: String,
    private val sTxn: String,
    private val nonAadhaarExists: Ref.BooleanRef,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, EnterIdentityActivity::class.java)
        intent.putExtra("number", number)
        intent.putExtra("sTxn", sTxn)
        intent.putExtra("nonAadhaarUserExist", nonAadhaarExists.element)
        activity.startActivity(intent)
    }
}
