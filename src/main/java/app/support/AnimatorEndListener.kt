package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a card flip (Common.flipViews): hides the side that turned away. */
class AnimatorEndListener(private val hiddenView: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        hiddenView.visibility = View.GONE
    }
}
