/*
 * Shows a stored credential's fields as read-only label and value rows in two lists, the second of
 * which can also hold a creation-date row. onCreate loads the credential for the intent's id and
 * the current user, and passes each emission to CredentialBinder. Each add method inflates one row
 * and appends it to its container, so rows appear in call order. The primary button starts a
 * presentation through VcActionClickListener, and the secondary button only goes back.
 */
package `in`.gov.torvolin.views.vcredentials

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityViewVcBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.DisclosureItemBinding
import app.support.InsetsHelper2
import app.support.CredentialBinder
import app.support.VcActionClickListener
import androidx.lifecycle.asLiveData
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

class ViewVCActivity : SecurityCheckActivity() {
    lateinit var binding: ActivityViewVcBinding
    lateinit var viewModel: VcViewModel
    @JvmField
    var credential: VCredentials? = null
    lateinit var helper: CallbackAdapter

    @JvmField
    var jsonData = JSONObject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewVcBinding.inflate(layoutInflater)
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
        // Android 11 and later set bar appearance through the insets controller; earlier versions
        // use the light status bar flag for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.decorView.windowInsetsController
            insetsController?.let {
                InsetsHelper2.configure(it)
            }
        } else {
            window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is not null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("Go Back")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        helper = CallbackAdapter(17)

        // CredentialBinder kind 0 reads the credential's JSON into jsonData and builds the rows
        AppDatabaseHolder.getDatabase().vCredentialsDao().getVCredentialsFromId(intent.getStringExtra("id") ?: "",DLPreferenceManager.instance.getString("USERNAME","")).asLiveData().observe(this) {
            CredentialBinder(this, 0).invoke(it)
        }
        binding.primaryButton.setOnClickListener {
            // Present the credential: signed presentation of its data (VcActionClickListener action 0)
            VcActionClickListener(this, 0).onClick(it)
        }
        binding.secondaryButton.setOnClickListener {
            onBackPressed()
        }



    }




    /**
     * Parsing with the offset formatter into a LocalDateTime keeps the date as written and drops
     * the offset, so the day shown is not converted to the device's time zone. An empty value
     * inflates a row but never adds it.
     */
    @SuppressLint("SimpleDateFormat")
    fun addCreatedOnRow(value: String) {
        try{

        val inflater = LayoutInflater.from(this)
        val row = DisclosureItemBinding.inflate(inflater, binding.extraDetailsContainer, false)
        row.labelText.text = "Created On"
        // Falls back to the raw value when it is no ISO offset date-time
        row.valueText.text = try{
            LocalDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        }catch (ex:Exception){value}
        if(value.isNotEmpty()) binding.extraDetailsContainer.addView(row.root)
    }catch (ex:Exception){ex.printStackTrace()}
    }

    /**
     * Adds a row to the main details list. The label comes from two preference lookups: first the
     * reverse key for the field, then the rs_ entry for that result.
     */
    fun addDetailRow(key: String, value: String) {
        try {

            val inflater = LayoutInflater.from(this)
            val row = DisclosureItemBinding.inflate(inflater, binding.detailsContainer, false)
            val name = EncryptedPreferenceManager.getInstance().getString("rs_${EncryptedPreferenceManager.getInstance().getString("reverse_vc_${key}")}")
            row.labelText.text = name
            var value = value
            // Only a field labelled Gender is rewritten, ignoring case: f becomes Female, T
            // becomes Other, and an unknown code such as X stays X.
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
            row.valueText.text = value
            binding.detailsContainer.addView(row.root)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Works like addDetailRow, but the row goes to extraDetailsContainer, the same list that holds
     * the Created On row.
     */
    fun addExtraDetailRow(key: String, value: String) {
        try {

            val inflater = LayoutInflater.from(this)
            val row = DisclosureItemBinding.inflate(inflater, binding.extraDetailsContainer, false)
            val name = EncryptedPreferenceManager.getInstance().getString("rs_${EncryptedPreferenceManager.getInstance().getString("reverse_vc_${key}")}")
            row.labelText.text = name
            var value=value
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
            row.valueText.text = value
            binding.extraDetailsContainer.addView(row.root)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    companion object{
        const val DEFAULT_VALUE=0
    }

}
