/*
 * Routes a view's touch events to one behaviour chosen by id, casting target to the type that
 * behaviour needs. Id 0 hides the soft keyboard for an activity, 1 records tap timing on a
 * DoubleTapHandler, 2 and 3 set a flag on an activity, and any other id pauses or resumes a
 * SachetFragment's auto-scroll task. Every branch returns false, so the touch is never consumed
 * and the view's own handling still runs. The secondary constructor always selects id 0.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.pulldoc.PullIssuedDocumentActivity

class ActivityTouchListener(
    val target: Any,
    val id: Int
) : View.OnTouchListener {

    /**
     * Builds the keyboard-hiding variant (id 0) for the given activity.
     */
    constructor(owner: Common, activity: Activity) : this(activity, 0)

    override fun onTouch(view: View?, event: MotionEvent): Boolean {

        when (id) {
            0 -> {
                val activity = target as Activity
                try {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // With no focused view, currentFocus is null and the !! throws; the empty
                    // catch swallows that, so nothing is hidden and the touch still passes on.
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
                return false
            }
            1 -> {
                val tapHandler = target as DoubleTapHandler
                if (event.action == MotionEvent.ACTION_UP) {
                    // uptimeMillis counts from boot and does not jump with wall-clock changes. For
                    // example, a last tap at 1000 and this one at 1250 give 250, which keeps the
                    // state, while 1400 gives 400, which clears it.
                    val delay = SystemClock.uptimeMillis() - tapHandler.lastTouchTime
                    // Only a tap within 300 ms of the previous one keeps the pending state.
                    if (delay < 0L || delay > 300L) {
                        tapHandler.lastTouchDown = false
                    }
                    // The timer is reset on every finger-up, before this tap's time is stored, so
                    // the next comparison measures from this tap.
                    tapHandler.resetDoubleTapTimer()
                    tapHandler.lastTouchDown = true
                    tapHandler.lastTouchTime = SystemClock.uptimeMillis()
                }
                return false
            }

            2 -> {
                (target as PullDocumentActivity).isPopulating = true
                return false
            }

            3 -> {
                // PullIssuedDocumentActivity's drop-downs: the pick that follows is the user's
                (target as PullIssuedDocumentActivity).loading = true
                return false
            }

            else -> {
                val fragment = target as SachetFragment
                val autoScrollTask = fragment.autoScrollTask
                val handler = fragment.handler

                when (event.action) {
                    // Touching or dragging removes the pending auto-scroll, so the content does
                    // not move under the finger; a null handler makes these calls do nothing.
                    MotionEvent.ACTION_DOWN -> handler?.removeCallbacks(autoScrollTask)
                    MotionEvent.ACTION_MOVE -> handler?.removeCallbacks(autoScrollTask)
                    MotionEvent.ACTION_UP -> {
                        // Lifting the finger, or a cancelled gesture, reposts the task 5000 ms
                        // later, so auto-scroll resumes 5 s after the touch ends.
                        handler?.postDelayed(autoScrollTask, 5000)
                    }

                    MotionEvent.ACTION_CANCEL -> handler?.postDelayed(autoScrollTask, 5000)
                }

                return false
            }

        }
    }
}
