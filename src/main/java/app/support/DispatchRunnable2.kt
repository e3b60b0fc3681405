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

/** Runs one of several small tasks on [target]; [kind] selects the task. */
class DispatchRunnable2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * The tag is not kept; kind 2 makes run() rethrow the stored violation.
     */
    constructor(tag: String?, violation: Violation) : this(violation, 2)

    /**
     * Each kind casts target to the type that task expects, so a target of another type throws
     * ClassCastException.
     */
    @Override
    public override fun run() {
        val target = this.target
        when (kind) {
            0 -> (target as NominatorDriveFragment).binding.progressBar.visibility = android.view.View.GONE
            1 -> (target as NomineeFragment).helper?.dismissDialog()
            // The violation is thrown on whichever thread runs this, where it surfaces as an
            // uncaught exception.
            2 -> throw target as Violation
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
            // Passing true interrupts the task if it is already running.
            4 -> (target as ScheduledFuture<*>).cancel(true)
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
            7 -> {
                val slider = target as ImageSlider
                // This wraps past the last page. With pageCount 3 the pages shown are 0, 1, 2,
                // then currentPage 3 is reset to 0.
                if (slider.currentPage == slider.pageCount) {
                    slider.currentPage = 0
                }
                val viewPager = slider.viewPager!!
                // The post-increment shows the current page and stores the next one.
                val page = slider.currentPage++
                viewPager.setCurrentItem(page, true)
            }
            8 -> {
                val model = target as LanguageViewModel
                model.buttonTitle.set(StringResources.translate("language_btn_title"))
                model.heading.set(StringResources.translate("language_heading"))
                // The disclaimer text always starts with an asterisk.
                model.disclaimer.set("*" + StringResources.translate("language_disclamer"))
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
            10 -> (target as Job?)?.cancel()
            11 -> InputStreamHandler.handle(target as ByteArrayInputStream?)
            12 -> {
                // LottieDrawable's progress update (set progress under its draw lock), the
                // drawable's own runnable.
                val drawable = target as com.airbnb.lottie.LottieDrawable
                val updateProgress = com.airbnb.lottie.LottieDrawable::class.java
                    .getDeclaredField("updateProgressRunnable")
                    .also { it.isAccessible = true }
                    .get(drawable) as Runnable
                updateProgress.run()
            }
            13 -> {
                // LottieTask's posted notification of its listeners (private in the library).
                val task = target as com.airbnb.lottie.LottieTask<*>
                com.airbnb.lottie.LottieTask::class.java
                    .getDeclaredMethod("notifyListenersInternal")
                    .also { it.isAccessible = true }
                    .invoke(task)
            }
            14 -> MaterialButton.a(target as MaterialButton?)
            15 -> {
                val slider = target as NotificationImageSlider
                // This uses the same wrap as kind 7: reaching pageCount restarts at page 0.
                if (slider.currentPage == slider.pageCount) {
                    slider.currentPage = 0
                }
                val viewPager = slider.viewPager!!
                val page = slider.currentPage++
                viewPager.setCurrentItem(page, true)
            }
            16 -> (target as androidx.camera.core.i).p()
            17 -> (target as PreviewVCActivity).progressBar.hide()
            18 -> (target as PreviewVcPdfActivity).progressBar.hide()
            19 -> {
                // ProcessLifecycleOwner's delayed pause: ON_PAUSE when no activity is resumed,
                // then ON_STOP when none is started (the library's own runnable, reached by name).
                val owner = target as androidx.lifecycle.ProcessLifecycleOwner
                val delayedPause = androidx.lifecycle.ProcessLifecycleOwner::class.java
                    .getDeclaredMethod("delayedPauseRunnable\$lambda\$0", androidx.lifecycle.ProcessLifecycleOwner::class.java)
                    .also { it.isAccessible = true }
                delayedPause.invoke(null, owner)
            }
            20 -> (target as androidx.camera.camera2.internal.w).a.d()
            21 -> ScheduledAction.execute(target as ScheduledAction?)
            22 -> (target as RssFeedActivity).getFeedViewModel().refresh()
            23 -> (target as SecurityPinEditActivity).progressBar.hide()
            24 -> {
                val activity = target as SelectVCIssuerActivity
                var cached: String? = null
                try {
                    // A missing file leaves cached null, which falls through to a fetch.
                    cached = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list")
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // An empty cached file is treated like a missing one.
                if (cached != null && cached.length != 0) {
                    activity.populateIssuers(cached)
                } else {
                    activity.observeIssuerList()
                }
            }
            25 -> (target as SelectiveDisclosureActivity).progressBar.dismissDialog()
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
