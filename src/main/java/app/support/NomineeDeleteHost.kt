/*
 * Fragment that fetches nominees through NomineeViewModel and lets the user add or remove them.
 * onCreateView has to run first, because it sets context, binding and viewModel, which the later
 * handlers use. Adding opens AddNomineeActivity only when a mobile number is stored; otherwise a
 * bottom sheet is shown, and the BottomSheetListener callbacks onDetailsSubmitted and onDismiss
 * handle its outcome. Removal asks for confirmation in a dialog.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.profile.nominee.AddNomineeActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeListActionCallBack
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import java.util.HashMap

class NomineeDeleteHost : androidx.fragment.app.Fragment(), NomineeListActionCallBack, BottomSheetListener {
    lateinit var viewModel: NomineeViewModel
    lateinit var binding: HomeDashboardBinding
    /**
     * Set from requireContext() in onCreateView; the JvmName keeps its getter from clashing with
     * Fragment.getContext().
     */
    @get:JvmName("getHostContext") lateinit var context: Context
    lateinit var dialogHelper: NomineeListAdapter
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the title empty, which later hides the message view.
        title = arguments?.getString("showTitle") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_nominee,
            container,
            false
        ) as HomeDashboardBinding
        context = requireContext()
        val factory =
            WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        val provider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = NomineeViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the one ViewModelProvider builds by default for a class, so this returns the
        // same instance a plain get(NomineeViewModel::class.java) would, kept in this fragment's
        // store across configuration changes.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass.java
        )
        // hand the view model to the binding and schedule a rebind
        val bindingImpl = binding as HomeDashboardBindingImpl
        bindingImpl.mViewModel = viewModel
        // The dirty bit is ORed in while holding the binding's own lock; invalidateAll then marks
        // every expression for re-evaluation on the next rebind.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.notifyPropertyChanged(127)
        bindingImpl.invalidateAll()
        binding.headerLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
        val nomineeUrl = ApiEndpoints.NOMINEE_URL
        val lazyPreferences = DLPreferenceManager.getInstance()
        lazyPreferences.getString("JWT_TOKEN", "")
        val token = lazyPreferences.getString("JWT_TOKEN", "")
        val deviceId = lazyPreferences.getString("DEVICE_ID", "")
        lazyPreferences.getString("ENC_USERNAME", "")
        lazyPreferences.getString("ENC_PASSWORD", "")
        // The same JWT goes out twice, as jtoken and as a Bearer Authorization value, next to the
        // device id; absent preference entries fall back to empty strings.
        val headers = HashMap<String, String>()
        headers["content-type"] = "application/x-www-form-urlencoded"
        headers["jtoken"] = token
        headers["device-security-id"] = deviceId
        headers["Authorization"] = "Bearer " + token
        headers["Accept"] = "*/*"
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a late
        // response cannot reach a dead binding.
        viewModel.getNominee(headers, nomineeUrl)
            .observe(viewLifecycleOwner, ObserverAdapter(DispatchLambda(this, 22), 16))
        // Only the exact string "true" shows the message; "TRUE" or a missing argument hides it.
        if(title=="true"){
            binding.messageView.visibility=View.VISIBLE
        }else{
            binding.messageView.visibility=View.GONE
        }
        binding.submitButton.setOnClickListener {
            onAddNomineeClicked()
        }
        binding.leftLayout.setOnClickListener{
            onAddNomineeClicked()
        }
        return binding.root
    }

    /**
     * A fresh dialog is built on each call; the remove button's listener captures the dialog, this
     * fragment and the nominee, while cancel only dismisses.
     */
    override fun onRemoveNominee(context: Context, selectedNominee: NomineeData){

        val dialog = Dialog(context)
        val window: Window = dialog.window!!

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.nominee_action_dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes?.windowAnimations = R.style.DialogAnimation2
        val cancel = dialog.findViewById<MaterialButton>(R.id.button_cancel)
        val ok = dialog.findViewById<MaterialButton>(R.id.button_ok)
        val removeOption = dialog.findViewById<MaterialButton>(R.id.btn_remove)
        val title = dialog.findViewById<MaterialTextView>(R.id.tv_title_text)
        val message = dialog.findViewById<MaterialTextView>(R.id.tv_msg_text)
        ok.text = StringResources.t("Ok")
        removeOption.text = StringResources.t("Remove Nominee")
        cancel.text = StringResources.t("Cancel")
        title.text = StringResources.t("Remove Nominee")
        // Translation runs before the placeholder is filled, so the lookup key keeps %name%; a
        // nominee with a null name leaves an empty gap in the sentence.
        message.text = StringResources.t("You are about to remove %name% from your nominee list. Are you sure you want to proceed with this action?").replace("%name%", selectedNominee.name ?: "")
        removeOption.setOnClickListener(ClickDispatcher2(dialog, 4, this, selectedNominee))
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        val wlp: WindowManager.LayoutParams = window.attributes
        wlp.gravity = Gravity.CENTER
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp
        // Applied after setContentView, so the dialog spans the screen width and takes the height
        // of its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    fun onAddNomineeClicked(){
        // Any non-empty stored mobile number opens AddNomineeActivity; otherwise the number has to
        // be collected first.
        if (DLPreferenceManager.getInstance().getString("MOBILE_NO", "").isNotEmpty()) {
            startActivity(Intent(context, AddNomineeActivity::class.java))
        } else {
            val mobileBottomSheet = NoMobileBottomSheetFragment()
            mobileBottomSheet.setArguments(Bundle().apply {
                putString("param", "profile")
            })
            // The sheet learns its origin from both the "param" argument and the isFromProfile
            // field, and is shown untagged on the parent fragment manager.
            mobileBottomSheet.isFromProfile = true
            mobileBottomSheet.show(parentFragmentManager, null)
        }
    }

    override fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?) {
        // The message is shown whatever the status; only "success" goes on to AadhaarActivity,
        // with the uid and message as extras.
        Toast.makeText(context,message,Toast.LENGTH_LONG).show()
        if(status=="success"){
            val intent = Intent(context, AadhaarActivity::class.java)
            intent.putExtra("uid",uid)
            intent.putExtra("aadhaar-msg",message)
            intent.putExtra("REFRESH","aadhaar")
            intent.putExtra("CALL_AADHAAR_FROM_DIALOG",true)
            startActivity(intent)
        }
    }

    override fun onDismiss(){
        try {
            // The flags end as CLEAR_TOP plus NEW_TASK: the second assignment repeats the first,
            // and addFlags ORs in NEW_TASK.
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // finishAffinity closes this activity and those below it that share its affinity; on a
            // detached fragment requireActivity throws, and the catch swallows it.
            requireActivity().finishAffinity()

        } catch (e : Exception) {

        }
    }
}
