package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import app.support.DataCallback
import app.support.IssuedDocHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IssuedDocHelper {

    /**
     * Download doc photo on the IO dispatcher
     */
    fun downloadPhotoFromServer(
        holder: IssuedDocHolder
    ) {
        // Returns at once; downloadPhoto runs later on an IO thread in a new scope for each call.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                holder.downloadPhoto()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Method is used to load issued doc from db
     */
    fun issuedLoadDataFromDB(
        uri: String,
        callback: DataCallback
    ) {
        // onDataLoaded runs on an IO thread, so views must not be touched directly from it.
        CoroutineScope(Dispatchers.IO).launch {
            callback.onDataLoaded(uri)
        }

    }


}
