/*
 * Builds and submits a form for requesting a document of the type held in
 * AppState.selectedDocType. onCreate loads the user's account in a coroutine, then turns each
 * Iparams entry into a dropdown, a free-text field or a cascading picker, and records each one in
 * spinnerHolders, textFieldHolders or cascadeFieldHolders; populateFields rebuilds the same
 * holders from parameters. Cascading pickers lead to fetchCascadeData, whose response opens
 * showRelationshipDialog, and a pick comes back through onItemClick, which writes the chosen code
 * into the field's tag. submitDocumentRequest validates every holder into one JSON body, wraps it
 * under "payload" and hands it to TaskRunnable4, while submitForm and fetchDocument send only the
 * text fields through the view model for the "JADCR" and "UDCER" types.
 */
package `in`.gov.torvolin.views.pulldoc

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.InputFilter
import android.text.InputType
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.ActivityTouchListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppState
import app.support.BackPressedCallback
import app.support.CallbackAdapter
import app.support.CascadingDataAdapter
import app.support.ClearSearchListener
import app.support.DocTypeSpinnerListener
import app.support.HashMixer
import app.support.LoggerFactory
import app.support.MultiTextWatcher
import app.support.NameInputFilter
import app.support.ObserverWrapper
import app.support.ObserverAdapter
import `in`.gov.torvolin.views.pulldoc.viewmodel.getUserData
import app.support.PullDocBinding
import app.support.PullDocumentClickListener
import app.support.ResultHandler
import app.support.ResultHandler2
import app.support.SearchToggleListener
import app.support.SecurityCheckActivity
import app.support.SpinnerLayoutBinding
import app.support.SwitchComparator
import app.support.TaskRunnable4
import app.support.ToastUtils
import app.support.WelcomeViewModelFactory
import `in`.gov.torvolin.localization.translate

import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.circularreveal.CircularRevealRelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.IdType
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Iparams
import `in`.gov.torvolin.views.home.model.Parameters
import `in`.gov.torvolin.views.pulldoc.listner.ItemClickListener
import `in`.gov.torvolin.views.pulldoc.listner.SelectedCascadingDataListener
import `in`.gov.torvolin.views.pulldoc.model.CascadingDataModel
import `in`.gov.torvolin.views.pulldoc.model.EditTextHolder
import `in`.gov.torvolin.views.pulldoc.model.Record2
import `in`.gov.torvolin.views.pulldoc.model.Response
import `in`.gov.torvolin.views.pulldoc.model.SpinnerHolder
import `in`.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Acts as its own TextToSpeech init listener, with an empty onInit. onItemClick, an override from
 * one of the listener interfaces, applies a choice made in the cascade dialog.
 */
class PullDocumentActivity : SecurityCheckActivity(), TextToSpeech.OnInitListener , SelectedCascadingDataListener,
    ItemClickListener {
    lateinit var binding: PullDocBinding
    /**
     * Copied from docType.docTypeId in onCreate, then compared with "JADCR" and "UDCER" to pick
     * the OTP check, the submit button title and the submitForm branch.
     */
    var docTypeCode: String? = null
    /**
     * orgId, docTypeId, consent and recordFrom are filled only at submit time, by
     * submitDocumentRequest or by the UDCER branch of submitForm, not in onCreate.
     */
    var orgId: String? = null
    var docTypeId: String? = null
    var consent: String? = null
    var recordFrom: String? = null
    lateinit var viewModel: PullDocViewModel
    lateinit var appToolbar: MaterialToolbar
    var docType: DocTypes? = null
    var parameters: Parameters? = null
    /**
     * Holds one map per cascading parameter, with the keys "label", "keyname", "cdd_level" and
     * "required". addCascadeFields reads these same keys, and populateFields clears the list and
     * fills it again.
     */
    val cascadeMetaList: ArrayList<HashMap<String, String>> = arrayListOf<HashMap<String, String>>()
    /**
     * Submission reads the form only through these holder lists. A widget that is added to the
     * layout but not recorded here is not read into the request.
     */
    val spinnerHolders = ArrayList<SpinnerHolder>()
    val textFieldHolders = ArrayList<EditTextHolder>()
    val cascadeFieldHolders = ArrayList<EditTextHolder>()
    /**
     * Maps a cascade level, written as a decimal string, to the path of codes chosen from level 1
     * down to that level, joined by "/". onItemClick writes it.
     */
    val selectedCascadeValues = HashMap<String, String>()
    /**
     * Set by showRelationshipDialog. onItemClick dismisses it, so a dialog must have been shown
     * before any item click arrives, or the lateinit access throws.
     */
    lateinit var dialog: Dialog
    var docTypeCallCounter = DEFAULT_MODE
    /**
     * Copied from docType in onCreate before any form field is built, then handed to each cascade
     * field's click listener.
     */
    var partnerServiceId:String = ""
    /**
     * Holds the account's date of birth as dd-MM-yyyy. It is null when the account has none or the
     * value fails to parse. updateFieldVisibility copies it into the view model.
     */
    var dob: String? = ""
    /**
     * populateFields resets this to false after a full rebuild. Its early return for missing
     * iparams leaves the value as it was.
     */
    var isPopulating = false
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Opens a bottom-anchored dialog that lists recordList for one cascade field, and stores
         * it in pull.dialog so onItemClick can close it. A null view ends the call at once.
         * selectedCode, translated, is visible as the title only when isSearchMode is true, and in
         * that mode the search icon is hidden. Each record becomes an unselected
         * CascadingDataModel of its name and code, given to CascadingDataAdapter together with
         * dialogLabel, the tapped view and the activity.
         */
        fun showRelationshipDialog(pull:PullDocumentActivity, view: View?, recordList: ArrayList<Record2>, isSearchMode: Boolean,
                                   selectedCode: String?, dialogLabel: String) {
            if (view == null) return
            val context = view.context ?: return

            val dialogRef = Dialog(context, R.style.Torvolin_AlertDialog)
            dialogRef.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogRef.setContentView(R.layout.custom_nominee_relationship_dialog)

            val dialogWindow: Window? = dialogRef.window
            dialogWindow?.let {

                it.setBackgroundDrawableResource(android.R.color.transparent)

                it.attributes.windowAnimations =
                    R.style.DialogAnimation2

                val windowParams = it.attributes
                windowParams.gravity = Gravity.BOTTOM

                // Masks out only FLAG_BLUR_BEHIND, so content behind the dialog is not blurred and
                // all other window flags stay as they were.
                @Suppress("DEPRECATION")
                windowParams.flags = windowParams.flags and
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
                it.attributes = windowParams

                // Reads the real screen height, through Display.getRealMetrics on API 30 and up
                // and through the default display on older versions. Any exception yields 0.
                val screenHeight = try {
                    val displayMetrics = DisplayMetrics()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val display = context.display
                        display.getRealMetrics(displayMetrics)
                    } else {
                        @Suppress("DEPRECATION")
                        val windowManager =
                            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        @Suppress("DEPRECATION")
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                    }
                    displayMetrics.heightPixels
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }

                // The dialog takes 67% of the screen height, cut to an int, so a 2400 px screen
                // gives 1608 px. A height of 0 from a failed lookup falls back to WRAP_CONTENT.
                val windowHeight = (screenHeight * 0.67).toInt().let { h -> if (h > 0) h else WindowManager.LayoutParams.WRAP_CONTENT }

                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, windowHeight)
            }
            dialogRef.setCancelable(true)
            dialogRef.setCanceledOnTouchOutside(true)
            dialogRef.show()
            // The dialog is published before the adapter is attached, because onItemClick
            // dismisses whatever dialog this field holds.
            pull.dialog = dialogRef

            val recycler = dialogRef.findViewById<RecyclerView>(R.id.recyclerview_relationship)
            val searchContainer = pull.dialog.findViewById<CircularRevealRelativeLayout>(R.id.search_container)
            val searchEdit = pull.dialog.findViewById<AppCompatEditText>(R.id.search_doc_edit)
            val clearSearchImage = pull.dialog.findViewById<ImageView>(R.id.clear_search_image)
            val searchImage = pull.dialog.findViewById<ImageView>(R.id.search_image)
            val searchLayout = pull.dialog.findViewById<LinearLayout>(R.id.ll_search_layout)
            val selectRelationTextView = pull.dialog.findViewById<TextView>(R.id.select_relation_text)
            // The search row is shown only when the current docType has a docTypeId.
            searchLayout.visibility = if(pull.docType?.docTypeId==null) View.GONE
                else View.VISIBLE
            selectRelationTextView.visibility = if(isSearchMode) View.VISIBLE
                else View.INVISIBLE
            selectRelationTextView.text = if(selectedCode == null) null
                else selectedCode.translate()
            searchImage.visibility = if(isSearchMode) View.GONE
                else View.VISIBLE
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.setHasFixedSize(true)
            recycler.adapter =  CascadingDataAdapter(ArrayList(recordList.map { CascadingDataModel(false, it.name, it.code) }),dialogLabel,view,pull)
            // Search toggling, clearing and live filtering are handed to support listeners that
            // share the same edit text and list.
            searchImage.setOnClickListener(SearchToggleListener(searchContainer, searchImage, searchEdit, 1))
            clearSearchImage.setOnClickListener(ClearSearchListener(searchEdit, 1))
            searchEdit.addTextChangedListener(MultiTextWatcher(recycler, 11))
        }

        /**
         * Rebuilds the holder lists from parameters.iparams and sorts each entry the way onCreate
         * does. A non-blank dd_value other than the text "null" gives a dropdown. Otherwise a
         * non-blank cdd_level gives a cascade entry, and anything else gives a text field. The
         * four collections are cleared first, so stale holders are not submitted. A missing or
         * non-ArrayList iparams returns right after the clearing.
         */
        fun populateFields(pull: PullDocumentActivity, isCascading: Boolean, codeName: String) {
            pull.cascadeMetaList.clear()
            pull.textFieldHolders.clear()
            pull.cascadeFieldHolders.clear()
            pull.spinnerHolders.clear()
            var iparamsList = pull.parameters?.iparams as? ArrayList<Iparams> ?: return
            // For cascading rebuilds the codeName trims the list. "Provisional APAAR" drops the
            // Admission Year and Institution Name entries, and "None" also drops Identity Value.
            // The codeName match ignores case, but the label match is exact.
            if (isCascading && codeName.equals("Provisional APAAR",true)) {
                iparamsList = iparamsList.filterNot {
                    it.label in listOf("Admission Year", "Institution Name")
                } as ArrayList<Iparams>
            } else if (isCascading && codeName.equals("None",true)) {
                iparamsList = iparamsList.filterNot {
                    it.label in listOf("Admission Year", "Institution Name","Identity Value")
                } as ArrayList<Iparams>
            }
            for (params in iparamsList) {
                val label = params.label ?: ""
                val keyName = params.keyname ?: ""
                val ddValue = params.dd_value ?: ""
                val cddLevel = params.cdd_level ?: ""
                val example = params.example ?: ""
                val required = params.required  ?: ""
                // Dropdown options are a leading "Select <label>" placeholder followed by dd_value
                // split on commas, so "A,B" with label Type gives Select Type, A, B. Items are
                // kept untrimmed here, and submitDocumentRequest trims the one chosen.
                if (!ddValue.isBlank() && ddValue != "null") {
                    // spinner
                    val dropdownValues = arrayListOf("Select " + label)
                    dropdownValues.addAll(ddValue.split(","))
                    pull.addSpinnerField(label,dropdownValues, keyName, required)
                } else if (!cddLevel.isBlank() && cddLevel != "null") {
                    // cascading fields
                    val map = hashMapOf(
                        "label" to label,
                        "keyname" to keyName,
                        "cdd_level" to cddLevel,
                        "required" to required
                    )
                    pull.cascadeMetaList.add(map)
                } else{
                    pull. addTextField(keyName,label, example, required)
                }
            }
            // Only a non-cascading rebuild turns the collected cascade entries into fields. A
            // cascading rebuild leaves cascadeMetaList filled but adds no cascade fields. Sorting
            // uses SwitchComparator(11) here, while onCreate uses SwitchComparator(10).
            if(!isCascading) {
                if (pull.cascadeMetaList.size > 1) {
                    pull.cascadeMetaList.sortWith(SwitchComparator(11))
                }
                // Each cascade field keeps its own required flag; the first iparams entry's flag is
                // only the fallback.
                pull.addCascadeFields(iparamsList.firstOrNull()?.required ?: "", pull.cascadeMetaList)
            }
            pull.isPopulating = false
        }

        /**
         * Always hides the Aadhaar input. Only when enabledDob is exactly "1" does it show
         * noteText and publish pull.dob to dobText. Only when enabledGender is "1" does it show
         * footerPanel with a translated gender. Gender codes compare case-insensitively: "m" gives
         * Male, "O" or "T" gives Other, and any other value or null gives an empty string.
         */
        fun updateFieldVisibility(pull: PullDocumentActivity, enabledDob: String, enabledGender: String) {
            pull.binding.aadhaarContainer.visibility = View.GONE
            val otpListVisibility = if (enabledDob == "1") {
                pull.viewModel.dobText.value = pull.dob
                View.VISIBLE
            } else {
                View.GONE
            }
            pull.binding.noteText.visibility =    otpListVisibility
            val footerVisibility = if (enabledGender == "1") {
                pull.viewModel.genderText.setValue(
                    when (pull.gender?.uppercase(Locale.ROOT)) {
                        "M" -> "Male".translate()
                        "F" -> "Female".translate()
                        "O", "T" -> "Other".translate()
                        else -> ""})
                View.VISIBLE
            } else {
                View.GONE
            }
            pull.binding.footerPanel.visibility =  footerVisibility
        }
    }

    /**
     * Validates every form holder into one JSON data object, wraps it and schedules the request.
     * Each failed check shows a message and returns without sending. The work runs in this order:
     * fixed fields, the OTP block for "JADCR", the Aadhaar check, then text fields, cascade fields
     * and dropdowns, each in list order. The first invalid field in that order is therefore the
     * one reported. Any exception is caught and shown as a generic error.
     */
    fun submitDocumentRequest() {
        try {
            recordFrom = "MSTL"
            consent = "true"
            docTypeId = docType?.docTypeId
            orgId = docType?.orgId ?: ""
            // HH is the 24-hour hour and SSSSSS pads milliseconds to six digits, so 14:05:09.123
            // gives the time part 140509000123. The formatter uses Locale.US, so digits are ASCII.
            val txnIdFormat = SimpleDateFormat("yyyyMMddHHmmssSSSSSS", Locale.US)
            val now = Date()
            val txndid = txnIdFormat.format(now)
            val url = ApiEndpoints.pullDocUrl
            var bodyContent: JSONObject
            val dataModel = JSONObject()
            dataModel.put("txn_id", txndid)
            // UID starts empty and is overwritten only when a valid Aadhaar number is entered
            // below.
            dataModel.put("UID", "")
            dataModel.put("consent", consent)
            dataModel.put("record_from", recordFrom)
            dataModel.put("doc_type", docTypeId)
            dataModel.put("org_id", orgId)
            // For "JADCR" the trimmed OTP must be exactly 6 characters long. The stored tid and
            // the upper-cased gender are sent with it.
            if (docTypeCode == "JADCR") {
                val otp = binding.codeInput.text.toString().trim()
                if (otp.length != 6) {
                    viewModel.showToast("Invalid OTP, Please enter correct OTP.".translate())
                    return
                }
                dataModel.put("tid", tid)
                dataModel.put("otp", otp)
                dataModel.put("gender", gender?.uppercase(Locale.ROOT))
            }
            val aadhaarNo = binding.emailInput.text?.toString() ?: ""
            // The Aadhaar field counts only while its container is visible. Then
            // ToastUtils.getIdType must classify the text as AADHAAR, which sets update_uid to
            // "Y"; any other result stops the request. A hidden container sends update_uid "N" and
            // leaves UID empty.
            if (binding.aadhaarContainer.visibility == View.VISIBLE) {
                if (ToastUtils.getIdType(aadhaarNo) == IdType.AADHAAR) {
                    dataModel.put("UID", aadhaarNo)
                    dataModel.put("update_uid", "Y")
                } else {
                    Toast.makeText(this, "Invalid Aadhaar Number.".translate(), Toast.LENGTH_LONG).show()
                    return
                }
            } else {
                dataModel.put("update_uid", "N")
            }
            // Each text field is keyed in the JSON by its tag, the keyName set in addTextField.
            // The translated hint serves only for messages and for choosing the format rule by
            // prefix.
            textFieldHolders.forEach {
                val editText = it.editText
                val value =editText.text?.toString()?.trim() ?: ""
                val key= editText.hint.toString().trim().translate()
                val tag = editText.tag?.toString()?.trim() ?: ""
                val isMandatory =it.required == "1"
                // Only a required flag of "1" demands a non-empty value. Fields with any other
                // flag skip this check, but the format rules below still run on an empty value.
                if(isMandatory && value.isEmpty()){
                    viewModel.showToast("Please enter $key")
                    return
                }
                // The rule is chosen by the prefix of the lower-cased hint, and the first match
                // wins: "pan no", "financial year", "year" without "month", "chassis no", and
                // otherwise a general ban on some characters.
                val lowerKey = key.lowercase(Locale.ROOT)
                if(lowerKey.startsWith("pan no")){
                    // Must match the whole value: five letters, four digits and one letter, in
                    // either case. ABCDE1234F passes and ABCD1234F fails.
                    if(!value.matches("^[A-Za-z]{5}[0-9]{4}[A-Za-z]$".toRegex())){
                        viewModel.showToast("Please enter a valid value for".translate() + " " + key)
                        return
                    }
                }else if(lowerKey.startsWith("financial year")){
                    // Needs exactly four digits, a hyphen and four digits, as in 2023-2024. The
                    // two years are not compared with each other.
                    if(!value.matches("\\d{4}-\\d{4}".toRegex())){
                        viewModel.showToast("Please enter a valid value for".translate() + " " + key)
                        return
                    }
                }else if(lowerKey.startsWith("year") && !lowerKey.contains("month")){
                    // matches checks the whole value, so 2024 passes while 20245 and 24 fail.
                    if(!value.matches("\\d{4}".toRegex())){
                        viewModel.showToast("Please enter a valid value for".translate() + " " + key)
                        return
                    }
                }else if(lowerKey.startsWith("chassis no")){
                    // Chassis numbers reject ^ ! < > + backslash % ` ( ) and =. Unlike the general
                    // rule, they allow * and ~.
                    val specialCharactersPattern = "[\\^!<>+\\\\%`()=]".toRegex()
                    if(value.contains(specialCharactersPattern)){
                        viewModel.showToast("Please enter a valid value for".translate() + " " + key)
                        return
                    }
                }
                else {
                    // The general rule rejects ^ ! < > + backslash * % ` ~ and =. Parentheses are
                    // allowed here.
                    val specialCharactersPattern = "[\\^!<>+\\\\*%`~=]".toRegex()
                    if(value.contains(specialCharactersPattern)){
                        viewModel.showToast("Please enter a valid value for".translate() + " " + key)
                        return
                    }
                }
                dataModel.put(tag, value)
            }
            // Cascade hints start with the 7-character "Select " prefix from addCascadeFields,
            // which substring(7) removes, so "Select District" gives District for messages.
            cascadeFieldHolders.forEach {
                val hint = it.editText.hint.toString().substring(7)
                val key = hint.trim()
                val keyEntry = key.translate()
                val mandatory = it.required
                val editText = it.editText
                val isMandatory = "1" == mandatory
                // A mandatory cascade field must show some text, which onItemClick sets to the
                // chosen name.
                if(isMandatory && editText.text?.toString().isNullOrEmpty()){
                    viewModel.showToast("Please enter $keyEntry")
                    return
                }
                // The tag is keyname before a pick and keyname:code after onItemClick. Splitting
                // on ":" gives the JSON key and the code, or "" when nothing was picked, so
                // "district:12" sends district = 12.
                val splitValueList =  editText.tag.toString().split(":")
                val splitValueToDataModel = splitValueList.map { value-> value.trim() }
                dataModel.put( splitValueToDataModel[0],splitValueToDataModel.getOrElse(1) { "" })
            }
            spinnerHolders.forEach{
                val spinner = it.spinner
                val key = spinner.tag.toString().trim()
                // The first dropdown item is the "Select <label>" placeholder, and any value
                // containing "Select" counts as not chosen. That fails a dropdown whose flag is
                // "1" and sends "" for any other.
                val value = spinner.selectedItem.toString().trim()
                val isMandatory =it.required == "1"
                if(isMandatory && value.contains("Select")){
                    viewModel.showToast("Please select a valid value for ${key.translate()}" )
                    return
                }else if(value.contains("Select")){
                    dataModel.put(key,"")
                }else{
                    dataModel.put(key, value)
                }

            }
            bodyContent = JSONObject()
            bodyContent.put("data", dataModel)
            // The second argument to HashMixer.encrypt is the stored LOCKER_ID, or USERNAME when
            // no locker id is saved.
            val lockerId = DLPreferenceManager.getInstance().getString(
                "LOCKER_ID",
                ""
            )
            var username = lockerId
            if (lockerId.isEmpty()) {
                username = DLPreferenceManager.getInstance().getString(
                    "USERNAME",
                    ""
                )
            }
            // Only the {"data": …} text goes to HashMixer.encrypt. The request body becomes a new
            // object that holds just the result, under "payload".
            val dataString = bodyContent.toString()
            val encryptedPayLoadData =
                HashMixer.encrypt(dataString, username)
            bodyContent = JSONObject()
            bodyContent.put("payload", encryptedPayLoadData)
            // The progress dialog appears first. 500 ms later the TaskRunnable4 job runs on the
            // main looper with the unwrapped dataModel, the URL and the wrapped body.
            progressBar.showProgressDialog(this)
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable4(dataModel,this,url, bodyContent), 500)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.showToast("Oops,something went wrong. Please try again.".translate())
        }
    }

    /**
     * Inflates one labelled dropdown, keyed for submission by its tag keyName, and appends it to
     * buttonPanel, which is made visible. The required mark is hidden only when required is
     * exactly "0", so an empty or unknown flag still shows it, while submit enforces a choice only
     * for "1". Failures are only printed.
     */
    fun addSpinnerField(labelText: String, dropdownValues: ArrayList<String>,keyName: String, required: String) {
        try {
            val layoutInflater = LayoutInflater.from(this)
            val spinnerBinding = `in`.gov.torvolin.databinding.CustomPullDocSpinnerItemBinding.inflate(layoutInflater,null,false)
            spinnerBinding.labelText.text = labelText
            val hintText = spinnerBinding.requiredIndicator
            hintText.visibility = if(required=="0") View.GONE else View.VISIBLE
            val spinner  =spinnerBinding.spinner
            // The closed spinner uses simple_spinner_item, and the open list uses
            // simple_list_item_activated_1.
            val adapter: ArrayAdapter<String> = ArrayAdapter(this,android.R.layout.simple_spinner_item,dropdownValues)
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_activated_1)
            spinner.adapter = adapter
            spinner.tag = keyName
            spinnerHolders.add(SpinnerHolder(spinner,required))
            binding.buttonPanel.apply {
                addView(spinnerBinding.root)
                visibility = View.VISIBLE
                invalidate()
            }
            spinner.setOnTouchListener(ActivityTouchListener(this,2))
            spinner.onItemSelectedListener = DocTypeSpinnerListener(this,labelText,spinner)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds one labelled text input inside a vertical wrapper with 20 px side and top margins,
     * plus a grey "Example:<example>" line, and appends it to buttonPanel. The hint gains " *"
     * unless required is "0", the same rule as the mark in addSpinnerField. The edit text's tag
     * holds keyName, which submitDocumentRequest and submitForm use as the JSON key.
     */
    fun addTextField(keyName: String, labelText: String, example: String,required: String) {
        try {
            val customPullDocItemLayout = CircularRevealLinearLayout(this, null)
            customPullDocItemLayout.orientation = LinearLayout.VERTICAL
            val margin = 20
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(margin, margin, margin, 0)
            customPullDocItemLayout.layoutParams = layoutParams
            val textInputLayout1: TextInputLayout = TextInputLayout(this, null, R.style.RoundedInputLayout)
            textInputLayout1.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textInputLayout1.hint = if(required=="0") labelText.translate()
            else "${labelText.translate()} *"
            val textInputEditText = TextInputEditText(this, null)
            textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
            textInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            val maxInputLength =80
            // Input passes the shared NameInputFilter first and then a limit of 80 characters, so
            // longer pasted text is cut to 80.
            textInputEditText.filters = arrayOf<InputFilter>(
                inputFilter, InputFilter.LengthFilter(maxInputLength)
            )
            // Converts 48 dp to pixels for the current density, for example 144 px at a density
            // factor of 3.
            textInputEditText.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, textInputEditText.resources.displayMetrics
            ).toInt()
            textInputEditText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textInputEditText.tag = keyName
            val textExample = TextView(this)
            textExample.textSize = 12f
            textExample.setTextColor(ContextCompat.getColor(this,  R.color.grey_text_color))
            textExample.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            "${"Example".translate()}:${example.translate()}".also { textExample.text = it }
            val textExampleLayout = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textExampleLayout.marginStart = 10
            textExample.layoutParams = textExampleLayout
            textInputLayout1.addView(textInputEditText)
            customPullDocItemLayout.addView(textInputLayout1)
            customPullDocItemLayout.addView(textExample)
            binding.buttonPanel.apply {
                addView(customPullDocItemLayout)
                visibility = View.VISIBLE
                invalidate()
            }
            // The holder is recorded last, so an exception while building leaves no holder behind
            // for submission.
            textFieldHolders.add(EditTextHolder(textInputEditText, required))
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shared by every text field that addTextField builds.
     */
    val inputFilter = NameInputFilter(0)
    /**
     * Created in onCreate as CallbackAdapter(17). It shows the progress dialog before each
     * request.
     */
    lateinit var progressBar:CallbackAdapter
    lateinit var textToSpeech: TextToSpeech
    var fullName: String? = ""
    var mobileNumber: String = ""
    var udyamDocId: String = ""
    var gender: String? = ""
    var tid: String = ""
    /**
     * Read from the CALL_FROM intent extra, and empty when that extra is absent.
     */
    var callFrom = ""
    var startTime: Long = 0
    /**
     * The USERNAME preference, read in onCreate and passed to getUserData. submitDocumentRequest
     * reads its own copy of the key.
     */
    var username:String = ""

    /**
     * Sets up the binding, text-to-speech and the view model, reads the selected document type,
     * and closes the screen when that type has no parameters. Otherwise a lifecycleScope coroutine
     * loads the account, builds the form and fills the status panel. The toolbar, the deep-link
     * flag and the click listeners are set without waiting for the coroutine. Any exception inside
     * the coroutine ends in a generic error message.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PullDocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        textToSpeech = TextToSpeech(this, this)
        // The view model is built through WelcomeViewModelFactory with a service from ApiServices.
        // It is then bound to the layout with this activity as lifecycle owner, so bound fields
        // follow its LiveData.
        viewModel = ViewModelProvider(viewModelStore, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService())), defaultViewModelCreationExtras).get(PullDocViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Observed for this activity's lifecycle, so toastEvent messages reach ResultHandler only
        // while the screen is active.
        viewModel.toastEvent.observe(this, ObserverAdapter(ResultHandler(this,9), 1))
        try {
            // Back presses go to BackPressedCallback. A failure to register is swallowed, which
            // leaves the default back handling.
            onBackPressedDispatcher.addCallback(this, BackPressedCallback(this,5))
        }catch (_: java.lang.Exception){
        }

        progressBar = CallbackAdapter(17)
        // The document type comes from the shared AppState, not from the intent, so it must be set
        // before this screen starts; otherwise parameters is null and the screen finishes.
        docType = AppState.selectedDocType
        callFrom = intent.getStringExtra("CALL_FROM") ?: ""
        parameters = docType?.parameters
        partnerServiceId = docType?.partnerServiceId ?:""
        docTypeCode = docType?.docTypeId
        val docTypeTemp = docType
        appToolbar = binding.extras.applicationToolbar
        setSupportActionBar(appToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val title = docTypeTemp?.orgName?.translate()
        appToolbar.title = title
        appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
        appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
        appToolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.default_color_text_primary))
        appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))
        appToolbar.setNavigationOnClickListener(PullDocumentClickListener(this, 2))
        binding.aadhaarContainer.visibility = View.GONE
        binding.titleText.text = docType?.docDescription?.translate()
        username = DLPreferenceManager.getInstance().getString( "USERNAME","")
        if (parameters != null) {
            // Dates such as 1990-07-15 become 15-07-1990. A blank value, or one that fails to
            // parse, leaves dob null.
            val inputDateFormat = SimpleDateFormat(/* pattern = */ "yyyy-MM-dd", /* locale = */Locale.getDefault())
            val outputDateFormat = SimpleDateFormat(/* pattern = */ "dd-MM-yyyy", /* locale = */Locale.getDefault())
            lifecycleScope.launch {
                try {
                    val account = getUserData(username)
                    val dobRaw = account.dob
                    dob = if (dobRaw.isNullOrBlank()) null
                    else runCatching { inputDateFormat.parse(dobRaw)?.let(outputDateFormat::format) }.getOrNull()
                    val aadhaarSeeded = account.aadhaarSeeded
                    fullName = account.fullName
                    gender = account.gender
                    val handleDetails = parameters?.details
                    // Uses the same sorting as populateFields. For "JADCR", though, any text field
                    // whose keyname contains "otp" or "tid", ignoring case, is left out, because
                    // submitDocumentRequest adds the OTP and tid itself.
                    val iparamsList = parameters?.iparams as? ArrayList<Iparams>
                    iparamsList?.let { iparamsList ->
                        for (params in  iparamsList) {
                            val label = params.label ?: ""
                            val keyName = params.keyname ?: ""
                            val ddValue = params.dd_value ?: ""
                            val cddLevel = params.cdd_level ?: ""
                            val example = params.example ?: ""
                            val required = params.required ?: ""
                            if (!ddValue.isBlank() && ddValue != "null") {
                                // spinner
                                val dropdownValues = arrayListOf("Select " + label)
                                dropdownValues.addAll(ddValue.split(","))
                                addSpinnerField(label,dropdownValues, keyName, required)
                            } else if (!cddLevel.isBlank() && cddLevel != "null") {
                                // cascading fields
                                val map = hashMapOf(
                                    "label" to label,
                                    "keyname" to keyName,
                                    "cdd_level" to cddLevel,
                                    "required" to required
                                )
                                cascadeMetaList.add(map)
                            } else {
                                val skipCascadeAlone =
                                    docTypeCode.equals("JADCR", true) &&
                                            (keyName.contains("otp", true) || keyName.contains("tid", true))
                                if (!skipCascadeAlone) {
                                    addTextField(keyName, label, example, required)
                                }
                            }
                        }
                    }
                    // When there is more than one cascade entry, they are ordered with
                    // SwitchComparator(10) before the fields are built, so field order on screen
                    // follows that comparator.
                    if (cascadeMetaList.size > 1) {
                        cascadeMetaList.sortWith(SwitchComparator(10))
                    }
                    addCascadeFields(iparamsList?.firstOrNull()?.required ?: "",cascadeMetaList)
                    val enabledAadhaar = handleDetails?.enabledAadhaar ?: ""
                    val enabledDob = handleDetails?.enabledDob ?: ""
                    val enabledGender = handleDetails?.enabledGender ?: ""
                    binding.statusPanel.visibility = View.VISIBLE
                    // The label reads "Username" only when enabledAadhaar is "0" and aadhaarSeeded
                    // is "N" in any case. Otherwise it reads "Name (from aadhaar)", translated
                    // piece by piece.
                    viewModel.nameFromAadhaarText.value = (if (enabledAadhaar=="0" && aadhaarSeeded.equals("N", true))
                        "Username".translate() else "Name".translate() + " (" + "from aadhaar".translate() + ")")
                    viewModel.nameText.value = (fullName ?: "").trim()
                    updateFieldVisibility(this@PullDocumentActivity, enabledDob, enabledGender)
                    // "UDCER" and "JADCR" get the "Send OTP" title and every other type gets "Get
                    // Document". The button's hint repeats the same text.
                    val submitBtnTitle = if(docTypeCode == "UDCER"||docTypeCode == "JADCR") "Send OTP".translate() else "Get Document".translate()
                    binding.submitButton.text = submitBtnTitle
                    binding.submitButton.hint = submitBtnTitle
                }catch (e:Exception){
                    e.printStackTrace()
                    viewModel.showToast("Oops,something went wrong. Please try again.".translate())
                }
            }
        }else{
            // Without parameters there is no form to build, so the screen closes.
            finish()
        }

        //if user is calling through deeplinking then reset the status variable
        if (DLPreferenceManager.getInstance()
            .getBoolean("IS_DEEP_LINKING_CALLING", false)
        ) {
            DLPreferenceManager.getInstance().putBoolean(
                "IS_DEEP_LINKING_CALLING", false
            )
        }
        // The otp panel is labelled for screen readers. Its clicks and the submit button's both go
        // to PullDocumentClickListener, each with its own index.
        binding.otpPanel.contentDescription = "Listen text button".translate()
        binding.otpPanel.setOnClickListener(PullDocumentClickListener(this, 0))
        binding.submitButton.setOnClickListener(PullDocumentClickListener(this, 1))
    }

    /**
     * Stops any speech in progress and releases the engine before the superclass teardown.
     */
    override fun onDestroy() {
        if (textToSpeech.isSpeaking) textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onInit(status: Int) {}

    /**
     * For "JADCR" and "UDCER", sends the text fields as plain JSON through fetchDocument; for any
     * other code it does nothing. Each branch stops with a message at the first required ("1")
     * field left empty. No format rules are applied here, and no cascade or dropdown fields are
     * read.
     */
    fun submitForm(context: Context, encryptedToken: String) {
        val mainList = textFieldHolders
        when (docTypeCode) {
            "JADCR" -> {
                val dataModel = JSONObject()
                mainList.forEach {
                    val editText = it.editText
                    val key = editText.tag.toString().trim()
                    val value = editText.text.toString().trim()
                    if (it.required == "1" && value.isEmpty()) {
                        viewModel.showToast("Please enter".translate() + " " + editText.hint.toString().translate().trim())
                        return
                    }
                    dataModel.put(key, value)
                }
                val requestJson = dataModel.toString()
               fetchDocument(context,encryptedToken,requestJson)
            }

            "UDCER" -> {
                recordFrom = "MSTL"
                consent = "true"
                docTypeId = docType?.docTypeId
                orgId = docType?.orgId ?: ""
                val dataModel = JSONObject()
                dataModel.put("doc_type_id", docTypeId)
                dataModel.put("org_id", orgId)
                mainList.forEach {
                    val editText = it.editText
                    val key = editText.tag.toString().trim()
                    val value = editText.text.toString().trim()
                    if (it.required == "1" && value.isEmpty()) {
                        viewModel.showToast("Please enter".translate() + " " + editText.hint.toString().translate().trim())
                        return
                    }
                    dataModel.put(key, value)
                }
                // The UDCER form must have fields tagged mobileNumber and udyamNumber with
                // non-blank values. If either is missing, the generic error is shown.
                mobileNumber = dataModel.optString("mobileNumber", "")
                udyamDocId = dataModel.optString("udyamNumber", "")
                if (mobileNumber.isBlank() || udyamDocId.isBlank()) {
                    viewModel.showToast("Oops,something went wrong. Please try again.".translate())
                    return
                }
                // udyamNumber is sent as doc_id, and mobileNumber is removed and put back with the
                // same value. {udyamNumber: X, mobileNumber: Y} therefore leaves as mobileNumber Y
                // and doc_id X, next to doc_type_id and org_id.
                dataModel.remove("udyamNumber")
                dataModel.remove("mobileNumber")
                dataModel.put("mobileNumber", mobileNumber)
                dataModel.put("doc_id", udyamDocId)
                val requestJson = dataModel.toString()
                fetchDocument(context,encryptedToken,requestJson)
            }
        }
    }
    /**
     * Shows progress, builds the auth headers from stored preferences, and observes
     * viewModel.sendAndVerifyUdyamCert for this activity's lifecycle, sending the result to
     * ResultHandler2. The DEVICE_ID value goes both as the deviceId argument and as the
     * device-security-id header. The JWT goes both as a Bearer Authorization value and as jtoken.
     * Any exception during setup dismisses the progress dialog and shows a short error toast.
     */
    fun fetchDocument(context: Context, encryptedToken: String,requestJson: String) {
        try {
            progressBar.showProgressDialog(context)
            val deviceId = DLPreferenceManager.getInstance()
                .getString("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getString(
                "JWT_TOKEN",
                ""
            )
            val jwtToken= DLPreferenceManager.getInstance().getString(
                "JWT_TOKEN",
                ""
            )
            val deviceSecurityId = DLPreferenceManager.getInstance()
                .getString("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getString(
                "ENC_USERNAME",
                ""
            )
            DLPreferenceManager.getInstance().getString(
                "ENC_PASSWORD",
                ""
            )
            val headersMap = HashMap<String, String>().apply {
                put("content-type", "application/json")
                put("Authorization", "Bearer $jwtToken")
                put("device-security-id", deviceSecurityId)
                put("jtoken", jwtToken)
            }
            viewModel.sendAndVerifyUdyamCert(encryptedToken, requestJson,deviceId,headersMap,).observe(
                this,
                ObserverAdapter(
                    ResultHandler2(22, this,context),
                    1
                )
            )
        }catch (_: Exception){
            progressBar.dismissDialog()
            Toast.makeText(this, "Oops,something went wrong. Please try again.".translate(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Applies a pick from the cascade dialog to the field view: it shows the name, records the
     * code path for that level, rewrites the tag to key:code and closes pull.dialog. view must be
     * a TextInputEditText or the cast throws, and cddValue must parse as an integer.
     */
    override fun onItemClick(
        view: View,
        name: String,
        code: String,
        cddValue: String
    ) {
        val textInputEditText = view as TextInputEditText
        val key = textInputEditText.tag?.toString()?.substringBefore(":") ?: ""
        textInputEditText.setText(name)
        // Level n extends the path of level n-1, so picks of AB at level 1, X7 at 2 and Q at 3
        // store "AB", "AB/X7" and "AB/X7/Q". When level n-1 has no entry, the code alone is
        // stored.
        val previousIndex = (cddValue.toInt() - 1).toString()
        val appendedCode = if (cddValue == "1") {
            code
        } else {
            selectedCascadeValues[previousIndex]?.let { "$it/" }?.let { it + code } ?: code
        }
        selectedCascadeValues[cddValue] = appendedCode
        val fieldList = cascadeFieldHolders
        try{
            // The holder is found by its view, since the tag may already carry an earlier code.
            // The holder is removed and added again at the end of the list with its old required
            // flag, or with "" if none was found.
            val index =  fieldList.indexOfFirst { it.editText == textInputEditText }
            val required = fieldList.getOrNull(index)?.required ?: ""
            if (index != -1) {
                fieldList.removeAt(index)
            }
            // Keying on substringBefore(":") stops a repeated pick from stacking codes, so
            // district:12 followed by a pick of 15 gives district:15.
            textInputEditText.tag = key + ":" + code.trim()
            fieldList.add(EditTextHolder(textInputEditText,required))
        } catch (e: Exception){
            e.printStackTrace()
        }
        dialog.dismiss()
    }
    /**
     * Adds one non-focusable picker per cascade map to buttonPanel, in list order, and records
     * each in cascadeFieldHolders. Each field's id is its cdd_level, or 0 when that is missing or
     * not an integer. Its tag starts as the bare keyname until onItemClick appends a code. A tap
     * goes to ItemClickListener2 with the map, partnerServiceId and the field. The hint always
     * begins with "Select ", which submitDocumentRequest relies on when it strips 7 characters.
     */
    fun addCascadeFields(required: String, cascadeMetaList: ArrayList<HashMap<String, String>>) {
        try {
            cascadeMetaList.forEach { cascadeMap ->
                val label = cascadeMap["label"] ?: ""
                val translatedLabel = label.translate()
                val keyName = cascadeMap["keyname"] ?: ""
                val cddLevel = cascadeMap["cdd_level"]?.toIntOrNull() ?: 0
                val customDropDownItemLayout = CircularRevealLinearLayout(this, null)
                customDropDownItemLayout.orientation = LinearLayout.VERTICAL
                val margin = 20
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(margin, margin, margin, 0)
                customDropDownItemLayout.layoutParams = layoutParams
                val cddInLayout = CircularRevealLinearLayout(this, null)
                cddInLayout.orientation = LinearLayout.HORIZONTAL
                cddInLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val textInputLayout = TextInputLayout(this, null, R.style.RoundedInputLayout)
                // A map's own required flag wins, and the caller's value is used only when the map
                // has no "required" key. The " *" mark appears unless the flag is "0".
                val fieldRequired = cascadeMap["required"] ?: required
                val hintPrefix = if (fieldRequired == "0") "Select $translatedLabel" else "Select $translatedLabel *"
                textInputLayout.hint = hintPrefix
                textInputLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val textInputEditText = TextInputEditText(this, null)
                textInputEditText.id = cddLevel
                textInputEditText.tag = keyName
                // The field cannot take focus, so no keyboard opens and a tap is handled as a
                // click by the picker listener.
                textInputEditText.focusable = View.NOT_FOCUSABLE
                val textInputLayout1Layout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textInputEditText.layoutParams = textInputLayout1Layout
                textInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_baseline_keyboard_arrow_down_24
                    ), null
                )
                textInputEditText.setOnClickListener(ItemClickListener2(this,cascadeMap,partnerServiceId,textInputEditText))
                textInputLayout.addView(textInputEditText)
                cddInLayout.addView(textInputLayout)
                customDropDownItemLayout.addView(cddInLayout)
                cascadeFieldHolders.add(EditTextHolder(textInputEditText,fieldRequired))
                binding.buttonPanel.apply {
                    addView(customDropDownItemLayout)
                    visibility = View.VISIBLE
                    invalidate()
                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
    /**
     * Runs the cascade request on the IO dispatcher, reading the URL from buildUrl at that moment.
     * It then switches to the main thread to open showRelationshipDialog with the parsed records.
     * A body that is null, empty or does not start with "{" is ignored, and so are parse errors. A
     * non-success status logs the code and URL, and no branch shows a message to the user.
     * codeName becomes the dialog's selectedCode, cddLevel becomes its dialogLabel, and the search
     * flag is read from isSearchDisabled.
     */
    fun fetchCascadeData(
        buildUrl: Ref.ObjectRef<String>,
        requestHeaders: HashMap<String, String>,
        selectedView: View,
        isSearchDisabled:Ref.BooleanRef,
        codeName:String,
        cddLevel:String,
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiServices.getApiService(
                )
                val response = apiService.getCascadeData(buildUrl.element, requestHeaders)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.isNotEmpty() && body.startsWith("{")) {
                            try {
                                val document = Gson().fromJson(body, Response::class.java)
                                showRelationshipDialog(this@PullDocumentActivity,selectedView,document.records,
                                    isSearchDisabled.element,codeName,cddLevel)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        LoggerFactory.tag("PullDocumentClass")
                            .log("CascadeAPI, HTTP ${response.code()} for ${buildUrl.element}")
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
