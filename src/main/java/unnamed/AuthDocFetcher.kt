package unnamed

import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.preferences.DLPreferenceManager

/** Reads a stored part ("metadata", "pdf") of the signed-in user's document at uri; empty when none is stored. */
class AuthDocFetcher {
    fun fetch(store: IssuedDocumentManager, dataType: String, uri: String?): AuthDocResult {
        val username = DLPreferenceManager.getInstance().getString("USERNAME", "")
        val part: IssuedDocChildModel? = AppDatabaseHolder.getDatabase().issuedDao().getChild(uri ?: "", dataType, username)
        return AuthDocResult(part?.response ?: "", part?.uri ?: "")
    }
}
