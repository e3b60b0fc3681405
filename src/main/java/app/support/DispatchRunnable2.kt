/*
 * Bundles many small posted actions into one Runnable: the pair of an untyped target and an
 * integer kind decides, inside run, which cast and call to make. One class therefore covers dialog
 * dismissals, cancellations, slider paging, text refreshes and reflective calls into library
 * internals. Because the target is stored as Any?, a kind paired with the wrong object only fails
 * as a ClassCastException when run executes. Any kind with no branch reaches the else arm and
 * throws IllegalArgumentException.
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

/** Runs one of several small tasks on [target]; [kind] selects the task. */
class DispatchRunnable2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * The tag is dropped and the violation is stored under kind 2, so running this instance
     * rethrows the violation on whichever thread runs it.
     */
    constructor(tag: String?, violation: Violation) : this(violation, 2)

    @Override
    public override fun run() {
        val target = this.target
        when (kind) {
            // Hides the progress bar view and also dismisses the dialog helper, so both indicators
            // go away together.
            0 -> (target as NominatorDriveFragment).run { binding.progressBar.visibility = android.view.View.GONE; progressBar.dismissDialog() }
            1 -> (target as NomineeFragment).helper?.dismissDialog()
            2 -> throw target as Violation
            // cancel(true) lets the future interrupt its task if it is already running.
            4 -> (target as ScheduledFuture<*>).cancel(true)
            7 -> {
                val slider = target as ImageSlider
                // Wraps paging back to the start. With pageCount 3 and currentPage 3, the page
                // resets to 0, page 0 is shown and currentPage becomes 1.
                if (slider.currentPage == slider.pageCount) {
                    slider.currentPage = 0
                }
                val viewPager = slider.viewPager!!
                // The post-increment shows the current page and stores the next one for the
                // following run.
                val page = slider.currentPage++
                viewPager.setCurrentItem(page, true)
            }
            8 -> {
                val model = target as LanguageViewModel
                model.buttonTitle.set(StringResources.translate("language_btn_title"))
                model.heading.set(StringResources.translate("language_heading"))
                model.disclaimer.set("*" + StringResources.translate("language_disclamer"))
            }
            // A null target is tolerated; there is simply no job to cancel.
            10 -> (target as Job?)?.cancel()
            12 -> {
                // LottieDrawable's progress update (set progress under its draw lock), the
                // drawable's own runnable.
                val drawable = target as com.airbnb.lottie.LottieDrawable
                // The private field is looked up by name, so if the library renames it,
                // getDeclaredField throws NoSuchFieldException at run time.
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
            15 -> {
                val slider = target as NotificationImageSlider
                if (slider.currentPage == slider.pageCount) {
                    slider.currentPage = 0
                }
                val viewPager = slider.viewPager!!
                val page = slider.currentPage++
                viewPager.setCurrentItem(page, true)
            }
            17 -> (target as PreviewVCActivity).helper?.dismissDialog()
            18 -> (target as PreviewVcPdfActivity).dialogHelper.dismissDialog()
            19 -> {
                // ProcessLifecycleOwner's delayed pause: ON_PAUSE when no activity is resumed,
                // then ON_STOP when none is started (the library's own runnable, reached by name).
                val owner = target as androidx.lifecycle.ProcessLifecycleOwner
                val delayedPause = androidx.lifecycle.ProcessLifecycleOwner::class.java
                    .getDeclaredMethod("delayedPauseRunnable\$lambda\$0", androidx.lifecycle.ProcessLifecycleOwner::class.java)
                    .also { it.isAccessible = true }
                // The target method is static, so it is invoked with a null receiver and the owner
                // is passed as its only argument.
                delayedPause.invoke(null, owner)
            }
            22 -> (target as RssFeedActivity).viewModel.refresh()
            23 -> (target as SecurityPinEditActivity).progressBar.hide()
            24 -> {
                val activity = target as SelectVCIssuerActivity
                var cached: String? = null
                try {
                    // A missing cache file is caught and logged, which leaves cached null.
                    cached = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list")
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // Cached text that is null or empty falls back to observeIssuerList; any other
                // text is handed straight to populateIssuers.
                if (cached != null && cached.length != 0) {
                    activity.populateIssuers(cached)
                } else {
                    activity.observeIssuerList()
                }
            }
            25 -> (target as SelectiveDisclosureActivity).progressBar.dismissDialog()
            // The library runnables R8 merged here (CameraX, material, Firebase, concurrent-futures
            // internals) stand in DispatchRunnable2LibraryLambdas, out of the build: no app code
            // creates those kinds.
            else -> throw IllegalArgumentException("DispatchRunnable2 kind $kind is a library runnable")
        }
    }
}
