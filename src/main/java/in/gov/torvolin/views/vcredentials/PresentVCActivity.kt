package `in`.gov.torvolin.views.vcredentials

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.OtpCountdownTimer
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityPresentVcBinding
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel

/**
 * Presents a credential: the verifier scans the QR of "requestUri" until "expiryTime" (the
 * countdown is OtpCountdownTimer screen 9, which dims the QR and shows the expired mark at the end).
 * "titleTxt" is the credential's title.
 */
class PresentVCActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityPresentVcBinding
    lateinit var viewModel: VCredentialsWalletViewModel
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_present_vc)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[VCredentialsWalletViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.titleText.text = intent.getStringExtra("titleTxt") ?: ""
        binding.subtitleText.text = StringResources.translate("Show this QR code to the verifier")
        binding.imageLeft.visibility = View.GONE
        val requestUri = intent.getStringExtra("requestUri") ?: ""
        if (requestUri.isNotEmpty()) binding.imageRight.setImageBitmap(qrBitmap(requestUri, 600))
        val millis = validMillis(intent.getStringExtra("expiryTime") ?: "")
        countDownTimer = OtpCountdownTimer(millis, this).start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /** [expiry]: seconds left, or the moment (epoch seconds or milliseconds) the request ends. */
    private fun validMillis(expiry: String): Long {
        val value = expiry.trim().toLongOrNull() ?: return 0L
        val now = System.currentTimeMillis()
        return when {
            value > 100_000_000_000L -> value - now
            value > 1_000_000_000L -> value * 1000 - now
            else -> value * 1000
        }.coerceAtLeast(0L)
    }

    private fun qrBitmap(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
