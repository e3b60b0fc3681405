/*
 * Shows the forgot-PIN screen, which repeats the date-of-birth spinners of the details form under
 * a header card that describes the user. onCreate binds the layout and LoginViewModel and styles
 * the toolbar. It then reads "number", "sTxn", "loginType" and a parcelled UserData from the
 * intent. The header shows the full name, its initials and a verified or not-verified badge chosen
 * from userType. The back arrow and the submit button both get a BackClickListener built with this
 * activity, using codes 1 and 0.
 */
package `in`.gov.torvolin.views.login

import app.support.StringResources
import android.os.Build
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
import app.support.BackClickListener
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.ForgotPinBinding
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.model.UserData
import java.util.Calendar

class ForgotPinActivity : SecurityCheckActivity() {

    lateinit var binding: ForgotPinBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: androidx.appcompat.widget.Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var helper: CallbackAdapter
    lateinit var number: String
    lateinit var txnId: String
    lateinit var loginType: String
    lateinit var userData: UserData
    lateinit var context: ForgotPinActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin)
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
            BackClickListener(this, 1)
        )

        helper = CallbackAdapter(
            17
        )
        // context is assigned here because the profile card colours below read it; moving this
        // line after them would throw UninitializedPropertyAccessException.
        context = this

        number = intent.getStringExtra("number") ?: ""
        txnId = intent.getStringExtra("sTxn") ?: ""
        loginType = intent.getStringExtra("loginType") ?: ""

        // On API 33 and later the typed getParcelableExtra overload is used, and older releases
        // fall back to the generic one. Either way the !! throws if the "userData" extra is
        // absent, so callers must always supply it.
        userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userData", UserData::class.java)!!

        } else {
            intent.getParcelableExtra<UserData>("userData")!!

        }

        binding.userNameDrawer.text = userData.name

        // first letter of each word of the name
        val firstname = userData.name?.split(' ', '-', '.')
            .orEmpty().filter(String::isNotEmpty)
            .mapNotNull(String::firstOrNull)
            .joinToString("")

        // The initials come from splitting on space, hyphen and dot and dropping empty pieces, so
        // "ab-cd  e.f" gives "acef", and a null name gives an empty string.
        binding.drawerShortName.text = firstname
        // Only the exact string "aadhaar" counts as verified; any other userType, including null,
        // takes the else branch.
        if (userData.userType == "aadhaar") {
            binding.profileVerified.visibility = View.VISIBLE
            binding.roundedFont.text = StringResources.translate("Verified")
            binding.profileCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.user_bg_verified
                )
            )
        } else {
            // INVISIBLE, not GONE, keeps the badge's space, so the card layout does not shift
            // between the two states.
            binding.profileVerified.visibility = View.INVISIBLE
            binding.roundedFont.text = StringResources.translate("Not Verified")
            binding.profileCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.user_bg_non_verified
                )
            )
        }

        // Position 0 is a translated placeholder and positions 1 to 31 are zero-padded days, so
        // position 9 reads "09".
        binding.daySpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Day")) + (1..31).map { "%02d".format(it) })
        binding.monthSpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Month")) + (1..12).map { "%02d".format(it) })
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years descend from the current year Y to 1900, so the list has Y - 1899 years after the
        // placeholder.
        binding.yearSpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_dropdown_item,
            listOf<String>(StringResources.translate("Year")) + (currentYear downTo 1900).map { it.toString() })

        binding.submitButton.setOnClickListener(
            BackClickListener(this, 0)
        )
    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
