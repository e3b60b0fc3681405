package `in`.gov.torvolin.qrscanner

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityPreScanBinding
import `in`.gov.torvolin.qrscanner.viewmodel.PreScanViewModel
import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity

/**
 * The QR scanner's start screen (home's scanner tile, the menu's scan entry): what the scanner
 * reads, and the button that opens it (QrScannerMLActivity).
 */
class PreScanActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityPreScanBinding
    lateinit var viewModel: PreScanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_scan)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[PreScanViewModel::class.java]
        viewModel.headerLabel.value = StringResources.translate("Scan QR Code")
        viewModel.firstLabel.value = StringResources.translate("Scan the QR code printed on a document to check it.")
        viewModel.secondLabel.value = StringResources.translate("Links, e-mail, SMS, Wi-Fi, contacts and events open in their own screen.")
        viewModel.thirdLabel.value = StringResources.translate("You can also pick a picture of a QR code from the gallery.")
        viewModel.fourthLabel.value = StringResources.translate("Hold the QR code inside the frame.")
        viewModel.buttonLabel.value = StringResources.translate("Scan Now")
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.appToolbar.applicationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appToolbar.applicationToolbar.setNavigationOnClickListener { finish() }
        binding.actionButton.setOnClickListener {
            startActivity(Intent(this, QrScannerMLActivity::class.java))
        }
    }
}
