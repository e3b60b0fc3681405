// Stand-in for com.github.denzcoskun:ImageSlideshow (served by no registry here): a slider was touched.
package com.denzcoskun.imageslider.interfaces

import com.denzcoskun.imageslider.constants.ActionTypes

interface TouchListener {
    fun onTouched(touched: ActionTypes)
}
