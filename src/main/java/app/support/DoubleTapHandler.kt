package app.support

/** A view owner that tells a double tap from two taps: ActivityTouchListener (id 1) keeps its state. */
interface DoubleTapHandler {
    var lastTouchTime: Long
    var lastTouchDown: Boolean
    fun resetDoubleTapTimer()
}
