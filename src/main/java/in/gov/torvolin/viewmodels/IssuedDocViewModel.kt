/*
 * Supplies the issued-documents screens with translated labels and with LiveData wrappers around
 * document, issuer, download, delete and pending-request operations. Labels are filled once in
 * init through StringResources.translate. The count title is rebuilt only when
 * refreshIssuedCountTitle is called, from whatever governmentCount holds at that moment. Each data
 * method returns a new liveData block that runs on Dispatchers.IO once observed and emits a single
 * result, so callers must observe the returned LiveData for any work to happen. onDocTypeSelected
 * finds the tapped document type in AppState.smartDashboard, stores it in
 * AppState.selectedDocType, then opens a consent dialog, the pull screen or a welcome sheet
 * depending on saved login preferences.
 */
package `in`.gov.torvolin.viewmodels

import kotlinx.coroutines.Dispatchers

import app.support.StringResources
import `in`.gov.torvolin.network.utils.Resource
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.support.AadhaarConsentDialog
import app.support.AppDatabaseHolder
import app.support.AppState
import app.support.ObservableString
import app.support.WelcomeBottomSheetFragment
import androidx.fragment.app.FragmentActivity
import app.support.ViewModelBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.repository.IssuedDocRepository
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import java.util.HashMap

/**
 * Takes the repository used for network calls; the database helpers below are called through the
 * IssuedDocRepository type name rather than this instance, and getIssuedDocs goes to the DAO
 * directly.
 */
class IssuedDocViewModel(
    val issuedDocRepository: IssuedDocRepository
) : ViewModelBase() {

    // ==================== OBSERVABLE FIELDS ====================
    val issuedDocsTitle       = ObservableString()
    val itActNotice           = ObservableString()
    val searchHint            = ObservableString()
    val seeAllLabel           = ObservableString()
    val refreshLabel          = ObservableString()
    val addCredentialLabel    = ObservableString()
    val addCredentialHint     = ObservableString()
    val addNewDocumentLabel   = ObservableString()
    /**
     * Left empty by init; it receives text only when refreshIssuedCountTitle runs.
     */
    val issuedCountTitle      = ObservableString()
    /**
     * Holds the count as a string, which is inserted verbatim into issuedCountTitle.
     */
    val governmentCount       = ObservableString()
    val unusedLabel           = ObservableString()
    val governmentHeader      = ObservableString()
    val governmentDescription = ObservableString()
    val governmentDocsTitle   = ObservableString()
    val emptyMessage          = ObservableString()
    /** The text typed in the issued-documents search box. */
    val searchMyIssDocText    = ObservableString()

    /**
     * translate runs once at construction, so these fields keep the text chosen then unless
     * something sets them again.
     */
    init {
        issuedDocsTitle.setValue(StringResources.translate("Issued Documents"))
        itActNotice.setValue(StringResources.translate("torvolinIssued_itAct"))
        searchHint.setValue(StringResources.translate("Search for documents"))
        seeAllLabel.setValue(StringResources.translate("See All"))
        refreshLabel.setValue(StringResources.translate("Refresh"))
        addCredentialLabel.setValue(StringResources.translate("Add Credential"))
        addCredentialHint.setValue(StringResources.translate("Choose the document you want to use to create your credential."))
        addNewDocumentLabel.setValue(StringResources.translate("Add New Document"))

        // Init Government Section
        governmentCount.setValue("0")
        governmentHeader.setValue(StringResources.translate("Government Employee"))
        governmentDescription.setValue(StringResources.translate("Introducing Documents for Government employees. Easily fetch your service records, pay slips, NPS statements, and more from authorized issuers."))
        governmentDocsTitle.setValue(StringResources.translate("My Issued Government Documents"))
        emptyMessage.setValue(StringResources.translate("You haven't fetched any documents yet..."))
    }

    // ==================== ISSUED DOCS RELATED FUNCTIONS ====================
    fun getIssuedDocs(): LiveData<List<IssuedDocModel>> {
        // With no stored username the default empty string is passed unchanged into the DAO query.
        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        val context = TorvolinMain.appContext
        // Reads from the database holder rather than issuedDocRepository and returns the DAO's
        // LiveData as is.
        return AppDatabaseHolder.getDatabase().issuedDao().getIssueDocList(username)
    }

    /**
     * Each call builds a new LiveData whose block starts on Dispatchers.IO only when it becomes
     * active, so an unobserved result never triggers the request; the repository result is emitted
     * unwrapped.
     */
    fun getIssuerList(url: String) = liveData(Dispatchers.IO) {
        emit(issuedDocRepository.getIssuerList(url))
    }

    /**
     * Unlike the neighbouring calls, the repository result is wrapped in Resource.success here, so
     * observers always receive a success Resource; null headers are passed on as is.
     */
    fun pullRequest(url: String, requestId: String, headers: HashMap<String, String>?) = liveData(Dispatchers.IO) {
        emit(Resource.success(issuedDocRepository.pullRequest(url, headers, requestId)))
    }

    /**
     * uri may be null and is forwarded unchanged; the repository takes headers before uri, the
     * reverse of this method's order.
     */
    fun downloadPDF(url: String, uri: String?, headers: HashMap<String, String>?) = liveData(Dispatchers.IO) {
        emit(issuedDocRepository.downloadPDF(url, headers, uri))
    }

    fun deleteDocumentsFromIssuedDoc(url: String, uri: String, headers: HashMap<String, String>?) = liveData(Dispatchers.IO) {
        emit(issuedDocRepository.deleteDocumentsFromIssuedDoc(url, headers, uri))
    }

    /**
     * Local removal keyed by uri, separate from the server-side delete above; a caller needing
     * both must observe both LiveData objects.
     */
    fun deleteDocFromDB(uri: String) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.deleteDocFromDB(uri))
    }

    fun insertSingleDataToDB(issuedDocModel: IssuedDocModel) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.insertSingleDataToDB(issuedDocModel))
    }

    /**
     * Neither loop breaks on a match, so every record with a matching orgId and every doc type
     * with a matching docTypeId is acted on; duplicate matches would open the dialog or screen
     * more than once.
     */
    fun onDocTypeSelected(context: Context, orgId: String, docTypeId: String) {
        try {
            val dashboard = AppState.smartDashboard
            if (dashboard != null) {
                val records = dashboard.records
                if (records != null) {
                    var tempData: DocTypes?
                    for (item: Records in records) {
                        if (item.orgId == orgId) {
                            val docTypes = item.docTypes
                            if (docTypes != null) {
                                for (doctype: DocTypes in docTypes) {
                                    if (doctype.docTypeId == docTypeId) {
                                        tempData = doctype
                                        // Stored before any preference check, so the selection is
                                        // kept even when the username is empty and nothing is
                                        // shown.
                                        AppState.selectedDocType = tempData
                                        val isAadhaarSeeded = DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED", "N")
                                        val userType = DLPreferenceManager.instance.getString("USER_TYPE", "")
                                        val firstName = DLPreferenceManager.instance.getString("USERNAME", "")
                                        // With no stored username the method ends quietly after
                                        // recording the selection.
                                        if (firstName.isNotEmpty()) {
                                            // Both conditions are required: "Y" alone or user type
                                            // "aadhaar" alone falls through to the welcome-sheet
                                            // branch.
                                            if (isAadhaarSeeded == "Y" && userType == "aadhaar") {
                                                if (tempData!!.docTypeId == "ADHAR") {
                                                    // This cast throws when context is not a
                                                    // FragmentActivity; the catch below only prints the
                                                    // exception, so the tap does nothing visible.
                                                    AadhaarConsentDialog.newInstance().show((context as FragmentActivity).supportFragmentManager, "myTag")
                                                } else {
                                                    val intent = Intent(context, PullDocumentActivity::class.java)
                                                    // FLAG_ACTIVITY_CLEAR_TOP means that if
                                                    // PullDocumentActivity is already in the task, the
                                                    // activities above it are cleared instead of another
                                                    // copy being stacked.
                                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    context.startActivity(intent)
                                                }
                                            } else {
                                                // The keyboard is hidden through the window's
                                                // focused view before the sheet appears; when
                                                // nothing has focus that step is skipped.
                                                val activity = context as Activity
                                                val view = activity.window.currentFocus
                                                if (view != null) {
                                                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                                                }
                                                val dialog: WelcomeBottomSheetFragment
                                                // Both sheets use param "profile"; only the subtitle
                                                // differs, empty for ADHAR and the translated
                                                // "vy_sub_title" text for every other type.
                                                if (tempData!!.docTypeId == "ADHAR") {
                                                    dialog = WelcomeBottomSheetFragment()
                                                    val args = Bundle()
                                                    args.putString("param", "profile")
                                                    args.putString("subtitle", "")
                                                    dialog.setArguments(args)
                                                } else {
                                                    val subtitle = StringResources.translate("vy_sub_title")
                                                    dialog = WelcomeBottomSheetFragment()
                                                    val args = Bundle()
                                                    args.putString("param", "profile")
                                                    args.putString("subtitle", subtitle)
                                                    dialog.setArguments(args)
                                                }
                                                dialog.showSheet((context as FragmentActivity).supportFragmentManager)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from any step ends the whole search; it is only printed, so the caller
            // gets neither a result nor an error.
            e.printStackTrace()
        }
    }

    fun refreshIssuedCountTitle() {
        // Example: with governmentCount "12" the title is the translation of "My Issued Document"
        // followed directly by "(12)", with no space between them.
        issuedCountTitle.setValue(StringResources.translate("My Issued Document") + "(" + governmentCount.getValue() + ")")
    }

    /**
     * Reads the pending count for one request id on Dispatchers.IO and emits the repository value
     * unwrapped.
     */
    fun fetchPendingRequestCount(requestId: String) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.fetchPendingRequestCount(requestId))
    }

    /**
     * requestId is nullable here, unlike the other pending-request helpers, and is forwarded as
     * is.
     */
    fun deletePendingDocs(requestId: String?) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.deletePendingDocs(requestId))
    }

    /**
     * The method takes count first but passes requestId first to the repository.
     */
    fun updatePendingRequestCount(count: Int, requestId: String) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.updatePendingRequestCount(requestId, count))
    }

    /**
     * Deletes from the database by request id, where deleteDocFromDB deletes by uri.
     */
    fun deleteDocFromDBWithRequestID(requestId: String) = liveData(Dispatchers.IO) {
        emit(IssuedDocRepository.deleteDocFromDBWithRequestID(requestId))
    }
}
