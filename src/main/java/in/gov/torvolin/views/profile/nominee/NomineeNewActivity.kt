package `in`.gov.torvolin.views.profile.nominee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LambdaObserver
import app.support.NomineeNewBinding
import app.support.PermissionsAdapter
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.views.profile.nominee.models.Nominator
import org.json.JSONObject

/**
 * The nomination service: "My Nominees" opens the user's own nominees (NomineeActivity); below,
 * the users who named this user as nominee are fetched (ResultHandler kind 5) and listed once one
 * has given access (openNominatorFolder), else a no-access note shows.
 */
class NomineeNewActivity : SecurityCheckActivity() {

    lateinit var binding: NomineeNewBinding
    lateinit var viewModel: NomineeViewModel
    /** The nominator list comes encrypted with the device id. */
    var decryptionKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NomineeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[NomineeViewModel::class.java]
        decryptionKey = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        binding.backImage.setOnClickListener { finish() }
        binding.myNomineesButton.text = StringResources.translate("My Nominees")
        binding.myNomineesButton.setOnClickListener { startActivity(Intent(this, NomineeActivity::class.java)) }
        fetchNominators()
    }

    private fun fetchNominators() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        val prefs = DLPreferenceManager.instance
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "content-type" to "application/json",
            "jtoken" to token,
            "device-security-id" to decryptionKey,
            "Authorization" to "Bearer $token",
            "Accept" to "*/*"
        )
        viewModel.nomineeCommonRequest(ApiEndpoints.nominatorsUrl, "", headers)
            .observe(this, LambdaObserver(ResultHandler(this, 5), 5))
    }

    fun showNoAccessView() {
        binding.noAccessText.visibility = View.VISIBLE
        binding.noAccessText.text = StringResources.translate("No nominator has given you access yet.")
    }

    /** [json]: the decrypted nominator list, shown by name; a tap opens a nominator who gave access (DocumentClickListener kind 14). */
    fun openNominatorFolder(json: String) {
        val list = JSONObject(json).optJSONArray("data") ?: return showNoAccessView()
        val nominators = ArrayList<Nominator>()
        for (i in 0 until list.length()) {
            val entry = list.optJSONObject(i) ?: continue
            nominators.add(Nominator(entry.optString("name"), entry.optString("access_token"), entry.optString("access_enabled")))
        }
        binding.nominatorsList.layoutManager = LinearLayoutManager(this)
        binding.nominatorsList.adapter = PermissionsAdapter(this as Context, nominators)
    }
}
