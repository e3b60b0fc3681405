/*
 * Shows a health-locker profile screen. onCreate builds the view model, reads the HealthListModel
 * passed under "health_data", styles the toolbar and shows the loader. It then starts two POST
 * requests, one for the profile and one for the QR code. Both carry headers built from stored
 * preferences plus the model's X-AUTH token, and their replies go to the listener classes given to
 * PostData. The separate health-details path runs through fetchHealthDetails and
 * HealthDetailsObserver into populateProfile. healthModel must be set before any request is built,
 * because each request method dereferences it with !! inside a catch-all.
 */
package `in`.gov.torvolin.views.health.hlocker.activities

import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityClickListener
import `in`.gov.torvolin.databinding.ActivityHlProfileBinding
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.volleyutils.PostData
import app.support.ApiEndpoints
import com.torvolin.android.ui.activity.BaseActivity
import aobf.ProfileResponseListener
import aobf.QrResponseListener
import app.support.StringResources as TextFormatter
import app.support.ToastUtils
import com.android.volley.Request
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.hlocker.HealthListModel
import `in`.gov.torvolin.network.PostDataModel
import `in`.gov.torvolin.preferences.AppPreferences
import app.support.WelcomeViewModelFactory
import `in`.gov.torvolin.viewmodels.HlProfileViewModel
import org.json.JSONObject

class HlProfileActivity : BaseActivity() {

    companion object {
        /**
         * Fills the profile views from unwrapped strings and treats the literal "null" as absent.
         * For status, date of birth and email, that hides the whole layout; for the name, it hides
         * only the text. Gender codes compare case-insensitively, so "m" shows Male and "t" shows
         * Other, and any other value is shown as received. Address is always written, even when it
         * is "null".
         */
        fun populateProfile(
            activity: HlProfileActivity,
            healthStatus: String,
            name: String,
            dateOfBirth: String?,
            email: String,
            address: String,
            gender: String,
            photo: String
        ) {
            // Reads the activity's private lateinit binding, so onCreate must have run
            // setContentView first, or this access throws.
            val binding = activity.binding

            // Health Status - only show if not null
            if (healthStatus != "null") {
                binding.statusText.text = TextFormatter.format(healthStatus)
                // Only a PENDING status, in any case, recolours the icon. Every other status keeps
                // the layout's own tint.
                if (healthStatus.equals("PENDING", ignoreCase = true)) {
                    binding.statusIcon.setColorFilter(ContextCompat.getColor(activity.context, R.color.color_folder_education), PorterDuff.Mode.SRC_IN)
                }
            } else {
                binding.statusLayout.visibility = View.GONE
            }

            // Name - only show if not null
            if (name != "null") {
                binding.nameText.text = TextFormatter.format(name)
            } else {
                binding.nameText.visibility = View.GONE
            }

            // Date of Birth - only show if not null
            if (dateOfBirth != null && dateOfBirth != "null") {
                binding.dobText.text = TextFormatter.format(dateOfBirth)
            } else {
                binding.dobLayout.visibility = View.GONE
            }

            // Email - only show if not null
            if (email != "null") {
                binding.emailText.text = TextFormatter.format(email)
            } else {
                binding.emailLayout.visibility = View.GONE
            }

            // Gender - map M=Male, F=Female, O/T=Other
            when {
                gender.equals("M", ignoreCase = true) -> binding.genderText.text = TextFormatter.format("Male")
                gender.equals("F", ignoreCase = true) -> binding.genderText.text = TextFormatter.format("Female")
                gender.equals("O", ignoreCase = true) || gender.equals("T", ignoreCase = true) -> binding.genderText.text = TextFormatter.format("Other")
                else -> binding.genderText.text = TextFormatter.format(gender)
            }

            // Address
            binding.addressText.text = TextFormatter.format(address)

            // Profile Photo - Base64 decode and load with Glide
            var imageBytes: ByteArray? = null
            try {
                imageBytes = Base64.decode(photo, Base64.DEFAULT)
            } catch (e: Exception) {
                // An undecodable photo leaves imageBytes null and the placeholder is shown
            }

            // All text views are already set by this point, so a failure here affects only the
            // avatar, and the exception is only printed.
            try {
                Glide.with(activity.context)
                    .load(imageBytes)
                    .placeholder(R.drawable.ic_avatar_temp)
                    .circleCrop()
                    .into(binding.avatarImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private lateinit var viewModel: HlProfileViewModel
    private lateinit var binding: ActivityHlProfileBinding
    /**
     * Points at this activity itself. It is assigned in onCreate and used as the Context for
     * toasts, PostData requests and Glide.
     */
    private lateinit var context: HlProfileActivity
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    /**
     * Comes from the launching intent and is null when the extra is absent. In that case, every
     * request builder below throws and falls into its catch.
     */
    var healthModel: HealthListModel? = null
    var statusText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since every later view access, including populateProfile, goes through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hl_profile)

        // Initialize ViewModel using WelcomeViewModelFactory
        val apiService = RetrofitBuilder.apiService
        val apiHelper = ApiHelper(apiService)
        val welcomeViewModelFactory = WelcomeViewModelFactory(apiHelper)
        // Scoping to this activity's viewModelStore keeps the same HlProfileViewModel instance
        // across configuration changes.
        viewModel = ViewModelProvider(viewModelStore, welcomeViewModelFactory)[HlProfileViewModel::class.java]

        // Set the viewModel in binding
        binding.viewModel = viewModel

        context = this
        healthModel = intent.getParcelableExtra("health_data")

        try {
            // Switches to dark status-bar icons over the app background colour. Any failure is
            // only logged and does not stop setup.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.app_background_color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById<TextView>(R.id.tool_bar_title)

        setSupportActionBar(toolBar)
        // Clears the action-bar title so that only the custom title view, which is blanked below,
        // occupies the toolbar.
        supportActionBar!!.setTitle(null)
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        // Show the loader and hide the content until the profile is loaded
        toggleLoader(false, false)

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device counts as online if any network from allNetworkInfo reports CONNECTED. With
        // none, only a toast appears and the profile is not requested. The QR request below is
        // still attempted either way.
        val isConnected = connectivityManager.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
        if (!isConnected) {
            ToastUtils.showToast(context, TextFormatter.format("Please check your network connection and try again!"))
        } else {
            fetchProfile()
        }

        // Request the health locker QR code
        try {
            // Builds the same header set as fetchProfile from stored preferences. The user name
            // and password values are read but never added to the request.
            val jtoken = AppPreferences.getInstance().getString("JWT_TOKEN", "")
            val deviceId = AppPreferences.getInstance().getString("DEVICE_ID", "")
            val encUserName = AppPreferences.getInstance().getString("ENC_USERNAME", "")
            val encPassword = AppPreferences.getInstance().getString("ENC_PASSWORD", "")

            val qrModel = PostDataModel()
            qrModel.requestUrl = ApiEndpoints.QR_CODE_URL
            qrModel.requestMethod = Request.Method.POST
            // Throws when healthModel or its token is null. The catch then shows a generic error
            // toast, and the QR request is never sent.
            val xAuthToken = healthModel?.getxAuthHLToken()!!
            val headerMap: java.util.HashMap<String, String> = java.util.HashMap()
            headerMap["content-type"] = "application/json"
            headerMap["device-security-id"] = deviceId
            headerMap["jtoken"] = jtoken
            headerMap["X-AUTH-TOKEN"] = xAuthToken

            qrModel.header = headerMap

            // Unlike the profile call, the QR reply is taken with postString, and no JSON body is
            // attached.
            PostData(
                context, qrModel,
                10000
            ).postString(QrResponseListener(this, 12))
        } catch (ex: Exception) {
            ToastUtils.showErrorToast(context, null)
        }

        // Both action buttons use ActivityClickListener and differ only in the integer passed with
        // the activity.
        binding.primaryActionButton.setOnClickListener(ActivityClickListener(this, 1))
        binding.secondaryActionButton.setOnClickListener(ActivityClickListener(this, 2))
    }

    /**
     * Observes the view model's health-details LiveData with this activity as lifecycle owner, so
     * updates reach HealthDetailsObserver only while the activity is active. A missing health
     * number or address throws at !! and is only logged.
     */
    fun fetchHealthDetails() {
        try {
            val healthNumber = healthModel?.healthNumber!!
            val abhaAddress = healthModel?.healthAddress!!
            viewModel.loadHealthDetails(healthNumber, abhaAddress, "").observe(this, HealthDetailsObserver(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the profile request as a POST with body {"reqType":"profile"} and the same four
     * headers as the QR request, with the reply going to ProfileResponseListener. Both retry
     * extensions re-enter here. A null healthModel or token shows the generic error toast instead
     * of sending.
     */
    fun fetchProfile() {
        try {
            val jtoken = AppPreferences.getInstance().getString("JWT_TOKEN", "")
            val deviceId = AppPreferences.getInstance().getString("DEVICE_ID", "")
            val encUserName = AppPreferences.getInstance().getString("ENC_USERNAME", "")
            val encPassword = AppPreferences.getInstance().getString("ENC_PASSWORD", "")

            val activitysModel = PostDataModel()
            activitysModel.requestUrl = ApiEndpoints.PROFILE_URL
            activitysModel.requestMethod = Request.Method.POST
            val xAuthToken = healthModel?.getxAuthHLToken()!!
            val headerMap: java.util.HashMap<String, String> = java.util.HashMap()
            headerMap["content-type"] = "application/json"
            headerMap["device-security-id"] = deviceId
            headerMap["jtoken"] = jtoken
            headerMap["X-AUTH-TOKEN"] = xAuthToken

            activitysModel.header = headerMap

            val jsonObj = JSONObject()

            jsonObj.put("reqType", "profile")

            activitysModel.jsonRequest = jsonObj

            PostData(
                context, activitysModel,
                10000
            ).postJson(ProfileResponseListener(this, 13))
        } catch (ex: Exception) {
            ToastUtils.showErrorToast(context, null)
        }
    }

    /**
     * When isLoaded is false, the progress bar shows and content hides, whatever hideContent is.
     * When isLoaded is true, the progress bar hides and content shows unless hideContent is true,
     * which hides both. For example, onCreate's (false, false) leaves the spinner visible and the
     * content gone, while (true, true) would leave an empty screen.
     */
    fun toggleLoader(isLoaded: Boolean, hideContent: Boolean) {
        if (isLoaded) {
            val contentLayout = binding.contentLayout
            val loadingLayout = binding.loadingLayout
            if (hideContent) {
                (loadingLayout.progressBar as ProgressBar).visibility = View.GONE
                contentLayout.visibility = View.GONE
            } else {
                (loadingLayout.progressBar as ProgressBar).visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
            }
        } else {
            (binding.loadingLayout.progressBar as ProgressBar).visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

}
