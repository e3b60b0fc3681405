/*
 * Shows the first stored verifiable credential returned for the current username as a card, and
 * starts a presentation request from it. onCreateView binds the view model and observes the
 * credential table. Each emission decodes the Base64 JSON and refills the title, issuer, photo and
 * field rows through addPrimaryField, addSecondaryField and addCreatedOnField. The present button
 * resets retryCount and calls callVerifiablePresentation. That call posts the request and, on a
 * 401, refreshes the token and retries up to twice. On success it opens PresentVCActivity.
 */
package `in`.gov.torvolin.views.vcredentials.fragments

import app.support.AppDatabaseHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.databinding.DynamicPreviewVcItemBinding
import `in`.gov.torvolin.databinding.FragmentVcCardBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.network.refresh_token.RefreshApi
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.utils.Status
import app.support.ApiEndpoints
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.common.Utilities
import `in`.gov.torvolin.views.common.ProgressBar
import `in`.gov.torvolin.views.upload.interfaces.Callback
import `in`.gov.torvolin.views.vcredentials.PresentVCActivity
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import java.util.Base64
import org.json.JSONObject
import retrofit2.Response

class FragmentVCCard : Fragment() {

    lateinit var binding: FragmentVcCardBinding
    lateinit var viewModel: VCredentialsWalletViewModel
    lateinit var progressBar: ProgressBar
    /**
     * Counts the re-sends made after a token refresh during one presentation attempt. Every button
     * tap resets it to 0, and once it reaches 2 a further 401 logs the user out instead of
     * retrying.
     */
    var retryCount = 0
    /**
     * Starts as an empty object and is replaced each time the observer decodes a row, so it holds
     * the last credential that parsed.
     */
    var credentialJson: JSONObject = JSONObject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_card, container, false)
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes but not removal of the fragment.
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(
            VCredentialsWalletViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        progressBar = ProgressBar()

        // With no stored username the query runs with the empty default and, if nothing matches,
        // the observer returns early and no rows are built.
        val username = DLPreferenceManager.getInstance().getString("USERNAME", "")

        // Rows are built only when a stored credential exists for the current username (the newest).
        AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCredentials(username).asLiveData().observe(viewLifecycleOwner) { rows: List<VCredentials> ->
            val row = rows.firstOrNull() ?: return@observe
            // One try covers the whole rebuild, so a failure part-way leaves the rows added so far
            // on screen and only prints the stack trace.
            try {
                // The stored credential is a Base64-encoded JSON document
                val decodedBytes = Base64.getDecoder().decode(row.vcData)
                val decodedJsonStr = String(decodedBytes)
                credentialJson = JSONObject(decodedJsonStr)

                // Title and issuer line
                binding.titleText.text = translate("TorvoLin Verifiable Credential") + " " + row.credentialName
                // When "issuer" is missing, the safe call yields null and the string concatenation
                // appends the text "null".
                binding.issuerText.text = translate("Generated from") + " " + credentialJson.optJSONObject("issuer")?.optString("name")

                val subject = credentialJson.optJSONObject("credentialSubject")
                var photoKey = ""
                var hasPhoto = false

                // Find the subject field whose display label is "Photo"
                subject?.keys()?.let { keys ->
                    for (key in keys) {
                        // A label is resolved in two lookups: "reverse_vc_" plus the JSON key
                        // gives an intermediate key, and "rs_" plus that gives the display label.
                        // The loop does not break, so if several keys resolve to "Photo" the last
                        // one wins.
                        val enKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$key")
                        if (EncryptedPreferenceManager.getInstance().getString("rs_$enKey") == "Photo") {
                            photoKey = key
                            hasPhoto = true
                        }
                    }
                }

                if (hasPhoto) {
                    binding.photoLayout.visibility = View.VISIBLE
                    // The photo value is Base64-encoded image data
                    val imageBytes = android.util.Base64.decode(subject?.optString(photoKey), android.util.Base64.DEFAULT)
                    val context = requireContext()
                    Glide.with(context).load(imageBytes)
                        .placeholder(R.drawable.ic_myprofile).into(binding.photoImage)
                } else {
                    binding.photoLayout.visibility = View.GONE
                }

                // The observer can fire again when the table changes, so the old rows are cleared
                // first. Without this every emission would append a duplicate set.
                binding.primaryFieldsLayout.removeAllViews()
                binding.secondaryFieldsLayout.removeAllViews()
                var cardCount = 0
                subject?.keys()?.let { keys ->
                    for (key in keys) {
                        // The "id" entry and the photo entry are skipped because the photo is
                        // shown as an image rather than a text row.
                        if (key != "id" && key != photoKey) {
                            // First three fields go to the primary list, the rest to the secondary list
                            if (cardCount <= 2) {
                                addPrimaryField(key, subject.optString(key))
                                cardCount++
                            } else {
                                addSecondaryField(key, subject.optString(key))
                            }
                        }
                    }
                }

                // optString returns an empty string when "validFrom" is absent, so the Created On
                // row is still added, with a blank value.
                val validFrom = credentialJson.optString("validFrom")
                addCreatedOnField(validFrom)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Setup button listener for presentation
        binding.presentButton.setOnClickListener {
            // Resetting the counter here gives each tap its own allowance of two retries after a
            // refresh.
            retryCount = 0
            // The request always goes out with an empty signed presentation from this button.
            callVerifiablePresentation(requireContext(), "")
        }

        return binding.root
    }

    /**
     * Adds a "Created On" row to the secondary field list.
     */
    fun addCreatedOnField(dateValue: String) {
        try {
            // The row is inflated against the secondary layout for its layout parameters, then
            // added explicitly. It is always added after the subject fields because it is called
            // last.
            val dynamicBinding = DynamicPreviewVcItemBinding.inflate(LayoutInflater.from(requireContext()), binding.secondaryFieldsLayout, false)
            dynamicBinding.labelText.text = "Created On"
            dynamicBinding.valueText.text = dateValue
            binding.secondaryFieldsLayout.addView(dynamicBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one label/value row in the primary layout, with the label resolved through the same
     * two-step preference lookup as the photo check. The row's label is whatever that lookup
     * returns.
     */
    fun addPrimaryField(key: String, value: String) {
        try {
            val dynamicBinding = DynamicPreviewVcItemBinding.inflate(LayoutInflater.from(requireContext()), binding.primaryFieldsLayout, false)
            val enKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$key")
            dynamicBinding.labelText.text = EncryptedPreferenceManager.getInstance().getString("rs_$enKey")
            dynamicBinding.valueText.text = value
            binding.primaryFieldsLayout.addView(dynamicBinding.root)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Same as addPrimaryField except that the row goes into the secondary layout.
     */
    fun addSecondaryField(key: String, value: String) {
        try {
            val dynamicBinding = DynamicPreviewVcItemBinding.inflate(LayoutInflater.from(requireContext()), binding.secondaryFieldsLayout, false)
            val enKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$key")
            dynamicBinding.labelText.text = EncryptedPreferenceManager.getInstance().getString("rs_$enKey")
            dynamicBinding.valueText.text = value
            binding.secondaryFieldsLayout.addView(dynamicBinding.root)
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun callVerifiablePresentation(context: Context, signedPresentation: String) {
        try {
            val lockerId = DLPreferenceManager.getInstance().getString("LOCKER_ID", "")

            val request = JSONObject().apply {
                put("user_id", lockerId)
                put("response_type", "json-ld")
                put("qr_include", "N")
                put("signed_verifiable_presentation", signedPresentation)
            }

            val headers = Constants().headers()
            // Returns LiveData that is observed below. Each retry calls this method again, so each
            // attempt registers its own observer on the view lifecycle.
            val call = viewModel.verifiablePresentation(ApiEndpoints.verifiablePresentationUrl, request.toString(), headers)

            call.observe(viewLifecycleOwner) { resource ->
                resource?.let { resource1 ->
                    Handler().postDelayed({ progressBar.hide() }, 100)

                    // The spinner hide is posted 100 ms after every emission, including LOADING.
                    // LOADING and FAILED emissions otherwise do nothing.
                    when (resource1.status) {
                        Status.LOADING, Status.FAILED -> {}
                        Status.ERROR -> {
                            // Both the error dialog and the generic toast appear only when the
                            // resource carries a message; a null message shows nothing.
                            resource1.message?.let { msg ->
                                StaticFunctions.showErrorMessage(requireActivity(), msg)
                                StaticFunctions.showToast(context, translate("Oops,something went wrong. Please try again."))
                            }
                        }
                        Status.SUCCESS -> {
                            // The data is cast unchecked to a Retrofit String response. A 401
                            // arrives as SUCCESS with that code, not as ERROR.
                            val response = resource1.data as Response<String>?
                            if (response?.code() == 401) {
                                // Trace of the retry count: the first 401 moves it from 0 to 1 and
                                // the second from 1 to 2, each followed by a retry. After a third
                                // 401, a successful refresh finds the count at 2 and logs out
                                // instead. A failed refresh shows nothing.
                                RefreshApi.refreshAccessToken(object : Callback {
                                    override fun onRefreshSucceeded(freshAccessToken: String) {
                                        if (retryCount < 2) {
                                            retryCount++
                                            callVerifiablePresentation(context, signedPresentation)
                                        } else {
                                            Utilities().logoutUnauthorisedDefault(context)
                                        }
                                    }
                                    override fun onRefreshFailed(statusCode: Int) {}
                                }, false, "", "", "")
                            } else if (response?.isSuccessful == false) {
                                // The error body is parsed as JSON. A body that is not JSON is
                                // treated as empty, and the generic toast is shown.
                                val errorStr = response.errorBody()!!.string()
                                val errorJson = try { JSONObject(errorStr) } catch (e: Exception) { JSONObject() }
                                // A server-supplied "error_description" is passed through
                                // translate before it is shown.
                                if (errorJson.has("error_description")) {
                                    StaticFunctions.showToast(context, translate(errorJson.optString("error_description")))
                                } else {
                                    StaticFunctions.showToast(context, translate("Oops,something went wrong. Please try again."))
                                }
                            } else {
                                // A successful response with a null body falls through to the
                                // generic toast.
                                if (response?.body() != null) {
                                    try {
                                        val respStr = response.body() ?: ""
                                        // A body that is not valid JSON throws here and ends in
                                        // the generic toast in the catch.
                                        val respJson = JSONObject(respStr)
                                        val intent = Intent(requireContext(), PresentVCActivity::class.java).apply {
                                            // optString gives empty strings for a missing
                                            // "request_uri" or "expiry_time", and the activity is
                                            // still started with them.
                                            putExtra("requestUri", respJson.optString("request_uri"))
                                            putExtra("expiryTime", respJson.optString("expiry_time"))
                                            // The title is taken from the displayed text, so it
                                            // reflects the last credential rendered.
                                            putExtra("titleTxt", binding.titleText.text.toString())
                                        }
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        StaticFunctions.showToast(context, translate("Oops,something went wrong. Please try again."))
                                    }
                                } else {
                                    StaticFunctions.showToast(context, translate("Oops,something went wrong. Please try again."))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures made while building and sending the request. Exceptions thrown
            // later inside the observer callback are not covered by this block.
            e.printStackTrace()
        }
    }
}
