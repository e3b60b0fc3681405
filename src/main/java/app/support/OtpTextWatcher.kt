package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches one box of a row of one-digit boxes (OTP or PIN): once a digit is typed, focus moves on
 * to the next box; the last box has none and keeps focus.
 */
class OtpTextWatcher(private val current: EditText, private val next: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1 && current.isFocused) {
            next?.requestFocus()
        }
    }
}

/** The same watcher, under the names the PIN and OTP screens use. */
typealias PinTextWatcher = OtpTextWatcher
typealias OtpWatcher = OtpTextWatcher
typealias FocusTextWatcher = OtpTextWatcher
