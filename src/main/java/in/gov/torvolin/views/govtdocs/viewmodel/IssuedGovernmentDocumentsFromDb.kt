/*
 * Loads issued documents from the local database for the username stored in preferences and emits
 * the list into a LiveData builder scope.
 */
package `in`.gov.torvolin.views.govtdocs.viewmodel

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager

/**
 * LiveData Fetch All Issued Docs
 */
suspend fun issuedGovernmentDocumentsFromDb(
    liveData: LiveDataScope<List<IssuedDocModel>>
) {
    // Any exception is only printed, so nothing is emitted and observers keep whatever value they
    // last had.
    try {
        val context: Context = TorvolinMain.appContext
        liveData.emit(
            AppDatabaseHolder.getDatabase().issuedDao()
                .getAllDocs(DLPreferenceManager.getInstance().getString("USERNAME",""))
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
