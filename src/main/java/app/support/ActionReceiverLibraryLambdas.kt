/*
 * ActionReceiver kind 11, moved here line for line: Firebase Messaging's connectivity receiver of
 * its topic sync task (R8 names of the library's package-private classes). The library registers
 * and runs its own; nothing in the app creates this kind. This file stays out of the build (README).
 * Kind 6 likewise: zxing-android-embedded's battery receiver of its capture inactivity
 * timer (ScanRegistration, which only the library's capture activity would create; ActionTask is an R8
 * runnable of that library). No app code creates this kind.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Handler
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

            // ──────────────────────────────────────────
            // action 6 — ScanRegistration
            // ──────────────────────────────────────────
            6 -> {
                if (Intent.ACTION_BATTERY_CHANGED == intent!!.action) {
                    // A value of 0 means on battery and the default -1 means the extra is absent.
                    // Both make finding true.
                    val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    val finding = plugged <= 0
                    val reg = target as ScanRegistration
                    val h = reg.handler as Handler
                    // The result is posted to reg's handler, so the follow-up runs on that
                    // handler's thread rather than in onReceive.
                    h.post(ActionTask(3, this, finding))
                }
            }
        }
    }
}
