/*
 * Handles the two clickable controls of the issued-document detail screen. Action 0 acts like the
 * back button, and any other action copies the unique document number shown in the activity's
 * binding to the clipboard and confirms with a short toast.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import `in`.gov.torvolin.views.issueddoc.IssuedDocDetailActivity

class IssuedDocClickListener2(private val activity: IssuedDocDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // The number is read from the displayed text, so whatever the view currently shows
                // is what gets copied.
                val doc_unique_num = activity.binding.uniqueDocNumber.text.toString()
                // A blank or whitespace-only value is skipped silently, with nothing copied and no
                // toast.
                if (!doc_unique_num.isBlank()) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText("Unique Document Number", doc_unique_num)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        "Unique document number copied to clipboard",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
