package `in`.gov.torvolin.views.consent

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.ConsentSubmitTask
import app.support.MultiViewAdapter
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityUpdateConsentBinding
import `in`.gov.torvolin.viewmodels.MyConsentViewModel
import `in`.gov.torvolin.views.consent.model.Consent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Changes a consent ("consentData"): the permissions it grants (ticked rows) and its end date;
 * ConsentSubmitTask kind 0 sends it and ResultHandler kind 28 returns "update" = "true".
 */
class UpdateConsentActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityUpdateConsentBinding
    lateinit var viewModel: MyConsentViewModel
    lateinit var updateConsentAdapter: MultiViewAdapter
    lateinit var progressBar: CallbackAdapter
    lateinit var context: Context
    var consent: Consent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_consent)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[MyConsentViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        progressBar = CallbackAdapter(17)
        consent = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("consentData", Consent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("consentData")
        }
        binding.titleText.text = consent?.appName ?: ""
        binding.expiryDate.text = consent?.expiryDate ?: ""
        updateConsentAdapter = MultiViewAdapter(this, consent?.activePermissions ?: ArrayList<Any>())
        binding.consentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.consentRecyclerView.adapter = updateConsentAdapter
        binding.expiryLayout.setOnClickListener { pickExpiryDate() }
        binding.actionButton.text = StringResources.translate("Update")
        binding.actionButton.setOnClickListener {
            progressBar.showProgressDialog(this)
            ConsentSubmitTask(this, 0).run()
        }
    }

    /** The consent's new end date, shown as "dd MMM yyyy" (ConsentSubmitTask reads it back). */
    private fun pickExpiryDate() {
        val now = Calendar.getInstance()
        val picker = DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            binding.expiryDate.text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(picked.time)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        picker.datePicker.minDate = now.timeInMillis
        picker.show()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val The = 0
    }
}
