package `in`.gov.torvolin.views.settings.accsettings

import android.content.Context
import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.PinVisibilityClickListener
import app.support.SecurityCheckActivity
import app.support.SecurityPinChangeBinding
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.viewmodels.SecurityPinEditViewModel

/**
 * Changes the security PIN: the current and the new PIN (each can be shown or hidden), checked
 * and confirmed by PinVisibilityClickListener kind 0; the change itself is TaskRunnable kind 14,
 * its answer ResultHandler kind 20 (which logs the user out to sign in with the new PIN).
 */
class SecurityPinEditActivity : SecurityCheckActivity() {

    lateinit var binding: SecurityPinChangeBinding
    lateinit var viewModel: SecurityPinEditViewModel
    lateinit var progressBar: ContentLoadingProgressBar
    var isOldPinHidden: Boolean = true
    var isNewPinHidden: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecurityPinChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[SecurityPinEditViewModel::class.java]
        progressBar = binding.progressBar
        binding.titleText.text = StringResources.translate("Change Security PIN")
        binding.submitButton.text = StringResources.translate("Submit")
        binding.submitButton.setOnClickListener(PinVisibilityClickListener(this, 0))
        binding.oldPinVisibilityToggle.setOnClickListener(PinVisibilityClickListener(this, 1))
        binding.newPinVisibilityToggle.setOnClickListener(PinVisibilityClickListener(this, 2))
        binding.backImage.setOnClickListener(PinVisibilityClickListener(this, 3))
    }

    fun getActivityContext(): Context = this
}
