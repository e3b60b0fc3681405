package `in`.gov.torvolin.viewobjects

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.support.DispatchRunnable2
import app.support.SliderTimerTask
import app.support.StoryClickTracker
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.torvolin.android.R
import java.util.Timer

/**
 * The home screen's notification slider: a ViewPager of images that turns a page every few
 * seconds (DispatchRunnable2 kind 15 wraps at the end), each page read out by its description;
 * a tap reports the slide's image URL and position to the StoryClickTracker.
 */
class NotificationImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    var viewPager: ViewPager? = null
    var currentPage: Int = 0
    var pageCount: Int = 0
    var timer: Timer = Timer()
    private var images: List<SlideModel> = emptyList()
    private var descriptions: List<String> = emptyList()
    private var clickTracker: StoryClickTracker? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.image_slider__for_notification, this, true)
        viewPager = findViewById(R.id.view_pager)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    fun setImageList(imageList: ArrayList<SlideModel>) {
        images = imageList
        pageCount = imageList.size
        currentPage = 0
        viewPager?.adapter = SlideAdapter()
        startSliding()
    }

    /** A cancelled Timer cannot schedule again, so each new list and each attach gets a new one. */
    private fun startSliding() {
        timer.cancel()
        timer = Timer()
        if (pageCount > 1) {
            timer.schedule(SliderTimerTask(Handler(Looper.getMainLooper()), DispatchRunnable2(this, 15), 0), SLIDE_MS, SLIDE_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSliding()
    }

    override fun onDetachedFromWindow() {
        timer.cancel()
        super.onDetachedFromWindow()
    }

    fun setContentDescriptionList(descList: ArrayList<String>) {
        descriptions = descList
        viewPager?.adapter?.notifyDataSetChanged()
    }

    fun setItemClickListener(tracker: StoryClickTracker) {
        clickTracker = tracker
    }

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val slide = images[position]
            val image = ImageView(context)
            image.scaleType = when (slide.scaleType) {
                ScaleTypes.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                ScaleTypes.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.FIT_XY
            }
            image.contentDescription = descriptions.getOrNull(position)
            Glide.with(context).load(slide.imageUrl).into(image)
            image.setOnClickListener { clickTracker?.itemClick(slide.imageUrl ?: "", position) }
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        const val SLIDE_MS = 3000L
    }
}
