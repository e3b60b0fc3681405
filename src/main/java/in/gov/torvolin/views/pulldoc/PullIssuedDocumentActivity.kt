/*
 * Builds an input form from the chosen document type's parameters, checks what the user enters and
 * posts an encrypted request to pull that issued document. onCreate reads the document type from
 * DataHolder, hides the identity-number box and launches a coroutine block on the main thread with
 * the date formats and value holders. createParameterFields turns each parameter into a drop-down,
 * a cascading picker or a text field, and records each one in spinnerHolders, cascadingHolders or
 * editTextHolders. A cascading picker opens showCascadingListDialog, and onCascadingDataSelected
 * writes the picked code into the field's tag and into cddValues. fetchIssuedDocument then walks
 * the three holder lists in that order, builds a query string and a JSON body, encrypts the body
 * and posts FetchDocumentRunnable after 500 ms.
 */
package `in`.gov.torvolin.views.pulldoc

import app.support.LoggerFactory

import app.support.StringResources
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.InputFilter
import android.text.InputType
import android.util.DisplayMetrics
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
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import aobf.ActivityPullIssuedDocumentBinding
import aobf.ActivityPullIssuedDocumentBindingImpl
import app.support.ApiEndpoints
import app.support.BackPressedCallback
import app.support.ActivityTouchListener
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ClearSearchListener
import app.support.HashMixer
import app.support.NameInputFilter
import app.support.ProgressHelper
import app.support.SearchToggleListener
import app.support.ToastUtils
import app.support.WelcomeViewModelFactory
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.utils.IdType
import com.torvolin.android.ui.activity.BaseActivity
import app.support.CascadingDataAdapter
import app.support.MultiTextWatcher
import aobf.CascadingFieldClickListener
import `in`.gov.torvolin.databinding.CustomPullDocSpinnerItemBinding
import aobf.FetchDocumentRunnable
import app.support.ObserverAdapter
import aobf.SpinnerSelectionListener
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.circularreveal.CircularRevealRelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Iparams
import `in`.gov.torvolin.views.home.model.Parameters
import `in`.gov.torvolin.views.pulldoc.listner.ItemClickListener
import `in`.gov.torvolin.views.pulldoc.listner.SelectedCascadingDataListener
import `in`.gov.torvolin.views.pulldoc.model.CascadingDataModel
import `in`.gov.torvolin.views.pulldoc.model.EditTextHolder
import `in`.gov.torvolin.views.pulldoc.model.Record2
import `in`.gov.torvolin.views.pulldoc.model.SpinnerHolder
import `in`.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

import org.json.JSONObject

/**
 * Acts as the click target for list items, as the receiver of cascading selections and as the init
 * listener for its own TextToSpeech instance.
 */
class PullIssuedDocumentActivity : BaseActivity(),ItemClickListener,SelectedCascadingDataListener,
    TextToSpeech.OnInitListener {
    /**
     * Assigned in onCreate before any other member reads it; every builder method adds its views
     * to this binding's fieldsLayout.
     */
    lateinit var _binding: ActivityPullIssuedDocumentBinding
    /**
     * Copied from DataHolder.docType in onCreate; its docTypeId and orgId become the doc_type and
     * org_id of each request.
     */
    var docTypes: DocTypes? = null
    /**
     * When this is null after onCreate reads it, the activity finishes without building any
     * fields.
     */
    var parameters: Parameters? = null
    lateinit var _viewModel: PullDocViewModel
    private lateinit var appToolbar: MaterialToolbar
    /**
     * Reset to the fixed text "true" at the start of every fetchIssuedDocument call, and sent as
     * consent.
     */
    private var consent: String? = null
    /**
     * Reset to the fixed text "MSTL" on every fetch, and sent as record_from.
     */
    private var recordFrom: String? = null
    /**
     * Holds "" when the document type has no orgId, so "org_id=&" is still sent.
     */
    var orgId: String? = null
    private var docType: String? = null
    /**
     * Shown just before FetchDocumentRunnable is posted; when saveRequestForProcessing fails, it
     * is dismissed 1000 ms later.
     */
    lateinit var progressBar: ProgressHelper
    /**
     * Cleared at the end of createParameterFields, once the fields have been built.
     */
    var loading: Boolean = false
    private var labelText: String = ""
    /**
     * Passed as initialList to the click listener of every cascading field; it is "" when the
     * document type has none.
     */
    private var partnerServiceId: String = ""
    private var selectedName: String = ""
    private var selectedCode: String = ""
    var position: Int = 0
    private var timestamp: Long = 0
    private var currentValue: String = ""
    private var previousValue: String = ""

    /**
     * Assigned in showCascadingListDialog and dismissed in onCascadingDataSelected, so a selection
     * must come after a dialog has been opened, or the lateinit access throws.
     */
    private lateinit var dialog: Dialog

    var username: String = ""
    var fullName: String? = ""
    var gender: String? = ""
    var dobFormatted: String? = null

    /** The signed-in user's stored issued documents (a new request's parameters are compared with them). */
    val processingList: ArrayList<IssuedDocModel> = ArrayList()

    /**
     * Created in onCreate with this activity as its init listener; it is stopped and shut down in
     * onDestroy.
     */
    private lateinit var textToSpeech: TextToSpeech

    /**
     * Replaced for each cascading field that buildCascadingDropDownList builds, so afterwards it
     * holds only the last one.
     */
    private lateinit var textInputEditText: TextInputEditText

    /**
     * Keyed by cascading level as text. Level "1" keeps the bare code, and each deeper level keeps
     * its parent's entry, a slash and its own code. So picking "27" at level 1 and then "05" at
     * level 2 gives "27" and "27/05".
     */
    val cddValues: HashMap<String, String> = HashMap()

    private var docTypeId: String? = null

    /**
     * One entry per fixed drop-down built by buildDropDownList, paired with its required flag.
     */
    private val spinnerHolders: ArrayList<SpinnerHolder> = ArrayList()
    /**
     * One entry per free-text field, in the order built; fetchIssuedDocument checks them in this
     * order and stops at the first failure.
     */
    val editTextHolders: ArrayList<EditTextHolder> = ArrayList()
    /**
     * One entry per cascading field; onCascadingDataSelected replaces an entry whenever its tag
     * changes, so a field's position in the list can move to the end.
     */
    private val cascadingHolders: ArrayList<EditTextHolder> = ArrayList()

    /**
     * Holds one map per cascading parameter, with the keys label, keyname, cdd_level and required;
     * createParameterFields clears it and fills it again.
     */
    val cascadingMaps: ArrayList<HashMap<String,String>> = ArrayList()
    private val cascadingLabels: ArrayList<HashMap<String,String>> = ArrayList()
    /**
     * Registered with onBackPressedDispatcher at the end of onCreate, bound to this activity's
     * lifecycle.
     */
    private val backCallback = BackPressedCallback(this,19)

    /**
     * One filter instance, shared by every text field that buildEditText creates.
     */
    private val inputFilter = NameInputFilter(1)

    companion object {
        const val ZERO = 0

        // Rebuilds the parameter fields for the activity. It clears the holder lists, chooses
        // which parameters to show, then hands each one to the drop-down, cascading or text-field
        // builder. Cascading fields are built last, in one batch after all the others.
        @JvmStatic
        fun createParameterFields(
            activity: PullIssuedDocumentActivity,
            isProvisionalApaar: Boolean,
            description: String
        ) {
            // Clearing all four lists first means a repeated call does not leave duplicate holders
            // for fetchIssuedDocument to check.
            activity.cascadingMaps.clear()
            activity.editTextHolders.clear()
            activity.cascadingHolders.clear()
            activity.spinnerHolders.clear()
            // If parameters or its iparams is null, the !! uses below throw a
            // NullPointerException.
            val iparamsList = activity.parameters?.iparams as ArrayList<Iparams>?
            var parameterList: ArrayList<Iparams> = ArrayList()
            // For the provisional case, "Provisional APAAR" drops the Admission Year and
            // Institution Name labels, and "None" drops Identity Value as well. Any other
            // description leaves parameterList empty, so no fields are built.
            if (isProvisionalApaar) {
                if (description.equals("Provisional APAAR", ignoreCase = true)) {
                    iparamsList!!.forEach {
                        if (it.label != "Admission Year" && it.label != "Institution Name") {
                            parameterList.add(it)
                        }
                    }
                } else if (description.equals("None", ignoreCase = true)) {
                    iparamsList!!.forEach {
                        if (it.label != "Admission Year" && it.label != "Institution Name" && it.label != "Identity Value") {
                            parameterList.add(it)
                        }
                    }
                }
            } else {
                // Copies the list, so that filtering or iterating here never touches the list held
                // by parameters.
                parameterList = ArrayList(iparamsList!!)
            }
            // requiredValue ends up holding the required flag of the last parameter in the list.
            // Each cascading field also keeps its own flag in its map for the fields built below.
            var requiredValue = ""
            // Picks the field kind in priority order: a non-empty dd_value gives a fixed
            // drop-down, otherwise a non-empty cdd_level gives a cascading field, otherwise a text
            // field. The literal text "null" counts as empty in both checks.
            parameterList.forEachIndexed { _, iparams ->
                val labelValue = iparams.label ?: ""
                val keyName = iparams.keyname ?: ""
                val ddValue = iparams.dd_value ?: ""
                val cddValue = iparams.cdd_level ?: ""
                val example = iparams.example ?: ""
                requiredValue = iparams.required ?: ""
                if ("" != ddValue && "null" != ddValue) {
                    // Example: label "Category" with dd_value "A,B" gives the items "Select
                    // Category", "A" and "B". The leading "Select " is how fetchIssuedDocument
                    // recognises that nothing has been chosen. Pieces are not trimmed here; their
                    // values are trimmed only when sent.
                    val factors = ddValue.split(",".toRegex()).toTypedArray()
                    val stringList = ArrayList<String>()
                    stringList.add(0, "Select $labelValue")
                    Collections.addAll(stringList, *factors)
                    activity.buildDropDownList(stringList, labelValue, keyName, requiredValue)
                } else {
                    if ("" != cddValue && "null" != cddValue) {
                        // Collects the map instead of building a view now, because the cascading
                        // fields must be sorted by level before they are built.
                        val map = HashMap<String,String>()
                        map["label"] = labelValue
                        map["keyname"] = keyName
                        map["cdd_level"] = cddValue
                        map["required"] = requiredValue
                        activity.cascadingMaps.add(map)
                    } else {
                        activity.buildEditText(keyName, labelValue, example, requiredValue)
                    }
                }
            }
            // Only the non-provisional path builds cascading fields; in the provisional path the
            // maps are collected but no views are made for them.
            if (!isProvisionalApaar) {
               if(activity.cascadingMaps.size > 1) {
                   // Sorts by numeric level, so "2", "1", "3" become 1, 2, 3, and "10" comes after
                   // "9". A level that is not a number makes toInt throw.
                   activity.cascadingMaps.sortBy { it["cdd_level"]?.toInt() }
               }

                   // requiredValue is used only where a map has no "required" entry; every map
                   // built above has one.
                   activity.buildCascadingDropDownList(
                       requiredValue,
                       activity.cascadingMaps
                   )

            }
               activity.loading = false

        }

        /**
         * To get the selected items for cascading spinner
         * @param view : Card View where the dropdown list will appear
         * @param cascadingList : ArrayList having Map values for cascading dropdown list
         * @param isFirstList : To identify whether it's the first dropdown list or not
         * @param initialList : String having the name of the default text(Select ...)
         */
        @JvmStatic
        fun showCascadingListDialog(
            activity: PullIssuedDocumentActivity,
            view: View?,
            cascadingList: ArrayList<Record2>,
            isFirstList: Boolean,
            initialList: String?,
            label: String
        ) {
            // A null view leaves context null, and the !! then throws before any dialog is
            // created.
            val context = view?.context
            // Replaces the activity's dialog reference, so the selection handler always dismisses
            // the dialog opened most recently.
            activity.dialog = Dialog(
                context!!,
                R.style.Torvolin_AlertDialog
            )
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.dialog.setContentView(R.layout.custom_nominee_relationship_dialog)
            activity.dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            activity.dialog.window?.attributes?.windowAnimations =
                R.style.DialogAnimation2
            activity.dialog.setCancelable(true)
            activity.dialog.setCanceledOnTouchOutside(true)
            val window = activity.dialog.window
            val wlp = window!!.attributes
            wlp.gravity = Gravity.BOTTOM
            // Clears only the blur-behind bit and keeps the window's other flags.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = wlp
            var dialogHeight = 0
            // On API 30 and above, reads the real height of the view's display; below that, reads
            // the activity's default display. Any failure gives 0.
            dialogHeight = try {
                if (Build.VERSION.SDK_INT >= 30) {
                    val displayMetrics = DisplayMetrics()
                    context.display!!.getRealMetrics(displayMetrics)
                    displayMetrics.heightPixels
                } else {
                    val displayMetrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Handle any potential exceptions, such as getRealMetrics throwing an exception
                0
            }
            // Uses two thirds of the screen height: 2400 px gives 1600 px. A height of 0 falls
            // back to wrap-content height.
            dialogHeight = (dialogHeight * 0.67).toInt()
            if (dialogHeight > 0) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
            } else {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
            }
            activity.dialog.show()
            var recyclerView = activity.dialog.findViewById<RecyclerView>(R.id.recyclerview_relationship)
            val searchContainer =
                activity.dialog.findViewById<CircularRevealRelativeLayout>(R.id.search_container)
            val searchText =
                activity.dialog.findViewById<AppCompatEditText>(R.id.search_doc_edit)
            val clearSearchIcon =
                activity.dialog.findViewById<ImageView>(R.id.clear_search_image)
            val searchIcon =
                activity.dialog.findViewById<ImageView>(R.id.search_image)
            val searchLayout =
                activity.dialog.findViewById<LinearLayout>(R.id.ll_search_layout)
            val tvSelectRelTxt =
              activity.dialog.findViewById<TextView>(R.id.select_relation_text)

                // The heading with the translated initialList text appears only for the first list
                // of a document type that has an id. In every other case the search icon is shown
                // and the heading is set to INVISIBLE, which keeps its space.
                if (activity.docTypes?.docTypeId != null) {
                    if (isFirstList) {
                        searchLayout.visibility = View.VISIBLE
                        tvSelectRelTxt.visibility = View.VISIBLE
                        initialList?.toString()?.let {
                            tvSelectRelTxt.text= StringResources.translate(it)
                        }

                    } else {
                        searchLayout.visibility = View.VISIBLE
                        searchIcon.visibility = View.VISIBLE
                        tvSelectRelTxt.visibility = View.INVISIBLE
                    }
                } else {
                    searchLayout.visibility = View.VISIBLE
                    searchIcon.visibility = View.VISIBLE
                    tvSelectRelTxt.visibility = View.INVISIBLE
                }

            recyclerView!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.setHasFixedSize(true)
            // Each Record2 becomes an unchecked CascadingDataModel carrying its name and code, in
            // the same order as the list.
            val mList: ArrayList<CascadingDataModel> = ArrayList()

                cascadingList.forEach {
                    val title=it.name
                    val code=it.code
                    val model = CascadingDataModel(false,title,code)
                    mList.add(model)
                }

            // The adapter gets the label, the tapped field view and the activity, which is how a
            // picked row can reach back to this activity's field.
            val customBaseAdapter = CascadingDataAdapter(
                mList,
                label, view, activity
            )
            recyclerView.adapter = customBaseAdapter
            searchIcon.setOnClickListener(
                SearchToggleListener(
                   searchContainer, searchIcon,
                    searchText, 1
                )
            )
            clearSearchIcon.setOnClickListener(
                ClearSearchListener(
                   searchText, 1
                )
            )
            // The watcher gets the RecyclerView, so typed search text acts on the list shown in
            // this dialog.
            searchText.addTextChangedListener(MultiTextWatcher(recyclerView, 11))
        }
    }

    /**
     * user selected data for building cascading dropdownlist
     * @param view
     * @param name
     * @param code
     */
    override fun onCascadingDataSelected(view: View, name: String, code: String, cddValue: String) {
        // The view must be a TextInputEditText; any other view type throws ClassCastException
        // here.
        val cddText = (view as TextInputEditText)
        val cddTextTag = cddText.tag
        cddText.setText(name)
        // Level "1" stores the code as it is. Any other level is parsed as a number and prefixed
        // with its parent's entry, so a missing parent gives "null/05", and a level that is not a
        // number makes parseInt throw.
        if (cddValue == "1") {
            cddValues[cddValue] = code
        } else {
            val idValue = Integer.parseInt(cddValue) - 1
            val modifyCddValue: String = cddValues[idValue.toString()] + "/" + code
            cddValues[cddValue] = modifyCddValue
        }

        // Finds the holder whose tag matches this field so it can be replaced rather than added
        // twice. If several match, the last one wins. If none matches, requiredFlag stays "", and the
        // re-added holder then counts as required because "" is not "0".
        var index = -1
        var requiredFlag = ""
        for (i in cascadingHolders.indices){
            val holderText = cascadingHolders[i].editText
            if (holderText.tag == cddTextTag){
                requiredFlag = cascadingHolders[i].required
                index = i
            }
        }
        try {
            if (index!=-1)
                cascadingHolders.removeAt(index)
            // Keeps the keyname part and replaces any earlier code. Tag "district" or
            // "district:03" with code " 05 " both become "district:05", because substringBefore
            // returns the whole text when there is no colon.
            cddText.tag = cddText.tag.toString().trim().substringBefore(":") + ":" +
                    code.trim()
            cascadingHolders.add(EditTextHolder(cddText,requiredFlag))

        } catch (e:Exception){

        }
        // Closes the dialog whether or not the holder update above succeeded.
        dialog.dismiss()
    }

    /**
     * Validates the entered values and posts the encrypted pull request
     */
    fun fetchIssuedDocument(){
        // Any exception thrown while building or encrypting the request ends in the generic toast
        // below, and no request is sent.
        try {
            recordFrom = "MSTL"
            consent = "true"
            docType = docTypes?.docTypeId
            orgId = if (docTypes?.orgId != null) docTypes?.orgId else ""
            val txnDate = Date()
            // The S field counts milliseconds and is zero-padded to six digits, so 45 ms becomes
            // "000045"; this timestamp is both the txn_id and the transaction id passed on.
            val txnSdf = SimpleDateFormat("yyyyMMddHHmmssSSSSSS")
            val currentTxnDate = txnSdf.format(txnDate)
            val baseUrl: String = ApiEndpoints.baseUrl
            val pullDocUrl = ApiEndpoints.pullDocUrl
            // The query string always starts with an empty UID; the identity number, when given,
            // goes only into the JSON body.
            val sb = StringBuilder()
            sb.append("UID=&")
            var rawPayload: String? = "consent=$consent&"
            sb.append(rawPayload)
            rawPayload = "record_from=$recordFrom&"
            sb.append(rawPayload)
            rawPayload = "doc_type=$docType&"
            sb.append(rawPayload)
            rawPayload = "org_id=$orgId&"
            sb.append(rawPayload)
            // The JSON body mirrors the query-string keys, so each field below is written to both.
            val dataObj = JSONObject()
            dataObj.put("txn_id", currentTxnDate)
            dataObj.put("UID", "")
            dataObj.put("consent", consent)
            dataObj.put("record_from", recordFrom)
            dataObj.put("doc_type", docType)
            dataObj.put("org_id", orgId)

            val aadhaarNumber: String = if(_binding.aadhaarNumberEditText.text!=null) _binding.aadhaarNumberEditText.text.toString()
            else ""

            // onCreate hides this container. While it is hidden, the body carries an empty UID and
            // update_uid "N"; when it is visible, the number must be recognised as that ID type,
            // or a toast is shown and nothing is sent.
            if (_binding.aadhaarContainer.visibility == View.VISIBLE) {
                if (ToastUtils.getIdType(aadhaarNumber) == IdType.AADHAAR) {
                    dataObj.put("UID", aadhaarNumber)
                    dataObj.put("update_uid", "Y")
                } else {
                    Toast.makeText(
                        this, StringResources.translate("Invalid Aadhaar Number."),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

            } else {
                dataObj.put("UID", "")
                dataObj.put("update_uid", "N")
            }

            // Checks run against the hint, which is translated and lowercased and may end with "
            // *". The first rule whose hint text matches decides the check, and any failure shows
            // a toast and returns before anything is sent.
            editTextHolders.forEach { holder ->
                val editText:TextInputEditText = holder.editText
                val req:String = holder.required
                // A field counts as required unless its flag is exactly "0", so "" or "1" both
                // make an empty field fail.
                if (req != "0" && "".equals(editText.text.toString(), ignoreCase = true)) {
                    _viewModel.showToast("${StringResources.translate("Please enter")} ${StringResources.translate(
                            editText.hint.toString()
                        ).trim { it <= ' ' }}")
                    return
                }
                if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("pan no.")
                ) {
                    // Requires five letters, four digits and one letter, so "ABCDE1234F" passes
                    // and "ABCD1234F" fails.
                    val pattern = "^[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}\$"
                    if (!editText.text.toString()
                            .matches(pattern.toRegex())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("year") && !editText.hint.toString()
                        .lowercase(Locale.ROOT).contains("financial year")
                ) {
                    // A field whose hint mentions "year" (but not "financial year") must hold exactly four digits, unless the
                    // hint starts with "month". So "2019" passes and "19" fails.
                    if (editText.hint.toString()
                            .lowercase(Locale.ROOT).trim { it <= ' ' }
                            .startsWith("month").not() && !editText.text.toString()
                            .matches("\\d{4}".toRegex())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("financial year")
                ) {
                    // Requires four digits, a hyphen and four digits.
                    if (!editText.text.toString()
                            .matches("\\d{4}-\\d{4}".toRegex())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("year")
                ) {
                    if (editText.hint.toString()
                            .lowercase(Locale.ROOT).trim { it <= ' ' }
                            .startsWith("month").not() && !editText.text.toString()
                            .matches("\\d{4}".toRegex())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("financial year")
                ) {
                    if (!editText.text.toString()
                            .matches("\\d{4}-\\d{4}".toRegex())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if (editText.hint.toString()
                        .lowercase(Locale.ROOT).trim { it <= ' ' }
                        .contains("chassis no")
                ) {
                    // For chassis-number fields, parentheses are rejected and "*" and "~" are
                    // allowed; for other fields the rule below does the opposite.
                    if ("[\\^!<>+\\\\%`()=]".toRegex()
                            .containsMatchIn(editText.text.toString())
                    ) {
                        _viewModel.showToast("${StringResources.translate(
                                "Please enter a valid value for"
                            )} ${StringResources.translate(
                                editText.hint.toString()
                            ).trim { it <= ' ' }}")
                        return
                    }
                } else if ("[\\^!<>+\\\\*%`~=]".toRegex()
                        .containsMatchIn(editText.text.toString())
                ) {
                    _viewModel.showToast("${StringResources.translate(
                            "Please enter a valid value for"
                        )} ${StringResources.translate(
                            editText.hint.toString()
                        ).trim { it <= ' ' }}")
                    return
                }
                // The tag set by buildEditText is the parameter key; the trimmed text is its
                // value.
                val tag = editText.tag.toString().trim { it <= ' ' }
                sb.append(tag).append("=").append(editText.text.toString().trim { it <= ' ' }).append("&")
                dataObj.put(editText.tag.toString().trim { it <= ' ' }, editText.text.toString().trim { it <= ' ' })
            }

            // Cascading fields are checked after all text fields, so a text-field error is
            // reported first.
            cascadingHolders.forEach { holder ->
                val editText:TextInputEditText = holder.editText
                val req:String = holder.required
                if (req != "0" && "".equals(editText.text.toString(), ignoreCase = true)) {
                    // Drops the first seven characters, which in "Select District *" is the
                    // "Select " prefix, giving "District *". A translated hint shorter than seven
                    // characters makes substring throw, which leads to the generic toast.
                    val labelHint:String =  editText.hint.toString().substring(7).trim()
                    _viewModel.showToast("${StringResources.translate(
                            "Please enter"
                        )} ${StringResources.translate(labelHint)}")
                    return
                }
                // The tag has the form "keyname:code", set by onCascadingDataSelected; an
                // unselected field has only its keyname and sends an empty value.
                val listOfTag = editText.tag.toString().trim().split(":")
                val tag0 = listOfTag[0]
                val tag1 = listOfTag.getOrElse(1) { "" }
                sb.append(tag0.trim()).append("=").append(tag1.trim { it <= ' ' }).append("&")
                dataObj.put(tag0.trim { it <= ' ' },tag1.trim { it <= ' ' })

            }
            // Unlike the other holder lists, a drop-down counts as required only when its flag is
            // exactly "1".
            spinnerHolders.forEach { holder ->
                val spinner:AppCompatSpinner = holder.spinner
                val req:String = holder.required
                if (req == "1") {
                    if (spinner.selectedItem.toString().startsWith("Select ")) {
                        _viewModel.showToast("${StringResources.translate(
                            "Please select a valid value for")} ${StringResources.translate(spinner.tag.toString())}")
                        return
                    }
                }
                // An item that still starts with "Select " means nothing was chosen, and its key
                // is sent with an empty value.
                if (spinner.selectedItem.toString().startsWith("Select ")) {
                    val tag = spinner.tag.toString().trim { it <= ' ' }
                    sb.append(tag).append("=").append("").append("&")
                    dataObj.put(tag, "")

                } else {
                    val tag = spinner.tag.toString().trim { it <= ' ' }
                    sb.append(tag).append("=").append(spinner.selectedItem.toString().trim { it <= ' ' }).append("&")
                    dataObj.put(tag, spinner.selectedItem.toString().trim { it <= ' ' })

                }
            }
            // The whole query string is lowercased, values included, so "doc_type=ABC&" becomes
            // "doc_type=abc&"; the JSON body keeps the original case.
            rawPayload = if (!"".equals(sb.toString(), ignoreCase = true))
                sb.toString().trim()
                .lowercase(Locale.ROOT)
            else ""

            // Wraps the fields as {"data": {...}} before encryption, so the encrypted text covers
            // only this wrapper.
            val data = JSONObject()
            data.put("data", dataObj)
            val finalData = data.toString()


            val encryptPref = AppPreferences.holder
            // The encryption key is the stored LOCKER_ID, or the stored USERNAME when LOCKER_ID is
            // empty.
            var passKey: String = (encryptPref.getInstance() as AppPreferences).getString(
                "LOCKER_ID", "")
            if(passKey=="")
            {
              passKey = (encryptPref.getInstance() as AppPreferences).getString(
                "USERNAME", "")
            }

            val encData  = HashMixer.encrypt(finalData.trim(),passKey)

            // Only the encrypted text is sent in the body, under "payload"; the plain query string
            // travels separately to the runnable.
            val postData = JSONObject()
            postData.put("payload", encData)

            progressBar.showProgressDialog(this)
            // The handler runs on this thread's looper; the 500 ms delay lets the progress dialog
            // appear before the request starts.
            val handler = Handler()
            val fetchRunnable = FetchDocumentRunnable(this,pullDocUrl,postData,rawPayload, currentTxnDate)
            handler.postDelayed(fetchRunnable, 500)


        }catch (e:Exception){
            e.printStackTrace()
            _viewModel.showToast(StringResources.translate("Oops,something went wrong. Please try again."))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status-bar styling failures are printed and ignored, so setup goes on.
        try {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.app_background_color
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The layout must be inflated and set before the view model, toolbar and fields are
        // attached to it.
        _binding = ActivityPullIssuedDocumentBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        textToSpeech = TextToSpeech(this, this);
        // The provider returns the same view model instance for this activity's store while the
        // store lives.
        _viewModel = ViewModelProvider(viewModelStore, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService())), defaultViewModelCreationExtras).get(PullDocViewModel::class.java)

        // Binds the view model to the layout and schedules a rebind
        val bindingImpl = _binding as ActivityPullIssuedDocumentBindingImpl
        bindingImpl.setVariable(10, _viewModel)
        bindingImpl.mViewModel = _viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x400L
        }
        bindingImpl.notifyPropertyChanged(261)
        bindingImpl.invalidateAll()
        // Needed so that LiveData bound in the layout updates on this activity's lifecycle.
        _binding.lifecycleOwner = this

        progressBar = ProgressHelper()

        // Toasts raised through the view model are shown through this observer, including the
        // validation messages in fetchIssuedDocument.
        _viewModel.toastEvent.observe(this, ObserverAdapter(
            ToastOnEvent(this), 4))

        // DataHolder.docType must be set before this activity starts; when it is missing,
        // parameters is null and the activity finishes below.
        docTypes = DataHolder.docType
        parameters = docTypes?.parameters
        partnerServiceId = docTypes?.partnerServiceId ?: ""
        docTypeId = docTypes?.docTypeId
        appToolbar = _binding.toolbarLayout.applicationToolbar
        setSupportActionBar(appToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        appToolbar.title = docTypes?.orgName?.let { StringResources.translate(it) }
        appToolbar.navigationIcon = ContextCompat.getDrawable(
            this,R.drawable.icon_rounded_left)
        appToolbar.setBackgroundColor(ContextCompat.getColor(this,
            R.color.app_background_color))
        appToolbar.setTitleTextColor(ContextCompat.getColor(this,
            R.color.default_color_text_primary))
        appToolbar.setNavigationIconTint(ContextCompat.getColor(this,
            R.color.default_color_text_primary ))
        // Starts hidden, so requests carry update_uid "N" unless the container is made visible.
        _binding.aadhaarContainer.visibility = View.GONE
        _binding.docDescriptionText.text = docTypes?.docDescription?.let { StringResources.translate(it) }
        username = (AppPreferences.holder.getInstance() as AppPreferences).getString(
            "USERNAME", "")

        appToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        if (parameters != null) {
            try {
                // These holders are passed into the coroutine so it can write values into them.
                // required, enabledAadhaar, enabledDob and enabledGender start as "", while the others
                // start as null.
                val aadhaarSeeded = Ref.ObjectRef<String>()
                val label = Ref.ObjectRef<String>()
                val keyName = Ref.ObjectRef<String>()
                val ddValue = Ref.ObjectRef<String>()
                val cddLevel = Ref.ObjectRef<String>()
                val example = Ref.ObjectRef<String>()
                val required = Ref.ObjectRef<String>()
                required.element = ""
                val enabledAadhaar = Ref.ObjectRef<String>()
                enabledAadhaar.element = ""
                val enabledDob = Ref.ObjectRef<String>()
                enabledDob.element = ""
                val enabledGender = Ref.ObjectRef<String>()
                enabledGender.element = ""

                // Dates are parsed as year-month-day and rewritten as day-month-year.
                val displayFormat =
                    SimpleDateFormat("dd-MM-yyyy")
                val storedFormat =
                    SimpleDateFormat("yyyy-MM-dd")

                // Dispatchers.Main runs the launched block on the main thread, where it can create
                // and add views.
                val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

                scope.launch(block =
                    BindDataAndCreateFieldsLocally(
                        this,storedFormat,aadhaarSeeded,
                        label,
                        keyName,
                        ddValue,
                        cddLevel,
                        example,
                        required,
                        enabledAadhaar,
                        enabledDob,
                        enabledGender,
                        displayFormat
                    ))

                // Only the "UDCER" document type labels the button "Send OTP"; every other type
                // shows "Get Document".
                if(docTypeId=="UDCER") {
                    _binding.btnGetDocument.text = StringResources.translate("Send OTP")
                    _binding.btnGetDocument.hint = StringResources.translate("Send OTP")
                }
                else {
                    _binding.btnGetDocument.text = StringResources.translate("Get Document")
                    _binding.btnGetDocument.hint = StringResources.translate("Get Document")
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        else {
            // Without parameters there is nothing to build, so the activity closes.
            finish()
        }

        // Every tap runs the full check-and-send path again, with a fresh transaction id.
        _binding.btnGetDocument.setOnClickListener { fetchIssuedDocument() }

        val deepLinkState = (AppPreferences.holder.getInstance() as AppPreferences)
        // Resets the deep-link flag so that it is consumed once, by this screen.
        if(deepLinkState.getBoolean("IS_DEEP_LINKING_CALLING",false))
            deepLinkState.putBoolean("IS_DEEP_LINKING_CALLING",false)

        _binding.btnListen.contentDescription=StringResources.translate("Listen text button")
        // Reads the document description aloud
        _binding.btnListen.setOnClickListener { textToSpeech.speak(_binding.docDescriptionText.text.toString(), TextToSpeech.QUEUE_FLUSH, null, null) }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is.
        onBackPressedDispatcher.addCallback(this,backCallback)

    }

    /**
     * Gives each cascading field its own click listener and its own fresh ref holders, so state
     * kept between taps on one field does not leak to the next.
     */
    fun setCascadingClickListener(
        view: View,
        map: HashMap<String, String>,
        initialList: String?
    ){

        val mappedLabel = map["label"]
        val cddLevel = map["cdd_level"]
        val disable = Ref.BooleanRef()
        val isSpinnerBinded = Ref.BooleanRef()
        val dataValue = Ref.ObjectRef<String>()
        view.setOnClickListener(
            CascadingFieldClickListener(this, cddLevel,disable,
                isSpinnerBinded,
                initialList,dataValue,
                view,
                mappedLabel)
        )

    }

    // Sends the pull request: the pull URL, the encrypted body, the query-form parameters, the
    // transaction id and the org id, in that order (FetchDocumentRunnable, SendRequestBlock).
    fun saveRequestForProcessing(
        url: String?,
        jsonString: String?,
        mParams: String?,
        transactionId: String?,
        orgId: String?,
    ) {
        // Each call adds another observer to the save-status LiveData before the request is made.
        try {
            _viewModel.getSaveRequestStatus().observe(
                this,
                ObserverAdapter(AddProcessingDocs(this),4))
            val sharedPreference = AppPreferences.holder
            val jwt_token = (sharedPreference.getInstance() as AppPreferences).getString(
                "JWT_TOKEN", "")
            val device_id = (sharedPreference.getInstance() as AppPreferences).getString(
                "DEVICE_ID", "")
            val usernameEnc = (sharedPreference.getInstance() as AppPreferences).getString(
                "ENC_USERNAME", "")
            val passwordEnc = (sharedPreference.getInstance() as AppPreferences).getString(
                "ENC_PASSWORD", "")

            // Sends the stored JWT both as a bearer token and as jtoken. An empty stored token
            // still yields an "Authorization" value of "Bearer ".
            val headers = HashMap<String,String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer ".plus(jwt_token)
            headers["device-security-id"] = device_id
            headers["jtoken"] = jwt_token

            // Null arguments reach the callback as "", so the callback always gets non-null
            // strings.
            _viewModel.requestIdForGettingDocument(
                url, jsonString,headers).observe(
                this,
                ObserverAdapter(
                    PullIssuedDocumentActivitySaveRequestCallback(this,
                        mParams ?: "", transactionId ?: "", orgId ?: "", url ?: "", jsonString ?: ""),4))

        } catch (exception: Exception) {
            // On failure the progress dialog is dismissed 1000 ms later and the generic error
            // toast is shown.
            exception.printStackTrace()
            val runnable: Runnable = Runnable { progressBar.dismiss() }
            Handler().postDelayed(runnable,1000)
            _viewModel.showToast(StringResources.translate("Oops,something went wrong. Please try again."))
        }


    }

    /**
     * Send OTP
     * @param url : API Endpoint URL
     * @param data : Request payload
     */
    fun sendAndVerifyOtpForUdyam(activity: Context?,url: String?, data: String?) {
        // A null activity argument falls back to this activity for both the progress dialog and
        // the callback.
        try {
            val payload = LoggerFactory.tag("Payload")
            payload.log(data)
            progressBar.showProgressDialog(activity ?: this)
            val deviceSecurityId = (AppPreferences.holder.getInstance() as AppPreferences).getString(
                "DEVICE_ID", "")
            val jwtToken = (AppPreferences.holder.getInstance() as AppPreferences).getString(
                "JWT_TOKEN", "")
            val debugSigned = (AppPreferences.holder.getInstance() as AppPreferences).getString(
                "DEVICE_ID", "")
            val encUsername = (AppPreferences.holder.getInstance() as AppPreferences).getString(
                "ENC_USERNAME", "")
            val encPassword = (AppPreferences.holder.getInstance() as AppPreferences).getString(
                "ENC_PASSWORD", "")
            // The headers follow the same shape as in saveRequestForProcessing; the device id is
            // also passed on its own as an argument.
            val requestHeader = HashMap<String, String?>()
            requestHeader["content-type"] = "application/json"
            requestHeader["Authorization"] = "Bearer ".plus(jwtToken)
            requestHeader["device-security-id"] = debugSigned
            requestHeader["jtoken"] = jwtToken
            _viewModel.sendAndVerifyUdyamCert(url,data, deviceSecurityId,requestHeader).observe(
                this,
                ObserverAdapter(
                    SendAndVerifyOtpForUdyamCallback(this, activity ?: this),4))
        } catch (ignored: java.lang.Exception) {
            // On failure, the progress dialog is dismissed right away and a short toast is shown
            // instead of the view-model toast.
            progressBar.dismiss()
            Toast.makeText(
                this,
                StringResources.translate(
                    "Oops,something went wrong. Please try again."
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Building cascading dropdown list programmatically
     * @param isRequired : To declare whether the dropdown view is a required one or not
     * @param cascadingDropDownList : List of cascading spinner items
     */
    fun buildCascadingDropDownList(
        isRequired: String,
        cascadingDropDownList: ArrayList<HashMap<String,String>>
    ) {
        // Builds one picker per map, in list order, which createParameterFields has already sorted
        // by level. An exception stops the loop, leaving the pickers built so far in place.
        try {
            cascadingDropDownList.forEach { map ->
                val cascadingRelativeLayoutItems = CircularRevealLinearLayout(this, null)
                val cascadingRelativeLayoutLayoutParams: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixels, so these are 20 px on the left, top and right, not
                // density-scaled.
                cascadingRelativeLayoutLayoutParams.setMargins(20, 20, 20, 0)
                cascadingRelativeLayoutItems.orientation = LinearLayout.VERTICAL
                cascadingRelativeLayoutItems.layoutParams = cascadingRelativeLayoutLayoutParams


                val fieldLinearLayoutItems = CircularRevealLinearLayout(this, null)
                val fieldLinearLayoutLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                fieldLinearLayoutItems.orientation = LinearLayout.HORIZONTAL
                fieldLinearLayoutItems.layoutParams = fieldLinearLayoutLayoutParams

                val fieldLayoutItems = TextInputLayout(
                    this, null,
                    R.style.RoundedInputLayout)
                val fieldLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                fieldLayoutItems.layoutParams = fieldLayoutParams
                // The map's own flag wins over isRequired; "0" leaves out the trailing " *".
                val fieldRequired = map["required"] ?: isRequired
                if (fieldRequired == "0") {
                    // The "Select " prefix here is what fetchIssuedDocument strips with
                    // substring(7), so it must stay seven characters long after translation.
                    fieldLayoutItems.hint = StringResources.translate("Select " + map.get("label"))
                } else {
                    fieldLayoutItems.hint =
                        StringResources.translate("Select " + map.get("label")) + " *"
                }
                textInputEditText = TextInputEditText(this, null)
                // The view id is the numeric level, or 0 when the level is missing or not a
                // number.
                textInputEditText.id = map.get("cdd_level")?.toIntOrNull() ?: 0
                textInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_baseline_keyboard_arrow_down_24),
                    null
                )
                // Not focusable, so a tap goes to the click listener that opens the list, instead
                // of bringing up a keyboard.
                textInputEditText.focusable = View.NOT_FOCUSABLE
                // The tag starts as the bare keyname; onCascadingDataSelected later appends
                // ":code", and the request reads both parts.
                textInputEditText.tag = map.get("keyname")
                val textInputLayoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                textInputEditText.layoutParams = textInputLayoutParams
                setCascadingClickListener(textInputEditText,map,partnerServiceId)

                fieldLayoutItems.addView(textInputEditText)
                fieldLinearLayoutItems.addView(fieldLayoutItems)

                cascadingRelativeLayoutItems.addView(fieldLinearLayoutItems)
                // Each cascading field uses its own required flag, falling back to isRequired.
                cascadingHolders.add(EditTextHolder(textInputEditText,fieldRequired))
                _binding.fieldsLayout.addView(cascadingRelativeLayoutItems)
                _binding.fieldsLayout.visibility = View.VISIBLE
                _binding.fieldsLayout.invalidate()
            }
        }catch(e:java.lang.Exception){
            LoggerFactory.tag(PullIssuedDocumentActivity::class.java.name).log(
                "Getting Error in building Cascading DropDownList::: "+e.message)
            e.printStackTrace()
        }
    }

    /**
     * Building dropdown list programmatically
     * @param parameterList : Parameter Values
     * @param label : Parameter Label
     * @param keyName : Parameter Key Name
     * @param requiredValue : To declare whether the dropdown view is a required one or not
     */
    fun buildDropDownList(
        parameterList: ArrayList<String>,
        label: String,
        keyName: String,
        requiredValue: String
    ) {
        // Inflated without a parent and added to fieldsLayout below; any failure is only printed,
        // and no holder is added.
        try {
            val data = CustomPullDocSpinnerItemBinding.inflate(
                LayoutInflater.from(this),
                null,
                false)
            val bindings: CustomPullDocSpinnerItemBinding = data as CustomPullDocSpinnerItemBinding


            val relativeLayout = bindings.requiredIndicator


            val hintTextView = bindings.labelText
            hintTextView.text = label

            // Only a flag of exactly "0" hides the required marker; any other value shows it.
            if (requiredValue == "0") {
                relativeLayout.visibility = View.GONE
            } else {
                relativeLayout.visibility = View.VISIBLE
            }

            val recordDropDown = bindings.spinner
            val recordArrayAdapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, parameterList
            )
            recordArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_activated_1)
            recordDropDown.adapter = recordArrayAdapter
            // The keyname tag becomes the request key in fetchIssuedDocument.
            recordDropDown.tag = keyName
            // The holder keeps the raw flag; at send time only "1" makes a choice mandatory.
            spinnerHolders.add(SpinnerHolder(recordDropDown,requiredValue))

            _binding.fieldsLayout.addView(bindings.root)
            _binding.fieldsLayout.visibility = View.VISIBLE
            _binding.fieldsLayout.invalidate()

            recordDropDown.setOnTouchListener(
                ActivityTouchListener(
                    this, 3
                )
            )

            // The listener gets the label and this spinner, so each drop-down reports its own
            // selections.
            recordDropDown.onItemSelectedListener = SpinnerSelectionListener(this, label,recordDropDown)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Building Edit Text programmatically
     * @param keyName : Parameter key name
     * @param hintValue : Parameter Label
     * @param example : Parameter Label Example
     * @param requiredValue : To declare whether the edit text is a required one or not
     */
    fun buildEditText(
        keyName: String,
        hintValue: String,
        example: String,
        requiredValue: String
    ) {
        // Any failure is only printed; in that case no holder is added, so the field is neither
        // checked nor sent.
        try {
            val editLinearLayout = CircularRevealLinearLayout(this, null)
            val editLinearLayoutParams: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            editLinearLayoutParams.setMargins(20, 20, 20, 0)
            editLinearLayout.orientation = LinearLayout.VERTICAL
            editLinearLayout.layoutParams = editLinearLayoutParams

            val fieldLayoutItems = TextInputLayout(
                this, null,
                R.style.RoundedInputLayout)
            val fieldLayoutItemLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            fieldLayoutItems.layoutParams = fieldLayoutItemLayoutParams
            if (requiredValue == "0") {
                // The " *" suffix marks any flag other than "0"; the check in fetchIssuedDocument
                // follows the same rule.
                fieldLayoutItems.hint = "${StringResources.translate(hintValue)}"
            } else {
                fieldLayoutItems.hint =
                    "${StringResources.translate(hintValue)} *"
            }
            val editText = TextInputEditText(this, null)
            editText.inputType = InputType.TYPE_CLASS_TEXT
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Both filters apply to each keystroke, and input is capped at 80 characters.
            editText.filters =
                arrayOf(inputFilter, InputFilter.LengthFilter(80))
            val etTextLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            editText.layoutParams = etTextLayoutParams
            // The keyname tag is used as the request key for this field's trimmed text.
            editText.tag = keyName
            val etLabelTextView = TextView(this)
            etLabelTextView.textSize = 12f
            etLabelTextView.setTextColor(ContextCompat.getColor(this,
                R.color.default_color_text_primary_opacity_50))
            etLabelTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.transparent))
            // The example line is always added, so an empty example still shows the translated
            // "Example" prefix.
            etLabelTextView.text = "${StringResources.translate(
                "Example"
            )}: " + StringResources.translate(example)
            val etLabelTextViewLayoutParams: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            etLabelTextViewLayoutParams.marginStart = 10
            etLabelTextView.layoutParams = etLabelTextViewLayoutParams
            fieldLayoutItems.addView(editText)
            editLinearLayout.addView(fieldLayoutItems)
            editLinearLayout.addView(etLabelTextView)
            _binding.fieldsLayout.addView(editLinearLayout)

            // Added only after the views are attached, so every holder in the list has a visible
            // field.
            editTextHolders.add(EditTextHolder(editText,requiredValue))

            _binding.fieldsLayout.visibility = View.VISIBLE
            _binding.fieldsLayout.invalidate()

        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Speech is stopped and the engine shut down before super.onDestroy, which releases the engine
     * this activity created.
     */
    override fun onDestroy() {
        if(textToSpeech.isSpeaking) textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()

    }

    // Implements TextToSpeech.OnInitListener.
    override fun onInit(status: Int) {

    }
}
