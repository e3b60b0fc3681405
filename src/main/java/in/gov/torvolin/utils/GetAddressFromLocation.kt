/*
 * Turns a location into at most one address in the default locale. It wraps both the blocking and
 * the callback Geocoder APIs in one suspending call, which yields null on no match, on a geocoder
 * error or on any exception other than cancellation.
 */
package `in`.gov.torvolin.utils

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("NewApi")
internal suspend fun LocationCaptureDecider.getAddressFromLocation(
    location: Location
): Address? = try {
    val geocoder = Geocoder(context, Locale.getDefault())
    // Below Android 13, the synchronous overload blocks the calling thread until the lookup
    // finishes.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        geocoder.getFromLocation(
            location.latitude, location.longitude, /* maxResults = */ 1
        )?.firstOrNull()
    } else {
        suspendCancellableCoroutine { cont ->
            geocoder.getFromLocation(
                location.latitude, location.longitude, 1,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses.firstOrNull())
                    }

                    // Errors resume with null rather than an exception, the same as an empty
                    // result.
                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }
                }
            )
        }
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}
