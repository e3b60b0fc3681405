/*
 * Sets up a screen for entering a six-digit security PIN. It inflates a data-bound layout, builds
 * a LoginViewModel over the shared API service, styles the toolbar and reads the user data, number
 * and transaction id from the launching Intent. The six single-character boxes are chained so
 * typing moves focus forward and key events move it back. The show, hide, back and proceed buttons
 * are wired to SetPinClickListener objects that receive the activity and an integer code, and the
 * activity keeps its PIN state and Intent values in public mutable fields.
 */
package `in`.gov.torvolin.views.login

import androidx.activity.result.contract.ActivityResultContracts

import app.support.StringResources
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.support.CallbackDispatcher
import app.support.ApiServiceFactory
import app.support.BackPressedHandler
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.MultiTextWatcher
import app.support.PinKeyListener
import app.support.PinTextWatcher
import app.support.ProfileFormBinding
import app.support.SecurityCheckActivity
import app.support.SetPinClickListener
import app.support.ApiServices

import com.torvolin.android.R

import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.model.UserData

class SetSecurityPinActivity : SecurityCheckActivity() {

    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileFormBinding
    lateinit var viewModel: LoginViewModel
    var pinValid = true
    /**
     * Starts true, and nothing in onCreate changes it.
     */
    var isPinHidden = true
    lateinit var userData: UserData
    lateinit var number: String
    lateinit var sTxn: String
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    lateinit var pinHelper : CallbackAdapter
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is STARTED, as the Activity Result API requires; results go to a
     * CallbackDispatcher built with code 16.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 16)::onActivityResult)

    companion object {
        const val DEFAULT_VALUE = 0
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later binding access depends on this call, so it must come before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_security_pin)
        Common.hideKeyboardOnTouch(this, binding.parent)

        // An activity-scoped provider returns the same LoginViewModel across configuration
        // changes; the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[LoginViewModel::class.java]

        binding.viewModel = viewModel

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // setSupportActionBar has just run, so the action bar is non-null here; clearing both
        // titles leaves the toolbar with no title.
        supportActionBar!!.title = null
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener(SetPinClickListener(this, 4))
        // If registering the back callback throws, the exception is swallowed and system back
        // keeps its default handling.
        try {
            onBackPressedDispatcher.addCallback(this,
                BackPressedHandler(this, 11)
            )
        } catch (e: Exception) {
        }

        // API 33 and later use the type-safe overload, older versions the untyped one; in both,
        // the `!!` throws if the Intent carries no "userData", so every caller must supply it.
        userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userData", UserData::class.java)!!
        } else {
            intent.getParcelableExtra<UserData>("userData")!!
        }

        // A missing extra becomes an empty string rather than null.
        number = intent.getStringExtra("number") ?: ""
        sTxn = intent.getStringExtra("sTxn") ?: ""


        val et6 = binding.et6
        val et5 = binding.et5
        val et4 = binding.et4
        val et3 = binding.et3
        val et2 = binding.et2
        val et1 = binding.et1

        // Chain the six PIN boxes: typing moves forward, key events move back.
        et1.addTextChangedListener(PinTextWatcher(et1, et2))
        et2.addTextChangedListener(PinTextWatcher(et2, et3))
        et3.addTextChangedListener(PinTextWatcher(et3, et4))
        et4.addTextChangedListener(PinTextWatcher(et4, et5))
        et5.addTextChangedListener(PinTextWatcher(et5, et6))
        // The last box has no next box to advance to.
        et6.addTextChangedListener(PinTextWatcher(et6, null))

        // The first box has no previous box, so stepping back stops here.
        et1.setOnKeyListener(PinKeyListener(et1, null))
        et2.setOnKeyListener(PinKeyListener(et2, et1))
        et3.setOnKeyListener(PinKeyListener(et3, et2))
        et4.setOnKeyListener(PinKeyListener(et4, et3))
        et5.setOnKeyListener(PinKeyListener(et5, et4))
        et6.setOnKeyListener(PinKeyListener(et6, et5))
        pinHelper = CallbackAdapter(17)
        pinValid = true

        binding.showPinButton.setOnClickListener(SetPinClickListener(this, 0))

        binding.hidePinButton.setOnClickListener(SetPinClickListener(this, 1))

        // Accessibility services read these descriptions aloud, so each box and toggle gets a
        // translated label.
        binding.et1.contentDescription = StringResources.translate("Enter PIN")
        binding.et2.contentDescription = StringResources.translate("Enter PIN")
        binding.et3.contentDescription = StringResources.translate("Enter PIN")
        binding.et4.contentDescription = StringResources.translate("Enter PIN")
        binding.et5.contentDescription = StringResources.translate("Enter PIN")
        binding.et6.contentDescription = StringResources.translate("Enter PIN")
        binding.pinInput.contentDescription = StringResources.translate("Enter PIN")
        binding.showPinButton.contentDescription = StringResources.translate("Password Toggle Button")
        binding.hidePinButton.contentDescription = StringResources.translate("Password Toggle Button")
        // The combined PIN field has its own watcher, separate from the per-box watchers.
        binding.pinInput.addTextChangedListener(MultiTextWatcher(this, 13))
        binding.backButton.setOnClickListener(SetPinClickListener(this, 2))
        binding.proceedButton.setOnClickListener(SetPinClickListener(this, 3))
    }

}
