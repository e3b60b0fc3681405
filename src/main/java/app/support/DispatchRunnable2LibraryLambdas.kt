/*
 * The library runnables that R8 merged into DispatchRunnable2, moved here line for line: CameraX
 * (analysis queue, processing node, camera2/view internals), concurrent-futures, material's side
 * sheet settling and MaterialButton, Firebase Messaging's shared-preferences queue and scheduled
 * actions, an idle-callback gate and a keyed notifier. The real libraries run their own copies,
 * their internals are not public, and nothing in the app creates these kinds. This file stays out
 * of the build (README); DispatchRunnable2 keeps the app's runnables.
 */
package app.support

import android.content.SharedPreferences
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.ImageSlider
import `in`.gov.torvolin.viewobjects.NotificationImageSlider
import `in`.gov.torvolin.views.sachet.RssFeedActivity
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import `in`.gov.torvolin.views.vcredentials.PreviewVCActivity
import `in`.gov.torvolin.views.vcredentials.PreviewVcPdfActivity
import `in`.gov.torvolin.views.vcredentials.SelectVCIssuerActivity
import `in`.gov.torvolin.views.vcredentials.SelectiveDisclosureActivity
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.util.ArrayDeque
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Job

class DispatchRunnable2LibraryLambdas(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val target = this.target
        when (kind) {
            3 -> {
                val gate = target as IdleCallbackGate
                synchronized(gate.lock) {
                    // The callback runs only when nothing is active and the gate is open, all
                    // under the gate's lock so that state cannot change between the check and the
                    // call.
                    gate.timerPending = false
                    if (gate.activeCount == 0 && !gate.closed) {
                        gate.callback.invoke()
                        gate.reset()
                    }
                }
            }
            5 -> (target as androidx.concurrent.futures.b).b(null)
            6 -> {
                val queue = target as ImageAnalysisQueue
                synchronized(queue.lock) {
                    // The scheduled task is cleared and the pending image is taken out before
                    // analyze, so each image is handed over only once.
                    queue.scheduledTask = null
                    val proxy: ImageProxy? = queue.pendingImage
                    if (proxy != null) {
                        queue.pendingImage = null
                        queue.analyze(proxy)
                    }
                }
            }
            9 -> {
                val notifier = target as KeyedNotifier
                notifier.refresh()
                val holder = notifier.holder
                val keys = notifier.selectedKeys
                synchronized(holder.first) {
                    val map = holder.second as HashMap<Any?, Any?>
                    // without a key selection every stored entry is handled
                    for (key in keys ?: map.keys) {
                        // Selected keys that are no longer in the map are skipped by the
                        // containsKey check.
                        val entryKey = key as EntryKey?
                        if (map.containsKey(entryKey)) {
                            holder.handleEntry(map[entryKey] as EntryRecord?)
                        }
                    }
                }
            }
            11 -> InputStreamHandler.handle(target as ByteArrayInputStream?)
            14 -> MaterialButton.a(target as MaterialButton?)
            16 -> (target as androidx.camera.core.i).p()
            20 -> (target as androidx.camera.camera2.internal.w).a.d()
            21 -> ScheduledAction.execute(target as ScheduledAction?)
            26 -> {
                val holder = target as MergedHolder
                synchronized(holder.fourth as ArrayDeque<*>) {
                    // Each item is followed by the separator. Items "a" and "b" with "," give
                    // "a,b,". commit() writes synchronously while the deque stays locked.
                    val editor = (holder.first as SharedPreferences).edit()
                    val key = holder.second as String?
                    val builder = StringBuilder()
                    for (item in holder.fourth as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(holder.third as String?)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            27 -> {
                val task = target as SideSheetSettleTask
                // While the drag helper keeps settling, the task is scheduled again for the same
                // target state. Otherwise the state is applied only when behavior.h is 2.
                task.isPosted = false
                val behavior = task.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.keepSettling()) {
                    task.schedule(task.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(task.targetState)
                }
            }
            28 -> {
                val outputs = (target as ProcessingNode).outputs as SurfaceProcessorNode.Out?
                if (outputs != null) {
                    // When outputs is null, nothing is released.
                    for (output in outputs.values as Collection<OutputEdge>) {
                        output.release()
                    }
                }
            }
            else -> (target as androidx.camera.view.d).a()
        }
    }
}
