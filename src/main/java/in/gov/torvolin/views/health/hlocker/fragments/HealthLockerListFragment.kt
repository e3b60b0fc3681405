/*
 * Lists the user's linked health lockers, first from a local database cache and then from a server
 * endpoint, and deletes one when a popup menu item is chosen. onCreateView binds the views and
 * shows a loading image with a waiting message. onResume loads cached lockers into the shared
 * healthList, rebuilds the adapter and then requests the server list, which replaces healthList
 * and is written back to the database. When no lockers remain, or the server's status is not
 * "true", the list and validate layouts are hidden. List and delete requests each keep their own
 * counter of retries after an auth failure.
 */
package `in`.gov.torvolin.views.health.hlocker.fragments

import app.support.AppDatabaseHolder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.NetworkUtil
import `in`.gov.torvolin.network.executeAsyncTask
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.volleyutils.PostData
import `in`.gov.torvolin.network.volleyutils.listners.ResponseListener
import `in`.gov.torvolin.network.volleyutils.models.PostDataModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.views.health.hlocker.activities.HLValidationSentFragment
import `in`.gov.torvolin.views.health.hlocker.adapter.HlListAdapter
import `in`.gov.torvolin.views.health.hlocker.model.HealthModel
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface
import `in`.gov.lordatro.ui.hlocker.fragments.HLGetConsentFragment
import `in`.gov.lordatro.ui.hlocker.fragments.LinkHealthLockerF
import `in`.gov.lordatro.ui.hlocker.interfaces.PassDatatoFragment
import java.net.MalformedURLException
import org.json.JSONArray
import org.json.JSONObject

/**
 * The adapter built in setupRecycler receives this instance twice, so adapter callbacks for passed
 * data and popup clicks both land here.
 */
class HealthLockerListFragment : Fragment(), PassDatatoFragment, PopUpMenuInterface {

    /**
     * Reset to 0 only when a string response arrives, so once it reaches 2, later auth failures of
     * the list request get no retry until a response succeeds.
     */
    private var listRetryCount = 0
    /**
     * Same rule for deletes, but reset only in onJsonResponse; a separate counter keeps list and
     * delete failures from using each other's retries.
     */
    private var deleteRetryCount = 0
    lateinit var adapter: HlListAdapter
    lateinit var hlRecycler: RecyclerView
     lateinit var validateLayout: LinearLayout
     lateinit var linkAnotherBtn: Button
     lateinit var errorLayout: LinearLayout
     lateinit var errorMessage: TextView
     lateinit var folderThumb: ImageView
     lateinit var holdOnText: TextView

    lateinit var moreThanOneHlText: TextView
    lateinit var hlListLayout:LinearLayout

    lateinit var validateHealthIdText: TextView
    lateinit var abtHealth: TextView
    lateinit var instText:TextView

    /**
     * Filled from the database in onResume and from the server in onStringResponse, and shrunk by
     * deletes; each change is followed by a notifyDataSetChanged call on the adapter.
     */
    public val healthList = ArrayList<HealthModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

       val view = inflater.inflate(R.layout.fragment_health_locker_list,container,false)

        validateHealthIdText = view.findViewById<TextView>(R.id.validate_health_id_text)
        abtHealth = view.findViewById(R.id.abt_health)
        instText = view.findViewById(R.id.inst_text)
        hlListLayout = view.findViewById<LinearLayout>(R.id.linear_hllist)
        hlRecycler = view.findViewById(R.id.hlrecycler)
        validateLayout = view.findViewById<LinearLayout>(R.id.linear_hlvalidate)
        moreThanOneHlText = view.findViewById(R.id.health_locker_more_than_on_hl_msg)
        linkAnotherBtn = view.findViewById(R.id.link_another_btn)
        linkAnotherBtn.text = translate("Link another Health ID")
        moreThanOneHlText.text = translate("Do you have more than one health ID?")


        errorLayout = view.findViewById<LinearLayout>(R.id.error_layout) as LinearLayout
        folderThumb = view.findViewById<ImageView>(R.id.folder_thumb) as ImageView
        errorMessage = view.findViewById<TextView>(R.id.error_message) as TextView
        holdOnText = view.findViewById<TextView>(R.id.hold_on_text) as TextView
        // The loading image and text start visible, so the waiting state shows before any data
        // arrives.
        folderThumb.setVisibility(View.VISIBLE)
        holdOnText.setVisibility(View.VISIBLE)

        // Glide needs a host here, so the loading image is loaded only while the fragment is
        // attached to an activity.
        val activity = activity
        if (activity != null) {
            Glide
                .with(activity)
                .load(R.raw.loading)
                .into(folderThumb)
        }

        // The message is not empty, so showErrorMessage also sets its text colour; it stays up
        // until onResume finds cached lockers or the server answers.
        showErrorMessage("" + translate("Thank you for proving consent we will now fetch your personal health record into your health locker, this process typically take 2 - 5 mins."), true)


        instText.text = translate("Instructions")
        abtHealth.text = translate("Health Locker is a part of Ayushman Bharat Health Account (ABHA). In order to Link your Health Locker to ABHA you will have to" +
                " give consent through ABHA Health Records App. ")
        validateHealthIdText.text = translate("Link Health Locker to ABHA")


        // The adapter is built here so that it exists before any onResume callback calls
        // notifyDataSetChanged; reading the lateinit field earlier would throw.
        setupRecycler()

        linkAnotherBtn.setOnClickListener {
            switchToLinkView(true)
        }



        return view
    }

    override fun onResume() {
        super.onResume()

        // Shows the locally stored lockers first, then refreshes them from the server
        lifecycleScope.executeAsyncTask(
            {},
            {
                val healthLockers = AppDatabaseHolder.getDatabase().healthLockerDao().getAll()
                healthLockers as ArrayList<HealthModel>
            },
            {

                healthList.clear()
                healthList.addAll(it)
                // With an empty cache the waiting message stays up and the layouts keep their
                // current visibility until the server replies.
                if (healthList.size > 0) {
                    showErrorMessage("", false)

                    switchToLinkView(false)

                }
                // The adapter is rebuilt over the refilled list, and the server refresh runs every
                // time, even when the cache had entries.
                setupRecycler()
                loadLinkedHealthLockers()
            },
            {
                -1
            }
        )


    }

    override fun passData(
        id: String?,
        name: String,
        subs: String,
        auths: String,
        consent: String,
        createdTime: String,
        hiuConsentArtefacts: String
    ) {
        if ("link".equals("consent", ignoreCase = true)) {
            val bundle = Bundle()
            bundle.putString("id", "" + id)
            bundle.putString("name", "" + name)
            val mFragment: Fragment = HLGetConsentFragment()
            mFragment.m0(bundle)
            val fm = y()
            val ft = fm.e()
            ft.i(R.id.hl_container, mFragment, null, 1)
            ft.d(null)
            ft.e()
        } else {

            // Each extra is built as "" + value, so a null id is stored as the text "null" and no
            // extra is ever null.
            val intent = Intent(activity, HLValidationSentFragment::class.java)
            intent.putExtra("id", "" + id)
            intent.putExtra("subs", "" + subs)
            intent.putExtra("auths", "" + auths)
            intent.putExtra("consent", "" + consent)
            intent.putExtra("created_time", "" + createdTime)
            intent.putExtra("hiu_consentArtefacts", "" + hiuConsentArtefacts)
            startActivity(intent)


        }
    }

    /**
     * true hides both the list and validate layouts before the calls below run; false only makes
     * them visible again and makes none of those calls.
     */
    private fun switchToLinkView(flag: Boolean) {
        if (flag) {
            hlListLayout.setVisibility(View.GONE)
            validateLayout.setVisibility(View.GONE)

            val ft =  y().e()

            ft.k(R.id.hl_container, LinkHealthLockerF(), null)
            ft.e()

        } else {
            hlListLayout.setVisibility(View.VISIBLE)
            validateLayout.setVisibility(View.VISIBLE)
        }

    }


    private fun loadLinkedHealthLockers() {
        try {

            val constants = Constants()

            val postDataModel = PostDataModel()
            // The list request uses a 10 000 ms timeout, against 60 000 ms for a delete.
            postDataModel.url = "https://api.example/linkedHealthLockerList"
            postDataModel.method = Request.Method.POST
            postDataModel.headers = constants.getHeaders()
            PostData(activity,postDataModel,10000).postString(object : ResponseListener{
                override fun onJsonResponse(state: JSONObject?) {}
                override fun onError(error: VolleyError?) {
                    StaticFunctions.dismissProgressDialog(activity)

                    // Only auth failures are retried; any other error skips straight to the
                    // fallback branch.
                    if(error is AuthFailureError){
                        // Retries the request at most twice after an auth failure
                        if (listRetryCount < 2) {
                            StaticFunctions.dismissProgressDialog(activity)
                            StaticFunctions.showProgressDialog(activity)
                            // Starting from 0, the first and second auth failures raise the
                            // counter to 1 and 2 and each sends the request again, so at most
                            // three requests go out; a third failure finds 2 < 2 false and only
                            // dismisses the dialog.
                            listRetryCount++
                            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                                try {
                                    loadLinkedHealthLockers()
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                            } else {
                                // Without a network the retry is still counted but nothing is
                                // sent.
                                StaticFunctions.dismissProgressDialog(activity)
                                StaticFunctions.showToastInCenter(activity, translate("Oops,something went wrong. Please try again."))
                            }
                        } else {
                            StaticFunctions.dismissProgressDialog(activity)
                        }
                    }else{

                        // Other errors keep any cached list on screen; the link view is shown only
                        // when there is nothing to list.
                        if (healthList.size==0){
                            switchToLinkView(true)
                        }
                    }

                }

                override fun onStringResponse(response: String?) {
                    // Any string response hides the waiting message before it is parsed.
                    showErrorMessage("", false)
                    var ja: JSONArray? = null
                    listRetryCount = 0
                    try {
                        // A null response throws here and is caught below, leaving ja null.
                        val response = JSONObject(response!!)
                        val statusVal = response.getString("status")
                        StaticFunctions.dismissProgressDialog(activity)
                        // status is compared as text; any value but "true" hides the list, while a
                        // missing status key throws and is caught without changing the view.
                        if (statusVal == "true") {
                            ja = response.getJSONArray("response")
                        } else {
                            switchToLinkView(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // When ja is null, healthList is left as it was but is still written to the
                    // database below.
                    if (ja != null) {
                        try {
                            if (healthList.size> 0) {
                                healthList.clear()
                            }
                            // An empty array hides the list and leaves healthList empty, so the
                            // size check after the loop does not show it again.
                            if (ja.length() == 0) {
                                switchToLinkView(true)
                            }
                            for (i in 0 until ja.length()) {
                                val jsonObj = ja.getJSONObject(i)
                                var digiId = jsonObj.getString("torvolin_id")
                                var hlId = jsonObj.getString("hl_id")
                                var name = ""
                                // hl_name is optional and defaults to ""; every other key is read
                                // with getString or getJSONArray, so a missing one throws, ends
                                // the loop with the entries parsed so far kept, and skips the
                                // notify below.
                                if (jsonObj.has("hl_name")) {
                                    name = jsonObj.getString("hl_name")
                                }
                                var hiuConsentArtefacts = jsonObj.getString("hiu_consentArtefacts")

                                var status = jsonObj.getString("hl_ar_status")
                                var transId = jsonObj.getString("hl_txnId")
                                var consentId = jsonObj.getString("hl_cr_status")
                                var createdTime = jsonObj.getString("hl_created_at")
                                var ashcode = jsonObj.getString("hl_sb_status")
                                // Only the number of entries in hl_hips is kept in the model.
                                var hipsArray = jsonObj.getJSONArray("hl_hips")

                                // Each model is tagged with the USERNAME stored in preferences; a
                                // null result would throw at the !! below.
                                val userId = (DLPreferenceManager.holder.getInstance() as DLPreferenceManager).getString("USERNAME", "")

                                healthList.add(HealthModel(digiId, status, transId, name, hlId, consentId, ashcode, createdTime, hiuConsentArtefacts, hipsArray.length(), userId!!))

                            }
                            adapter.notifyDataSetChanged()


                            if (healthList.size >0){
                                switchToLinkView(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A copy is handed to the database write so that it gets a fixed list even if
                    // a delete changes healthList before the write runs.
                    val healthListSnapshot = ArrayList(healthList)
                    lifecycleScope.executeAsyncTask(
                        {},
                        {
                            AppDatabaseHolder.getDatabase().healthLockerDao().insertAll(healthListSnapshot)
                        },
                        {
                            // Runs after the write, so the adapter is notified even when parsing
                            // failed above.
                            adapter.notifyDataSetChanged()
                        },
                        {
                            -1
                        }
                    )


                }
            })
        } catch (e: Exception) {
            // Reached when building or sending the request throws; the dialog is dismissed and the
            // list is left as it is.
            StaticFunctions.dismissProgressDialog(activity)
        }
    }



    /**
     * With isShow true and an empty message, a fixed fallback text is shown and the colour is left
     * unchanged; with isShow false, both the layout and the image are hidden and the message is
     * ignored.
     */
    private fun showErrorMessage(message: String?, isShow: Boolean) {
        if (isShow) {
            if (message == "") {
                errorMessage.setText("Please refresh again to get all the files")
            } else {
                errorMessage.setText(message)
                errorMessage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.account_section_list_text_color
                    )
                )
            }
            // The background is set to white on every show.
            errorLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            errorLayout.setVisibility(View.VISIBLE)
            folderThumb.setVisibility(View.VISIBLE)
        } else {
            errorLayout.setVisibility(View.GONE)
            folderThumb.setVisibility(View.GONE)
        }
    }

    /**
     * Each call creates a new adapter over healthList; context!! throws if the fragment is not
     * attached.
     */
    private fun setupRecycler() {

        // The list does not change the RecyclerView's own size, so it can skip full layout passes
        // when items change.
        hlRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        hlRecycler.layoutManager = layoutManager
        adapter = HlListAdapter(healthList, context!!, this, this)
        hlRecycler.adapter = adapter

    }



    /**
     * position and healtId come from the popup click; position is used to remove the row once the
     * server accepts the delete.
     */
    private fun deleteHealthLocker(position: Int, healtId: String) {

        // Dismissing first means repeated calls, such as retries, never stack dialogs.
        StaticFunctions.dismissProgressDialog(activity)
        StaticFunctions.showProgressDialog(activity)
        try {
                  val constants = Constants()
            val postDataModel = PostDataModel()
            postDataModel.url = "https://api.example/deleteHealthLocker"
            postDataModel.method = Request.Method.POST
            postDataModel.headers = constants.getHeaders()

            // For an id "abc" the body sent is {"healthId":"abc"}.
            val params = JSONObject()
            params.put("healthId",healtId)
            postDataModel.body = params


            PostData(context,postDataModel,60000).postJson(object : ResponseListener{
                override fun onJsonResponse(state: JSONObject?) {
                    StaticFunctions.dismissProgressDialog(activity)
                    deleteRetryCount = 0

                    // The row is removed only after a JSON response, so a failed delete leaves the
                    // list unchanged.
                    healthList.removeAt(position)
                    adapter.j(position)
                    adapter.notifyDataSetChanged()

                    // Deleting the last locker hides the list.
                    if (healthList.size==0){
                        switchToLinkView(true)
                    }
                }

                override fun onError(error: VolleyError?) {
                    StaticFunctions.dismissProgressDialog(activity)
                    // Non-auth errors only close the dialog; the row stays and no message is
                    // shown.
                    if(error is AuthFailureError){
                        // Retries the request at most twice after an auth failure
                        if (deleteRetryCount < 2) {
                            StaticFunctions.dismissProgressDialog(activity)
                            StaticFunctions.showProgressDialog(activity)
                            deleteRetryCount++
                            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                                try {
                                    // The retry re-sends with the same position and id, and it
                                    // shows its own progress dialog.
                                    deleteHealthLocker(position,healtId)
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                            } else {
                                StaticFunctions.dismissProgressDialog(activity)
                                StaticFunctions.showToastInCenter(activity, translate("Oops,something went wrong. Please try again."))
                            }
                        } else {
                            StaticFunctions.dismissProgressDialog(activity)
                        }
                    }

                }

                // String responses are ignored; only onJsonResponse removes the row.
                override fun onStringResponse(response: String?) {

                }

            })
        } catch (e: Exception) {
            StaticFunctions.dismissProgressDialog(activity)
        }
    }

    /**
     * Every popup item leads to a delete, whatever its type or label; the other arguments are
     * unused.
     */
    override fun onPopUpMenuItemClick(
        type: String,
        label: String,
        id: String,
        position: Int,
        curTabPosition: Int,
        isFre2e: Boolean,
        requestId: String
    )  {

        deleteHealthLocker(position,id)

    }
}
