/*
 * Handles a click on the document-fetch progress screen by hiding the soft keyboard and then
 * either closing the screen or storing a flag and ending its count-down timer now. The type given
 * at construction picks the branch, and each branch defines its own local keyboard helper.
 */
package app.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity

/**
 * Type 0 hides the keyboard and closes the activity; any other value sets the get-doc flag and
 * stops the count-down, moving on at once with the fetched document as its end does.
 */
class DocumentFetchClickListener(
    private val activity: DocumentFetchProgressActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when(type){
            0 -> {
                // If nothing has focus, currentFocus!! throws and the catch swallows it, so the
                // click still goes on to finish or to the timer.
                fun clearAllFocus() {
                    try {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken,
                            0
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
                clearAllFocus()
                activity.finish()
            }

            else -> {
                // This is stored before the timer's onFinish is called below, so it is already set
                // when that handler runs.
                DLPreferenceManager.instance.putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true)
                fun clearAllFocus() {
                    try {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken,
                            0
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
                clearAllFocus()
                // Cancel comes first so the timer cannot fire again on its own, and onFinish is
                // then called directly. Both calls are skipped when the timer is null.
                activity.countDownTimer?.cancel()
                activity.countDownTimer?.onFinish()
            }
        }
    }
}
