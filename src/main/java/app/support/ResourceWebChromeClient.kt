package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The resource pages' chrome client: a link that asks for a new window opens in another app (the
 * browser), and the page stays as it is.
 */
class ResourceWebChromeClient(val activity: Activity) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val target = WebView(activity)
        target.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = target
        resultMsg.sendToTarget()
        return true
    }
}
