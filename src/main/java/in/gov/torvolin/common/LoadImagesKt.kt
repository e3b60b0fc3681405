/*
 * Loads a remote image into a ShapeableImageView with Glide and shows a shimmer while the load
 * runs. The caller's placeholder drawable is set as the background first. The shimmer drawable is
 * Glide's placeholder, and onLoadStarted starts it. The ready, failed and cleared callbacks each
 * make the background transparent and stop the shimmer, which matches ImageShimmerTarget.
 */
@file:JvmName("LoadImagesKt")

package `in`.gov.torvolin.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torvolin.android.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.material.imageview.ShapeableImageView

/**
 * fallbackResId is Glide's error image. placeHolderDrawable is used only as the background before
 * any callback runs.
 */
fun ShapeableImageView.loadWithShimmer(
  context: Context,
  imageUrl: String,
  fallbackResId: Int,
  placeHolderDrawable: Drawable,
) {
  // Any exception while building the shimmer or starting the request is ignored, so the view keeps
  // whatever state it had reached.
  try {
    val colorBuilder = Shimmer.ColorHighlightBuilder()
    val baseColor = ContextCompat.getColor(context, R.color.shimmerBaseColor)
    val highlightColor = ContextCompat.getColor(context, R.color.shimmerHighlightColor)
    colorBuilder.setBaseColor(baseColor)
    colorBuilder.setHighlightColor(highlightColor)
    colorBuilder.setBaseAlpha(1f).setHighlightAlpha(1.0f)
    colorBuilder.setDropoff(50f).setDuration(1000L)
    // With auto-start set, the shimmer may animate as soon as it is drawn. onLoadStarted also
    // starts it explicitly.
    colorBuilder.setAutoStart(true)
    val shimmer = colorBuilder.build()
    val shimmerDrawable =
      ShimmerDrawable().apply {
        setShimmer(shimmer)
      }
    // This is set before the request, so it shows behind the shimmer until a callback replaces it.
    background = placeHolderDrawable
    val requestOptions =
      RequestOptions().placeholder(shimmerDrawable)
    Glide
      .with(context)
      .load(imageUrl)
      .apply(requestOptions)
      .error(fallbackResId)
      .into(
        object : DrawableImageViewTarget(this) {
          override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
          ) {
            super.onResourceReady(resource, transition)
            val drawable =
              ContextCompat.getDrawable(
                context,
                R.drawable.placeholder_skeleton_transparent,
              )
            background = drawable
            // This runs after the drawable assignment, so the view's final background is the
            // transparent colour.
            setBackgroundColor(
              ContextCompat.getColor(
                context,
                R.color.transparent,
              ),
            )
            shimmerDrawable.stopShimmer()
          }

          override fun onLoadFailed(drawable: Drawable?) {
            super.onLoadFailed(drawable)
            val skeleton =
              ContextCompat.getDrawable(
                context,
                R.drawable.placeholder_skeleton_transparent,
              )
            background = skeleton
            setBackgroundColor(
              ContextCompat.getColor(
                context,
                R.color.transparent,
              ),
            )
            shimmerDrawable.stopShimmer()
          }

          override fun onLoadStarted(drawable: Drawable?) {
            super.onLoadStarted(drawable)
            // Only onLoadStarted starts the shimmer; every other callback stops it.
            shimmerDrawable.startShimmer()
          }

          // This runs when Glide clears the request, for example when the target is reused. It
          // applies the same reset, so no path leaves the shimmer running.
          override fun onLoadCleared(drawable: Drawable?) {
            super.onLoadCleared(drawable)
            val skeleton =
              ContextCompat.getDrawable(
                context,
                R.drawable.placeholder_skeleton_transparent,
              )
            background = skeleton
            setBackgroundColor(
              ContextCompat.getColor(
                context,
                R.color.transparent,
              ),
            )
            shimmerDrawable.stopShimmer()
          }
        },
      )
  } catch (e: Exception) {
  }
}
