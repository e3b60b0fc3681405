/*
 * Builds the content of the authenticator bottom sheet and wires its clicks. The fragment binds
 * the layout to an AuthenticatorViewModel obtained with itself as owner. Each of the three
 * containers gets an ExpandableToggleListener with index 0, 1 or 2, and tapping the header or
 * footer image closes the host activity.
 */
package `in`.gov.torvolin.views.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.ExpandableToggleListener
import app.support.ShapeableLayoutBinding

import `in`.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel

class AuthenticatorBottomSheetContentFragment : Fragment() {

    private lateinit var binding: ShapeableLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShapeableLayoutBinding.inflate(inflater, container, false)
        // Because the provider is scoped to this fragment, this view model is a separate instance
        // from the one AuthenticatorActivity obtains with itself as owner.
        val viewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        val viewModel =
            ViewModelProvider(
                this, viewModelFactory
            ).get(AuthenticatorViewModel::class.java)
        binding.viewModel = viewModel;
        binding.lifecycleOwner = this

        // Each container gets its own listener holding the shared binding and a distinct index
        // from 0 to 2.
        binding.firstContainer.setOnClickListener(ExpandableToggleListener(binding, 0))
        binding.secondContainer.setOnClickListener(ExpandableToggleListener(binding, 1))
        binding.thirdContainer.setOnClickListener(ExpandableToggleListener(binding, 2))

        binding.headerImage.setOnClickListener {
            requireActivity().finish()
        }

        binding.footerImage.setOnClickListener {
            requireActivity().finish()
        }
        return binding.root
    }
}
