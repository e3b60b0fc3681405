/*
 * Shows one folder level of a nominator's drive inside NominatorDriveFolderActivity, with a
 * horizontal breadcrumb trail built from the route argument. onCreate reads the nominator and
 * route from the arguments. onCreateView builds the view model and breadcrumb adapter, observes
 * nomineeExtraLabel so the trail redraws whenever that label list is set, and then calls
 * initViews. initViews sets the labels and posts the drive request with the nominator's access
 * token, routing the result through an ObserverAdapter that wraps UploadResultHandler.
 * handleResponse reads the error text from a response for a dialog or toast, and tapping a
 * breadcrumb pops back-stack entries until that level is on top.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import `in`.gov.torvolin.common.Utilities
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.views.profile.nominee.NominatorDriveFolderActivity
import `in`.gov.torvolin.views.profile.nominee.models.Nominator
import `in`.gov.torvolin.views.upload.interfaces.BreadcrumsInterface
import org.json.JSONObject
import `in`.gov.torvolin.databinding.FragmentShowDriveBinding as FragmentNominatorDriveBinding

class NominatorDriveFragment : Fragment(), BreadcrumsInterface {
    lateinit var binding: FragmentNominatorDriveBinding
    lateinit var viewModel: NomineeViewModel
    lateinit var adapterBreadcrumbs: MultiViewAdapter
    private lateinit var context: Context
    // The blocking progress dialog of an item request (UploadResultHandler)
    val progressBar = CallbackAdapter(17)
    private lateinit var utilities: Utilities
    var deviceId: String = ""
    var nominator: Nominator? = null
    var route: String = ""
    /**
     * Backing list of adapterBreadcrumbs; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list.
     */
    val breadcrumbs = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the nominator comes from IntentExtras.getNominatorFromBundle; older
        // versions read the "nominator" key with the deprecated untyped getParcelable.
        nominator = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.let { bundle -> IntentExtras.getNominatorFromBundle(bundle) as Nominator? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("nominator")
        }
        // A missing route becomes empty, which initViews treats as a single label with no request
        // path.
        route = arguments?.getString("route") ?: ""
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNominatorDriveBinding.inflate(inflater, container, false)
        // Kept so handleResponse can build dialogs and toasts later without calling requireContext
        // again.
        context = requireContext()
        utilities = Utilities()

        // Used as the key for HashMixer.encrypt and HashMixer.decrypt; it is empty if no DEVICE_ID
        // was stored.
        deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        val viewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, viewModelFactory)[NomineeViewModel::class.java]
        binding.breadcrumbList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        adapterBreadcrumbs = MultiViewAdapter(breadcrumbs,this)
        binding.breadcrumbList.adapter = adapterBreadcrumbs
        // Replaces the whole trail each time the label list is set; a null value leaves the
        // current trail as it is.
        viewModel.nomineeExtraLabel.observe(viewLifecycleOwner) { label ->
            label?.let {
                breadcrumbs.clear()
                breadcrumbs.addAll(it)
                adapterBreadcrumbs.notifyDataSetChanged()
            }
        }
        initViews()
        return binding.root
    }
    private fun initViews() {
        // Example: route "root/Docs/Tax" becomes "Drive/Docs/Tax" and splits into Drive, Docs,
        // Tax. This branch replaces only the first "root", while the single-segment branch below
        // replaces every occurrence.
        if (route.contains("/")) {
            val sourceString = if (route.contains("root", ignoreCase = true)) route.replaceFirst("root", "Drive") else route
            @Suppress("UNCHECKED_CAST")
            val finalString = sourceString.split("/") as ArrayList<String>
            viewModel.nomineeExtraLabel.value = finalString
        } else {
            val sourceString = if (route.contains("root", ignoreCase = true)) route.replace("root", "Drive") else route
            val finalString = arrayListOf(sourceString)
            viewModel.nomineeExtraLabel.value = finalString
        }
        // A bare "root" route hides the trail, since it would hold only the Drive label.
        if (route == "root") {
            binding.breadcrumbList.visibility = View.GONE
        }else{
            binding.breadcrumbList.visibility = View.VISIBLE
        }
        try {
            binding.progressBar.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
            // Only routes under "root/" send a path: "root/Docs/Tax" posts path "Docs/Tax", while
            // "root" itself or any other route sends an empty body.
            val path = if (route.startsWith("root/")) {
                route.removePrefix("root/")
            } else {
                ""
            }
            val postData = if(path.isNotEmpty()){
                val jsonObj = JSONObject()
                jsonObj.put("path", path)
                val payloadObj = JSONObject()
                // The path JSON goes through HashMixer.encrypt with deviceId and is wrapped as the
                // single "payload" field.
                payloadObj.put("payload", HashMixer.encrypt(jsonObj.toString(),deviceId))
                payloadObj.toString()
            }else{
                ""
            }
            DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
            DLPreferenceManager.instance.getString("ENC_USERNAME", "")
            DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
            // The nominator's access token is sent in the n-jtoken header and is empty when no
            // nominator was passed in the arguments.
            val token = nominator?.accessToken ?: ""
            val headers = HashMap<String, String>().apply {
                put("content-type", "application/json")
                put("device-security-id", deviceId)
                put("n-jtoken", token)
                put("Accept", "*/*")
            }
            // Observed with the view lifecycle owner, so emissions stop once this fragment's view
            // is destroyed.
            viewModel.nomineeCommonRequest(ApiEndpoints.nominatorDrive, postData,headers).observe(viewLifecycleOwner, ObserverAdapter(UploadResultHandler(this, 0), 14))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Expects a JSON body whose "data" field HashMixer.decrypt, with deviceId, turns into JSON;
     * error_description is shown if present, otherwise a generic message. Any parse or decrypt
     * failure falls into the catch and shows the generic toast instead.
     */
    fun handleResponse(data : String, showDialog: Boolean){
        try {
            val jsonObject = JSONObject(data)
            val encodedData = jsonObject.optString("data")
            val decodedData = HashMixer.decrypt(encodedData ?: "",deviceId)
            val inputObject = JSONObject(decodedData)
            val errorMsg = if(inputObject.has("error_description")){
                inputObject.optString("error_description")
            }else{
                "Oops,something went wrong. Please try again."
            }
            if(showDialog){
                // With showDialog set, a centered, non-cancelable dialog opens that only the Ok
                // button closes.
                val dialog = Dialog(context)
                val window = dialog.window!!
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.custom_alert_dialog)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val window_Attributes = window.attributes
                window_Attributes.gravity = Gravity.CENTER
                @Suppress("DEPRECATION")
                window_Attributes.flags = window_Attributes.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
                window.attributes = window_Attributes
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()
                val button_Ok = dialog.findViewById<MaterialButton>(R.id.textOK)
                val general_Info_Title = dialog.findViewById<TextView>(R.id.title_of_operation)
                general_Info_Title.text = errorMsg
                button_Ok.text = StringResources.translate("Ok")
                button_Ok.setOnClickListener { dialog.dismiss() }
            }else{
                // Without a dialog, the message is passed through StringResources.translate and
                // shown as a toast.
                ToastUtils.show(context, StringResources.translate(errorMsg))
            }

        }catch (e: Exception){
            e.printStackTrace()
            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."))
        }

    }
    /**
     * Position 0 is the first crumb and closes the whole activity. For other positions, one level
     * is popped per crumb after the tapped one: with four crumbs and position 1, count is 3 - 1 =
     * 2, so two pops happen. Tapping the last crumb gives count 0, and the loop does not run.
     */
    override fun onBreadcrumbClicked(position: Int, name: String) {
        if(position == 0){
            requireActivity().finish()
        }else{
            val totalCount = breadcrumbs.count() - 1
            val count = totalCount - position
            for(i in 1..count){
                (requireActivity() as NominatorDriveFolderActivity).popBreadcrumb()
                val fragmentManager = parentFragmentManager
                // Each call enqueues one pop, and the fragment manager carries the pops out after
                // this loop returns.
                fragmentManager.popBackStack()
            }
        }

    }

}
