/*
 * Handles clicks on the login/signup screen according to actionType. 0 switches the password field
 * between visible and masked digits, 1 finishes the activity, and 2 opens the terms page in
 * ResourcesWebViewActivity. Any other value opens an external link in a viewer app, or shows a
 * toast when no usable network is found.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.torvolin.android.R
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity

/**
 * actionType is fixed when the handler is built, so each button needs its own instance.
 */
class LoginClickHandler(
    val activity: LoginSignupActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> { // Password toggle
                // When the flag is true, the field shows plain digits and the flag is cleared;
                // when it is false, the field is masked and the flag is set.
                if (activity.passwordVisible) {
                    activity.binding.passwordToggle.setImageResource(R.drawable.icon_eye_open)
                    activity.binding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.passwordVisible = false
                } else {
                    activity.binding.passwordToggle.setImageResource(R.drawable.icon_eye_closed)
                    // Adding the password variation masks the digits while keeping the numeric
                    // keypad.
                    activity.binding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.passwordVisible = true
                }
                // Moves the cursor back to the end of the text after the input type changes.
                activity.binding.passwordInput.setSelection(activity.binding.passwordInput.text.toString().length)
            }
            1 -> { // Back / finish
                activity.finish()
            }
            2 -> { // Terms & Conditions
                // The URL and translated title travel to the web view activity as the APP_ROOT_URL
                // and APP_TITLE extras.
                val url = ApiEndpoints.termsUrl
                val title = StringResources.translate("Terms & Conditions")
                try {
                    val intent = Intent(activity, ResourcesWebViewActivity::class.java)
                    intent.putExtra("APP_ROOT_URL", url)
                    intent.putExtra("APP_TITLE", title)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> { // Opens the external link only on a validated internet connection
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Null when there is no default network, which leads straight to the toast.
                val network = cm.activeNetwork
                if (network != null) {
                    val caps = cm.getNetworkCapabilities(network)
                    // Both capabilities are required: a network that is connected but not
                    // validated still leads to the toast.
                    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(ApiEndpoints.externalLinkUrl)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                }
                // Reached when there is no active network, no capabilities, or a capability is
                // missing.
                Toast.makeText(activity, StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
            }
        }
    }
}
