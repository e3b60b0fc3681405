package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewPager2 pages of a PDF, one image per page. Empty until a reader is set; the owner calls
 * notifyDataSetChanged after setting it.
 */
class PdfViewPagerAdapter : RecyclerView.Adapter<PdfViewPagerAdapter.PageHolder>() {
    var reader: PdfReader? = null

    fun setPdfReader(pdfReader: PdfReader) {
        reader = pdfReader
    }

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = reader?.pageCount ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        reader?.let { holder.image.setImageBitmap(it.renderPage(position)) }
    }
}
