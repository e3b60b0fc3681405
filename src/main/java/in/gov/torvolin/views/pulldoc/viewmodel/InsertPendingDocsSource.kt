/*
 * Bulk-inserts a list of issued-document models into the local database and emits Unit through a
 * LiveData once insertAllDocs returns.
 */
package `in`.gov.torvolin.views.pulldoc.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.liveData
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import kotlinx.coroutines.Dispatchers

@SuppressLint("NullSafeMutableLiveData")
fun insertPendingDocsToDB(newList:List<IssuedDocModel>) =
    liveData(Dispatchers.Main) {
        val context = TorvolinMain.appContext
        // This call is not wrapped in try/catch, so a failing insert skips emit and its exception
        // propagates out of the block.
        AppDatabaseHolder.getDatabase().issuedDao().insertAllDocs(newList)
        emit(Unit)
    }
