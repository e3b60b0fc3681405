package `in`.gov.torvolin.views.login

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.support.StringResources
import com.torvolin.android.R

/**
 * "Forgot password" of the mobile sign-in screen: sign-in goes by mobile number and OTP, so the
 * screen tells the user to sign in with an OTP and then set a new PIN, and closes on its button.
 */
class ResetPasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_info)
        findViewById<TextView>(R.id.info_title).text = StringResources.translate("Reset password")
        findViewById<TextView>(R.id.info_message).text =
            StringResources.translate("Sign in with the OTP sent to your mobile number, then set a new PIN")
        findViewById<TextView>(R.id.info_close).setOnClickListener { finish() }
    }
}
