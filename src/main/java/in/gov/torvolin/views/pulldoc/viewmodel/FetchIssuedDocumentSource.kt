/*
 * Calls the pull-request endpoint with the given headers, url and request id, and exposes a
 * success or error Resource through a LiveData.
 */
package `in`.gov.torvolin.views.pulldoc.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.liveData
import app.support.NetworkRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

@SuppressLint("NullSafeMutableLiveData")
fun getIssuedDocumentDataOnRequestId(
    repository:NetworkRepository,
    header: HashMap<String, String>,
    url: String,
    requestId: String
)=
    liveData<Resource<Response<String>>>(Dispatchers.Main) {
        try {
            val response = repository.apiHelper.api.pullRequest(header,url,requestId)
            val resource = Resource.fromResponse(response)
            emit(resource)
        }catch(e:Exception){
            // The message comes from the exception's cause, not the exception itself, so an
            // exception with no cause yields the fallback text even if it has its own message.
            val errorMsg = e.cause?.toString() ?: "Error Occurred!"
            emit(Resource(Status.ERROR, null, errorMsg))
        }
    }
