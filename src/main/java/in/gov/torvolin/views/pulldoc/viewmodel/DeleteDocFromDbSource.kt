/*
 * Deletes a stored document's parent and child entries by uri for the user saved under USERNAME,
 * through a LiveData that runs when observed.
 */
package `in`.gov.torvolin.views.pulldoc.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.liveData
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.Dispatchers

@SuppressLint("NullSafeMutableLiveData")
fun deleteDocFromDB(uri:String) =
    liveData(Dispatchers.Main) {
        try {
            val context = TorvolinMain.appContext
            AppDatabaseHolder.getDatabase().issuedDao().deleteParentAndChild(
                uri, DLPreferenceManager.instance.getStringPrefs("USERNAME", "")
            )
            // This is reached only if the delete returns; if it throws, the stack trace is printed
            // and nothing is emitted.
            emit(Unit)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
