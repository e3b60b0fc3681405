// Stand-in for com.github.denzcoskun:ImageSlideshow (served by no registry here): the slide model the app's ImageSlider shows.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel @JvmOverloads constructor(
    var imageUrl: String? = null,
    var scaleType: ScaleTypes? = null
)
