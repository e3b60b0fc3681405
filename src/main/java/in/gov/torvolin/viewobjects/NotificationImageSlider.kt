package `in`.gov.torvolin.viewobjects

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.support.DispatchRunnable2
import app.support.ImageSliderAdapter
import app.support.SliderImageItem
import app.support.SliderTimerTask
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.torvolin.android.R
import java.util.Timer

/**
 * The banner slider of the home and notification cards: a ViewPager of images (layout
 * image_slider__for_notification, as ImageSlider) that moves on every 3 seconds while it has more
 * than one image (DispatchRunnable2 kind 15), each page read aloud by its content description.
 */
class NotificationImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    var viewPager: ViewPager
    var currentPage: Int = 0
    var pageCount: Int = 0
    var timer: Timer = Timer()
    private var adapter: ImageSliderAdapter? = null
    private var descriptions: List<String> = emptyList()

    init {
        inflate(context, R.layout.image_slider__for_notification, this)
        viewPager = findViewById(R.id.view_pager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                viewPager.contentDescription = descriptions.getOrNull(position)
            }
        })
    }

    fun setImageList(imageList: ArrayList<SliderImageItem>) {
        val slides = imageList.map { SlideModel(it.url, it.scaleType) }
        adapter = ImageSliderAdapter(context, slides, R.drawable.gradient_background, imageList.firstOrNull()?.scaleType, "LEFT")
        viewPager.adapter = adapter
        pageCount = slides.size
        currentPage = 0
        timer.cancel()
        timer.purge()
        if (slides.size > 1) {
            timer = Timer()
            timer.schedule(SliderTimerTask(Handler(Looper.getMainLooper()), DispatchRunnable2(this, 15), 0), 3000L, 3000L)
        }
    }

    fun setContentDescriptionList(list: ArrayList<String>) {
        descriptions = list
        viewPager.contentDescription = list.getOrNull(viewPager.currentItem)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        adapter?.itemClickListener = itemClickListener
    }
}
