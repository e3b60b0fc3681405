package `in`.gov.torvolin.views.searchnew.viewmodel

import androidx.lifecycle.LiveDataScope
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.searchnew.model.PartnerRecordResponse
import retrofit2.Response
import unnamed.SearchRepository

/**
 * Body of the partner-records live-data block: emits the fetched response as a success, or,
 * on any exception, an error carrying the exception's cause (or a generic message).
 */
internal suspend fun LiveDataScope<Resource<Response<PartnerRecordResponse>>>.partnerRecordsBlock(
    repository: SearchRepository,
    headers: HashMap<String, String>,
    url: String
) {
    try {
        // Retrofit returns a non-2xx reply as a Response rather than throwing, so it is also
        // emitted as success.
        emit(Resource.success(repository.apiHelper.apiService.getPartnerRecords(headers, url)))
    } catch (e: Exception) {
        // The exception's own message is not used; one without a cause gets the fixed text.
        emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
    }
}
