/*
 * Collects an identity number from the user and, once a face capture arrives, sends both for
 * verification. onCreate sets up the binding, view model, toolbar and back handling. It reads
 * "number" and "sTxn" from the intent and hides the link button when "nonAadhaarUserExist" is
 * true. Clicks go to IdentityClickListener with indices 0 to 3, and text changes go to
 * MultiTextWatcher. Activity results from resultLauncher go to CallbackRouter. onFaceCaptured,
 * reached through FaceCaptureCallback, encodes the capture and passes it with the trimmed input,
 * sTxn and mobileNumber to ByteWriter.verifyIdentity.
 */
package `in`.gov.torvolin.views.login

import androidx.activity.result.contract.ActivityResultContracts

import androidx.core.content.ContextCompat

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedHandler
import app.support.ByteWriter
import app.support.TorvolinViewModelFactory
import app.support.EnterIdentityBinding
import app.support.EnterIdentityBindingImpl
import app.support.IdentityClickListener
import androidx.databinding.DataBindingUtil
import app.support.MultiTextWatcher
import app.support.CallbackAdapter
import app.support.CallbackRouter
import app.support.SecurityCheckActivity
import app.support.ViewModelCreator
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.interfaces.FaceCaptureCallback

class EnterIdentityActivity : SecurityCheckActivity(), FaceCaptureCallback {
    lateinit var binding: EnterIdentityBinding
    lateinit var viewModel: LoginViewModel
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView

    lateinit var progressBar: CallbackAdapter
    /**
     * Set to this in onCreate, so code holding the activity can reach it through this field.
     */
    lateinit var activity: EnterIdentityActivity

    /**
     * Filled in onCreate from the "number" extra, or an empty string if absent, and later passed
     * to verifyIdentity.
     */
    lateinit var mobileNumber: String
    lateinit var sTxn: String

    private var canSubmit: Boolean = true

    companion object {
        const val defaultMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_enter_identity
            ) as EnterIdentityBinding

        Common.hideKeyboardOnTouch(this, binding.parentLayout)

        // initialise viewmodels
        val factory =
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))

        val provider = ViewModelCreator(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = LoginViewModel::class
        // A null qualifiedName, as for local or anonymous classes, leaves no lookup key and
        // throws.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // view models are looked up under the default provider key
        viewModel =
            provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
            ) as LoginViewModel

        // bind the view model and mark it dirty for the next rebind
        val bindingImpl = binding as EnterIdentityBindingImpl
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x1000L
        }
        bindingImpl.notifyPropertyChanged(100)
        bindingImpl.l()

        // define toolbar
        toolBar =
            findViewById<View>(R.id.toolbar) as Toolbar
        toolBarTitle =
            findViewById<View>(R.id.tool_bar_title) as TextView

        setSupportActionBar(toolBar)
        supportActionBar!!.setTitle(null)

        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this@EnterIdentityActivity,
                R.color.white
            )
        )

        toolBarTitle.text = ""

        toolBar.navigationIcon =
            ContextCompat.getDrawable(
                this@EnterIdentityActivity,
                R.drawable.ic_baseline_arrow_back_24_grey
            )
        // The navigation icon shares IdentityClickListener with the buttons below, using index 3.
        toolBar.setNavigationOnClickListener(IdentityClickListener(this, 3))
        try {
            // A failure to register the back callback is swallowed, and default back handling
            // stays in place.
            this.onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 18))
        }catch (e:Exception){

        }

        // Handle progress bar
        progressBar = CallbackAdapter(17)

        activity = this
        // Missing extras become empty strings, so the lateinit fields are always set before
        // onFaceCaptured uses them.
        mobileNumber = intent.getStringExtra("number") ?: ""
        sTxn = intent.getStringExtra("sTxn") ?: ""
        // Defaults to false when the extra is absent, which leaves the link button visible.
        val isNonAadhaarUserExist = intent.getBooleanExtra("nonAadhaarUserExist",false)
        if(isNonAadhaarUserExist) binding.linkButton.visibility = View.GONE

        // internal checks
        canSubmit = true

        // set onClick listeners
        binding.submitButton.setOnClickListener (IdentityClickListener(this, 0))

        binding.inputField.addTextChangedListener(MultiTextWatcher(this, 5))

        binding.linkButton.setOnClickListener (IdentityClickListener(this, 1))

        binding.helpButton.setOnClickListener (IdentityClickListener(this, 2))
    }

    /**
     * Registered in a property initializer, so it runs while the activity is constructed, before
     * onCreate. The Activity Result API requires registration before the activity reaches STARTED.
     * Each result is routed to CallbackRouter with this activity and 27.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 27))

    /**
     * The capture string is turned into bytes with Kotlin's default UTF-8 and Base64-encoded
     * without line breaks. Then every "+" is replaced by "___", while "/" and "=" stay as they
     * are; for example, "ab+c/=" becomes "ab___c/=".
     */
    override fun onFaceCaptured(faceData: String) {
        val byteData = faceData.toByteArray()
        val encodedString = Base64.encodeToString(byteData, Base64.NO_WRAP)
        val doubleEncodedString = encodedString.replace("+", "___")
        // Trimming means leading or trailing spaces typed in the field are not sent.
        val inputValue  = binding.inputField.text.toString().trim()
        // this is passed twice: once as the activity and once in a second role. Both are passed
        // alongside the shared progressBar and viewModel.
        ByteWriter.verifyIdentity(
            this,
            progressBar,
            viewModel,
            this,
            inputValue,
            doubleEncodedString,
            sTxn,
            mobileNumber
        )
    }
}
