/*
 * Handles the result of the messaging token request for RegisterFcmTokenService. Every path stops
 * the service, and it uploads the token first only when it differs from the saved FIREBASE_TOKEN.
 */
package `in`.gov.torvolin.services

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.launch

class FcmTokenCompleteListener(
    private val service: RegisterFcmTokenService
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            service.stopSelf()
            return
        }

        val firebaseToken = task.result

        if (firebaseToken == null) {
            service.stopSelf()
            return
        }

        val storedToken =
            DLPreferenceManager.getInstance()
                .getString("FIREBASE_TOKEN", "")

        if (firebaseToken != storedToken) {
            service.scope.launch {
                // Calling stopSelf inside the coroutine makes the service end only after the
                // upload attempt finishes.
                service.pushTokenToServer(firebaseToken)
                service.stopSelf()
            }
        } else {
            service.stopSelf()
        }
    }
}
