package app.support

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the characters a name may hold: for a pull form's field (mode 0) letters, digits,
 * spaces and ". , - / _ @"; for a drive file (1) or folder (2) name the set its rename dialog
 * states, "A-Za-z0-9_-()@&. ".
 */
class NameInputFilter(private val mode: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val extra = if (mode == 0) " .,-/_@" else " _-()@&."
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            val ok = if (mode == 0) c.isLetterOrDigit() else c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9'
            if (ok || extra.indexOf(c) >= 0) kept.append(c)
        }
        // null keeps the typed text as it is
        return if (kept.length == end - start) null else kept
    }
}
