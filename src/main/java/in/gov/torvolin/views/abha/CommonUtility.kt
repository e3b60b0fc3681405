/*
 * Provides UI helpers for a code-entry flow: a three-minute countdown that hides the resend
 * button, a toggle that masks or reveals a numeric field, and truncation of a checkbox label with
 * a clickable "Read More"/"Read Less" link. The first two live in the companion object and need no
 * instance, while makeTextViewResizable is an instance method. The resizable label keeps its full
 * text in the view's tag, and each tap restores that text and calls the method again with the
 * opposite mode.
 */
package `in`.gov.torvolin.views.abha

import android.content.Context
import android.os.CountDownTimer
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.localization.translate

class CommonUtility {

    companion object{
        /**
         * Every call starts a new independent timer; nothing here cancels a timer started earlier.
         */
        fun startTimer(msgTv: MaterialTextView, timerTv: MaterialTextView, resendBtn: MaterialButton) {
            msgTv.visibility = View.VISIBLE
            timerTv.visibility = View.VISIBLE
            resendBtn.visibility = View.GONE
            resendBtn.isEnabled = false // Disable the resend button
            // 180000 ms is three minutes, ticking once per second.
            val timer = object : CountDownTimer(180000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 125000 ms left gives 2 minutes and 125 % 60 = 5 seconds, shown as
                    // "02:05 minutes".
                    val seconds =
                        java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val minutes =
                        java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    msgTv.visibility = View.VISIBLE
                    timerTv.visibility = View.VISIBLE

                    timerTv.text = String.format("%02d:%02d minutes", minutes, seconds)

                    resendBtn.visibility = View.GONE
                    resendBtn.isEnabled = false // Disable the resend button
                }

                // When time runs out, the message and timer are hidden and the resend button is
                // shown and enabled.
                override fun onFinish() {
                    timerTv.text = "00:00"
                    msgTv.visibility = View.GONE
                    timerTv.visibility = View.GONE
                    resendBtn.visibility = View.VISIBLE
                    resendBtn.isEnabled = true // Enable the resend button
                }
            }
            timer.start()
        }


        /**
         * isVisible is the field's current state: true masks it as a numeric password, false shows
         * plain digits. The flipped flag is returned so the caller can pass it back on the next
         * toggle.
         */
        fun togglePasswordVisibility(context: Context, isVisible: Boolean, editText: TextInputEditText, inputLayout: TextInputLayout): Boolean {
            if (isVisible) {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                inputLayout.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_visibility_off)
            } else {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER
                inputLayout.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_visibility)
            }
            // Changing inputType moves the cursor, so it is put back at the end of the text.
            editText.setSelection(editText.text?.length as Int)
            return !isVisible
        }
    }



    /**
     * maxLine 0 keeps the first line, a positive maxLine keeps that many lines when the text
     * reaches it, and any other case (such as -1) keeps all lines, always followed by a space and
     * expandText.
     */
    fun makeTextViewResizable(tv: MaterialCheckBox, maxLine: Int, expandText: String, viewMore: Boolean) {

        // Stores the full original text only on the first call, so later calls can restore it from
        // the tag.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // Waits for layout so tv.layout and lineCount are available; the listener removes itself,
        // so it runs once per call.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                var text: CharSequence
                if (maxLine == 0) {
                    val lineEndIndex = tv.layout.getLineEnd(0)
                    // Cuts back by expandText's length minus one to make room for the link.
                    // Example: line end 40 and "Read More" (9 characters) keep characters 0
                    // through 31.
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                } else {
                    val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                }
                tv.setText(text)
                // LinkMovementMethod lets the ClickableSpan receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                // Rebuilds the text from a plain string, which drops any spans from an earlier
                // pass.
                val ssb = SpannableStringBuilder(SpannableString(tv.text.toString()))
                val shownText = ssb.toString()
                val span: ClickableSpan = object : ClickableSpan() {
                    // Restores the full text, then switches mode: after "Read More" it shows all
                    // lines with "Read Less", otherwise it goes back to four lines with "Read
                    // More".
                    override fun onClick(widget: View) {
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        if (viewMore)
                            makeTextViewResizable(tv, -1, translate("Read Less"), false)
                        else
                            makeTextViewResizable(tv, 4, translate("Read More"), true)
                    }
                }
                // The span covers the first match of expandText in the shown text; flag 0 sets no
                // span flags.
                if (shownText.contains(expandText)) {
                    ssb.setSpan(
                        span,
                        shownText.indexOf(expandText),
                        shownText.indexOf(expandText) + expandText.length,
                        0
                    )
                }
                tv.setText(ssb, TextView.BufferType.SPANNABLE)
            }
        })
    }

}
