// Stand-in for com.github.denzcoskun:ImageSlideshow (served by no registry here): touch actions on a slider.
package com.denzcoskun.imageslider.constants

enum class ActionTypes { DOWN, MOVE, UP }
