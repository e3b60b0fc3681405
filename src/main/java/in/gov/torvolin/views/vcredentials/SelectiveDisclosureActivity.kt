/*
 * Shows one stored credential as a list of fields, each with a switch, and sends a signed
 * presentation that holds only the fields left switched on. onCreate loads the credential for the
 * intent's id and the stored user name from the local database, and hands each emission to
 * ResultHandler. Every row's switch goes into switchViews, so presentSelected can build the
 * presentation from the switches' state at the moment of the tap. presentSelected signs with an
 * RSA key read from preferences, encrypts the request body and posts it through the view model,
 * whose result goes to ResultHandler2.
 */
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
import app.support.ApiEndpoints
import app.support.HashMixer
import app.support.ObserverAdapter
import app.support.ResultHandler
import app.support.ResultHandler2
import androidx.lifecycle.asLiveData
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.vcredentials.models.VCCard
import org.json.JSONObject
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.switchmaterial.SwitchMaterial
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel

class SelectiveDisclosureActivity : SecurityCheckActivity() {

    lateinit var binding: ActivitySelectiveDisclosureBinding
    private lateinit var viewModel: VcViewModel
    /**
     * Set on every database emission and then handed on to ResultHandler.
     */
    private var credential: VCredentials? = null
    lateinit var progressBar: CallbackAdapter
    var cardList = ArrayList<VCCard>()
    /**
     * Credential that presentSelected works from; while it is null, a tap on the action button
     * does nothing.
     */
    var vCredentials: VCredentials? = null
    /**
     * One switch per displayed field, in the order the rows were added; the whole list goes to
     * buildSignedPresentation, which reads each switch's state and tag.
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
        // The bars are made transparent so the vc_background window drawable shows behind the
        // status and navigation bars; the flag is needed for the window to draw those bar
        // backgrounds at all.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(bg)
        // From Android 11 the bar appearance is set through the insets controller; older versions
        // use the light status bar flag, which gives dark status bar icons.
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

        progressBar = CallbackAdapter(17)
        // The switch list starts empty before the observer below can add any rows.
        switchViews = arrayListOf<SwitchMaterial>()
        // The query is scoped to the current user as well as the id, and asLiveData ties it to
        // this activity's lifecycle, so the handler runs again on each emission while the screen
        // is active.
        AppDatabaseHolder.getDatabase().vCredentialsDao().getVCredentialsFromId(intent.getStringExtra("id") ?: "",DLPreferenceManager.instance.getString("USERNAME","")).asLiveData().observe(this) {
            credential = it
            // Fills cardList and the rows through addCardRow (ResultHandler kind 22)
            ResultHandler(this, 22).invoke(credential)
        }

        // Only the switched-on rows are presented; with every switch off no disclosure is sent.
        binding.actionButton.setOnClickListener {
            presentSelected()
        }
    }

    /**
     * Signs a presentation of the credential with the disclosures of the switched-on rows (their
     * tags) and posts it; ResultHandler2 kind 27 opens the presentation QR screen.
     */
    fun presentSelected() {
        val credentials = vCredentials ?: return
        // The key is stored Base64-encoded in PKCS#8 form; any decode or parse failure shows a
        // toast and ends the call before anything is signed or sent.
        val privateKey = try {
            val encodedKey = java.util.Base64.getDecoder().decode(DLPreferenceManager.instance.getString("VC_PRIVATE_KEY", ""))
            java.security.KeyFactory.getInstance("RSA").generatePrivate(java.security.spec.PKCS8EncodedKeySpec(encodedKey))
        } catch (e: Exception) {
            android.widget.Toast.makeText(this, "Unable to present this credential", android.widget.Toast.LENGTH_SHORT).show()
            null
        } ?: return
        // The signer gets the switch list rather than a filtered field list, so it reads the on or
        // off state and tag of each row itself.
        val jwt = Common.buildSignedPresentation(privateKey, credentials, switchViews)
        // The dialog opens before the request is built; the catch below dismisses it if building
        // or sending the request throws.
        progressBar.showProgressDialog(this)
        try {
            // The presentation token is wrapped in a JSON object and then encrypted with the
            // cipher key from encrypted preferences, so the body actually sent is the encrypted
            // string, declared as text/plain.
            val body = JSONObject().put("signed_verifiable_presentation", jwt).toString()
            val encryptedData = HashMixer.encrypt(body, EncryptedPreferenceManager.getInstance().getString("KEY_NATIVE_APP_CIPHER"))
            val headers = HashMap<String, String>()
            headers["content-type"] = "text/plain"
            // The session token and device id come from plain preferences and go out as request
            // headers.
            headers["jtoken"] = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            headers["device-security-id"] = DLPreferenceManager.instance.getString("DEVICE_ID", "")
            headers["Accept"] = "*/*"
            // The returned LiveData is observed with this activity as owner, and its result
            // reaches ResultHandler2 through ObserverAdapter.
            viewModel.verifiablePresentation(ApiEndpoints.presentVcUrl, encryptedData, headers)
                .observe(this, ObserverAdapter(ResultHandler2(27, this, this), 14))
        } catch (e: Exception) {
            e.printStackTrace()
            progressBar.dismissDialog()
            android.widget.Toast.makeText(this, app.support.StringResources.localize("Something went wrong"), android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds one field row with a label, a display value and a switch that starts on, so every field
     * is disclosed by default. The switch's tag is the disclosure it stands for. Any exception is
     * printed and swallowed.
     */
    fun addCardRow(key: String,value: String,tag:String,credentials: VCredentials) {
        try {

        val row = DynamicSelectiveDisclosureItemBinding.inflate(LayoutInflater.from(this),
            binding.itemContainer, false)
        // Label is looked up through the reverse key of the field
        val name = EncryptedPreferenceManager.getInstance().getString("rs_${EncryptedPreferenceManager.getInstance().getString("reverse_vc_${key}")}")
        row.labelView.text = name
            var value=value
            // Gender codes are matched case-insensitively: m or Male become Male, f or Female
            // become Female, O and T both become Other, and any other value is shown as given.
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
            // A photo field shows a caption naming the credential instead of its raw value.
            if(name=="Photo"){
                row.valueView.text = "Image from ${credentials.credentialName}"
            }

        else{
                row.valueView.text = value
            }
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
