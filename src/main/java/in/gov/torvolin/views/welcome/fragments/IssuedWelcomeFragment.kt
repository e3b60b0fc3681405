/*
 * Shows issued documents on the welcome screen by observing an activity-scoped IssuedDocViewModel
 * and listing the downloaded entries in a one-column RecyclerView. Each time the observed list is
 * empty, or is non-empty while the shared sync flag is set, the fragment restarts and binds
 * FetchIssuedDocService if the network is up. A receiver, registered only between onResume and
 * onPause, reacts to "issued_downloaded_welcome" by either re-observing the data or just
 * redrawing. Item clicks either ask the view model to fetch a document or hand control back to the
 * host activity.
 */
package `in`.gov.torvolin.views.welcome.fragments

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.databinding.FragmentIssuedWelcomeBinding
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.NetworkUtil
import app.support.ApiEndpoints
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.FetchIssuedDocService
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.viewobjects.GridSpacingItemDecoration
import `in`.gov.torvolin.views.issueddoc.utils.IssuedUtils
import `in`.gov.torvolin.views.welcome.adapter.WelcomeIssuedDocAdapter
import `in`.gov.torvolin.views.welcome.interfaces.CommunicateWithWelcomeActivity
import `in`.gov.torvolin.views.welcome.interfaces.ItemClickListener
import java.net.MalformedURLException

class IssuedWelcomeFragment: Fragment(), ItemClickListener {

    /**
     * Nulled in onDestroyView; later callbacks reach the view only through safe calls, so they
     * leave it untouched once it is gone.
     */
    private  var binding: FragmentIssuedWelcomeBinding? = null
    lateinit var viewModel : IssuedDocViewModel
    /**
     * Becomes true when any listed document has docType "ABCID" and is reset only in onCreateView,
     * so it stays true for the rest of that view's life.
     */
    private var hasAbcDoc = false

    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * uninitialized.
     */
    private lateinit var communicateWithWelcomeActivity: CommunicateWithWelcomeActivity

    /**
     * Holds the latest non-empty list from the view model, replaced as a whole on each such
     * emission.
     */
    private val issuedDocs = ArrayList<IssuedDocModel>()

    /**
     * Kept so a repeated observeAllDocs call can detach the earlier LiveData first and avoid
     * receiving each update twice.
     */
    private var allDocsLiveData: LiveData<*>? = null

    /**
     * Non-null only while this fragment holds a binding to the fetch service.
     */
    private var fetchConnection: ServiceConnection? = null

    private fun unbindFetchService() {
        // The field is cleared before unbinding, so a second call returns at once; any exception
        // from unbindService is caught and printed.
        val conn = fetchConnection ?: return
        fetchConnection = null
        try {
            context?.unbindService(conn)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            communicateWithWelcomeActivity = activity as CommunicateWithWelcomeActivity
        }catch (e: ClassCastException){
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issued_welcome, container, false, null)
        try{
            // Scoped to the activity, so this is the same instance any other caller gets from this
            // activity with the same class.
            viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(ApiHelper())).get(
                IssuedDocViewModel::class.java)
            binding!!.viewModel = viewModel
        }catch(e: Exception){ e.printStackTrace() }

        binding!!.secondText.setOnClickListener{
            communicateWithWelcomeActivity.onIssuedDocsClicked()
        }

        hasAbcDoc = false
        observeAllDocs()
        return  binding!!.root
    }

    private fun observeAllDocs(){
        try {
            allDocsLiveData?.removeObservers(viewLifecycleOwner)
            val liveData = viewModel.getAllIssuedDocs()
            allDocsLiveData = liveData
            // An empty list restarts the fetch and leaves the adapter alone; a non-empty list
            // redraws and triggers one extra fetch only when the sync flag is set. Example: with
            // an empty store the fetch starts, and when three documents later arrive they are just
            // drawn.
            liveData.observe(viewLifecycleOwner) {
                val tempList = (it as List<IssuedDocModel>)

                if(tempList.isNotEmpty()){
                    //show recyclerView
                    issuedDocs.clear()
                    issuedDocs.addAll(tempList)
                    populateRecyclerView()

                    if (StaticFunctions.isSyncing){
                        // Clearing the flag first means a later emission with the same data does
                        // not start the service again.
                        StaticFunctions.isSyncing = false
                        startFetchService(this)
                    }
                }else{
                    startFetchService(this)
                }
            }
        }catch (e: Exception){ e.printStackTrace() }
    }

    private fun startFetchService(fra: IssuedWelcomeFragment){
        if(NetworkUtil.isNetworkAvailable(fra.requireContext())){
            val nIntent: Intent
            try {
                // Drops any earlier binding before a new one is made for the new start request.
                unbindFetchService()
                // A running instance is stopped first so the start intent below begins a new run.
                if (StaticFunctions.isServiceRunning(
                        fra.requireContext(),
                        FetchIssuedDocService().javaClass
                    )
                ) {
                    val nIntent = Intent(fra.context, FetchIssuedDocService::class.java)
                    nIntent.action = "stopserviceissued"
                    fra.context?.stopService(nIntent)

                }

                StaticFunctions.currentFilePath = "WELCOME"

                nIntent = Intent(fra.context, FetchIssuedDocService::class.java)
                nIntent.action = "startserviceissued"
                // The endpoint is passed as a string extra named "url".
                nIntent.putExtra("url", "" + ApiEndpoints.fetchIssuedDocs)
            }catch (e:MalformedURLException){
                e.printStackTrace()
                // Nothing is started if building the request fails.
                return
            }
            try{
                fra.context?.startService(nIntent)
                // Both callbacks are empty; the connection exists only so the binding can later be
                // released through unbindFetchService.
                fetchConnection = object :ServiceConnection{
                    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

                    }

                    override fun onServiceDisconnected(name: ComponentName?) {

                    }

                }
                // BIND_AUTO_CREATE binds to the service just started by startService above.
                fetchConnection?.let { fra.context?.bindService(nIntent, it, Context.BIND_AUTO_CREATE) }


            }catch (e:Exception){
                e.printStackTrace()
            }

        }else{
            // Offline, the list is redrawn from whatever issuedDocs already holds.
            fra.populateRecyclerView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding = null
            // Unbinding here keeps the service binding from outliving the view.
            unbindFetchService()
        }catch (e: Exception){ e.printStackTrace() }
    }

    private fun populateRecyclerView(){
        try {
            val recyclerTutorialLayoutManager = GridLayoutManager(activity,1)
            binding?.recyclerView?.layoutManager = recyclerTutorialLayoutManager
            binding?.recyclerView?.addItemDecoration(GridSpacingItemDecoration(1, 0))
            binding?.recyclerView?.setHasFixedSize(true)
            // The shared IssuedUtils list is emptied before refilling, so entries from an earlier
            // pass do not pile up.
            IssuedUtils.clearIssuedDocs()
        }catch (e: Exception){
            e.printStackTrace()
            return
        }

        try {
            if (issuedDocs.size > 0) {
                for (i in issuedDocs.indices) {
                    if(issuedDocs[i].docType == "ABCID"){
                        hasAbcDoc = true
                    }
                    // downloaded
                    if (issuedDocs[i].isDownloaded) {
                        IssuedUtils.addIssuedDoc(issuedDocs[i])
                    }
                }
            }

            if (activity != null) {
                val wda = activity?.let { WelcomeIssuedDocAdapter(IssuedUtils.issuedDocList, it, this) }!!


                binding?.recyclerView?.adapter = wda

                val mPrefs = DLPreferenceManager.instance
                val isDeepLinkingCalling = mPrefs.getBoolean("IS_DEEP_LINKING_CALLING", false)

                // Sent only when no deep link is pending and no "ABCID" document was found, so the
                // "abc_id" extra is always the string "false" here.
                if(!isDeepLinkingCalling && !hasAbcDoc){

                    val intent = Intent().apply {
                        action = "check_abc"
                    }
                    intent.putExtra("abc_id",hasAbcDoc.toString())
                    // Restricting the package keeps the broadcast inside this app.
                    intent.setPackage(requireContext().packageName)
                    requireActivity().sendBroadcast(intent)

                }
            }
        }catch (e: Exception){ e.printStackTrace() }

    }

    override fun onPause() {
        super.onPause()
        try{
            // Pairs with the registration in onResume; broadcasts sent while paused are not seen.
            requireActivity().unregisterReceiver(receiver)
        }catch (e: Exception){ e.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("issued_downloaded_welcome")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(requireContext(),receiver,filter,ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try{
                val b = intent.extras
                // Missing extras raise an exception that the outer catch prints; an absent "fetch"
                // key reads as false.
                val showRec = b!!.getBoolean("fetch")

                when (intent.action) {
                    "issued_downloaded_welcome" -> {
                        try {
                            if(showRec){
                                // True re-attaches to a fresh LiveData from the view model; false
                                // redraws from the cached issuedDocs.
                                observeAllDocs()
                            }else{
                                populateRecyclerView()
                            }

                        }catch (e: Exception){ e.printStackTrace() }
                    }
                }
            }catch (e: Exception){ e.printStackTrace() }
        }
    }

    override fun onItemClick(orgId: String,docTypeId:String,onClickOf:String) {
        // Any onClickOf value containing "button" starts a fetch through the view model; every
        // other value sends the user to the activity's issued-documents handler.
        if (onClickOf.contains("button")) {
            try {
                viewModel.fetchIssuedDoc(requireContext(), orgId, docTypeId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            communicateWithWelcomeActivity.onIssuedDocsClicked()
        }
    }
}
