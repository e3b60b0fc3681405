/*
 * Shows the user's issued documents in a searchable list, filled from the view model's stored
 * records and refreshed by starting a background fetch service. The arguments read in onCreate
 * choose the mode. A fromSource of "govt" gives a reduced layout whose back actions finish the
 * activity, and any other value gets the animated list, the empty-state illustration and a search
 * header. onViewCreated wires the listeners and calls loadIssuedDocs, whose observer copies each
 * emission into docList; setupRecyclerView then builds a new adapter over that same list, and
 * updateListVisibility picks the empty state, count title and search header. The download receiver
 * is registered only between onResume and onPause, and the fetch service connection is held in
 * fetchConnection until the next fetch or onDestroy.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.CustomNodataDriveBinding as EmptyStateBinding
import `in`.gov.torvolin.databinding.FragmentIssuedDocBinding
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager as PreferenceHelper
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import `in`.gov.torvolin.services.FetchIssuedDocService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.views.categories.viewmodel.DocTypesViewModel as CategoriesViewModel
import `in`.gov.torvolin.views.issueddoc.IssuedDocAdapter
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedAadharInterface
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocInterface
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface

/**
 * Implements the adapter's callback interfaces, so row clicks come back here: setupRecyclerView
 * passes this fragment twice to IssuedDocAdapter.
 */
class IssuedDocsFragment : Fragment(), PopUpMenuInterface,
    IssuedDocInterface, IssuedAadharInterface{

    /**
     * Valid only between onCreateView and onDestroyView, when it is nulled. The `!!` uses after
     * that point throw, and most of them sit inside try blocks that just print the stack trace.
     */
    var binding: FragmentIssuedDocBinding? = null
    /**
     * Not separately inflated: it is the toolbarBinding included in the main binding, and it is
     * cleared together with it.
     */
    private var emptyStateBinding: EmptyStateBinding? = null
    lateinit var viewModel: IssuedDocViewModel
    var adapter: IssuedDocAdapter? = null

    /**
     * A value of "issued" makes onResume focus the search field and raise the keyboard, and an
     * empty string skips that step.
     */
    private var callParam = ""
    /**
     * Passed unchanged into every adapter that setupRecyclerView creates.
     */
    private var callFromDialog = false
    /**
     * When true, loadIssuedDocs also starts a network fetch on top of showing the stored list.
     */
    var isDataExistInDatabase = false
    /**
     * Exactly "govt" switches to the reduced layout, and every other value, including the empty
     * default, gets the full list UI.
     */
    var fromSource = ""
    /**
     * Read from preferences in onViewCreated. "demographic" makes the empty-state button show a
     * toast and adds a delayed re-check of visibility after an empty list is set up.
     */
    private var userType=""

    /**
     * The one list instance that every adapter reads. It is cleared and refilled in place, then a
     * new adapter is built over it, so code holding a reference sees the update.
     */
    val docList = ArrayList<IssuedDocModel>()

    /**
     * With no arguments the defaults stay: empty callParam and fromSource, both flags false. When
     * arguments exist, "call_param" must be present, because the `!!` on getString throws if it is
     * missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            callParam = it.getString("call_param")!!
            callFromDialog= it.getBoolean("call_from_dialog")
            isDataExistInDatabase = it.getBoolean("is_data_exist_in_database")
            fromSource=it.getString("from")?:""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentIssuedDocBinding.inflate(inflater, container, false)
        emptyStateBinding = binding!!.toolbarBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try{
            // Dropping the bindings here stops the fragment from holding destroyed views while it
            // lives on, for example on the back stack.
            binding= null
            emptyStateBinding = null
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }

    /**
     * Connection from the latest bindService in startFetchService. A new fetch unbinds the
     * previous one first, so at most one is held, and onDestroy unbinds the last one.
     */
    private var fetchConnection: ServiceConnection2? = null

    override fun onDestroy() {
        try {
            // unbindService throws for a connection that is not bound; that exception is caught so
            // onDestroy still reaches super.onDestroy.
            fetchConnection?.let { context?.unbindService(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fetchConnection = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try{
            // Pairs with the registration in onResume, so the receiver only gets broadcasts while
            // the fragment is resumed. Unregistering one that is not registered throws and is
            // caught.
            requireActivity().unregisterReceiver(downloadReceiver)
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("issued_downloaded_issued")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        // Registering on every resume is balanced by the unregister in onPause.
        ContextCompat.registerReceiver(requireContext(), downloadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        if(callParam!="") {
            if(callParam=="issued"){
                // The host context is cast to Activity only to reach getSystemService for the
                // input method manager.
                val activity = context as Activity
                val view = binding?.inputField
                try {
                    // Show keyboard using InputMethodManager
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    // Posted on the view with a 100 ms delay, so the focus and keyboard request
                    // run after onResume returns rather than during it.
                    view!!.postDelayed({
                        // Request focus
                        view.requestFocus()

                        // Lift keyboard
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    }, 100)
                } catch (e: Exception) {
                    e.printStackTrace() // Log the exception
                }
            }
        }
        // Each resume stops the child fetch service if it is still running, sending it the
        // "stopserviceissuedchild" action.
        if (StaticFunctions.isServiceRunning(requireContext(), FetchIssuedDocChildService().javaClass)) {
            val serviceIntent = Intent(context, FetchIssuedDocChildService::class.java)
            serviceIntent.action = "stopserviceissuedchild"
            context?.stopService(serviceIntent)
        }
    }

    /**
     * The order matters: the view model must exist before loadIssuedDocs and the listeners that
     * use it, and the refresh-intent check comes last, after the adapter and spinner views are
     * ready.
     */
    override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
        if (this.fromSource=="govt"){
            Common.setStatusBarColor(this, R.color.app_background_color, true)
        }else{
            Common.setStatusBarColor(this, R.color.splash_background_color_2, false)
        }
        userType= PreferenceHelper.instance.getString("USER_TYPE","")

        val factory=
            TorvolinViewModelFactory(
                ApiServiceFactory((ApiServices.getApiService()))
            )
        // Scoped to this fragment, so the same IssuedDocViewModel instance comes back for as long
        // as the fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(
            this,
            factory,
        ).get(IssuedDocViewModel::class.java)

        // Bind data to layout
        binding!!.viewModel = viewModel

        val categoriesViewModel =
            ViewModelProvider(
                this,
                TorvolinViewModelFactory(
                    ApiServiceFactory((ApiServices.getApiService()))
                ),
            ).get(CategoriesViewModel::class.java)
        binding?.inputField?.requestFocus()

        // Govt mode shows its own toolbar, container and submit button, and hides the reveal,
        // header, title and empty-state views. Setting the transition from start to start pins the
        // motion layout in its start state.
        if (this.fromSource=="govt"){
            binding!!.apply {
                this.govtToolbar.visibility=View.VISIBLE
                this.govtContainer.visibility=View.VISIBLE
                // The government container opens the search of government documents
                this.govtContainer.setOnClickListener(ClickListener2(this@IssuedDocsFragment, 2))
                this.fabSubmit.visibility=View.VISIBLE
                // If the button is extended, a click is simulated after 2 s. By then the listener
                // set further down is attached, so in govt mode the click finishes the activity;
                // the safe calls cover a view destroyed within those 2 s.
                if (fabSubmit.isExtended) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.fabSubmit?.performClick()
                    }, 2000)
                }

                this.revealLayoutSecondary.visibility=View.GONE
                this.headerContainer.visibility=View.GONE
                this.revealLayout.visibility=View.GONE
                this.titleText.visibility=View.GONE
                emptyStateBinding?.container?.visibility=View.GONE
                emptyStateBinding?.actionButton?.visibility=View.GONE

                motionLayout.setTransition(R.id.start,R.id.start)
            }
        }

        // In govt mode this delegates to the submit button, which finishes the activity, and
        // otherwise it acts as a back press.
        binding!!.iconView.setOnClickListener {
            if (this.fromSource=="govt"){
                binding?.fabSubmit?.visibility=View.VISIBLE
                binding?.fabSubmit?.performClick()
            }else{
                requireActivity().onBackPressed()
            }
        }

        // Runs whenever the flag is true or absent. The empty observer keeps the returned LiveData
        // active for the view's lifetime, and its value is ignored.
        if (PreferenceHelper.instance.getBoolean("DELETE_PENDING_ISSUED_DOC_ONCE", true)) {
            try {
                viewModel
                    .deletePendingDocs(
                        PreferenceHelper.instance.getString("USERNAME", "")
                    )
                    .observe(viewLifecycleOwner) {
                        // result not needed
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Needs viewModel, which is assigned above.
        loadIssuedDocs()

        binding!!.fabSubmit.setOnClickListener {
            if (this.fromSource=="govt"){
                requireActivity().finish()
            }else{
                requireActivity().onBackPressed()
            }
        }

        // Only "demographic" users get feedback from this button; for any other user type a click
        // does nothing.
        emptyStateBinding?.actionButton?.setOnClickListener {
            if(userType=="demographic") {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.we_are_processing_download_and_issue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The avatar image doubles as the refresh button. It starts spinning here, and
        // startFetchService stops it at once when there is no validated network.
        binding?.avatarImage?.setOnClickListener {
            setRefreshSpinning(true) // start spinning animation
            startFetchService(ApiEndpoints.ISSUED_DOCS_URL)
        }
        binding?.thumbImage?.setOnClickListener {
            // no action
        }

        // setup live search observer
        binding?.imageView?.visibility=View.GONE
        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Setting an empty text, as the clear icon below does, comes through here as "" and
            // resets both the search field and the filter.
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole current text to the view model's search field and
                // narrows the list to it.
                viewModel.searchMyIssDocText.setValue(s.toString())
                adapter?.filter?.filter(s.toString())
            }
        })

        binding?.imageView?.setOnClickListener {
            binding?.inputField?.setText("")
        }

        // A launch bundle under "data" whose actionType equals "refreshIssued", ignoring case,
        // starts both spinners and a fetch. A null actionType compares false. Clearing the
        // activity intent afterwards stops the same bundle from triggering another refresh when
        // the view is created again.
        try {
            val activity = activity
            val bundle = activity?.intent?.getBundleExtra("data")
            if (bundle != null) {
                val actionType = bundle.getString("actionType")
                if (actionType.equals("refreshIssued", ignoreCase = true)) {
                    setRefreshSpinning(true)
                    setSyncSpinning(true)
                    startFetchService(ApiEndpoints.ISSUED_DOCS_URL)
                }
                this.activity?.intent = null
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log the exception
        }

    }

    /**
     * Exceptions from the download path are caught here, so a failing row click cannot crash the
     * list.
     */
    override fun onIssuedDocSelected(
        requestId: String,
        position: Int,
        name: String,
        orgId: String,
        holder: IssuedDocViewHolder
    ) {
        try {
            downloadDocument(requestId, position, name, orgId, holder)
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }

    // "issued_downloaded_issued" (the refresh ended) shows the stored list again
    private val downloadReceiver = ActionReceiver(this, 7)
    /**
     * A non-empty name is treated as a request ID and deleted from the local database. An empty
     * name sends a delete for uri to ISSUED_DOC_CONTENT_URL, and either way the adapter redraws
     * when the result arrives.
     */
    override fun onDocumentClick(
        type: String, uri: String, description: String, color: Int, index: Int, flag: Boolean, name: String
    ) {
        if (name.isNotEmpty()){
            fetchDocumentDetails(name, color, null)
        }else{
            try {
                PreferenceHelper.instance.getString("JWT_TOKEN", "")
                val jToken = PreferenceHelper.instance.getString("JWT_TOKEN", "")
                val hpkey = PreferenceHelper.instance.getString("DEVICE_ID", "")
                PreferenceHelper.instance.getString("ENC_USERNAME", "")
                PreferenceHelper.instance.getString("ENC_PASSWORD", "")
                // The JWT goes out twice, as "jtoken" and as a Bearer Authorization value, with
                // the device ID as "device-security-id"; missing preferences become empty strings.
                val headers = hashMapOf(
                    "content-type" to "application/x-www-form-urlencoded",
                    "jtoken" to jToken,
                    "device-security-id" to hpkey,
                    "Authorization" to "Bearer $jToken",
                    "Accept" to "*/*"
                )

                viewModel.deleteDocumentsFromIssuedDoc(ApiEndpoints.ISSUED_DOC_CONTENT_URL, uri, headers)
                    .observe(viewLifecycleOwner) {
                        adapter?.notifyDataSetChanged()
                    }
            }catch (ec:Exception){
                ec.printStackTrace()
            }
        }
    }

    /**
     * Spins the refresh icon around its own centre, one full turn every 500 ms at constant speed
     * and repeating without end, until it is called with false. A second true call replaces the
     * running animation.
     */
    fun setRefreshSpinning(spin: Boolean) {
        try{
            if (spin) {
                val rotate: Animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                    repeatCount = RotateAnimation.INFINITE
                }
                binding?.avatarImage?.startAnimation(rotate)
            } else {
                binding?.avatarImage?.clearAnimation()
            }
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }
    /**
     * The same endless 500 ms spin as setRefreshSpinning, applied to the sync icon instead.
     */
    fun setSyncSpinning(spin: Boolean) {
        try {
            if (spin) {
                val rotate: Animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                    repeatCount = RotateAnimation.INFINITE
                }
                binding?.thumbImage?.startAnimation(rotate)
            } else {
                binding?.thumbImage?.clearAnimation()
            }
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }
    private var retryCount = 0

    private var  scrollPosition = 0
    private var pageNumber = 0

    /**
     * Only uri is used, as the request ID of the database row to delete. The adapter redraws from
     * docList, which only loadIssuedDocs' observer or handleType5Documents refill.
     */
    fun fetchDocumentDetails(uri: String, pstatus: Int, model: IssuedDocModel?) {
        try{
            viewModel.deleteDocFromDBWithRequestID(uri).observe(viewLifecycleOwner) {
                adapter?.notifyDataSetChanged()
            }
        }catch (ec:Exception){
            ec.printStackTrace()
        }
    }

    /**
     * Shows the issued documents the view model delivered (ActionReceiver kind 7, after a download
     * broadcast): the list is refilled in place, set up again and its empty state updated.
     */
    fun handleType5Documents(docs: List<IssuedDocModel>?) {
        docList.clear()
        if (docs != null) docList.addAll(docs)
        setupRecyclerView()
        updateListVisibility()
    }

    /**
     * Inside this method the local docList shadows the field, so this.docList is the list the
     * adapters read. The observer is tied to viewLifecycleOwner and stops when the view is
     * destroyed, and each emission rebuilds the adapter; a null emission leaves an empty list.
     */
    fun loadIssuedDocs() {
        try {
            val all = arrayListOf<IssuedDocModel>()
            val docList = arrayListOf<IssuedDocModel>()
            // When data already exists in the database, a network fetch also starts, and the
            // stored list is still observed below so it shows without a network.
            if (isDataExistInDatabase) {
                startFetchService(ApiEndpoints.ISSUED_DOCS_URL)
            }

            viewModel.getIssuedDocs().observe(viewLifecycleOwner) { docs ->
                all.clear()
                docList.clear()
                if (docs != null) {
                    all.addAll(docs)
                    docList.addAll(docs)
                }
                this.docList.clear()
                this.docList.addAll(docList)
                setupRecyclerView()
                updateListVisibility()
            }

        } catch (ec: Exception) {
            ec.printStackTrace() // Log the exception for debugging
        }
    }

    /**
     * Empty in govt mode shows only the notice container. Empty otherwise shows the illustrated
     * empty state with translated texts and an image loaded through Glide. A non-empty list shows
     * the recycler view, and in govt mode also hides the notice.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        try {
            if (isEmpty) {
                if (this.fromSource=="govt"){
                    emptyStateBinding?.container?.visibility=View.GONE
                    binding!!.recyclerView.visibility=View.VISIBLE
                    binding!!.recyclerView.visibility=View.GONE
                    emptyStateBinding?.container?.visibility=View.GONE
                    emptyStateBinding?.actionButton?.visibility=View.GONE
                    emptyStateBinding?.subtitle?.visibility=View.GONE
                    emptyStateBinding?.description?.visibility=View.GONE
                    binding!!.noticeContainer.visibility=View.VISIBLE
                }else{
                    emptyStateBinding?.container?.visibility=View.GONE
                    binding!!.recyclerView.visibility=View.VISIBLE
                    binding!!.recyclerView.visibility=View.GONE
                    emptyStateBinding?.container?.visibility = View.VISIBLE
                    emptyStateBinding?.actionButton?.visibility = View.VISIBLE
                    emptyStateBinding?.actionButton?.text = translate("Get Issued Documents Now")
                    emptyStateBinding?.subtitle?.text = translate("noIssuedDoc")
                    emptyStateBinding?.description?.text = translate("Let's issue some documents")
                    Glide.with(requireContext())
                        .load(R.drawable.ic_issued_doc_empty)
                        .into(emptyStateBinding!!.imageView)
                }
            } else {
                if (this.fromSource=="govt"){
                    emptyStateBinding?.container?.visibility=View.GONE
                    binding!!.recyclerView.visibility=View.VISIBLE
                    binding!!.noticeContainer.visibility=View.GONE
                }else{
                    emptyStateBinding?.container?.visibility=View.GONE
                    binding!!.recyclerView.visibility=View.VISIBLE
                }
            }
        } catch (ec: Exception) {
            ec.printStackTrace()
        }
    }

    /**
     * Looks up the pending request count for requestId and redraws only the row at position on
     * each result. The other parameters are not used here.
     */
    fun downloadDocument(
        requestId: String,
        position: Int,
        name: String,
        orgId: String,
        holder: IssuedDocViewHolder
    ) {
        try {
            viewModel
                .fetchPendingRequestCount(requestId)
                .observe(viewLifecycleOwner) {
                    adapter?.notifyItemChanged(position)
                }
        } catch (ec: Exception) {
            ec.printStackTrace()
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, over the shared docList.
     * setHasFixedSize(true) tells RecyclerView that item changes do not resize the RecyclerView
     * itself.
     */
    fun setupRecyclerView() {
        try {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.setHasFixedSize(true)
            adapter= IssuedDocAdapter(
                docList,
                requireContext(),
                this,
                this,
                callFromDialog
            )
            binding?.recyclerView?.adapter = adapter

            // Outside govt mode the rows animate in with the layout animation each time the
            // adapter is rebuilt.
            if (this.fromSource!="govt"){
                val recyclerView=binding?.recyclerView
                try{
                    val context = recyclerView?.context
                    val controller: LayoutAnimationController =
                        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
                    recyclerView?.layoutAnimation = controller
                    recyclerView?.adapter!!.notifyDataSetChanged()
                    recyclerView?.scheduleLayoutAnimation()
                }catch (ec:Exception){
                    ec.printStackTrace()
                }
            }

            // For demographic users an empty list gets a second visibility pass 500 ms later,
            // which reapplies the empty state after the first pass.
            if(userType=="demographic" && docList.isEmpty()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateListVisibility()
                }, 500)
            }

        } catch (ec: Exception) {
            ec.printStackTrace()
        }
    }

    /**
     * A fetch starts only on a network that reports both INTERNET and VALIDATED. Any running
     * FetchIssuedDocService is stopped first, then it is started again with the url extra and
     * bound.
     */
    fun startFetchService(url: String) {
        try {
            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            // Without an active network or its capabilities no fetch starts and the spinners stop.
            // Both INTERNET and VALIDATED are required, so a network that has not passed its
            // connectivity check starts no fetch.
            val network = cm.activeNetwork
            val caps = network?.let { cm.getNetworkCapabilities(it) }
            val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            val isValidated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

            if (hasInternet && isValidated) {
                if (StaticFunctions.isServiceRunning(
                        requireContext(),
                        FetchIssuedDocService().javaClass
                    )
                ) {
                    val serviceIntent = Intent(
                        context,
                        FetchIssuedDocService::class.java
                    )
                    serviceIntent.action = "stopserviceissued"
                    context?.stopService(serviceIntent)
                }

                LogTags.logTag="ISSUED"
                val serviceIntent =
                    Intent(context, FetchIssuedDocService::class.java)
                serviceIntent.action = "startserviceissued"
                serviceIntent.putExtra("url", "${url}")
                try {
                    context?.startService(serviceIntent)
                    // The previous connection is unbound before the new bind, so fetchConnection
                    // always refers to the latest bind.
                    fetchConnection?.let { context?.unbindService(it) }
                    context?.bindService(
                        serviceIntent,
                        ServiceConnection2(2).also { fetchConnection = it },
                        Context.BIND_AUTO_CREATE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                setRefreshSpinning(false)
                setSyncSpinning(false)
            }
        } catch (e: Exception) {
            // connectivity and service lookup failures are ignored
        }
    }

    /**
     * The count is stored as a string before refreshIssuedCountTitle runs, and the title is read
     * only after that, so it reflects the current size. For example, 3 docs give governmentCount
     * "3".
     */
    fun updateListVisibility() {
        try {
            if (docList.size > 0) {
                updateEmptyState(false)
            } else {
                updateEmptyState(true)
            }
            binding!!.revealLayout.visibility=View.GONE
            viewModel.governmentCount.set(docList.size.toString())
            viewModel.refreshIssuedCountTitle()


            binding?.titleText?.text = viewModel.issuedCountTitle.get()

            // Search header visibility
            if (this.fromSource != "govt") {
                // The search header appears only for more than 7 documents: 8 shows it and 7 hides
                // it. In govt mode it is left untouched.
                if (docList.size > 7){
                    binding!!.photoImage.visibility=View.VISIBLE
                    val searchContainer = binding!!.motionLayout.findViewById<View>(R.id.search_container)
                    val constraintSet = binding!!.motionLayout.getConstraintSet(R.id.start)
                    // let the view's own visibility win over the motion scene
                    constraintSet.getConstraint(searchContainer.id).propertySet.mVisibilityMode = 1
                    searchContainer.visibility = View.VISIBLE

                }else{
                    binding!!.photoImage.visibility=View.GONE
                    val searchContainer = binding!!.motionLayout.findViewById<View>(R.id.search_container)
                    val constraintSet = binding!!.motionLayout.getConstraintSet(R.id.start)
                    // let the view's own visibility win over the motion scene
                    constraintSet.getConstraint(searchContainer.id).propertySet.mVisibilityMode = 1
                    searchContainer.visibility = View.GONE
                }
            }


        } catch (ec: Exception) {
            ec.printStackTrace()
        }
    }

}
