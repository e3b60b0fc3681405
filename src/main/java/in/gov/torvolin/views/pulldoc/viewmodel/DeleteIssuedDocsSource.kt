/*
 * Deletes stored issued documents that match a request parameter for the user saved under
 * USERNAME, returning a LiveData whose block runs on the main dispatcher once observed.
 */
package `in`.gov.torvolin.views.pulldoc.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.liveData
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.Dispatchers

@SuppressLint("NullSafeMutableLiveData")
fun deleteIssuedDocBasedOnRequestParam(mParams:String) =
    liveData(Dispatchers.Main) {
        try{
            val context = TorvolinMain.appContext
            AppDatabaseHolder.getDatabase().issuedDao().deleteIssuedDocBasedOnRequestParam(
                mParams, DLPreferenceManager.instance.getStringPrefs("USERNAME", "")
            )
            // Unit signals success only; on failure the stack trace is printed and observers get
            // no value.
            emit(Unit)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
