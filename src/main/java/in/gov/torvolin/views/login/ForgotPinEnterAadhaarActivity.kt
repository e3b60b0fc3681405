/*
 * Shows the forgot-PIN step in which the user types an Aadhaar number, bound to LoginViewModel
 * through the same factory as the other login screens. onCreate styles the toolbar, reads the
 * "sTxn" extra, which is empty if absent, and wires input and clicks to helper objects. The submit
 * button, the next button and the back arrow each get a ForgotPinClickListener built with this
 * activity and codes 0, 1 and 2. The Aadhaar field gets a MultiTextWatcher with code 7, so the
 * screen's responses are decided in those classes.
 */
package `in`.gov.torvolin.views.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.ForgotPinClickListener
import app.support.ForgotPinEnterAadhaarBinding
import app.support.MultiTextWatcher
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel

class ForgotPinEnterAadhaarActivity : SecurityCheckActivity() {

    lateinit var binding: ForgotPinEnterAadhaarBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: androidx.appcompat.widget.Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var helper: CallbackAdapter
    lateinit var activity: ForgotPinEnterAadhaarActivity
    lateinit var txnId: String
    /**
     * agreed is public and starts true; onCreate sets it to true again, so every fresh instance
     * begins with it set.
     */
    var agreed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin_enter_aadhaar)
        Common.hideKeyboardOnTouch(this, binding.parent)
        viewModel = ViewModelProvider(
            viewModelStore, TorvolinViewModelFactory(
                ApiServiceFactory(ApiServices.getApiService())
            ), defaultViewModelCreationExtras
        )[LoginViewModel::class]
        binding.viewModel = viewModel

        toolBar = findViewById<View>(R.id.toolbar) as Toolbar
        toolBarTitle = findViewById<View>(R.id.tool_bar_title) as TextView

        setSupportActionBar(toolBar)
        supportActionBar!!.setCustomView(null)
        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this, R.drawable.ic_baseline_arrow_back_24_grey
        )
        toolBar.setNavigationOnClickListener(
            ForgotPinClickListener(
                this,
                2
            )
        )

        helper = CallbackAdapter(
            17
        )
        // activity holds this same instance. It is assigned after the toolbar listener is attached
        // but before any user event can reach that listener.
        activity = this

        txnId = intent.getStringExtra("sTxn") ?: ""

        agreed = true

        binding.submitButton.setOnClickListener(
            ForgotPinClickListener(
                this,
                0
            )
        )

        // The watcher receives the activity itself, so it can reach public fields such as binding
        // and viewModel while the user types.
        binding.aadhaarField.addTextChangedListener(
            MultiTextWatcher(this, 7)
        )
        binding.nextButton.setOnClickListener(
            ForgotPinClickListener(
                this,
                1
            )
        )
    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
