package `in`.gov.torvolin.views.vcredentials

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.ActivitySelectiveDisclosureBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.DynamicSelectiveDisclosureItemBinding
import app.support.InsetsHelper2
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.switchmaterial.SwitchMaterial
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel

/**
 * Shows one switch row per disclosure pointer of the stored credential and returns the tags of the
 * rows left switched on.
 */
class SelectiveDisclosureActivity : SecurityCheckActivity() {

    lateinit var binding: ActivitySelectiveDisclosureBinding
    private lateinit var viewModel: VcViewModel
    private var credential: VCredentials? = null
    private lateinit var helper: CallbackAdapter
    /**
     * Holds switches in the order their rows were added, which is the order of the returned tags.
     */
    private var switchViews = arrayListOf<SwitchMaterial>()

    private var itemViews = arrayListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectiveDisclosureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val vmFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, vmFactory).get(VcViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val bg = ContextCompat.getDrawable(this, R.drawable.vc_background)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(bg)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.decorView.windowInsetsController
            insetsController?.let {
                InsetsHelper2.configure(it)
            }
        } else {
            window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("Go Back")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        helper = CallbackAdapter(17)
        switchViews = arrayListOf<SwitchMaterial>()
        // The credential is looked up by the "id" extra together with the stored user name, so
        // another user's credential with the same id is not shown.
        AppDatabaseHolder.getDatabase().vCredentialsDao().getVCredentialsFromId(intent.getStringExtra("id") ?: "",DLPreferenceManager.instance.getString("USERNAME","")).observe(this,{
            credential = it

            (intent.getStringArrayListExtra("query")as? ArrayList<VCredentials.Selective>)?.let { original ->
                val current = it?.disclosure?.mapNotNull { it?.pointer }
                // Nothing is added when the credential or its disclosure list is null; null
                // pointers are dropped by mapNotNull.
                current?.forEach { item ->
                    addDisclosureItem(item ?: "",
                        it?.inputDescriptorMap?.get(item) ?:"",
                        original.firstOrNull { it.pointer == item?.replace("$","") }?.credentialId ?: "",it!!)
                }
            }
        })

        // Unchecked rows are left out, so an empty list is returned when every switch is off.
        binding.actionButton.setOnClickListener {
            // Hand back the tags of all switched-on items
            helper.onCompleted(CallbackAdapter.CallbackListener(Activity.RESULT_OK, switchViews.mapNotNull { if (it.isChecked) it.tag as String else null }.toMutableList()))
            finish()
        }
    }

    /**
     * Any failure while building a row is printed and that row is skipped, so the remaining rows
     * still appear.
     */
    private fun addDisclosureItem(key: String,value: String,tag:String,credentials: VCredentials) {
        try {

        val row = DynamicSelectiveDisclosureItemBinding.inflate(LayoutInflater.from(this),
            binding.itemContainer, false)
        // Label is looked up through the reverse key of the field
        val name = EncryptedPreferenceManager.getInstance().getString("rs_${EncryptedPreferenceManager.getInstance().getString("reverse_vc_${key}")}")
        row.labelView.text = name
            var value=value
            // Gender codes are matched case-insensitively: M or Male gives Male, F or Female gives
            // Female, O or T gives Other, and anything else is shown unchanged.
            when (name) {
                "Gender" -> {
                    value = when{
                        value.equals("M", true) -> "Male"
                        value.equals("Male", true) -> "Male"
                        value.equals("F", true) -> "Female"
                        value.equals("Female", true) -> "Female"
                        value.equals("O", true) -> "Other"
                        value.equals("T", true) -> "Other"
                        else -> {
                            value
                        }
                    }
                }
                else -> {
                    value = value
                }
            }
            // Photo rows show a caption naming the credential instead of the raw value.
            if(name=="Photo"){
                row.valueView.text = "Image from ${credentials.credentialName}"
            }

        else{
                row.valueView.text = value
            }
        // Every row starts switched on, so all fields are disclosed unless the user turns some
        // off.
        row.switchView.isChecked=true
            row.switchView.tag=tag
            switchViews.add(row.switchView)
        binding.itemContainer.addView(row.root)
    }catch (ex:Exception){ex.printStackTrace()}
    }



    companion object{
        const val DEFAULT_VALUE=0
    }


}
