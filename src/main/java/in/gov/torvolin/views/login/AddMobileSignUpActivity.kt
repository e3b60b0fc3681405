/*
 * Lets a user supply a mobile number during sign-up, and offers the numbers found on the device's
 * active SIM subscriptions in a picker dialog when phone permissions are held. onCreate inflates
 * the data-bound layout, gets a LoginViewModel and attaches it to the binding, sets up the toolbar
 * and back handling, and reads userData, sTxn, pin and biometricEnabled from the launching intent.
 * It then either requests the missing phone permissions or, if both are already granted, calls
 * loadSimDetails directly. onRequestPermissionsResult calls loadSimDetails only when that request
 * comes back fully granted. The submit button, navigation icon, back press and text input are
 * handed to listener objects built with this activity and an integer argument.
 */
package `in`.gov.torvolin.views.login

import androidx.core.content.ContextCompat

import app.support.StringResources
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.telephony.SubscriptionManager
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AddMobileSignUpBinding
import app.support.AddMobileSignUpBindingImpl
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedHandler
import app.support.DialogActionListener
import app.support.TorvolinViewModelFactory
import androidx.databinding.DataBindingUtil
import app.support.MobileSubmitClickListener
import app.support.MultiTextWatcher
import app.support.SimRecyclerAdapter
import androidx.core.app.ActivityCompat
import app.support.CallbackAdapter
import app.support.SecurityCheckActivity
import app.support.ViewModelCreator
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.interfaces.SimListCallback
import `in`.gov.torvolin.views.login.model.SIMDetail
import `in`.gov.torvolin.views.login.model.UserData

class AddMobileSignUpActivity : SecurityCheckActivity(), SimListCallback {
    lateinit var binding: AddMobileSignUpBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    /**
     * Assigned from the "userData" extra in onCreate; the !! there throws if the extra is absent,
     * so this is initialised whenever onCreate completes.
     */
    lateinit var userData: UserData
    lateinit var sTxn: String
    lateinit var pin: String
    lateinit var biometricEnabled: String

    lateinit var progressBar: CallbackAdapter
    /**
     * Replaced with a new list on each loadSimDetails call. It holds one SIMDetail for each active
     * subscription whose number could be read.
     */
    var simList: ArrayList<SIMDetail> = ArrayList()

    /**
     * Matched in onRequestPermissionsResult, so only results for this activity's own request lead
     * to SIM loading.
     */
    private val permissionRequestCode = 101

    companion object {
        const val defaultMode = 0
    }

    /**
     * Reads the active subscriptions and, if at least one yields a phone number, shows a dialog
     * listing them with an option to enter the number by hand. When no number is found, it returns
     * without showing anything.
     */
    private fun loadSimDetails() {

        // Starting from a new list means a second call cannot add duplicate entries.
        simList = ArrayList()
        val subscriptionManager =
            this@AddMobileSignUpActivity.getSystemService(SubscriptionManager::class.java)
        // This list can be null. The ?. on forEach below treats null as no SIMs.
        val availableSims =
            subscriptionManager.activeSubscriptionInfoList

        // simCount is 1-based and is incremented before the number check, so a skipped SIM still
        // uses up its index. For example, with two SIMs where the first has no number, the list
        // holds one entry with index 2.
        var simCount = 0
        availableSims?.forEach {
            simCount++
            if (it.number.isNullOrEmpty()) {
                // When the subscription carries no number, API 33 and later fall back to
                // getPhoneNumber. Below API 33, such a SIM is left out.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val phoneNumber = subscriptionManager.getPhoneNumber(it.subscriptionId)
                    // An empty result from getPhoneNumber leaves this SIM out.
                    if (phoneNumber.isNotEmpty()) {
                        simList.add(
                            SIMDetail(
                                phoneNumber,
                                it.carrierName.toString(),
                                simCount
                            )
                        )
                    }
                }
            } else {
                simList.add(SIMDetail(it.number, it.carrierName.toString(), simCount))
            }
        }

        // With no numbers to offer, no dialog is shown and the user types the number into the
        // input field.
        if (simList.isEmpty()) return

        val sims = simList

        try {
            // Builds the dialog by hand: no title, cancellable by back or an outside touch, and a
            // transparent window background so the layout's own background shows. It is centred,
            // full width and as tall as its content.
            val chooseMobileDialog = Dialog(this)
            val window = chooseMobileDialog.window!!
            chooseMobileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            chooseMobileDialog.setContentView(R.layout.dialog_choose_mobile)
            chooseMobileDialog.setCancelable(true)
            chooseMobileDialog.setCanceledOnTouchOutside(true)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            // ANDing with the complement clears FLAG_BLUR_BEHIND and leaves every other window
            // flag as it was.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = wlp
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            chooseMobileDialog.show()
            val title: TextView = chooseMobileDialog.findViewById(R.id.tv_title)
            val enterManuallyText: TextView = chooseMobileDialog.findViewById(R.id.tv_enter_manually)
            val simListRv: RecyclerView = chooseMobileDialog.findViewById(R.id.rv_sim)
            // Dialog texts go through StringResources.translate, not layout strings.
            title.text = StringResources.translate("Continue with")
            enterManuallyText.text = StringResources.translate("Enter number manually")
            // The listener receives the dialog as well as this activity.
            enterManuallyText.setOnClickListener(DialogActionListener(3, chooseMobileDialog, this))
            simListRv.layoutManager = LinearLayoutManager(this@AddMobileSignUpActivity)

            // The activity is passed twice: once as the context and once as the SimListCallback
            // that receives a selection. The dialog is passed as well.
            val adapter = SimRecyclerAdapter(
                this@AddMobileSignUpActivity,
                sims,
                this@AddMobileSignUpActivity,
                chooseMobileDialog
            )
            simListRv.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_add_mobile_signup
            ) as AddMobileSignUpBinding

        Common.hideKeyboardOnTouch(this, binding.parentLayout)

        // initialise viewmodels
        val factory =
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))

        val provider = ViewModelCreator(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = LoginViewModel::class
        // qualifiedName is null for local and anonymous classes, so no lookup key can be formed
        // and creation stops here.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // view models are looked up under the default provider key
        viewModel =
            provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
            ) as LoginViewModel

        // bind the view model and mark it dirty for the next rebind
        val bindingImpl = binding as AddMobileSignUpBindingImpl
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(100)
        bindingImpl.l()

        // define toolbar
        toolBar =
            findViewById<View>(R.id.toolbar) as Toolbar
        toolBarTitle =
            findViewById<View>(R.id.tool_bar_title) as TextView

        setSupportActionBar(toolBar)
        // Clears the default action-bar title. The custom tool_bar_title view is blanked
        // separately below.
        supportActionBar!!.setTitle(null)

        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this@AddMobileSignUpActivity,
                R.color.white
            )
        )

        toolBarTitle.text = ""

        toolBar.navigationIcon =
            ContextCompat.getDrawable(
                this@AddMobileSignUpActivity,
                R.drawable.ic_baseline_arrow_back_24_grey
            )
        // The navigation icon uses the same listener class as the submit button, with argument 1
        // where the submit button uses 0.
        toolBar.setNavigationOnClickListener(MobileSubmitClickListener(this, 1))
        try {
            // Passing this as the LifecycleOwner ties the callback to the activity's lifecycle. If
            // registration throws, the exception is swallowed and default back handling stays in
            // place.
            this.onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 10))
        }catch (e:Exception){

        }

        // API 33 and later use the typed getParcelableExtra overload; older versions cast the
        // untyped result. In both branches a missing extra throws through !!.
        userData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("userData", UserData::class.java)!!
            else
                intent.getParcelableExtra<Parcelable>("userData")!! as UserData

        // A missing string extra becomes an empty string, so these lateinit fields are always set.
        sTxn = intent.getStringExtra(
            "sTxn"
        ) ?: ""
        pin = intent.getStringExtra("pin") ?: ""
        biometricEnabled = intent.getStringExtra("biometricEnabled") ?: ""

        // Handle progress bar
        progressBar = CallbackAdapter(17)
        // Collects only the permissions not yet granted. If the list stays empty, SIMs load at
        // once; otherwise loading waits for the permission result.
        val permissionList: MutableList<String> = mutableListOf()

        if (ContextCompat.checkSelfPermission(this@AddMobileSignUpActivity, Manifest.permission.READ_PHONE_NUMBERS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.READ_PHONE_NUMBERS)
        }
        if (ContextCompat.checkSelfPermission(this@AddMobileSignUpActivity, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (permissionList.isNotEmpty()) {
            ActivityCompat.requestPermissions(this@AddMobileSignUpActivity, permissionList.toTypedArray(), permissionRequestCode)
        } else {
            loadSimDetails()
        }

        binding.submitButton.setOnClickListener (MobileSubmitClickListener(this, 0))

        binding.inputField.addTextChangedListener(MultiTextWatcher(this, 1))
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are only passed to super.
        if(requestCode == permissionRequestCode){
            var deniedCount = 0
            // grantResults is indexed in step with permissions, and each entry that is not
            // PERMISSION_GRANTED counts as a denial.
            permissions.forEachIndexed { indexCount, permission ->
                if(grantResults[indexCount] != PackageManager.PERMISSION_GRANTED)
                    deniedCount++
            }

            // Loading goes ahead only if every requested permission was granted. An empty
            // result, as from a cancelled request, loads nothing.
            if(permissions.isNotEmpty() && deniedCount == 0){
                loadSimDetails()
            }
        }
    }
}
