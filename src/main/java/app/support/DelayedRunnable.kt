/*
 * Runs one of two deferred UI actions for an IssuedDocsFragment, chosen by kind. Kind 0 hides the
 * soft keyboard and opens the welcome sheet in profile mode with a translated subtitle. Any other
 * kind shrinks the submit button, and only while the fragment still has a view.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

class DelayedRunnable(private val fragment: IssuedDocsFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // requireActivity throws if the fragment is no longer attached when this runnable
                // finally runs.
                val activity = fragment.requireActivity()
                try {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken, 0
                    )
                } catch (e: Exception) {
                    // ignored when nothing has focus
                }
                // The subtitle is translated when the runnable runs, not when it is created.
                val vyTitle = StringResources.translate("vy_sub_title")
                val profileBottomSheet = WelcomeBottomSheetFragment()
                val bundle = Bundle()
                bundle.putString("param", "profile")
                bundle.putString("subtitle", vyTitle)
                profileBottomSheet.setArguments(bundle)
                profileBottomSheet.showSheet(fragment.requireActivity().getSupportFragmentManager())
            }

            else -> {
                // The binding is touched only while the fragment has its view.
                if (fragment.view != null) {
                    fragment.binding!!.fabSubmit.shrink()
                }
            }
        }
    }

}
