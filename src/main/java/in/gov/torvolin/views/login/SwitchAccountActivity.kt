/*
 * Opens an account-switching screen and, from onCreate, immediately asks the switch-account
 * endpoint for the accounts tied to the stored mobile number. It shows a loader while the request
 * runs. The request carries device info plus the mobile number as a JSON body, a freshly built
 * transaction id and a SHA-256 digest of the body in its headers. The result from the view model
 * is observed with the activity's lifecycle and passed to a ResponseHandler2 that also receives
 * the mobile number.
 */
package `in`.gov.torvolin.views.login

import app.support.ObserverAdapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.CodeUtils
import app.support.TorvolinViewModelFactory
import app.support.MultiTypeAdapter2
import app.support.NavigationClickListener
import app.support.ResponseHandler2
import app.support.SecurityCheckActivity
import app.support.ApiServices
import app.support.SwitchAccountBinding

import com.torvolin.android.R

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel

import java.security.MessageDigest
import java.util.HashMap

import org.json.JSONObject

class SwitchAccountActivity : SecurityCheckActivity() {
    lateinit var binding: SwitchAccountBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var accountAdapter: MultiTypeAdapter2


    companion object {
        private const val DEFAULT_VALUE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_account)
        Common.hideKeyboardOnTouch(this, binding.parent)

        viewModel = ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[LoginViewModel::class.java]
        binding.viewModel = viewModel

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        supportActionBar!!.title = null
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener(NavigationClickListener(this, 4))


        // An absent number yields "", and the request is still sent.
        val mobile = DLPreferenceManager.instance.getString("MOBILE_NO", "")
        // onCreate never reverses these two visibilities itself.
        binding.loader.visibility = View.VISIBLE
        binding.accountsLayout.visibility = View.GONE

        // Transaction id: the current time prefixed five times with a 10-character code.
        var sTxnId = (System.currentTimeMillis().toString() + "")
        // The range 0..4 is inclusive, so five pieces are prepended; with a 13-digit millisecond
        // timestamp the id is 5 × 10 + 13 = 63 characters.
        for (i in 0..4) {
            sTxnId = CodeUtils.randomString(10) + sTxnId
        }

        // The device-info object is the base body, and the mobile number is added to it.
        val json: JSONObject = Common.buildDeviceInfo(this)

        val url = ApiEndpoints.SWITCH_ACCOUNT_URL

        // put replaces any mobile_number key already in the device info.
        json.put("mobile_number", mobile)
        json.toString()

        // SHA-256 hex digest of the request body, sent as the hash and X-VALUE headers.
        val body = json.toString()
        // Each byte becomes two lowercase hex digits, with negative bytes wrapping, so -1 gives
        // "ff" and the 32-byte digest gives 64 characters; an empty body or a thrown exception
        // leaves the hash as "".
        val hash = try {
            if (body.isNotEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.digest(body.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }

        DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        // Sent as device-security-id; "" when nothing is stored.
        val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        DLPreferenceManager.instance.getString("ENC_USERNAME", "")
        DLPreferenceManager.instance.getString("ENC_PASSWORD", "")

        // The same id goes into both uniqueTxn and txn, and the same digest into both hash and
        // X-VALUE.
        val headers = HashMap<String, String>()
        headers["hash"] = hash
        headers["uniqueTxn"] = sTxnId
        headers["content-type"] = "text/plain"
        headers["X-VALUE"] = hash
        headers["txn"] = sTxnId
        headers["device-security-id"] = deviceId
        headers["source"] = "M"

        // The body passed here is the same string that was hashed above, so the hash headers match
        // it.
        val live = viewModel.loginSignUpCommonRequest(url, json.toString(), sTxnId, headers)


        // The activity is passed twice, with code 11, along with the mobile number used in the
        // request.
        val handler = ResponseHandler2(this, 11, this, mobile)

        // Using the activity as lifecycle owner means updates arrive only while it is active and
        // stop once it is destroyed.
        live.observe(
            this,
            ObserverAdapter(handler, 13))
    }
}
