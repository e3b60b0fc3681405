/*
 * Shows an ABHA profile handed over from the previous screen and fetches its PHR card on request.
 * onCreate builds the view model, sets up the toolbar and back handling, and reads the address,
 * transaction id and number from the intent. It then takes the profile, photo and QR code from
 * AppState and resets those shared fields so each hand-off is used once. fetchPhrCard posts the
 * transaction id and observes the reply. When the reply holds a card, its body goes into
 * AppState.documentBody and the viewer activity is opened with the card's mime type.
 */
package `in`.gov.torvolin.views.abha.activity

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast

import app.support.ActivityClickListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppState
import app.support.CallbackAdapter
import androidx.core.content.ContextCompat
import app.support.TorvolinViewModelFactory
import app.support.LayoutBindingBase
import app.support.LayoutBindingBaseImpl
import app.support.OnBackCallback
import app.support.SecurityCheckActivity
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.localization.translate

import com.bumptech.glide.Glide
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel

import org.json.JSONException
import org.json.JSONObject

class AbhaProfileDownloadActivity : SecurityCheckActivity() {
    lateinit var _binding: LayoutBindingBase
    lateinit var _viewModel: LoginAbhaViewModel
    lateinit var loadingDialog: CallbackAdapter
    lateinit var appToolbar: MaterialToolbar

    /**
     * Set in onCreate from an intent extra keyed by the ABHA address, then sent as "txnId" by
     * fetchPhrCard.
     */
    var txnId: String = ""
    var abhaAddress: String = ""
    var qrCodeBase64: String = ""
    var avatarBase64: String = ""
    var abhaNumber: String = ""
    /**
     * Assigned in onCreate from AppState.abhaProfile, so it must not be read before onCreate runs.
     */
    lateinit var abhaData: AbhaProfileResponse

    /**
     * Builds the request from stored preferences and the current txnId, then observes the view
     * model's LiveData; nothing is returned, and the result is handled asynchronously in the
     * observer.
     */
    fun fetchPhrCard() {
        try {
            val url = ApiEndpoints.abhaProfileUrl
            val preferences = DLPreferenceManager.instanceHolder

            (preferences.getInstance() as DLPreferenceManager).getString("JWT_TOKEN", "")
            // The same stored JWT is sent twice, as the Bearer value and as the "jtoken" header.
            val token = (preferences.getInstance() as DLPreferenceManager).getString("JWT_TOKEN", "")
            val deviceId = (preferences.getInstance() as DLPreferenceManager).getString("DEVICE_ID", "")
            (preferences.getInstance() as DLPreferenceManager).getString("ENC_USERNAME", "")
            (preferences.getInstance() as DLPreferenceManager).getString("ENC_PASSWORD", "")

            val headers = HashMap<String, String>().apply {
                put("content-type", "application/json")
                put("Authorization", "Bearer $token")
                put("device-security-id", deviceId)
                put("jtoken", token)
            }

            // Produces a body such as {"reqType":"phrCard","txnId":"..."}; txnId must already have
            // been read in onCreate.
            val params = JSONObject().apply {
                put("reqType", "phrCard")
                put("txnId", txnId)
            }.toString().trim()

            // The card comes as {response: {mimeType, body}} (Base64) and opens in the viewer.
            _viewModel.getAbhaProfileData(url, params, headers)
                .observe(this) {
                    // A reply that does not parse as JSON, or one that has no "response" object,
                    // becomes null and leads to the translated error toast.
                    val card = try { JSONObject(it.toString()).optJSONObject("response") } catch (e: JSONException) { null }
                    if (card == null) Toast.makeText(this, "Oops,something went wrong. Please try again.".translate(), Toast.LENGTH_SHORT).show()
                    else {
                        // The body is passed through shared AppState rather than the intent, and
                        // it must be stored before startActivity so the viewer can read it.
                        AppState.documentBody = card.optString("body")
                        startActivity(Intent(this, EitherPdfOrImageActivity::class.java).putExtra("mimeType", card.optString("mimeType")))
                    }
                }


        } catch (e: Exception) {
            // This catch only covers errors raised while the request is being built; exceptions
            // thrown later inside the observer are not caught here.
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LayoutBindingBase.inflate(layoutInflater)
        setContentView(_binding.root)

        // Fetching by the default-key string resolves the same stored instance that a plain
        // ViewModelProvider.get(LoginAbhaViewModel::class) would return.
        val provider = ViewModelProvider(
            viewModelStore,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())),
            defaultViewModelCreationExtras
        )
        val modelClass = LoginAbhaViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        _viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as LoginAbhaViewModel

        // The view model is set through the implementation type, so this cast fails if the binding
        // is of another class.
        val b = _binding as LayoutBindingBaseImpl
        b.viewModel = _viewModel

        // Data-bound LiveData only updates while this activity is the lifecycle owner.
        _binding.lifecycleOwner = this

        loadingDialog = CallbackAdapter(17)

        // Any failure in toolbar setup is swallowed, so the screen still opens without the styled
        // toolbar.
        try {
            appToolbar = _binding.innerBinding.toolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationOnClickListener(
                ActivityClickListener(
                    this,
                    1
                )
            )
        } catch (ex: Exception) {
        }

        try {
            onBackPressedDispatcher.addCallback(
                this, OnBackCallback(
                    this,
                    5
                )
            )
        } catch (ex: Exception) {
        }

        // If the extra is absent, toString() on the null result gives the text "null", and that
        // text then serves as the key for the next lookup.
        abhaAddress = intent.getStringExtra("ABHA_ADDRESS").toString()
        // the transaction id is stored under the ABHA address as its key
        txnId = intent.getStringExtra(abhaAddress).toString()
        abhaNumber = intent.getStringExtra("ABHA_NUMBER").toString()

        // Take-then-clear: each AppState field is copied locally and reset immediately, so a later
        // screen never sees stale profile data.
        avatarBase64 = AppState.abhaProfilePhoto
        AppState.abhaProfilePhoto = ""

        qrCodeBase64 = AppState.abhaQrCode
        AppState.abhaQrCode = ""

        abhaData = AppState.abhaProfile
        AppState.abhaProfile = AbhaProfileResponse()

        _viewModel.loading.observe(this) {
        }

        // All bindings share one try block, so a failure at any step, such as invalid Base64
        // throwing IllegalArgumentException, skips every binding after it without notice.
        try {
            // "M" maps to Male and "F" maps to Female; any other value, including null, shows
            // Other.
            _binding.hintView.text =
                if (abhaData.response.gender == "M") "Male".translate() else if (abhaData.response.gender == "F") "Female".translate() else "Other".translate()
            _binding.captionView.text = abhaData.response.fullName
            _binding.statusView.text = abhaNumber
            _binding.subtitleView.text = abhaData.response.abhaAddress
            _binding.labelView.text = abhaData.response.dateOfBirth
            _binding.infoView.text = abhaData.response.mobile

            // The decoded bytes are loaded by Glide, and the placeholder is shown while the image
            // loads.
            val decodedQrString = Base64.decode(qrCodeBase64, Base64.DEFAULT)
            Glide.with(this).load(decodedQrString).placeholder(R.drawable.icon_qr_code)
                .into(_binding.iconImage)

            val decodedAvatarString = Base64.decode(avatarBase64, Base64.DEFAULT)
            Glide.with(this).load(decodedAvatarString).placeholder(R.drawable.ic_avatar_temp)
                .into(_binding.avatarImage)

        } catch (e: Exception) {
        }

        _binding.actionButton.setOnClickListener(
            ActivityClickListener(
                this,
                0
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
