package `in`.gov.torvolin.views.vcredentials

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.CallbackAdapter
import app.support.CredentialWalletObserver
import app.support.HashMixer
import app.support.LambdaObserver
import app.support.MultiViewAdapter2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.databinding.ActivityCredentialWalletBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import org.json.JSONObject
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64

/**
 * The user's verifiable credentials, read from the local table (CredentialWalletObserver kind 0
 * fills the list); a row opens or verifies its credential (DocumentClickListener kind 4), the
 * action button creates a new one. "refreshUI" (from the create flow) needs nothing more: the
 * list follows the table.
 */
class CredentialWalletActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityCredentialWalletBinding
    lateinit var viewModel: VCredentialsWalletViewModel
    lateinit var adapter: MultiViewAdapter2
    lateinit var progressBar: CallbackAdapter
    /** The issuers that can issue a credential (read from the cached issuer list on a row tap). */
    var credentials: ArrayList<IssuerDoc> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credential_wallet)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[VCredentialsWalletViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        progressBar = CallbackAdapter(17)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.headerText.text = StringResources.translate("Verifiable Credentials")
        binding.actionButton.text = StringResources.translate("Create New Credential")
        binding.actionButton.setOnClickListener {
            startActivity(Intent(this, SelectVCIssuerActivity::class.java))
        }

        adapter = MultiViewAdapter2(this, ArrayList<VCredentials>(), this, 3)
        binding.credentialsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.credentialsRecyclerView.adapter = adapter

        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCredentials(username).asLiveData()
            .observe(this, LambdaObserver(CredentialWalletObserver(this, 0), 0))
        if (DLPreferenceManager.instance.getString("VC_KID", "").isEmpty()) registerHolderKey()
    }

    /**
     * The holder key that a presentation is signed with: a new RSA pair, its private half kept as
     * VC_PRIVATE_KEY (Base64 PKCS#8), its public half sent to the wallet, whose answer's last key
     * gives VC_KID (CredentialWalletObserver kind 1).
     */
    private fun registerHolderKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val public = pair.public as RSAPublicKey
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val jwk = JSONObject().put("kty", "RSA").put("alg", "RS256")
            .put("n", b64.encodeToString(public.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()))
            .put("e", b64.encodeToString(public.publicExponent.toByteArray()))
        val prefs = DLPreferenceManager.instance
        prefs.putString("VC_PRIVATE_KEY", Base64.getEncoder().encodeToString(pair.private.encoded))
        val headers = hashMapOf("content-type" to "text/plain", "jtoken" to prefs.getString("JWT_TOKEN", ""),
            "device-security-id" to prefs.getString("DEVICE_ID", ""), "Accept" to "*/*")
        val body = HashMixer.encrypt(JSONObject().put("publicKeyJwk", jwk).toString(),
            EncryptedPreferenceManager.getInstance().getString("KEY_NATIVE_APP_CIPHER"))
        viewModel.vcCommonRequest(ApiEndpoints.holderKeyUrl, body, headers)
            .observe(this, LambdaObserver(CredentialWalletObserver(this, 1), 0))
    }

    /** The create button shows only while no request is running and the list is on screen. */
    fun toggleBottomBar() {
        binding.actionButton.visibility =
            if (binding.credentialsListLayout.visibility == View.VISIBLE || binding.noCredentialsLayout.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
