package `in`.gov.torvolin.views.qrcode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ObserverAdapter
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import app.support.VcResultHandler
import com.google.android.material.snackbar.Snackbar
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityVcScannedResultBinding
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * A scanned verifiable-credential link ("url"): the issuer list is read (VcResultHandler kind 1,
 * applyIssuerList), then the credential is verified (kind 0, renderCredential) and its subject's
 * fields are listed with the issuer's name.
 */
class VCScannedResultActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityVcScannedResultBinding
    lateinit var viewModel: VCredentialsWalletViewModel
    var url: String = ""
    /** Issuer id to issuer name, from the issuer list. */
    val issuers = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vc_scanned_result)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[VCredentialsWalletViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        url = intent.getStringExtra("url") ?: ""
        binding.titleText.text = StringResources.translate("Verifiable Credential")
        loadIssuers()
    }

    private fun loadIssuers() {
        binding.progressBarLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        viewModel.getIssuerList(ApiEndpoints.ISSUER_LIST).observe(this, ObserverAdapter(VcResultHandler(this, 1), 0))
    }

    /** [json]: the issuers (an array, or an object with "issuers"); then the credential is verified. */
    fun applyIssuerList(json: String) {
        try {
            val list = if (json.trim().startsWith("[")) JSONArray(json) else JSONObject(json).optJSONArray("issuers") ?: JSONArray()
            for (i in 0 until list.length()) {
                val issuer = list.optJSONObject(i) ?: continue
                issuers[issuer.optString("id", issuer.optString("orgid"))] = issuer.optString("name")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.verifyVc(ApiEndpoints.verifyVcUrl, url).observe(this, ObserverAdapter(VcResultHandler(this, 0), 0))
    }

    /** [body]: the verified credential (JSON); its subject's fields become rows. */
    fun renderCredential(body: String) {
        binding.progressBarLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.dynamicLayout1.removeAllViews()
        try {
            val credential = JSONObject(body)
            val issuer = credential.opt("issuer")
            val issuerId = if (issuer is JSONObject) issuer.optString("id", issuer.optString("name")) else issuer?.toString() ?: ""
            binding.subtitleText.text = issuers[issuerId] ?: issuerId
            binding.descriptionText.text = credential.optJSONArray("type")?.let { types ->
                (0 until types.length()).map { types.optString(it) }.lastOrNull { it != "VerifiableCredential" }
            } ?: ""
            val subject = credential.optJSONObject("credentialSubject") ?: credential
            for (key in subject.keys()) {
                val row = TextView(this)
                row.text = StringResources.translate(key) + ": " + subject.opt(key)
                row.setTextColor(getColor(android.R.color.black))
                binding.dynamicLayout1.addView(row)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showRetrySnackbar()
        }
    }

    /** A failed check: the snackbar's Retry starts over. */
    fun showRetrySnackbar() {
        binding.progressBarLayout.visibility = View.GONE
        Snackbar.make(binding.root, StringResources.translate("Oops,something went wrong. Please try again."), Snackbar.LENGTH_INDEFINITE)
            .setAction(StringResources.translate("Retry")) { loadIssuers() }
            .show()
    }

    companion object {
        const val defaultCode = 0
    }
}
