package `in`.gov.torvolin.views.profile.sharedprofile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppContext
import app.support.MultiTextWatcher
import app.support.MultiViewAdapter
import app.support.SharedProfileAddEmailBinding
import app.support.SharedProfileEmailClickListener
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.viewmodels.SharedProfileViewModel
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileAddEmailModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The shared profile's last step: the e-mails it goes to are collected (SharedProfileEmailClickListener
 * kind 0) and the profile PDF is generated and sent to them (kind 1; ResultHandler2 closes the
 * screen on success). "request_json" holds the details ticked on the form.
 */
class SharedProfileAddEmailActivity : AppContext() {

    lateinit var binding: SharedProfileAddEmailBinding
    lateinit var viewModel: SharedProfileViewModel
    lateinit var context: AppContext
    val emailList = ArrayList<SharedProfileAddEmailModel>()
    var emailAdapter: MultiViewAdapter? = null
    val jsonArrayEmail = JSONArray()
    var requestJson: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SharedProfileAddEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[SharedProfileViewModel::class.java]
        requestJson = intent.getStringExtra("request_json")?.let { JSONObject(it) } ?: JSONObject()
        binding.emailLabel.text = StringResources.translate("New Email")
        binding.addButton.text = StringResources.translate("Add")
        binding.shareButton.text = StringResources.translate("Share")
        emailAdapter = MultiViewAdapter(emailList, this, this)
        binding.emailList.layoutManager = LinearLayoutManager(this)
        binding.emailList.adapter = emailAdapter
        binding.emailInput.addTextChangedListener(MultiTextWatcher(this, 14))
        binding.addButton.setOnClickListener(SharedProfileEmailClickListener(this, 0))
        binding.shareButton.setOnClickListener(SharedProfileEmailClickListener(this, 1))
        binding.backImage.setOnClickListener(SharedProfileEmailClickListener(this, 2))
    }

    fun setLoading(loading: Boolean) {
        binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
        binding.shareButton.isEnabled = !loading
    }
}
