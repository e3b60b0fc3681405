package app.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

/** The pages of the app's ImageSlider: one image per slide, loaded from its URL; a tap reports the slide. */
class ImageSliderAdapter(
    val context: Context,
    val imageList: List<SlideModel>,
    val background: Int,
    val scaleType: ScaleTypes?,
    val textAlign: String
) : PagerAdapter() {
    var itemClickListener: ItemClickListener? = null

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        val slide = imageList[position]
        image.scaleType = when (slide.scaleType ?: scaleType) {
            ScaleTypes.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            ScaleTypes.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.FIT_XY
        }
        image.setBackgroundResource(background)
        Glide.with(context).load(slide.imageUrl).into(image)
        image.setOnClickListener { itemClickListener?.onItemSelected(position) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
