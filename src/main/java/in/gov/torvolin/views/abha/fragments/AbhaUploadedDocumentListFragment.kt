/*
 * Shows the documents stored in the user's health record folder and lets the user open, delete and
 * upload them. Each server call builds the same header map from stored preferences and sends it
 * through the shared view model. It then parses the JSON string that the returned LiveData emits.
 * A list result replaces docDataList and rebuilds the adapter, a delete removes one row, and a
 * read hands the body to a viewer screen through AppState. Picked files are checked for size and
 * duplicate names against docDataList, then handed to a background worker. An "UPLOAD_COMPLETE"
 * broadcast received while the fragment is started fetches the list again.
 */
package `in`.gov.torvolin.views.abha.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import aobf.AbhaUploadedDocumentListBinding
import aobf.ApiClient
import aobf.ApiHelper
import aobf.DocumentListAdapter
import aobf.LocaleHelper
import aobf.ProgressHelper
import app.support.AppState
import aobf.StringUtils
import aobf.UiUtils

import com.google.gson.Gson

import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.viewmodelfactory.WelcomeViewModelFactory
import `in`.gov.torvolin.views.abha.FileUploadWorker
import `in`.gov.torvolin.views.abha.activity.EitherPdfOrImageActivity
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentDeleteResponse
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentReadResponse
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentResponse
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.viewmodel.AbhaDocumentViewModel

import org.json.JSONObject

import java.util.HashMap

import kotlin.Lazy

class AbhaUploadedDocumentListFragment : Fragment(), OnAbhaDriveDocumentItemClickListener {

	/**
	 * Scoped to the activity, so fragments of the same activity share this view model and it
	 * outlives this fragment's view; it is created on first read of the viewModel property.
	 */
	private val viewModelLazy: Lazy<AbhaDocumentViewModel> = lazy {
		ViewModelProvider(
			requireActivity(),
			WelcomeViewModelFactory(ApiHelper(ApiClient.apiService))
		)[AbhaDocumentViewModel::class.java]
	}
	/**
	 * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
	 */
	private lateinit var _binding: AbhaUploadedDocumentListBinding
	private var abhaAddress: String? = null
	/**
	 * The part of the address before "@", for example "user@sbx" gives "user". It stays empty when
	 * no address was passed, making the list path "/HealthDocumentRecord".
	 */
	private var abhaUsername: String = ""
	private lateinit var adapter: DocumentListAdapter
	private lateinit var fileLauncher: ActivityResultLauncher<String>
	private lateinit var progressBar: ProgressHelper
	/**
	 * Holds the most recently fetched documents; isFileValid checks new uploads against these
	 * names, so it must be refreshed whenever the list changes.
	 */
	private var docDataList: MutableList<DocumentData> = ArrayList()

	// Reloads the document list once an upload has finished
	private val uploadCompleteReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			// Fetches the whole list again rather than adding the new document locally.
			getAllDocumentList()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			abhaAddress = it.getString("abha_address")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = AbhaUploadedDocumentListBinding.inflate(inflater, container, false)
		// creates the view model before the view is set up
		viewModel
		_binding.lifecycleOwner = viewLifecycleOwner
		progressBar = ProgressHelper()
		return _binding.root
	}

	override fun onStart() {
		super.onStart()
		// Registered in onStart and unregistered in onStop, so uploads that finish while the
		// fragment is stopped do not refresh the list. RECEIVER_NOT_EXPORTED keeps broadcasts from
		// other apps out.
		val filter = IntentFilter("UPLOAD_COMPLETE")
		ContextCompat.registerReceiver(
			requireContext(),
			uploadCompleteReceiver,
			filter,
			ContextCompat.RECEIVER_NOT_EXPORTED
		)
	}

	override fun onStop() {
		super.onStop()
		// Must stay paired with the registration in onStart, because unregistering a receiver that
		// is not registered throws IllegalArgumentException.
		requireContext().unregisterReceiver(uploadCompleteReceiver)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Shows or hides the progress dialog as the view model reports request state, for as long
		// as the view lives.
		viewModel.progressLiveData.observe(viewLifecycleOwner, Observer {
			if (it) {
				progressBar.show(requireContext())
			} else {
				progressBar.dismiss()
			}
		})
		var title = LocaleHelper.getString("HealthDocumentRecord")
		_binding.title.text = title
		abhaUsername = if (abhaAddress != null)
			abhaAddress!!.split("@")[0] else ""
		getAllDocumentList()
		fileLauncher =
			registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
				if (uri != null) {
					// A null uri means the picker was cancelled; isFileValid shows its own toast
					// when it rejects a file.
					if (isFileValid(uri))
						uploadFile(uri)
				}
			}
		_binding.uploadButton.setOnClickListener {
			// Any MIME type may be picked; size and name are the only checks made before upload.
			fileLauncher.launch("*/*")
		}
	}

	/**
	 * Opens a document by its key. The body is handed over through AppState, and only the
	 * MIME type travels as an intent extra.
	 */
	override fun onDocumentSelected(documentData: DocumentData) {
		try {
			val type = StringUtils.CONTENT_TYPE
			val path: String = documentData.key
			val appPreferences = AppPreferences.getInstance()
			val jToken: String = appPreferences.getString("JWT_TOKEN", "")
			val sid: String = appPreferences.getString("DEVICE_ID", "")
			val oAuthToken: String = appPreferences.getString("ENC_USERNAME", "")
			val oAuthRefreshToken: String = appPreferences.getString("ENC_PASSWORD", "")
			val header: MutableMap<String?, String?> = HashMap()
			header.put("Accept", "*/*")
			header.put("Authorization", "Bearer $jToken")
			header.put("content-type", "application/json")
			header.put("device-security-id", sid)
			header.put("jtoken", jToken)
			// The read call locates the document by its key in this header and sends an empty JSON
			// object, "{}", as the body string.
			header.put("path", path)
			val object1 = JSONObject()
			val headers = object1.toString().trim()
			// Each tap creates and observes a new LiveData, bound to the view lifecycle.
			viewModel.read(type, headers, header).observe(viewLifecycleOwner) {
				if (it != null) {
					val response1 =
						UiUtils.parse(AbhaDriveDocumentReadResponse::class.java, it) as AbhaDriveDocumentReadResponse
					// Success needs both the status flag and statusCode 200; anything else shows
					// the generic toast.
					if (response1.status && response1.statusCode == 200) {
						val response = response1.response
						val intent = Intent(
							requireContext(),
							EitherPdfOrImageActivity::class.java
						)
						// A successful response with a null response or body shows the error toast.
						val body = response?.body
						if (body == null) {
							UiUtils.showToast(
								requireContext(),
								0,
								"Oops,something went wrong. Please try again."
							)
							return@observe
						}
						// Set before startActivity so the body is already in place when the viewer
						// opens.
						AppState.documentBody = body
						intent.putExtra("mimeType", documentData.ext)
						requireContext().startActivity(intent)
					} else
						UiUtils.showToast(
							requireContext(),
							0,
							"Oops,something went wrong. Please try again."
						)
				} else
					UiUtils.showToast(
						requireContext(),
						0,
						"Oops,something went wrong. Please try again."
					)
			}
		} catch (e: Exception) {
		}

	}

	override fun onDocumentAction(abhaAddress: String, data: DocumentData, position: Int) {
		try {
			val type = StringUtils.DELETE_TYPE
			// Unlike the list path, this one is built from the full address passed in by the
			// caller, not from abhaUsername.
			val path: String = abhaAddress + "/HealthDocumentRecord"
			val appPreferences = AppPreferences.getInstance()
			val jToken: String = appPreferences.getString("JWT_TOKEN", "")
			val sid: String = appPreferences.getString("DEVICE_ID", "")
			val oAuthToken: String = appPreferences.getString("ENC_USERNAME", "")
			val oAuthRefreshToken: String = appPreferences.getString("ENC_PASSWORD", "")
			val header: MutableMap<String?, String?> = HashMap()
			header.put("Accept", "*/*")
			header.put("Authorization", "Bearer $jToken")
			header.put("content-type", "application/json")
			header.put("device-security-id", sid)
			header.put("jtoken", jToken)
			header.put("path", path)
			val object1 = JSONObject()
			// The document is named in the JSON body, for example {"name":"report.pdf"}.
			object1.put("name", data.name)
			val headers = object1.toString().trim()
			// The surrounding try covers only building and sending the request; this lambda runs
			// later, when the LiveData emits.
			viewModel.delete(type, headers, header).observe(viewLifecycleOwner) {
				if (it != null) {
					// Newlines are stripped and the text is parsed by JSONObject before Gson maps
					// it to the response class.
					val replaceAll = it.replace("\n", "").trim()
					val `object` = JSONObject(replaceAll)
					val gson = Gson()
					val response1 = gson.fromJson(
						`object`.toString(),
						AbhaDriveDocumentDeleteResponse::class.java
					)
					if (response1.status && response1.statusCode == 200) {
						Toast.makeText(
							requireContext(),
							"Document deleted successfully",
							Toast.LENGTH_SHORT
						).show()
						// The row is looked up again, since rows may have moved before the response arrives.
						val index = adapter.documents.indexOf(data)
						if (index >= 0) {
							adapter.documents.removeAt(index)
							adapter.notifyItemRemoved(index)
						}
						// When the last row is removed, the empty view is shown and docDataList is
						// reset, so duplicate-name checks no longer see deleted names.
						if (adapter.itemCount == 0) {
							_binding.loadingView.visibility = View.GONE
							_binding.emptyView.visibility = View.VISIBLE
							docDataList = ArrayList()
						} else {
							_binding.loadingView.visibility = View.VISIBLE
							_binding.emptyView.visibility = View.GONE
						}
					} else
						UiUtils.showToast(
							requireContext(),
							0, "Oops,something went wrong. Please try again."
						)
				} else
					UiUtils.showToast(
						requireContext(),
						0, "Oops,something went wrong. Please try again."
					)
			}
		} catch (e: Exception) {
		}
	}

	/**
	 * Fetches the folder listing and, on success, rebuilds the layout manager and adapter from
	 * scratch each time it runs.
	 */
	fun getAllDocumentList() {
		try {
			val type = StringUtils.LIST_TYPE
			// For example, a username of "user" gives "user/HealthDocumentRecord".
			val path: String = "$abhaUsername/HealthDocumentRecord"
			val appPreferences = AppPreferences.getInstance()
			val jToken: String = appPreferences.getString("JWT_TOKEN", "")
			val sid: String = appPreferences.getString("DEVICE_ID", "")
			val oAuthToken: String = appPreferences.getString("ENC_USERNAME", "")
			val oAuthRefreshToken: String = appPreferences.getString("ENC_PASSWORD", "")
			val header: MutableMap<String?, String?> = HashMap()
			header.put("Accept", "*/*")
			header.put("Authorization", "Bearer $jToken")
			header.put("content-type", "application/json")
			header.put("device-security-id", sid)
			header.put("jtoken", jToken)
			header.put("path", path)
			val object1 = JSONObject()
			val headers = object1.toString().trim()
			viewModel.list(type, headers, header).observe(viewLifecycleOwner) {
				if (it != null) {
					val response1 =
						UiUtils.parse(
							AbhaDriveDocumentResponse::class.java,
							it
						) as AbhaDriveDocumentResponse
					if (response1.status && response1.statusCode == 200) {
						try {
							val remainingResponse = response1.response
							// A null response makes !! throw NullPointerException; the inner catch
							// then hides the loading view and shows "Error: " with the message.
							docDataList =
								if (remainingResponse!!.data.isNotEmpty())
									// toMutableList builds an ArrayList copy, which the cast
									// passed to the adapter relies on.
									remainingResponse.data.toMutableList()
								else
									ArrayList()
							if (docDataList.isEmpty()) {
								_binding.loadingView.visibility = View.GONE
								_binding.emptyView.visibility = View.VISIBLE
							} else {
								_binding.loadingView.visibility = View.VISIBLE
								_binding.emptyView.visibility = View.GONE
							}
							_binding.recyclerView.layoutManager = LinearLayoutManager(
								requireContext(), LinearLayoutManager.VERTICAL, false
							)
							_binding.recyclerView.setHasFixedSize(true)
							// The new adapter replaces the old one and routes row taps and actions
							// back to this fragment through the listener.
							adapter = DocumentListAdapter(
								requireContext(),
								this,
								docDataList as ArrayList<DocumentData>,
								abhaUsername
							)
							_binding.recyclerView.adapter = adapter
						} catch (e: Exception) {
							_binding.loadingView.visibility = View.GONE
							Toast.makeText(
								requireContext(), "Error: " + e.message, Toast.LENGTH_SHORT
							).show()
						}
					} else {
						// The server answered but not with success, so the list area is replaced
						// by the empty view.
						_binding.loadingView.visibility = View.GONE
						_binding.emptyView.visibility = View.VISIBLE
						UiUtils.showToast(
							requireContext(), 0, "Oops,something went wrong. Please try again."
						)
					}
				} else {
					// A null emission means no usable response arrived.
					_binding.loadingView.visibility = View.GONE
					_binding.emptyView.visibility = View.VISIBLE
					UiUtils.showToast(
						requireContext(), 0, "Oops,something went wrong. Please try again."
					)
				}
			}
		} catch (e: Exception) {
			// Reached only when building or sending the request throws, not when parsing the
			// response.
			_binding.loadingView.visibility = View.GONE
			_binding.emptyView.visibility = View.VISIBLE
			UiUtils.showToast(
				requireContext(), 0, "Oops,something went wrong. Please try again."
			)
		}
	}

	val viewModel: AbhaDocumentViewModel
		get() = viewModelLazy.value

	fun uploadFile(uri: Uri) {
		// Built from the same username and folder as the list path.
		val path = UiUtils.join(abhaUsername, "/HealthDocumentRecord")
		// The worker receives the picked uri as a string under "file_uri". The list is refreshed
		// only if an "UPLOAD_COMPLETE" broadcast later reaches the receiver.
		val inputData = workDataOf(
			"file_uri" to uri.toString(),
			FileUploadWorker.filePathKey to path
		)
		val workRequest = OneTimeWorkRequestBuilder<FileUploadWorker>()
			.setInputData(inputData)
			.build()
		// Enqueued as a one-time request with no constraints, so the upload continues outside this
		// fragment's lifecycle.
		WorkManager.getInstance(requireContext()).enqueue(workRequest)
	}

	fun isFileValid(uri: Uri): Boolean {
		// Holds the display name, not an index. It falls back to an empty string when the query
		// returns no cursor, no row or no name column.
		val nameIndex = requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
			if (cursor.moveToFirst()) {
				try {
					cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
				} catch (e: IllegalArgumentException) {
					null
				}
			} else null
		} ?: ""
		// Holds the size in bytes from a second query. It is 0 when there is no cursor or row, and
		// 0 passes the size check below.
		val sizeIndex = requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
			if (cursor.moveToFirst()) {
				val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
				cursor.getLong(columnIndex)
			} else 0L
		} ?: 0L
		// The limit is 1,048,576 bytes: a file of exactly that size is allowed, and one of
		// 1,048,577 bytes is rejected.
		if (sizeIndex > 1024 * 1024) {
			Toast.makeText(
				requireContext(), "File size exceeds 1 MB", Toast.LENGTH_SHORT
			).show()
			return false
		}
		for (doc in docDataList) {
			// The exact, case-sensitive name is compared with the last fetched list, so
			// "Report.pdf" and "report.pdf" do not clash.
			if (doc.name == nameIndex) {
				Toast.makeText(
					requireContext(),
					"File with the same name already exists",
					Toast.LENGTH_SHORT
				).show()
				return false
			}
		}
		return true
	}
}
