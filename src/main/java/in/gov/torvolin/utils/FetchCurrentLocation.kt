/*
 * Gets the device's current location as a suspending call, and returns null instead of throwing
 * when the lookup fails.
 */
package `in`.gov.torvolin.utils

import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("MissingPermission")
internal suspend fun LocationCaptureDecider.fetchCurrentLocation(): Location? =
    try {
        // On Android 11 (R) and above, a fresh high-accuracy fix is requested; older versions fall
        // back to fetchLastKnownLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            suspendCancellableCoroutine { cont ->
                val token = CancellationTokenSource().token
                locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token)
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
            }
        } else {
            fetchLastKnownLocation()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; otherwise the broad catch
        // below would turn it into null.
        throw e
    } catch (e: Exception) {
        // Any failure other than cancellation is reported as null, never thrown.
        null
    }
