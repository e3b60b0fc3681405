package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The background block of MyActivitiesViewModel.getActivities: fetches one page of the user's
 * activities on the IO dispatcher once observed and emits Resource.success with the server's
 * Response (the screen reads its code, body and error body), or Resource.error when the call fails.
 */
object MyActivitiesRequests {
    @JvmStatic
    fun getActivities(repository: ProfileRepository, url: String, headers: HashMap<String, String>): LiveData<Resource<Response<*>>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(repository.getActivities(url, headers)))
            } catch (e: Exception) {
                emit(Resource.error(e.cause?.toString() ?: e.message ?: "Error Occurred!"))
            }
        }
}
