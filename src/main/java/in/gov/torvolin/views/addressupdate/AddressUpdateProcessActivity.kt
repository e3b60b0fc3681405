package `in`.gov.torvolin.views.addressupdate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.DispatchRunnable4
import app.support.ResourceObserver
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAddressUpdateProcessBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.AddressUpdateViewModel
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateProcessModel
import org.json.JSONObject

/**
 * Updates the address on document "uri" to the user's Aadhaar address: the details are read
 * (ResourceObserver kind 0 -> onProcessResponse), and with the consent box ticked the OTP is
 * asked for (DispatchRunnable4 kind 0; ResourceObserver kind 1 opens the OTP screen).
 */
class AddressUpdateProcessActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAddressUpdateProcessBinding
    lateinit var viewModel: AddressUpdateViewModel
    lateinit var currentActivity: Context
    var uri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_update_process)
        currentActivity = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AddressUpdateViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        uri = intent.getStringExtra("uri") ?: ""
        binding.checkBox.text = StringResources.translate("I agree to update the address on this document with my Aadhaar address.")
        binding.retryButton.text = StringResources.translate("Update Address")
        findViewById<TextView>(R.id.currentAddressTitleText)?.text = StringResources.translate("Current Address")
        findViewById<TextView>(R.id.docNumberTitleText)?.text = StringResources.translate("Document Number")
        findViewById<TextView>(R.id.updateAddressTitleText)?.text = StringResources.translate("Updated Address (from Aadhaar)")
        findViewById<TextView>(R.id.docNumberTitleText2)?.text = StringResources.translate("Document Number")
        binding.retryButton.setOnClickListener {
            if (binding.checkBox.isChecked) {
                DispatchRunnable4(this, 0).run()
            } else {
                ToastUtils.showToast(this, StringResources.translate("Please give your consent to continue"))
            }
        }
        loadDetails()
    }

    fun getActivityContext(): Context = this

    private fun loadDetails() {
        onRequestFailed(false, false)
        binding.progressBinding?.root?.visibility = View.VISIBLE
        val prefs = DLPreferenceManager.instance
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "content-type" to "application/json",
            "jtoken" to token,
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "Authorization" to "Bearer $token"
        )
        viewModel.getDocDetails(ApiEndpoints.addressDetailsUrl, JSONObject().put("uri", uri).toString(), headers).observe(this, ResourceObserver(this, 0))
    }

    /** The document's details: its number, the address on it and the Aadhaar address it will take. */
    fun onProcessResponse(model: AddressUpdateProcessModel?) {
        binding.progressBinding?.root?.visibility = View.GONE
        binding.nestedScrollView.visibility = View.VISIBLE
        findViewById<TextView>(R.id.docNumberText)?.text = model?.docNumber ?: ""
        findViewById<TextView>(R.id.currentAddressText)?.text = model?.address ?: ""
        findViewById<TextView>(R.id.docNumberText2)?.text = model?.docNumber ?: ""
        findViewById<TextView>(R.id.updateAddressText)?.text = model?.aadhaarAddress ?: ""
        if (!model?.uri.isNullOrEmpty()) uri = model?.uri ?: uri
    }

    /** [showRetry]: the retry view replaces the content; [hideContent] hides the details too. */
    fun onRequestFailed(showRetry: Boolean, hideContent: Boolean) {
        binding.progressBinding?.root?.visibility = View.GONE
        binding.retryLayout?.root?.visibility = if (showRetry) View.VISIBLE else View.GONE
        binding.retryLayout?.root?.setOnClickListener { loadDetails() }
        binding.nestedScrollView.visibility = if (hideContent) View.GONE else View.VISIBLE
    }

    companion object {
        const val instanceFlag = 0
        const val stable = 0
    }
}
