/*
 * Shows the user's issued documents in a one-column grid on the welcome screen, backed by a view
 * model shared with the host activity. observeViewModel copies each emitted list into issuedDocs,
 * and populateList places matching documents into fixed grid slots and installs the adapter.
 * populateList also broadcasts "check_abc" when no "ABCID" document was seen. startFetchService
 * restarts and binds FetchIssuedDocService only when the active network has validated internet
 * access; otherwise it rebuilds the grid straight away. A receiver for "issued_downloaded_welcome"
 * is registered in onResume and unregistered in onStop, and the service binding is released in
 * onDestroy.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.FragmentIssuedWelcomeBinding
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.torvolin.android.R

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.FetchIssuedDocService
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.views.welcome.interfaces.CommunicateWithWelcomeActivity
import `in`.gov.torvolin.views.welcome.interfaces.ItemClickListener

import java.net.MalformedURLException
import java.util.ArrayList

class IssuedWelcomeFragment : Fragment(), ItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; populateList reaches the view only through
     * safe calls, so a rebuild after the view is gone does nothing.
     */
    private var binding: FragmentIssuedWelcomeBinding? = null
    private lateinit var viewModel: IssuedDocViewModel
    /**
     * Becomes true once populateList meets any "ABCID" document and stays true until onCreateView
     * resets it.
     */
    private var hasAbc:Boolean = false

   /**
    * A failed cast is only logged, so this stays uninitialized when the host does not implement
    * the interface.
    */
   private lateinit var communicateWithWelcomeActivity: CommunicateWithWelcomeActivity

    /**
     * Shared by the LiveData observer, which refills it, and populateList, which reads it.
     */
    val issuedDocs = ArrayList<IssuedDocModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            communicateWithWelcomeActivity = activity as CommunicateWithWelcomeActivity
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.
        inflate(inflater, R.layout.fragment_issued_welcome, container, false)
        try {
            // Scoped to the activity, so the same view model outlives this view and can be shared
            // with the activity's other fragments.
            viewModel = ViewModelProvider(requireActivity(),TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[IssuedDocViewModel::class.java]
            binding!!.setViewModel(viewModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding!!.contentLayout.setOnClickListener {
        }

        hasAbc=false

        // Observers use viewLifecycleOwner, so they are removed when this view is destroyed.
        observeViewModel()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Wrapped in try because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            requireActivity().unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("issued_downloaded_welcome")
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(requireContext(),downloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    // "issued_downloaded_welcome" (the refresh ended) shows the stored documents again
    private  val downloadReceiver: BroadcastReceiver = ActionReceiver(this, 8)
    private var fetchConnection: ServiceConnection? = null
    private var issuedDocsData: LiveData<List<IssuedDocModel>>? = null

    override fun onDestroy() {
        try {
            // Releases the binding made in startFetchService, if any.
            fetchConnection?.let { context?.unbindService(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fetchConnection = null
        super.onDestroy()
    }
    fun observeViewModel() {
        try {
            // Each emission replaces issuedDocs; the grid is rebuilt when an empty list
            // arrives or when the fetch cannot start.
            // The previous list's observer goes first, so a fetch broadcast adds no second one.
            issuedDocsData?.removeObservers(viewLifecycleOwner)
            issuedDocsData = viewModel.getIssuedDocs()
            issuedDocsData?.observe(viewLifecycleOwner) {
                issuedDocs.clear()
                if (it.isNotEmpty()) {
                    issuedDocs.addAll(it)
                } else {
                    populateList()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDocumentClicked(orgId: String, docTypeId: String, isSubscribed:String?) {

        // String?.equals accepts null, so a null isSubscribed is false here and goes to the
        // activity callback.
        if (isSubscribed.equals("button", ignoreCase = true)) {
            try{
                viewModel.onDocTypeSelected(requireContext(),orgId,docTypeId)
            }catch (e:Exception){
                e.printStackTrace()
            }

        } else {
            communicateWithWelcomeActivity.onCommunicate()
        }
    }

    fun populateList() {

        try{
            binding?.itemList?.layoutManager = GridLayoutManager(context, 1)

            // populateList can run many times on the same RecyclerView; the count check keeps the
            // spacing from being added again on each rebuild.
            binding?.itemList?.let { if (it.itemDecorationCount == 0) it.addItemDecoration(SpacingItemDecoration(1,0)) }
            binding?.itemList?.setHasFixedSize(true)

            //Set Document Type received to pre-defined positions
            DocTypes2.initList()
            // Matched docs overwrite fixed grid slots: "DRVLC" goes to slot 1, and any type not
            // listed is not placed in the grid.
            if (issuedDocs.size > 0) {
                // Example: [PANCR shown, ABCID shown] puts PANCR into slot 2 and sets hasAbc,
                // while ABCID takes no slot.
                for (indx in issuedDocs.indices) {

                    if(issuedDocs[indx].docTypeId=="ABCID"){
                        hasAbc=true
                    }

                    if (issuedDocs[indx].showOnDashboard) {
                        val model = issuedDocs[indx]
                        val position = when (model.docTypeId) {
                            "ADHAR" -> 0
                            "DRVLC" -> 1
                            "PANCR" -> 2
                            "HSCER" -> 3
                            else -> -1
                        }
                        if (position >= 0) DocTypes2.docTypes[position] = model
                    }
                }
            }

            activity?.let{

                // The fragment is passed as the ItemClickListener, so taps come back to
                // onDocumentClicked.
                val adapter = MultiViewAdapter2(DocTypes2.docTypes,it,this)

                //Set Adapter
                binding?.itemList?.adapter = adapter
                val preferenceManager = DLPreferenceManager.getInstance()
                // While this preference is true, the "check_abc" broadcast is skipped.
                val isIdCall=   preferenceManager.getBoolean("IS_DEEP_LINKING_CALLING",false)
                if(!isIdCall){
                    if(!hasAbc){
                        // The extra is the string "false", since this runs only when hasAbc is
                        // false; setPackage limits delivery to this app.
                        val abcIntent=Intent()
                        abcIntent.action= "check_abc"
                        abcIntent.putExtra("abc_id",hasAbc.toString())
                        abcIntent.setPackage(requireContext().packageName)
                        requireActivity().sendBroadcast(abcIntent)
                    }
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun startFetchService() {
        // Network Connectivity
        val connMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connMgr.activeNetwork
        val networkNotIsNull =  activeNetwork!=null

        if (networkNotIsNull) {
            val networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork)
            // Both flags are nullable; comparing with true makes missing capabilities count as
            // false, so a null result leads to populateList.
            val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            if (true==isConnected && true==hasInternet) {
                try {
                    // A running instance is stopped first, so the start below begins a new fetch.
                    if (StaticFunctions.isServiceRunning(requireContext(), FetchIssuedDocService()::class.java)) {
                        val intentService = Intent(requireContext(), FetchIssuedDocService::class.java)
                        intentService.action = "stopserviceissued"
                        context?.stopService(intentService)
                    }
                    StaticFunctions.currentFilePath = "WELCOME"
                    val intent = Intent(requireContext(), FetchIssuedDocService::class.java)
                    intent.action = "startserviceissued"
                    // Concatenating with "" passes the endpoint as a String extra.
                    intent.putExtra("url", "" + ApiEndpoints.fetchIssuedDocs)
                    try {
                        context?.startService(intent)
                        // The previous connection is unbound before binding again, so at most one
                        // binding is held at a time.
                        fetchConnection?.let { context?.unbindService(it) }
                        // BIND_AUTO_CREATE keeps the service alive while bound; the callbacks do
                        // nothing, and the connection is kept only so it can be unbound later.
                        context?.bindService(
                            intent,
                            object : ServiceConnection {
                                override fun onServiceConnected(
                                    componentName: ComponentName,
                                    iBinder: IBinder
                                ) {
                                }

                                override fun onServiceDisconnected(componentName: ComponentName) {}
                            }.also { fetchConnection = it },
                            Context.BIND_AUTO_CREATE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }else{
                // Without validated internet access, the grid is rebuilt from the documents
                // already held.
                populateList()
            }

        }else{
            populateList()
        }
    }
}
