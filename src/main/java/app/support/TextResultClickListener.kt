/*
 * Handles taps on the text result screen: clickSwitch 0 copies the shown text to the clipboard,
 * and any other value goes back.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import `in`.gov.torvolin.views.qrcode.TextResultActivity

class TextResultClickListener constructor(
    val activity: TextResultActivity,
    val clickSwitch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickSwitch) {
            0 -> try {
                // Leading and trailing whitespace is trimmed, so the clipboard gets only the
                // text's inner content.
                val resultString: String = activity.binding.contentText.text.toString().trim()
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("text", resultString)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity,"Text copied to clipboard", Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }

}
