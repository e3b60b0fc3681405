/*
 * Handles clicks for a RecordsContainerActivity, choosing behaviour from the action code fixed at
 * construction. Action 0 reads the stored logged-in user id and opens the profile screen when one
 * exists, or the signup screen otherwise. Every other action code hides the soft keyboard and
 * closes the activity.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity

class ActivityClickHandler(
    val activity: RecordsContainerActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val TAG = activity.javaClass.simpleName
        // Only 0 is matched explicitly, so any other value, such as 1 or -5, falls to the close
        // branch.
        when (action) {
            0 -> {
                try {
                    val preferenceManager = DLPreferenceManager.getDLPreferences()
                    val uid = preferenceManager.getString("LOGGED_IN_USER", "")
                    // An empty id, which is also the default when the key is missing, counts as
                    // not logged in.
                    if (uid.isNotEmpty()) {
                        val loginIntent = Intent(activity, LoginProfileActivity::class.java)
                        activity.startActivity(loginIntent)
                    } else {
                        val signUpPage = Intent(activity, LoginSignupActivity::class.java)
                        activity.startActivity(signUpPage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoggerFactory.tag(TAG).error("Exception in onCreate of $TAG::: ${e.message}")
                }
            }
            else -> {
                try {
                    val imm: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //Find the currently focused view, so we can grab the correct window token from it.
                    var view: View? = activity.getCurrentFocus()
                    // If no view has focus, the !! throws, the empty catch swallows it, and the
                    // activity still finishes below.
                    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                } catch (e: Exception) {
                }
                activity.finish()
            }
        }
    }

}
