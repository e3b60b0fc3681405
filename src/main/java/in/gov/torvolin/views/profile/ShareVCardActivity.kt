package `in`.gov.torvolin.views.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LambdaObserver
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityShareVcardBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.ProfileViewModel

/**
 * The True ID card: the user's name and a QR code of a fresh share token. The token answer goes
 * to ResultHandler kind 23, which draws the code, retries a 401 up to twice (generateQrToken) and
 * then shows the share row.
 */
class ShareVCardActivity : SecurityCheckActivity() {
    lateinit var binding: ActivityShareVcardBinding
    lateinit var viewModel: ProfileViewModel
    var retryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_vcard)
        viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())),
        )[ProfileViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.nameView.text = DLPreferenceManager.instance.getString("FULL_NAME", "")
        // The share row shows once the token answer has been handled.
        binding.thirdLayout.visibility = View.GONE
        generateQrToken()
    }

    /** Asks the server for a new QR token for the signed-in user. */
    fun generateQrToken() {
        val prefs = DLPreferenceManager.instance
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "content-type" to "application/x-www-form-urlencoded",
            "jtoken" to token,
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "Authorization" to "Bearer $token",
        )
        ToastUtils.showProgress(this)
        viewModel.generateQRToken(ApiEndpoints.QR_CODE_URL, headers)
            .observe(this, LambdaObserver(ResultHandler(this, 23), 23))
    }
}
