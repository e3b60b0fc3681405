package `in`.gov.torvolin.views.abha.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.support.SwitchTask
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.FragmentFolderContainerBinding
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel

/**
 * The first page of the ABHA upload screen: the account's record folder as one row (folder name
 * and counter from the shared AbhaUploadDocumentViewModel). A tap hands the ABHA address to the
 * host, which opens the folder's documents.
 */
class FolderContainerFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun onAbhaAddressSelected(abhaAddress: String)
    }

    val viewModel: AbhaUploadDocumentViewModel by lazy(SwitchTask(this, 6))
    lateinit var _binding: FragmentFolderContainerBinding
    var abhaAddress: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abhaAddress = arguments?.getString("abha_address") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_container, container, false)
        _binding.setViewModel(viewModel)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.root.findViewById<View>(R.id.folder_container_title_layout).setOnClickListener {
            (requireActivity() as OnFragmentInteractionListener).onAbhaAddressSelected(abhaAddress)
        }
        return _binding.root
    }
}
