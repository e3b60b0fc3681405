// Stand-in for com.github.denzcoskun:ImageSlideshow (served by no registry here): how a slide's image is scaled.
package com.denzcoskun.imageslider.constants

enum class ScaleTypes { FIT, CENTER_CROP, CENTER_INSIDE }
