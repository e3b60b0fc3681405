/*
 * Takes an Aadhaar number and hands the continue action to FetchAbhaClickListener kind 1 and the
 * register link to kind 2. The view model's resultLiveData carries the answer back. An object with
 * a non-empty xtoken opens AbhaProfileActivity with the typed number and closes this screen. Any
 * other object produces an error toast, chosen by statusCode and message, and a null result has
 * its own toast. The loader is created in onCreate and is exposed to outside observers through
 * progressBar.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.content.Intent
import org.json.JSONObject
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.CallbackAdapter
import app.support.FetchAbhaClickListener
import `in`.gov.torvolin.databinding.ActivityFetchAbhaBinding as FetchAbhaBinding
import `in`.gov.torvolin.views.abha.viewmodel.FetchAbhaViewModel
import app.support.ApiServiceFactory
import app.support.SecurityCheckActivity
import app.support.ApiServices
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar

class FetchAbhaActivity : SecurityCheckActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: FetchAbhaBinding
    private lateinit var viewModel: FetchAbhaViewModel
    lateinit var appToolbar: MaterialToolbar

    /**
     * Created in onCreate; reading progressBar before then throws
     * UninitializedPropertyAccessException because the getter returns this lateinit field.
     */
    private lateinit var helper: CallbackAdapter
    /** The loader under the name the loading observer uses. */
    val progressBar: CallbackAdapter get() = helper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_fetch_abha, null, false)
        setContentView(binding.root)

        var welcomeFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this,welcomeFactory)[FetchAbhaViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        helper = CallbackAdapter(17)


        try {
            appToolbar = binding.appBar.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""

            appToolbar.navigationIcon =
                ContextCompat.getDrawable(
                    this@FetchAbhaActivity,
                    R.drawable.icon_rounded_left
                )
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@FetchAbhaActivity,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this@FetchAbhaActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this@FetchAbhaActivity,
                    R.color.default_color_text_primary
                ))
            // Both the toolbar arrow and the back button simply close the screen, with no
            // confirmation.
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        } catch (ex: java.lang.Exception) {
        }
        try {

            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }

            })
        } catch (ex: Exception) {
        }
        // The observer lives with this activity's lifecycle, so a result that arrives while
        // stopped is delivered when the screen is started again.
        viewModel.resultLiveData.observe(this) { result -> val it = result as JSONObject?
            try{
                if (it!= null){
                    // optString returns an empty string for a missing key, so an answer without
                    // xtoken falls through to the error handling.
                    if (!it.optString("xtoken").isNullOrEmpty()){
                        val abhaProfile = Intent(this, AbhaProfileActivity::class.java)
                        abhaProfile.putExtra("xToken", it.optString("xtoken"))
                        // The number is re-read from the field when the answer arrives, so an edit
                        // made after pressing continue is what the profile screen receives.
                        abhaProfile.putExtra("ABHA_NUMBER",binding.aadhaarNumberInput.text.toString())
                        abhaProfile.putExtra("FLOW_NAME", "FROM_FETCH_ABHA_SCREEN")
                        startActivity(abhaProfile)
                        // Finishing here drops this screen from the back stack, so going back from
                        // the profile does not return to the number entry.
                        finish()
                    } else {
                        // A 403 is recognised only when statusCode is present; optInt would
                        // otherwise return 0, and the message toast is shown instead.
                        if (it.has("statusCode") && it.optInt("statusCode") == 403) {
                            // Access forbidden error
                            Toast.makeText(this, StringResources.t("Access Forbidden"), Toast.LENGTH_LONG).show()
                        } else {
                            // Handle other API errors
                            Toast.makeText(this, it.optString("message", StringResources.t("Oops! Something went wrong. Please try again.")), Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    // A null result is reported as an unknown Aadhaar number, not as a generic
                    // failure.
                    Toast.makeText(this, StringResources.t("Aadhaar number does not exists."), Toast.LENGTH_LONG).show()
                }
            }catch (ex : Exception){
                Toast.makeText(this, StringResources.t("Oops! Something went wrong. Please try again."), Toast.LENGTH_LONG).show()
            }
        }

        binding.continueButton.setOnClickListener {
            // Only an empty field is flagged; any other input goes on to the chosen login.
            if (binding.aadhaarNumberInput.text.toString().isEmpty()){
                // Setting the error shows an inline message on the field, and no listener or
                // request runs for this click.
                binding.aadhaarNumberInput.error = StringResources.t("Please enter a valid Aadhaar number.")
            } else FetchAbhaClickListener(this, 1).onClick(it)
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }
        // The register link is handed to listener kind 2, which runs without any check of the
        // input field.
        binding.registerText.setOnClickListener(FetchAbhaClickListener(this, 2))


    }

}
