// Stand-in for com.github.denzcoskun:ImageSlideshow (served by no registry here): a slide was tapped.
package com.denzcoskun.imageslider.interfaces

fun interface ItemClickListener {
    fun onItemSelected(position: Int)
}
