/*
 * Supplies the pages of a banner slider. Each page is inflated from a layout, and its image is
 * loaded with Glide behind a shimmer placeholder. A scale type comes from the adapter-wide setting
 * or the slide's own, and optional click and touch listeners forward events. Pages are added to
 * the container on creation and removed on destruction, and the inflated view itself serves as the
 * page key.
 */
package `in`.gov.torvolin.viewobjects

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.denzcoskun.imageslider.constants.ActionTypes
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.interfaces.TouchListener
import com.denzcoskun.imageslider.models.SlideModel
import com.torvolin.android.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import `in`.gov.torvolin.common.ImageShimmerTarget

class ViewPagerAdapter(
    val context: Context?,
    imageList: List<SlideModel>,
    radius: Int,
    scaleType: ScaleTypes?,
    textAlign: String
) : PagerAdapter() {

    /**
     * Its size is the page count, and each position indexes one slide.
     */
    val imageList: List<SlideModel>?
    var itemClickListener: ItemClickListener? = null
    val layoutInflater: LayoutInflater?
    val scaleType: ScaleTypes?
    var touchListener: TouchListener? = null

    /**
     * Leaves scaleType null, so only each slide's own scale type decides the image scaling.
     */
    constructor(context: Context, imageList: List<SlideModel>, radius: Int, textAlign: String) : this(
        context,
        imageList,
        radius,
        null,
        textAlign
    )

    init {
        // A null context throws here, at construction.
        this.layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        this.imageList = imageList
        this.scaleType = scaleType
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast throws unless the root of the view built by instantiateItem is a
        // RelativeLayout.
        container.removeView(`object` as RelativeLayout)
    }

    override fun getCount(): Int {
        return imageList!!.size
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = layoutInflater!!.inflate(R.layout.pager_row1, container, false)
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image_view)
        val linearLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.linear_layout)
        val textView: TextView = view.findViewById<TextView>(R.id.text_view)
        // The text container stays invisible, and the text view is never filled.
        linearLayout.setVisibility(View.INVISIBLE)
        // One-based accessibility label: position 0 reads "Banner 1".
        imageView.setContentDescription("Banner " + (position + 1))
        // A null slide URL throws here, before any loading starts.
        var imageUrl = imageList!!.get(position).imageUrl!!

        val drawable = ContextCompat.getDrawable(context!!, R.drawable.placeholder_skeleton)!!

        try {
            val builder = Shimmer.ColorHighlightBuilder()
            builder.setBaseColor(ContextCompat.getColor(context, R.color.shimmerBaseColor))
            builder.setHighlightColor(ContextCompat.getColor(context, R.color.shimmerHighlightColor))
            // Both alphas at 1.0 make base and highlight fully opaque; one sweep lasts 1000 ms and
            // is set to start automatically.
            val colorBuilder = builder.setBaseAlpha(1.0f).setHighlightAlpha(1.0f).setDropoff(50.0f).setDuration(1000L)
            colorBuilder.setAutoStart(true)
            val builtShimmer = colorBuilder.build()
            val shimmer = ShimmerDrawable()
            shimmer.setShimmer(builtShimmer)

            // The skeleton drawable sits behind the image as background, and the shimmer is
            // Glide's placeholder until the load ends; a failed load shows the transparent
            // skeleton.
            imageView.setBackground(drawable);
            val options: RequestOptions = RequestOptions().placeholder(shimmer)
            val requestBuilder = Glide.with(context).load(imageUrl).apply(options)
                .error(R.drawable.placeholder_skeleton_transparent)
            requestBuilder.into(ImageShimmerTarget(imageView, shimmer, context))
        }catch(ex: Exception){
            // Image loading failures are ignored; the placeholder stays visible
        }


        // The adapter-wide type and the slide's type are tested together in the order CENTER_CROP,
        // CENTER_INSIDE, FIT. For example, adapter FIT with slide CENTER_CROP gives CENTER_CROP,
        // because the first test matches either one. With no match, the layout's own scale type
        // stays.
        if (scaleType == ScaleTypes.CENTER_CROP || imageList.get(position).scaleType == ScaleTypes.CENTER_CROP)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        else if (scaleType == ScaleTypes.CENTER_INSIDE || imageList.get(position).scaleType == ScaleTypes.CENTER_INSIDE)
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        else if (scaleType == ScaleTypes.FIT || imageList.get(position).scaleType == ScaleTypes.FIT)
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)


        container.addView(view)

        // The listener is read at click time, so one set after the page is built still gets
        // clicks.
        imageView.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemSelected(position)
        }

        // The touch listener is checked only at creation, so pages built before it is set forward
        // no touches.
        if (touchListener != null)
            imageView.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> touchListener!!.onTouched(ActionTypes.MOVE)
                    MotionEvent.ACTION_DOWN -> touchListener!!.onTouched(ActionTypes.DOWN)
                    MotionEvent.ACTION_UP -> touchListener!!.onTouched(ActionTypes.UP)
                }
                // Returning false leaves the event unconsumed, so the image view's own handling,
                // including the click listener, still runs.
                false
            }

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches only the exact view returned by instantiateItem.
        return view == `object`
    }
}
