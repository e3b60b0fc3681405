/*
 * Shows one farmer's credentials for a chosen document type and asks for the issued document tied
 * to the credential the user picks. In onCreate, the document type passed through AppState is
 * taken once and its org id is sent as a list request. A reply with code "1000" fills the farmer
 * fields and the credential dropdown; any other reply, or one that fails to parse, opens a message
 * dialog. The credential list is kept on the dropdown layout's tag, so the fetch button can map
 * the entered text back to an id and pass it to fetchPullDocs. Back and toolbar navigation both
 * finish with RESULT_CANCELED.
 */
package `in`.gov.torvolin.views.pulldoc

import app.support.StringResources
import app.support.AnnadataClickListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppState
import app.support.CallbackAdapter
import app.support.ResultHandler2
import app.support.TorvolinViewModelFactory
import app.support.AnnadataPullDocBinding
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.categories.model.FarmerCredential
import `in`.gov.torvolin.views.categories.model.FarmerCredentialResponse
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel

import org.json.JSONObject

class AnnadataPullDocActivity : SecurityCheckActivity(), TextToSpeech.OnInitListener {
    lateinit var binding: AnnadataPullDocBinding
    private lateinit var viewModel: PullDocViewModel
    private lateinit var appToolbar: MaterialToolbar
    lateinit var progressBar: CallbackAdapter
    lateinit var textToSpeech: TextToSpeech
    /**
     * Copied from AppState.selectedDocType in onCreate, which then clears the shared value, so
     * this field holds the only remaining reference.
     */
    var docTypes:DocTypes? = null
    /**
     * Set only by populateCredentialDropdown: null when the dropdown had no options, "" when
     * options are shown but none is picked, otherwise the picked credential's id or credentialId
     * as a string.
     */
    var selectedCredential: String? = null
    /**
     * Read from the DEVICE_ID preference in onCreate and sent with the list request; it falls back
     * to the "" default when the preference is unset.
     */
    var deviceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnnadataPullDocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val apiService = ApiServiceFactory(ApiServices.getApiService())
        val factory = TorvolinViewModelFactory(apiService)
        viewModel = ViewModelProvider(this, factory)[PullDocViewModel::class.java]
        // Any exception during toolbar setup is swallowed, so the rest of onCreate still runs.
        try {
            appToolbar = binding.AftTopBlock.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title=""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))
            // The navigation icon does the same as back: it reports RESULT_CANCELED and closes the
            // screen.
            appToolbar.setNavigationOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        catch (e:Exception){
        }
        try {
            // The callback is registered as enabled, so it replaces the default back behaviour for
            // this activity's whole life.
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            )
        }
        catch (e:Exception){

        }
        progressBar = CallbackAdapter(17)
        // The activity is its own init listener and onInit does nothing; the engine is released in
        // onDestroy.
        textToSpeech = TextToSpeech(this, this)
        binding.tvSpeechText.setOnClickListener(AnnadataClickListener(this, 0))
        // The observer ignores every value it receives.
        viewModel.state.observe(
            this,
            Observer<Any?> { _ ->
            }
        )
        // The doc type is taken and then cleared, so each hand-off through AppState is used only
        // once.
        docTypes = AppState.selectedDocType
        AppState.selectedDocType = null
        deviceId = DLPreferenceManager.getInstance().getPreference("DEVICE_ID", "")
        // This sits outside any try, so starting the activity without setting
        // AppState.selectedDocType first throws here.
        val selectedDocType = docTypes!!
        try {
            progressBar.showProgressDialog(this)
            DLPreferenceManager.getInstance().getPreference("JWT_TOKEN", "")
            val jwtToken = DLPreferenceManager.getInstance().getPreference("JWT_TOKEN", "")
            val securityId = DLPreferenceManager.getInstance().getPreference("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getPreference("ENC_USERNAME", "")
            DLPreferenceManager.getInstance().getPreference("ENC_PASSWORD", "")
            // The JWT goes out both as a Bearer Authorization value and as jtoken, and the device
            // id goes out as device-security-id.
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["device-security-id"] = securityId
            headers["jtoken"] = jwtToken
            // The body is built by string interpolation. For example, orgId 12 gives {"org_id":
            // "12"}, where the id is a JSON string.
            viewModel.getAnnaDataIndividualList(
                ApiEndpoints.ANNADATA_INDIVIDUAL_LIST_URL,
                """ {"org_id": "${selectedDocType.orgId}"} """,
                deviceId,
                headers
            ).observe(
                this, Observer<Any?> {
                    // The progress dialog is dismissed on every reply, before the reply is
                    // checked.
                    progressBar.dismissDialog()
                    val result = try {
                        val jsonObject = JSONObject(it.toString())
                        // optString returns "" when code is absent, so a reply without a code
                        // counts as a failure.
                        if (jsonObject.optString("code") == "1000") {
                            "SUCCESS"
                        } else {
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        }
                    } catch (e: Exception) {
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    }
                    // "SUCCESS" is just a marker to tell the two outcomes apart. On success the
                    // farmer is shown and the dropdown lists the registry's credentials by name.
                    if(result=="SUCCESS"){
                        // The same reply is parsed a second time, now with Gson, into the typed
                        // response.
                        val response = Gson().fromJson(it.toString(), FarmerCredentialResponse::class.java)
                        binding.farmerNameText.text = response.farmerName
                        binding.farmerIdText.text = response.farmerId
                        binding.dropdownCredentialText.text = "By Name"
                        // The click handler of the fetch button later reads the credential list
                        // from this tag.
                        binding.dropdownCredentialInputId.tag = response.data
                        // A null data list is passed as an empty one, which hides the dropdown and
                        // shows the "no valid value" toast.
                        populateCredentialDropdown(response.data ?: ArrayList(), binding.dropdownCredentialInputId, this, this, binding.dropdownSearchText, "By Name")
                    }
                    else{
                        showMessageDialog(StringResources.translate(result))
                    }
                })
        } catch (e: Exception) {
            showMessageDialog(StringResources.translate("Oops,something went wrong. Please try again."))
        }
        // If the doc type or its description is null, the label is set to null.
        binding.pullDocListRsv.text = docTypes?.docDescription?.let { StringResources.translate(it) }
        binding.listFetchAnnadata.setOnClickListener {
            // This stays "" and is still sent when the credential label is empty, when the tag
            // holds no list, or when no credential matches.
            var credentialId = ""
            if (!binding.dropdownCredentialText.text.isNullOrEmpty()) {
                val value = binding.dropdownSearchText.text.toString()
                // The safe cast gives null when the tag is not a list, and then the loop is
                // skipped.
                val credentialValues: ArrayList<FarmerCredential>? = binding.dropdownCredentialInputId.tag as? ArrayList<FarmerCredential>

                credentialValues?.let { values ->
                    for (credential in values) {
                        if (credential.dvcName == value) {
                            credentialId = credential.id.toString()
                            break
                        } else if (credential.description == value) {
                            credentialId = credential.credentialId.toString()
                            break
                        } else if (credential.status == value) {
                            credentialId = credential.id.toString()
                            break
                        }
                    }
                }
            }
                fetchPullDocs(
                    this,
                    (docTypes?.orgId ?: 0).toString(),
                    credentialId
                )

        }
    }


    override fun onInit(status: Int) {
    }

    /**
     * Speech is stopped before shutdown, and both run before super.onDestroy, while the engine is
     * still valid.
     */
    override fun onDestroy() {
        if(textToSpeech.isSpeaking)textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }
    /**
     * Builds a modal message box in code, with no layout file and no title.
     */
    fun showMessageDialog(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        // The root view is sized from the screen: on a 1080×2400 display it becomes 918×480
        // pixels. The window is later set to the same size.
        val rootView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                (resources.displayMetrics.heightPixels * 0.20).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            // The padding, corner radii and bottom margin are raw pixel values, not dp, so they
            // look smaller on denser screens.
            setPadding(40, 40, 40, 40)
            // A white background with rounded corners; the window background is made transparent
            // below so the corners stay visible.
            background = GradientDrawable().apply {
                cornerRadius = 32f
                setColor(ContextCompat.getColor(context, android.R.color.white))
            }
        }

        // Message layout
        val contentLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
        }

        val messageText = TextView(this).apply {
            text = msg
            setTextColor(Color.BLACK)
            textSize = 16f
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        // setCancelable(false) blocks both back and outside taps, so this button is the only way
        // to close the dialog.
        val okButton = Button(this).apply {
            text = "OK"
            setTextColor(Color.WHITE)
            textSize = 14f
            background = GradientDrawable().apply {
                cornerRadius = 24f
                setColor(ContextCompat.getColor(context, R.color.primary))
            }
            // FrameLayout gravity pins the button to the bottom centre, on top of the centred
            // message.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply {
                bottomMargin = 20
            }

            setOnClickListener {
                dialog.dismiss()
            }
        }


        contentLayout.addView(messageText)
        rootView.addView(contentLayout)
        rootView.addView(okButton)

        dialog.setContentView(rootView)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                (resources.displayMetrics.heightPixels * 0.20).toInt()
            )
            setGravity(Gravity.CENTER)
        }

        dialog.show()
    }
   /**
    * Asks for the issued document for one org and credential, with the same headers as the list
    * request in onCreate.
    */
   fun fetchPullDocs(context: Context,orgId:String,credentialId:String){
       try {
           progressBar.showProgressDialog(context)
           val requestDeviceId = DLPreferenceManager.getInstance().getPreference("DEVICE_ID", "")
           DLPreferenceManager.getInstance().getPreference("JWT_TOKEN", "")
           val jwtToken = DLPreferenceManager.getInstance().getPreference("JWT_TOKEN", "")
           val securityId = DLPreferenceManager.getInstance().getPreference("DEVICE_ID", "")
           DLPreferenceManager.getInstance().getPreference("ENC_USERNAME", "")
           DLPreferenceManager.getInstance().getPreference("ENC_PASSWORD", "")
           val headers = HashMap<String, String>()
           headers["content-type"] = "application/json"
           headers["Authorization"] = "Bearer $jwtToken"
           headers["device-security-id"] = securityId
           headers["jtoken"] = jwtToken
           // For example, orgId "12" with no matched credential gives {"org_id":"12",
           // "credential_id":""}.
           viewModel.getAnnadataIssuedDocument(
               ApiEndpoints.ANNADATA_ISSUED_DOCUMENT_URL,
            """{"org_id":"${orgId}", "credential_id":"${credentialId}"}""",
            requestDeviceId,
            headers
        ).observe(
            this, Observer<Any?> {
                val result = try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.optString("code") == "1000") {
                        "SUCCESS"
                    } else {
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    }
                } catch (e: Exception) {
                    StringResources.translate("Oops,something went wrong. Please try again.")
                }
                if(result=="SUCCESS"){
                    // On success the progress dialog is not dismissed in this method, and the raw
                    // reply is handed unchanged to ResultHandler2.
                    ResultHandler2(6, this, context).invoke(it)
                }
                else{
                    // Only the failure path dismisses the progress dialog here before showing the
                    // message.
                    progressBar.dismissDialog()
                    showMessageDialog(StringResources.translate(result))
                }
            })
       }
       catch (e:Exception){
           // An exception while building or sending the request shows a toast rather than the
           // message dialog.
           Toast.makeText(
               this,
               StringResources.translate("Oops,something went wrong. Please try again."),
               Toast.LENGTH_SHORT
           ).show()
       }
    }
    companion object {
        /**
         * Equal to Activity.RESULT_CANCELED.
         */
        const val defaultCode: Int = Activity.RESULT_CANCELED

        fun populateCredentialDropdown(
            credentialArrayList: ArrayList<FarmerCredential>,
            dropdownCredentialInputLayout: TextInputLayout,
            context: Context,
            annadataPullDocActivity: AnnadataPullDocActivity,
            dropDownSearchText:AutoCompleteTextView,
            preferName: String
        ) {
            // Extract values based on user selection for the dropdown
            val values = when (preferName) {
                "By Name" -> credentialArrayList.mapNotNull { credential ->
                    credential.dvcName?.takeIf { it.isNotBlank() }
                }
                "By Description" -> credentialArrayList.mapNotNull { credential ->
                    credential.description?.takeIf { it.isNotBlank() }
                }
                else -> emptyList() // No options for other preferences
            }
            // With no usable values, the input is hidden and selectedCredential is set to null, to
            // mark that there was nothing to choose.
            if(values.isEmpty()){
                dropdownCredentialInputLayout.visibility = View.GONE
                Toast.makeText(
                    context,
                    "No valid value for the selected Credential Type. Please change the credential type.",
                    Toast.LENGTH_LONG
                ).show()
                annadataPullDocActivity.selectedCredential = null
            }
            else {
                dropdownCredentialInputLayout.hint =
                    if (preferName == "By Name") "Select Name" else "Select Description"
                dropdownCredentialInputLayout.visibility = View.VISIBLE
                dropDownSearchText.isEnabled = true
                dropDownSearchText.setText("")
                // Set to "" rather than null, to mark that options exist but none is picked yet.
                annadataPullDocActivity.selectedCredential = ""
                // The adapter holds the filtered values, so its positions may not match positions
                // in credentialArrayList.
                dropDownSearchText.setAdapter(
                    ArrayAdapter(
                        annadataPullDocActivity,
                        android.R.layout.simple_dropdown_item_1line,
                        values
                    )
                )
                dropDownSearchText.setOnItemClickListener { parent, _, position, _ ->
                    // The picked value is matched back to its credential: a name sends id, a description credentialId.
                    val picked = parent.getItemAtPosition(position)
                    // The match is made by value, not by position, because blank entries were
                    // dropped from the list. If two credentials share a value, the first one is
                    // used.
                    val credential = credentialArrayList.firstOrNull { (if (preferName == "By Name") it.dvcName else it.description) == picked }
                    annadataPullDocActivity.selectedCredential = if (preferName == "By Name") credential?.id?.toString() else credential?.credentialId?.toString()
                }
            }
        }
    }
}
