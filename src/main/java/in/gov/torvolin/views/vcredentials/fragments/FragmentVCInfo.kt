/*
 * Inflates the info layout, attaches a view model scoped to this fragment to its binding, and
 * gives two toggle views their own click listeners. The binding is lateinit and only assigned in
 * onCreateView, so reading it before then throws.
 */
package `in`.gov.torvolin.views.vcredentials.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.databinding.FragmentVcInfoBinding
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.InfoToggleListener

class FragmentVCInfo : Fragment() {
    lateinit var binding: FragmentVcInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentVcInfoBinding.inflate(inflater, container, false)
        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // The provider returns the instance already held in this fragment's store and only uses
        // the factory when none exists yet.
        val viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[VcViewModel::class]

        binding.setWalletViewModel(viewModel)
        // Without an owner, lifecycle-aware values read by binding expressions do not refresh the
        // views.
        binding.setLifecycleOwner(this)

        // Register the click listeners
        binding.firstToggle.setOnClickListener(InfoToggleListener(binding, 0))
        // Both listeners share one binding and differ only in the integer passed.
        binding.secondToggle.setOnClickListener(InfoToggleListener(binding, 1))

        return binding.root

    }
}
