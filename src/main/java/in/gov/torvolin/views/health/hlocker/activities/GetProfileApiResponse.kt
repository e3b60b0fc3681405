/*
 * Turns the health-details LiveData result into profile views.
 * HlProfileActivity.fetchHealthDetails registers HealthDetailsObserver. On a successful result,
 * the observer takes the first record and replaces missing text fields with the literal string
 * "null". It then hands them to HlProfileActivity.populateProfile, which hides the views that
 * carry that marker. The retry extension just runs fetchProfile again on the same activity.
 */
package `in`.gov.torvolin.views.health.hlocker.activities

import androidx.lifecycle.Observer
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.models.GetHealthDetailsData

/** Retries the profile fetch. */
internal fun HlProfileActivity.retryProfileFetch() {
    fetchProfile()
}

internal class HealthDetailsObserver(private val activity: HlProfileActivity) : Observer<Resource<List<GetHealthDetailsData>>> {
    override fun onChanged(response: Resource<List<GetHealthDetailsData>>) {
        when (response.status) {
            Status.SUCCESS -> {
                // A null payload on SUCCESS is ignored. An empty list also changes nothing,
                // because let is inline and the return below leaves onChanged itself.
                response.data?.let { list ->
                    // Take the first item to update the UI
                    val data = list.firstOrNull() ?: return
                    val status = data.status
                    val name = data.abhaName
                    val dob = data.yearOfBirth
                    val email = data.abhaEmailId
                    val address = data.address
                    val gender = data.gender
                    val profilePhoto = data.profilePhoto

                    // The date of birth stays nullable because populateProfile checks it for both
                    // null and "null". A missing photo becomes an empty string rather than "null".
                    HlProfileActivity.populateProfile(
                        activity,
                        status ?: "null",
                        name ?: "null",
                        dob,
                        email ?: "null",
                        address ?: "null",
                        gender ?: "null",
                        profilePhoto ?: ""
                    )
                }
            }
            // Error, failed and loading states leave the views unchanged.
            Status.ERROR, Status.FAILED -> {
            }
            Status.LOADING -> {
            }
        }
    }
}
