package `in`.gov.torvolin.views.health.hlocker.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ApiEndpoints
import app.support.StringResources
import com.android.volley.Request
import com.android.volley.VolleyError
import com.torvolin.android.R
import common.Utilities
import `in`.gov.lordatro.ui.hlocker.adapter.BreadcrumsAdapter
import `in`.gov.lordatro.ui.hlocker.interfaces.BreadcrumsInterface
import `in`.gov.lordatro.ui.hlocker.interfaces.HlCallBackFromFragment
import `in`.gov.lordatro.ui.uploads.interfaces.OnBackPress
import `in`.gov.torvolin.network.PostDataModel
import `in`.gov.torvolin.network.volleyutils.PostData
import `in`.gov.torvolin.network.volleyutils.listners.ResponseListener
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.health.hlocker.activities.drive.HlDocViewActivity
import `in`.gov.torvolin.views.health.hlocker.activities.drive.HlDriveActivity
import `in`.gov.torvolin.views.health.hlocker.model.HlDriveModel
import org.json.JSONObject

/**
 * The health locker's drive (HlDriveActivity's content): the folders and files of one path of the
 * health record store (the list call with the folder in the "path" header), breadcrumbs of the path,
 * a folder tap opens it, a file tap opens it in HlDocViewActivity. The host's back press hands the
 * parent path back (handleBackPress); at "" the screen closes.
 */
class HlDriveFragment : Fragment(), OnBackPress, BreadcrumsInterface {

    private var healthId = ""
    private var consentArtefacts = ""
    private var path = "root"
    private val items = ArrayList<HlDriveModel>()
    private val crumbs = ArrayList<Any>()
    private lateinit var list: ListView
    private lateinit var emptyText: TextView
    private lateinit var breadcrumbs: RecyclerView
    private val back = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as HlDriveActivity).backPress = this
        context.onBackPressedDispatcher.addCallback(this, back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hldrive_home, container, false)
        healthId = arguments?.getString("health_id").orEmpty()
        consentArtefacts = arguments?.getString("hiu_consentArtefacts").orEmpty()
        path = arguments?.getString("name") ?: "root"
        list = view.findViewById(R.id.hl_drive_list)
        emptyText = view.findViewById(R.id.hl_drive_empty_text)
        breadcrumbs = view.findViewById(R.id.hl_drive_breadcrumbs)
        breadcrumbs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        breadcrumbs.adapter = BreadcrumsAdapter(crumbs, this)
        list.setOnItemClickListener { _, _, position, _ -> open(items[position]) }
        load(path)
        return view
    }

    /** Lists the folder at [folder] ("root", "root/a" ...) and reports it to the host. */
    private fun load(folder: String) {
        path = folder
        crumbs.clear()
        crumbs.addAll(folder.split("/").filter { it.isNotEmpty() })
        breadcrumbs.adapter?.notifyDataSetChanged()
        val prefs = DLPreferenceManager.getInstance()
        val token = prefs.getString("JWT_TOKEN", "")
        val model = PostDataModel()
        model.requestUrl = ApiEndpoints.documentListUrl
        model.requestMethod = Request.Method.POST
        model.header = hashMapOf("content-type" to "application/json", "Authorization" to "Bearer $token",
            "device-security-id" to prefs.getString("DEVICE_ID", ""), "jtoken" to token, "path" to folder)
        model.jsonRequest = JSONObject().put("health_id", healthId).put("hiu_consentArtefacts", consentArtefacts)
        Utilities.showLoader(activity)
        PostData(requireContext(), model, 10000).postJson(object : ResponseListener {
            override fun onStringResponse(response: String?) = onJsonResponse(JSONObject(response ?: "{}"))

            override fun onJsonResponse(response: JSONObject?) {
                Utilities.hideLoader(activity)
                if (!isAdded || folder != path) return
                val answer = response?.optJSONObject("result")?.optJSONObject("resultMessage") ?: response ?: JSONObject()
                items.clear()
                val folders = answer.optJSONObject("folders")
                folders?.keys()?.forEach { name ->
                    items.add(HlDriveModel(health_id = healthId, name = name, isParentObject = folder, isDirectory = true, filePath = "$folder/$name"))
                }
                val files = answer.optJSONArray("files")
                for (i in 0 until (files?.length() ?: 0)) {
                    val f = files!!.getJSONObject(i)
                    items.add(HlDriveModel(health_id = healthId, ext = f.optString("Ext"), name = f.optString("Name"), Key = f.optString("Key"),
                        human_size = f.optString("size"), size = f.optString("Size"), lastModified = f.optString("LastModified"),
                        isParentObject = folder, filePath = "$folder/${f.optString("Name")}"))
                }
                list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items.map { it.name })
                emptyText.text = StringResources.translate("There are no files in this folder yet..")
                emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                (activity as HlCallBackFromFragment).onFolderChanged(folder, items)
            }

            override fun onError(error: VolleyError?) {
                Utilities.hideLoader(activity)
                Utilities.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
            }
        })
    }

    private fun open(item: HlDriveModel) {
        if (item.isDirectory) {
            load(item.filePath)
            return
        }
        val intent = Intent(requireContext(), HlDocViewActivity::class.java)
        intent.putExtra("path", item.isParentObject)
        intent.putExtra("url", item.Key)
        intent.putExtra("name", item.name)
        intent.putExtra("ext", item.ext)
        intent.putExtra("class_name", "health_record")
        intent.putExtra("from", "hl_drive")
        intent.putExtra("menutype", "download")
        startActivity(intent)
    }

    /** The host's parent path after a back press: "" lets the screen close, any other path is listed. */
    override fun handleBackPress(value: String?) {
        if (value.isNullOrEmpty()) {
            back.isEnabled = false
        } else {
            load(value)
        }
    }

    override fun openBreadcrumb(position: Int, name: String?) {
        load(crumbs.take(position + 1).joinToString("/"))
    }
}
