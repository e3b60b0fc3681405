/*
 * A RelativeLayout that inflates a ViewPager and a row of page dots, and reads its timing,
 * autoplay and drawable settings from styled attributes in the constructor. setImageList is the
 * entry point: it installs a new ViewPagerAdapter and rebuilds one dot per slide through
 * setupDots. With autoplay on, it also starts a java.util.Timer whose task is given a main-looper
 * Handler. The window attach and detach callbacks restart and cancel that timer, so autoSlideTimer
 * is state shared by these three methods. setItemClickListener only reaches an adapter that
 * setImageList has already created.
 */
package `in`.gov.torvolin.viewobjects

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import app.support.DispatchRunnable2
import app.support.ImageSliderStyleable
import app.support.PageChangeListener2
import app.support.SliderTimerTask
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.torvolin.android.R
import java.util.Timer

@SuppressLint("ClickableViewAccessibility")
class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    var viewPager: ViewPager
    private var pager_dots: LinearLayout
    var currentPage: Int = 0
    /**
     * Set by setImageList, even to 0 for an empty list. onAttachedToWindow only restarts the timer
     * when this is above 0.
     */
    var pageCount: Int = 0
    private var adapter: ViewPagerAdapter? = null
    private var pageChangeListener: PageChangeListener2? = null
    private val LEFT: String = "LEFT"
    private val CENTER: String = "CENTER"
    /**
     * Replaced rather than reused after each cancel, because scheduling on a cancelled
     * java.util.Timer throws IllegalStateException.
     */
    var autoSlideTimer: Timer = Timer()

    /**
     * Filled by setupDots. Reading it before the first non-empty setImageList throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dots: Array<ImageView?>

    /**
     * duration is the timer period and delay is the wait before the first run, both in
     * milliseconds as passed to Timer.schedule. Each defaults to 1000 when its attribute is
     * absent.
     */
    val duration: Long
    val delay: Long
    var isAutoPlay: Boolean
    /**
     * Drawable resource ids, falling back to default_selected_dot, default_unselected_dot and
     * gradient_background when unset.
     */
    val selectedDot: Int
    val unselectedDot: Int
    private val background: Int


    init {

        //Inflate layout
        LayoutInflater.from(context).inflate(R.layout.image_slider__for_notification, this, true)


        viewPager = findViewById(R.id.view_pager)
        pager_dots = findViewById(R.id.pager_dots)


        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs, ImageSliderStyleable.ImageSlider, defStyle, defStyle)


        val animationDuration: Int =
            typedArray.getInt(1, 1)
        duration = typedArray.getInt(5, 1000).toLong()
        delay = typedArray.getInt(2, 1000).toLong()
        isAutoPlay = typedArray.getBoolean(0, false)

        selectedDot = typedArray.getResourceId(7,
            R.drawable.default_selected_dot)
        unselectedDot = typedArray.getResourceId(10,
            R.drawable.default_unselected_dot)
        background = typedArray.getResourceId(9,
            R.drawable.gradient_background)

    }


    private fun setupDots(size: Int) {

        var gravity: Int = Gravity.CENTER

        // The subject is the constant CENTER, which matches neither branch, so gravity always ends
        // as Gravity.CENTER.
        gravity = when (CENTER) {
            "RIGHT" -> Gravity.RIGHT
            LEFT -> Gravity.LEFT
            else -> Gravity.CENTER
        }

        pager_dots.gravity = gravity

        // Clearing first keeps repeated setImageList calls from stacking old dots beside the new
        // ones.
        pager_dots.removeAllViews()

        dots = arrayOfNulls<ImageView>(size)

        for (i in 0 until size) {
            dots[i] = ImageView(context)

            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(context,
                    unselectedDot
                )
            )

            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, 8 on each side, and are not scaled by screen density.
            params.setMargins(8, 0, 8, 0)

            pager_dots.addView(dots[i], params)
        }

        // Needs a size of at least 1. setImageList only calls this for a non-empty list.
        dots[0]?.setImageDrawable(
            ContextCompat.getDrawable(context,
                selectedDot
            )
        )

        // The previous listener is removed first, so each rebuild leaves exactly one listener from
        // this method on the pager.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        val listener = PageChangeListener2(this)
        pageChangeListener = listener
        viewPager.addOnPageChangeListener(listener)
    }


    fun setImageList(imageList: ArrayList<SlideModel>, scaleTypes: ScaleTypes) {

        adapter = ViewPagerAdapter(context, imageList, background, scaleTypes, LEFT)

        viewPager.adapter = adapter

        pageCount = imageList.size

        if (imageList.isNotEmpty()) {

            setupDots(imageList.size)

            if (isAutoPlay) {

                // Cancelling and purging the old timer stops a second setImageList call from
                // running two schedules at once.
                autoSlideTimer.cancel()
                autoSlideTimer.purge()

                val handler: Handler = Handler(Looper.getMainLooper())
                val update: DispatchRunnable2 = DispatchRunnable2(this, 7)

                autoSlideTimer = Timer()

                // The Handler is bound to the main looper and handed to the task together with the
                // update runnable. The first run comes after delay and repeats every duration.
                autoSlideTimer.schedule(SliderTimerTask(handler, update, 0), delay, duration)

            }
        }
    }


    fun setItemClickListener(itemClickListener: ItemClickListener) {

        // With no adapter yet, the listener is dropped. A later setImageList also builds a fresh
        // adapter without it, so this must be called after setImageList.
        adapter?.itemClickListener = itemClickListener

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Changing isAutoPlay after setImageList only takes effect here, on the next attach.
        if (isAutoPlay && pageCount > 0) {
            autoSlideTimer.cancel()
            autoSlideTimer = Timer()
            autoSlideTimer.schedule(
                SliderTimerTask(Handler(Looper.getMainLooper()), DispatchRunnable2(this, 7), 0),
                delay, duration)
        }
    }


    override fun onDetachedFromWindow() {
        // Cancelling before super stops further scheduled runs once the view leaves the window.
        // purge then drops the cancelled tasks from the timer's queue.
        autoSlideTimer.cancel()
        autoSlideTimer.purge()
        super.onDetachedFromWindow()
    }


}
