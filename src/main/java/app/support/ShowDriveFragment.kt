package app.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.FragmentShowDriveBinding
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

/**
 * The home screens' Drive section ("torvolinDrive"): a card with the drive's texts from the
 * welcome view model (shared with the activity); tapping it opens the drive (uploads) screen.
 */
class ShowDriveFragment : Fragment() {
    lateinit var binding: FragmentShowDriveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_drive, container, false)
        val viewModel = ViewModelProvider(
            requireActivity(), TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[WelcomeViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.driveCard.setOnClickListener {
            startActivity(Intent(requireContext(), UploadActivity::class.java))
        }
        return binding.root
    }
}
