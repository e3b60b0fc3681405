package app.support

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import `in`.gov.torvolin.viewobjects.ImageSlider

/** Keeps an ImageSlider's current page and its dot row in step with the page shown. */
class PageChangeListener2(val slider: ImageSlider) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        slider.currentPage = position
        for (dot in slider.dots) {
            dot?.setImageDrawable(ContextCompat.getDrawable(slider.context, slider.unselectedDot))
        }
        slider.dots.getOrNull(position)
            ?.setImageDrawable(ContextCompat.getDrawable(slider.context, slider.selectedDot))
    }
}
