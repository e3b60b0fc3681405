/*
 * A bottom-sheet dialog fragment that collects a date and a gender choice and passes submission to
 * VerifyClickListener. onCreateView inflates the binding, gets the WelcomeViewModel from the host
 * activity's store, reads the username from the LOCKER_ID preference (falling back to USERNAME)
 * and then calls setClickListeners, which wires the date field, the gender radio group and the
 * submit button. The date picker callback writes a day/month/year string into the date field.
 * showForceCloseDialog shows a dialog that cannot be cancelled; its OK button dismisses it and
 * calls restartApp, which finishes the activity's task and relaunches the activity with its own
 * intent.
 */
package app.support

import android.app.DatePickerDialog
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
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.fragments.VerifyClickListener
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import `in`.gov.torvolin.databinding.FragmentDemoAuthBinding

class DemoAuthFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    lateinit var binding: FragmentDemoAuthBinding
    private lateinit var welcomeViewModelFactory: TorvolinViewModelFactory
    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var progressBar: CallbackAdapter

    var lockerId: String? = null
    var newDob: Date? = null
    private var selectedValue: String = ""
    var username : String = ""
    /**
     * DatePickerDialog reports months from zero, so one is added. For example, year 1990,
     * monthOfYear 0 and dayOfMonth 5 give "5/1/1990", with no zero padding. The listener is handed
     * to showDataPicker in setClickListeners.
     */
    private val actionListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            with(binding) {
                try {
                    val dateStr = "$dayOfMonth/${monthOfYear + 1}/$year"
                    aadhaarDobEdit.setText(dateStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                    aadhaarDobEdit.setText("")
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before anything else, because actionListener and
        // setClickListeners read this lateinit property and would throw if it were still unset.
        binding = FragmentDemoAuthBinding.inflate(inflater, container, false)
        welcomeViewModelFactory = TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())
        )
        val activity = this.requireActivity()
        // Because the provider uses the activity's viewModelStore, this fragment shares one
        // WelcomeViewModel instance with the activity and with any other fragment that asks the
        // same store. The factory is used only when no instance exists yet.
        welcomeViewModel = ViewModelProvider(
            activity.viewModelStore,
            welcomeViewModelFactory,
            activity.defaultViewModelCreationExtras
        )[WelcomeViewModel::class.java]
        // An exception anywhere in this setup is printed and swallowed, so the root view is still
        // returned even if the listeners were never attached.
        try {
            (binding as FragmentDemoAuthBinding).viewModel = welcomeViewModel
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                progressBar = CallbackAdapter(17)
                username = (DLPreferenceManager.getInstance()).getString("LOCKER_ID","")
                // An empty string from getString means LOCKER_ID is unset or blank, and only in
                // that case is USERNAME read.
                if (username == ""){
                    username = (DLPreferenceManager.getInstance()).getString("USERNAME","")
                }
                val view = binding.root
                // This call comes last because the listeners it installs use both binding and
                // welcomeViewModel.
                setClickListeners(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    fun showForceCloseDialog() {
        try {
            val dialog = Dialog(requireContext())
            var window = dialog.window!!;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.force_close_dialog)
            // Set dialog properties
            dialog.setCancelable(false)
            // Together with setCancelable(false), neither the back key nor a touch outside closes
            // the dialog, so the OK button is the way out.
            dialog.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val windowAttributes = window.attributes
            windowAttributes?.windowAnimations = R.style.DialogAnimation2
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // ANDing with the inverse of FLAG_BLUR_BEHIND clears only that bit and leaves every
            // other window flag as it was.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = params
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            // Set custom texts
            val btnOk = dialog.findViewById<MaterialButton>(R.id.textOK)
            btnOk.text = StringResources.t("I Agree")
            val dec = dialog.findViewById<MaterialTextView>(R.id.desc_of_operation)
            dec.text = StringResources.t("force_close_message");
            // Set click listener for OK button
            btnOk.setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed first because restartApp finishes the activity whose
                // context the dialog was built with.
                restartApp()
            }
        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    fun setClickListeners(view: View) {
        try {
            with(binding) {
                aadhaarDobEdit.setOnClickListener {
                    // MainScope runs on the main thread, so the value returned by showDataPicker
                    // can be written straight into the view.
                    MainScope().launch {

                        // When the fragment is detached, context is null and the whole block is
                        // skipped.
                        context?.apply {

                            val dateVal = welcomeViewModel.showDataPicker(
                                this@DemoAuthFragment,
                                actionListener,
                                "", "", false
                            )

                            aadhaarDobEdit.setText(dateVal)
                        }
                    }
                }

                //Check Gender Value

                genderRadioGroup.setOnCheckedChangeListener(GenderCheckListener(view, this@DemoAuthFragment))
                // The listener receives the fragment itself rather than copied values, so it sees
                // the fragment's fields as they are at click time.
                submitButton.setOnClickListener(VerifyClickListener(this@DemoAuthFragment))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun restartApp() {
        // This cast is outside any try, so a host that is not a WelcomeActivity throws a
        // ClassCastException here.
        val activity: FragmentActivity = this.activity as WelcomeActivity
        try {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If nothing has focus, currentFocus!! throws; the empty catch then skips hiding the
            // keyboard and the restart goes on.
            inputManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
        }
        activity.intent.apply {
            // A plain assignment here drops any flags the intent already had, and the next two
            // lines OR in CLEAR_TOP and NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity. The same intent is then started with the new flags, and each
        // overridePendingTransition(0, 0) call suppresses the transition animation.
        activity.finishAffinity()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(activity.intent)
        activity.overridePendingTransition(0, 0)
    }
}
