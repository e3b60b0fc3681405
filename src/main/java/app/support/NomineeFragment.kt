/*
 * Loads and shows a nominee screen. onCreate reads a Nominator from the arguments. onCreateView
 * inflates the layout, builds the view model and starts a request whose LiveData result goes to an
 * observer tied to the view lifecycle. showResponseMessage turns a failed response into a blocking
 * dialog or a toast. fragmentContext and deviceId are set in onCreateView and read by
 * showResponseMessage, so that method must run only after the view exists.
 */
package app.support

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.views.profile.nominee.models.Nominator
import org.json.JSONObject

class NomineeFragment : Fragment() {
    lateinit var binding: NomineeBinding2
    lateinit var viewModel: NomineeViewModel
    lateinit var fragmentContext: Context
    var deviceId: String = ""
    var helper: CallbackAdapter? = null
    var nominator: Nominator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From TIRAMISU on, the nominator is read through IntentExtras, and older versions read
        // the "nominator" parcelable directly. Without arguments the nominator stays null in both
        // cases.
        nominator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.let { IntentExtras.getNominatorFromBundle(it) as Nominator? } else {
            arguments?.getParcelable("nominator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nominator_issued, container, false)
        fragmentContext = requireContext()
        // The field is later the decryption key in showResponseMessage, and it is empty when the
        // preference is missing.
        deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        helper = CallbackAdapter(17)
        viewModel = ViewModelProvider(viewModelStore, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())), defaultViewModelCreationExtras)[NomineeViewModel::class]
        try {
            // The loading view shows before the request starts, and switching to the content is
            // left to the observer.
            binding.loadingView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE

            val jwtToken = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            val androidId = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
            val username = DLPreferenceManager.instance.getString("ENC_USERNAME", "")
            val password = DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
            // Without a nominator the n-jtoken header is sent as an empty string.
            val accessToken = nominator?.accessToken ?: ""
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["n-jtoken"] = accessToken
            headers["Accept"] = "*/*"

            // The request body is empty and everything else goes in headers. Observing with
            // viewLifecycleOwner stops results from arriving after the view is destroyed.
            viewModel.nomineeCommonRequest(ApiEndpoints.common_request_api_endpoint, "", headers).observe(viewLifecycleOwner, ObserverAdapter(IssuedDocsHandler(this, 0), 18))
        } catch (e: Exception) {
            // A failure while starting the request is only printed, so the loading view stays as
            // it was set.
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * The first parameter holds a JSON response whose "data" field is decrypted with deviceId. If
     * the decrypted JSON has error_description, that text replaces the default message. When
     * finish is true a non-cancelable dialog is shown, and otherwise a toast.
     */
    fun showResponseMessage(username: String, finish: Boolean) {
        var errorMessage = "Oops,something went wrong. Please try again."
        try {
            val jsonObject = JSONObject(username)
            val value = jsonObject.optString("data") ?: ""
            val jsonObjectData = JSONObject(HashMixer.decrypt(value, deviceId))
            if (jsonObjectData.has("error_description")) {
                errorMessage = (jsonObjectData.optString("error_description"))
            }
            if (finish) {
                AlertDialog.Builder(fragmentContext)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(StringResources.get("Ok"), NomineeDialogClickListener(this, 3))
                    .show()
            } else {
                ToastUtils.show(
                    fragmentContext,
                    StringResources.get(errorMessage)
                )
            }
        } catch (e: Exception) {
            // A parse or decrypt failure always ends in a toast with the default message, whatever
            // finish is.
            e.printStackTrace()
            ToastUtils.show(
                fragmentContext,
                StringResources.get("Oops,something went wrong. Please try again.")
            )
        }
    }
}
