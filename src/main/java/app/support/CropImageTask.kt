/*
 * Carries a crop job's context, uri, weakly held view and a screen size in density units, and runs
 * its coroutines on the main dispatcher under its own job.
 */
package app.support

import android.content.Context
import android.net.Uri
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CropImageTask(context: Context, view: CropImageView, uri: Uri) : CoroutineScope {

    /**
     * Rebuilt on each read, so a reassigned job takes effect for later launches.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    @JvmField
    val context = context
    @JvmField
    val viewRef = WeakReference(view)
    @JvmField
    val uri = uri
    @JvmField
    val width: Int
    @JvmField
    val height: Int

    @JvmField
    var job: Job = Job()


    init {
        val metrics = view.resources.displayMetrics
        // E.g. 1080 px at density 2.75 gives 392, while a density of 1.0 or below keeps the pixel
        // count.
        val scale = if (metrics.density > 1.0f) 1.0 / metrics.density else 1.0
        width = (metrics.widthPixels * scale).toInt()
        height = (metrics.heightPixels * scale).toInt()
    }
}
