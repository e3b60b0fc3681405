/*
 * Builds a form screen that collects a date of birth through three spinners and a gender through a
 * radio group, bound to a LoginViewModel. onCreate inflates the layout, gets the view model from a
 * factory that wraps the API service, styles the toolbar, reads the "number" and "sTxn" extras and
 * fills the spinners. Button, navigation and radio events are handed to listener objects that
 * receive this activity and an integer code, so what happens on submit or back is decided in those
 * listeners rather than here.
 */
package `in`.gov.torvolin.views.login

import app.support.StringResources
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BaseBinding
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.FormClickListener
import app.support.RadioCheckListener
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import java.util.Calendar

class EnterUserDetailsActivity : SecurityCheckActivity() {

    lateinit var binding: BaseBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: androidx.appcompat.widget.Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var helper: CallbackAdapter
    var label = ""
    lateinit var number: String
    lateinit var txnId: String
    lateinit var activity: EnterUserDetailsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_user_details)
        Common.hideKeyboardOnTouch(this, binding.parent)
        // The provider is keyed to this activity's viewModelStore, so the same LoginViewModel
        // survives configuration changes instead of being rebuilt around a new API service.
        viewModel = ViewModelProvider(
            viewModelStore, TorvolinViewModelFactory(
                ApiServiceFactory(ApiServices.getApiService())
            ), defaultViewModelCreationExtras
        )[LoginViewModel::class]
        binding.viewModel = viewModel

        toolBar = findViewById<View>(R.id.toolbar) as Toolbar
        toolBarTitle = findViewById<View>(R.id.tool_bar_title) as TextView

        setSupportActionBar(toolBar)
        // Removes any custom view from the action bar; with the empty title below, the bar shows
        // only the grey back arrow on white.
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
            FormClickListener(
                this,
                1
            )
        )

        helper = CallbackAdapter(
            17
        )
        activity = this

        // A missing extra becomes an empty string, so both lateinit fields are always initialised
        // once onCreate returns.
        number = intent.getStringExtra("number") ?: ""
        txnId = intent.getStringExtra("sTxn") ?: ""
        // Position 0 holds a translated placeholder, so positions 1 to 31 give zero-padded days;
        // position 5 shows "05".
        binding.daySpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Day")) + (1..31).map { "%02d".format(it) })
        binding.monthSpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Month")) + (1..12).map { "%02d".format(it) })
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run downward from the current year Y to 1900, giving Y - 1899 entries after the
        // placeholder, with the newest year at position 1.
        binding.yearSpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Year")) + (currentYear downTo 1900).map { it.toString() })
        binding.genderGroup.setOnCheckedChangeListener(
            RadioCheckListener(
                this,
                2
            )
        )
        binding.submitButton.setOnClickListener(
            FormClickListener(
                this, 0
            )
        )
    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
