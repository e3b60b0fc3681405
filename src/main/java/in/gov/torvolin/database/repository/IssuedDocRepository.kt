package `in`.gov.torvolin.database.repository

import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.preferences.DLPreferenceManager
import java.util.HashMap

/**
 * The issued-documents screens' data: the server calls through [apiHelper], and the local
 * issued-document table (companion) for the user stored under USERNAME.
 */
class IssuedDocRepository(val apiHelper: ApiHelper) {

    /** The issuers' catalogue as the server sends it (JSON text), null when the call fails. */
    suspend fun getIssuerList(url: String): String? = apiHelper.apiService.getIssuerList(url).body()

    suspend fun pullRequest(url: String, headers: HashMap<String, String>?, requestId: String) =
        apiHelper.apiService.pullRequest(headers ?: HashMap(), url, requestId)

    suspend fun downloadPDF(url: String, headers: HashMap<String, String>?, uri: String?) =
        apiHelper.apiService.downloadIssuedDocumentsPdf(headers ?: HashMap(), url, uri ?: "")

    suspend fun deleteDocumentsFromIssuedDoc(url: String, headers: HashMap<String, String>?, uri: String) =
        apiHelper.apiService.deleteDocumentsFromIssuedDoc(headers ?: HashMap(), url, uri)

    companion object {
        private fun username() = DLPreferenceManager.instance.getString("USERNAME", "")

        private fun dao() = AppDatabaseHolder.getDatabase().issuedDao()

        fun deleteDocFromDB(uri: String) = dao().deleteParentAndChild(uri, username())

        fun insertSingleDataToDB(issuedDocModel: IssuedDocModel) = dao().addPendingDocs(issuedDocModel)

        fun fetchPendingRequestCount(requestId: String) = dao().fetchPendingRequestCount(requestId, username())

        fun deletePendingDocs(requestId: String?) = dao().deletePendingDocs(username())

        fun updatePendingRequestCount(requestId: String, count: Int) =
            dao().updatePendingRequestCount(requestId, count, username())

        fun deleteDocFromDBWithRequestID(requestId: String) = dao().deleteParentAndChildWithRequestID(requestId, username())
    }
}
