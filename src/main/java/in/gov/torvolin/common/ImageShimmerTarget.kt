package `in`.gov.torvolin.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torvolin.android.R
import com.facebook.shimmer.ShimmerDrawable

// Glide target that drives the shimmer and clears the placeholder background
class ImageShimmerTarget(
  private val imageView: ImageView,
  private val shimmerDrawable: ShimmerDrawable,
  private val context: Context,
) : DrawableImageViewTarget(imageView) {
  /**
   * super runs first so the resource is applied before the placeholder background is cleared.
   */
  override fun onResourceReady(
    resource: Drawable,
    transition: Transition<in Drawable>?,
  ) {
    super.onResourceReady(resource, transition)
    val drawable = ContextCompat.getDrawable(context, R.drawable.placeholder_skeleton_transparent)
    imageView.background = drawable
    // The color is set after the skeleton drawable, so transparent is the final background.
    imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    shimmerDrawable.stopShimmer() // Stops the shimmer
  }

  override fun onLoadFailed(drawable: Drawable?) {
    super.onLoadFailed(drawable)
    val skeleton = ContextCompat.getDrawable(context, R.drawable.placeholder_skeleton_transparent)
    imageView.background = skeleton
    imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    shimmerDrawable.stopShimmer() // Stops the shimmer
  }

  /**
   * This is the only callback that starts the shimmer; the others stop it.
   */
  override fun onLoadStarted(drawable: Drawable?) {
    super.onLoadStarted(drawable)
    shimmerDrawable.startShimmer() // Starts the shimmer
  }

  /**
   * Repeats onLoadFailed's reset, so every terminal callback leaves the same background.
   */
  override fun onLoadCleared(drawable: Drawable?) {
    super.onLoadCleared(drawable)
    val skeleton = ContextCompat.getDrawable(context, R.drawable.placeholder_skeleton_transparent)
    imageView.background = skeleton
    imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    shimmerDrawable.stopShimmer()
  }
}
