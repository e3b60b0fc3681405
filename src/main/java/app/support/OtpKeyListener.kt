package app.support

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Back key in a row of one-digit boxes: on an empty box, focus goes back to the previous box and
 * its digit is cleared; the first box has none, so the back key stops there.
 */
class OtpKeyListener(private val current: EditText, private val previous: EditText?) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN
            && current.text.isEmpty() && previous != null
        ) {
            previous.text = null
            previous.requestFocus()
            return true
        }
        return false
    }
}

/** The same listener, under the names the PIN and OTP screens use. */
typealias PinKeyListener = OtpKeyListener
typealias BackspaceKeyListener = OtpKeyListener
