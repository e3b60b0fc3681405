package `in`.gov.torvolin.views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The drawn [screen], saved as target/screens/[name].png to be looked at. */
fun shot(screen: Activity, name: String) {
    shadowOf(Looper.getMainLooper()).idle() // (a frame: the layout after the last change)
    val root = screen.window.decorView
    // laid out again at the window's size (a test may have laid a list out by hand), lists' row animations ended
    fun force(view: View) { view.forceLayout(); (view as? androidx.recyclerview.widget.RecyclerView)?.itemAnimator?.endAnimations(); (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { force(g.getChildAt(it)) } } }
    force(root)
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, root.width, root.height)
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
