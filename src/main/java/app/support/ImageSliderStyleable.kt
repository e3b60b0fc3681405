package app.support

import com.torvolin.android.R

/** The ImageSlider view's attributes (values/common_attrs.xml), read by index. */
object ImageSliderStyleable {
    @JvmField
    val ImageSlider: IntArray = R.styleable.ImageSlider
}
