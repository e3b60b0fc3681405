package `in`.gov.torvolin.common

import android.content.Context
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torvolin.android.R

class ChildWebView {
  companion object {
    /**
     * Always returns a WebView. Any exception while configuring it is swallowed, which can leave
     * it partly set up.
     */
    fun createWebView(context: Context): WebView? {
      val webView = WebView(context)
      try {
        webView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            R.color.default_color_white,
          ),
        )

        // Set layout parameters to make the WebView full size
        val layoutParams =
          LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
          )

        // Tag the view as a child WebView
        webView.tag = "child"

        // Apply layout parameters
        webView.layoutParams = layoutParams

        // Only a bundled asset is loaded here.
        webView.loadUrl("file:///android_asset/loader.html")
      } catch (_: Exception) { }
      return webView
    }
  }
}
