package `in`.gov.torvolin.views.profile.nominee

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import app.support.NominatorViewFileBinding
import app.support.NomineeFileSaveClickListener
import app.support.SecurityCheckActivity
import java.io.File

/**
 * Shows a nominator's file that was saved to the app's storage ("fileName", "filePath",
 * "fileExt": "pdf" pages or an image); the save button copies it to Downloads
 * (NomineeFileSaveClickListener kind 0).
 */
class NominatorViewFileActivity : SecurityCheckActivity() {

    lateinit var binding: NominatorViewFileBinding
    @JvmField var fileName: String = ""
    @JvmField var filePath: String = ""
    @JvmField var fileExtension: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NominatorViewFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fileName = intent.getStringExtra("fileName") ?: ""
        filePath = intent.getStringExtra("filePath") ?: ""
        fileExtension = intent.getStringExtra("fileExt") ?: ""
        binding.titleText.text = fileName
        binding.backImage.setOnClickListener(NomineeFileSaveClickListener(this, 1))
        binding.saveImage.setOnClickListener(NomineeFileSaveClickListener(this, 0))
        showFile()
    }

    private fun showFile() {
        val file = File(filePath)
        if (!file.exists()) return
        if (fileExtension.equals("pdf", ignoreCase = true)) {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val width = resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val height = width * page.height / page.width
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            addPage(bitmap)
                        }
                    }
                }
            }
        } else {
            BitmapFactory.decodeFile(file.absolutePath)?.let { addPage(it) }
        }
    }

    private fun addPage(bitmap: Bitmap) {
        val page = ImageView(this)
        page.adjustViewBounds = true
        page.setImageBitmap(bitmap)
        binding.pagesLayout.addView(
            page,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    companion object {
        const val CLASS_MARKER = 0
    }
}
