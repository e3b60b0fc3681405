/*
 * Adds one issued-document model to the local database through addPendingDocs, returning a
 * LiveData that emits Unit when the insert completes without throwing.
 */
package `in`.gov.torvolin.views.pulldoc.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.liveData
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import kotlinx.coroutines.Dispatchers

@SuppressLint("NullSafeMutableLiveData")
fun insertSingleDataToDB(issuedDocModel: IssuedDocModel) =
    liveData(Dispatchers.Main) {
        try {
            val context = TorvolinMain.appContext
            AppDatabaseHolder.getDatabase().issuedDao().addPendingDocs(issuedDocModel)
            emit(Unit)
        }catch (e:Exception){
            // Errors are only logged here, so observers see no emission on failure.
            e.printStackTrace()
        }
    }
