/*
 * Shows the stored verifiable credential for the signed-in user as indented JSON. onCreateView
 * inflates the data-binding layout, gets the wallet view model from a factory built on an
 * ApiHelper, and binds it. It then observes the local credential table and writes the decoded
 * document into the text view whenever the query emits.
 */
package `in`.gov.torvolin.views.vcredentials.fragments

import app.support.AppDatabaseHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.databinding.FragmentVcDataBinding
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import java.util.Base64
import org.json.JSONObject

class FragmentVCData : Fragment() {
    lateinit var binding: FragmentVcDataBinding
    lateinit var viewModel: VCredentialsWalletViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVcDataBinding.inflate(inflater, container, false)
        val apiService = RetrofitBuilder.apiService
        val apiHelper = ApiHelper()
        val factory = ViewModelFactory(apiHelper)
        // Scoping the provider to this fragment means the same view model instance is returned
        // while the fragment lives, including across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(VCredentialsWalletViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets expressions in the layout observe LiveData from the
        // view model.
        binding.lifecycleOwner = this

        // Loads credentials for the username saved in preferences, using an empty string when none
        // is saved. Tying the observer to viewLifecycleOwner removes it when the view is
        // destroyed. No stored credential leaves the text unchanged; the newest is shown.
        AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCredentials(DLPreferenceManager.getInstance().getString("USERNAME", "")).asLiveData().observe(viewLifecycleOwner, Observer {
            it.firstOrNull()?.let {
                // vcData must be base64 of UTF-8 JSON text; malformed base64 makes the decoder
                // throw.
                val dataM = String(Base64.getDecoder().decode(it.vcData), Charsets.UTF_8)
                // toString(4) indents each nesting level by four spaces; the text must parse as a
                // JSON object, or JSONObject throws.
                binding.eText.text = JSONObject(dataM).toString(4)

            }
        })
        return binding.root
    }

}
