/*
 * Handles a click on one of the plain-text reader's buttons, acting on the text shown in
 * activity.binding.titleView. The action code fixed at construction picks the effect: 1 copies the
 * text, 2 opens it as a link, 0 shares it, and any other value goes back. Each text action wraps
 * its work in a try that discards exceptions, so a failure shows nothing.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import `in`.gov.torvolin.views.qrcode.PlainTextReaderActivity
import java.net.URL

class PlainTextActionListener(private val activity: PlainTextReaderActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                try {
                    // Text counts as usable only when it is non-null and not empty; otherwise a
                    // toast says there is nothing to copy.
                    if(activity.binding.titleView.text != null && "" !=  activity.binding.titleView.text.toString()) {
                        val content =  activity.binding.titleView.text.toString()
                        val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText( "label", content )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(activity, StringResources.t("Text copied to clipboard."), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, StringResources.t("No Text available for copy."), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
            }
            2 -> {
                try {
                    // Unlike copy, empty text here returns without any toast.
                    if(activity.binding.titleView.text == null || "" ==  activity.binding.titleView.text.toString()) return
                    val content =  activity.binding.titleView.text.toString()
                    try {
                        // The URL is built only to test the text. A string with no recognised
                        // scheme, such as plain words, throws and shows the invalid-URL toast.
                        URL(content)
                    } catch (e: Exception) {
                        Toast.makeText(activity, StringResources.t("Not a valid URL."), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val uri = Uri.parse(content)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            0 -> {
                try {
                    // Empty text makes sharing do nothing, with no toast.
                    if(activity.binding.titleView.text != null && "" !=  activity.binding.titleView.text.toString()) {
                        val content =  activity.binding.titleView.text.toString()
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                        // The chooser lets the user pick the receiving app instead of going
                        // straight to a default one.
                        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
