/*
 * Hides the animated view when an animation ends and clears Common.flipInProgress. On Android,
 * cancel() also triggers onAnimationEnd, so a cancelled flip resets the flag too.
 */
package `in`.gov.torvolin.common

import android.animation.Animator
import android.view.View
import `in`.gov.torvolin.source.Common

class FlipCardAnimatorListener(private val view: View) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) = Unit

  override fun onAnimationEnd(animation: Animator) {
    view.visibility = View.GONE
    Common.flipInProgress = false
  }

  override fun onAnimationCancel(animation: Animator) = Unit

  override fun onAnimationRepeat(animation: Animator) = Unit
}
