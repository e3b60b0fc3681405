/*
 * ActionReceiver kind 11, moved here line for line: Firebase Messaging's connectivity receiver of
 * its topic sync task (R8 names of the library's package-private classes). The library registers
 * and runs its own; nothing in the app creates this kind. This file stays out of the build (README,
 * issue 14).
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging

class ActionReceiverLibraryLambdas(var target: Any?, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            // ──────────────────────────────────────────
            // action 11 — MessagingReceiver
            // ──────────────────────────────────────────
            11 -> {
                // One-shot: after the first delivery the receiver unregisters itself and clears
                // target, so later calls do nothing.
                if (target != null && (target as MessagingReceiver).isRegistered()) {
                    val h = target as MessagingReceiver
                    FirebaseMessaging.b(0L, h)
                    (target as MessagingReceiver).host.context.unregisterReceiver(this)
                    target = null
                }
            }

        }
    }
}
