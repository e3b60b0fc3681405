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
import `in`.gov.torvolin.viewmodels.NomineeGetViewModel
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.profile.nominee.AddNomineeActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeListActionCallBack
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import java.util.HashMap

/**
 * Fragment behind the nominee list screen. It also handles the remove-nominee confirmation, the
 * add-nominee entry point, and the callbacks from the Aadhaar and no-mobile bottom sheets.
 */
class NomineeDeleteHost : androidx.fragment.app.c(), NomineeListActionCallBack, BottomSheetListener {
    lateinit var viewModel: NomineeGetViewModel
    lateinit var binding: HomeDashboardBinding
    lateinit var context: Context
    lateinit var dialogHelper: NomineeListAdapter
    var title: String = ""

    override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        // The argument is a string, not a boolean. When it is missing, title becomes "", which
        // keeps the message view hidden below.
        title = f?.getString("showTitle") ?: ""
    }

    override fun L(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.e.f(
            inflater,
            R.layout.fragment_my_nominee,
            container,
            false,
            null
        ) as HomeDashboardBinding
        context = f0()
        val factory =
            WelcomeViewModelFactory(registry = ApiServiceFactory(ApiClient.create()))
        val provider = ri6(u(), factory, p())
        val modelClass = NomineeGetViewModel::class
        val qualifiedName = modelClass.u()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key uses the same "DefaultKey:" prefix plus qualified class name that
        // ViewModelProvider uses for a plain class lookup, so this resolves to the same shared
        // instance.
        viewModel = provider.b(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        ) as NomineeGetViewModel
        // hand the view model to the binding and schedule a rebind
        val bindingImpl = binding as HomeDashboardBindingImpl
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.notifyPropertyChanged(127)
        bindingImpl.l()
        binding.headerLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
        val nomineeUrl = ApiEndpoints.NOMINEE_URL
        val lazyPreferences = DLPreferenceManager.lazyInstance
        (lazyPreferences.a() as DLPreferenceManager).getString("JWT_TOKEN", "")
        val token = (lazyPreferences.a() as DLPreferenceManager).getString("JWT_TOKEN", "")
        val deviceId = (lazyPreferences.a() as DLPreferenceManager).getString("DEVICE_ID", "")
        (lazyPreferences.a() as DLPreferenceManager).getString("ENC_USERNAME", "")
        (lazyPreferences.a() as DLPreferenceManager).getString("ENC_PASSWORD", "")
        val headers = HashMap<String, String>()
        headers["content-type"] = "application/x-www-form-urlencoded"
        // The token goes out twice, raw as jtoken and prefixed in Authorization. When the
        // preference is unset, both headers carry an empty token.
        headers["jtoken"] = token
        headers["device-security-id"] = deviceId
        headers["Authorization"] = "Bearer " + token
        headers["Accept"] = "*/*"
        viewModel.getNominee(headers, nomineeUrl)
            .e(w(), ObserverAdapter(DispatchLambda(this, 22), 16))
        // Only the exact string "true" shows the message. Any other value, including "", hides it.
        if(title=="true"){
            binding.messageView.visibility=View.VISIBLE
        }else{
            binding.messageView.visibility=View.GONE
        }
        // The submit button and the left layout lead to the same add-nominee check.
        binding.submitButton.setOnClickListener {
            onAddNomineeClicked()
        }
        binding.leftLayout.setOnClickListener{
            onAddNomineeClicked()
        }
        return binding.d
    }

    /**
     * Builds a confirmation dialog for one nominee. Removal happens only through the remove
     * button's listener. Cancel and an outside touch just dismiss it.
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
        // The placeholder is replaced after localization, so translated strings must keep the
        // literal %name% token.
        message.text = r56.g1(StringResources.t("You are about to remove %name% from your nominee list. Are you sure you want to proceed with this action?"), "%name%", selectedNominee.name)
        removeOption.setOnClickListener(DialogActionListener(dialog, 4, this, selectedNominee))
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        val wlp: WindowManager.LayoutParams = window.attributes
        wlp.gravity = Gravity.CENTER
        // Clears only the blur flag and keeps every other window flag as it was.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp
        // Runs after the attributes are assigned so the dialog spans the screen width and wraps
        // its height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    fun onAddNomineeClicked(){
        // Adding a nominee requires a stored mobile number. When it is empty, the no-mobile bottom
        // sheet opens instead of the add screen.
        if ((DLPreferenceManager.lazyInstance.a() as DLPreferenceManager).getString("MOBILE_NO", "").isNotEmpty()) {
            j0(Intent(context, AddNomineeActivity::class.java))
        } else {
            val mobileBottomSheet = NoMobileBottomSheetFragment()
            mobileBottomSheet.i0(Bundle().apply {
                putString("param", "profile")
            })
            mobileBottomSheet.isFromProfile = true
            mobileBottomSheet.p0(r())
        }
    }

    /**
     * The toast shows for every outcome. Only status "success" continues to the Aadhaar screen
     * with the uid and message.
     */
    override fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?) {
        Toast.makeText(context,message,Toast.LENGTH_LONG).show()
        if(status=="success"){
            val intent = Intent(context, AadhaarActivity::class.java)
            intent.putExtra("uid",uid)
            intent.putExtra("aadhaar-msg",message)
            intent.putExtra("REFRESH","aadhaar")
            intent.putExtra("CALL_AADHAAR_FROM_DIALOG",true)
            j0(intent)
        }
    }

    override fun onDismiss(){
        try {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            j0(intent)
            // Starts the welcome screen first, then closes every activity in this task. Any
            // exception is swallowed.
            e0().finishAffinity()

        } catch (e : Exception) {

        }
    }
}
