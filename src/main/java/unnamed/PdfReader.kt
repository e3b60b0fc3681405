package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Opens a PDF file for showing page by page at the screen's width. Only one page of a
 * PdfRenderer may be open at a time: [page] is the one open now, closed before the next opens.
 * The owner closes page, fileDescriptor and renderer, in that order, when it is done.
 */
class PdfReader(file: File, private val width: Int, private val height: Int) {
    val fileDescriptor: ParcelFileDescriptor? = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer: PdfRenderer = try {
        PdfRenderer(fileDescriptor!!)
    } catch (e: Throwable) {
        fileDescriptor?.close()
        throw e
    }
    var page: PdfRenderer.Page? = null

    val pageCount: Int
        get() = renderer.pageCount

    /** Renders page [index] on white, scaled to fit the screen. */
    fun renderPage(index: Int): Bitmap {
        page?.close()
        val opened = renderer.openPage(index)
        page = opened
        val scale = minOf(width.toFloat() / opened.width.coerceAtLeast(1), height.toFloat() / opened.height.coerceAtLeast(1))
            .takeIf { it > 0 } ?: 1f
        val bitmap = Bitmap.createBitmap(
            (opened.width * scale).toInt().coerceAtLeast(1),
            (opened.height * scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        bitmap.eraseColor(Color.WHITE)
        opened.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bitmap
    }
}
