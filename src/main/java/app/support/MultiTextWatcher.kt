/*
 * Reacts to text edits for many screens through one TextWatcher, with the behaviour picked by the
 * integer kind given at construction. In each branch host is cast to the type that kind expects,
 * so the caller must pass a matching object; a mismatch throws ClassCastException on the first
 * edit that reaches that branch. onTextChanged runs on every change and recolours submit buttons
 * or email decorations by length, email validity or equality with a current value. It also feeds
 * search filters, syncs a SearchView and signals a data binding listener. afterTextChanged runs
 * next and hides the soft keyboard when an entry reaches its fixed length.
 */
package app.support

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.views.addressupdate.AddressUpdateVerifyOTPActivity
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.ForgotPinEnterAadhaarActivity
import `in`.gov.torvolin.views.login.SetSecurityPinActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.profile.AddMobileActivity
import `in`.gov.torvolin.views.profile.EmailEditActivity
import `in`.gov.torvolin.views.profile.MobileEditActivity
import `in`.gov.torvolin.views.profile.nominee.OTPNomineeActivity
import `in`.gov.torvolin.views.profile.sharedprofile.SharedProfileAddEmailActivity
import `in`.gov.torvolin.utils.StaticFunctions.Companion.isValidEmail

/**
 * The same kind selects a branch in both callbacks, so host must suit both. For example, kind 5
 * with an EnterIdentityActivity does nothing in onTextChanged but hides the keyboard at 16
 * characters. Kind 2 needs a NomineeRelationAdapter in onTextChanged and does nothing afterwards.
 */
class MultiTextWatcher(val host: Any, val kind: Int) : TextWatcher {
    private fun skipChangeA(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeB(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeC(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeD(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeE(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeF(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeG(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeH(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipEditA(text: Editable?) {
    }

    private fun skipEditB(text: Editable?) {
    }

    private fun skipEditC(text: Editable?) {
    }

    private fun skipEditD(text: Editable?) {
    }

    private fun skipEditE(text: Editable?) {
    }

    private fun skipEditF(text: Editable?) {
    }

    private fun skipEditG(text: Editable?) {
    }

    private fun skipEditH(text: Editable?) {
    }

    private fun skipEditI(text: Editable?) {
    }

    private fun skipEditJ(text: Editable?) {
    }

    private fun skipEditK(text: Editable?) {
    }

    private fun skipChangeL(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeM(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeN(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeO(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeP(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeQ(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeR(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeS(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeT(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeU(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeV(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeW(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeX(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeY(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun skipChangeZ(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    /**
     * Has no effect for any kind.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        // Hide the soft keyboard once the input reaches its full length
        when (kind) {
            0 -> {
            }

            1 -> {
                // The check uses equality, so only the exact length fires. An eleventh character,
                // or deleting back to ten, fires again only when the length equals ten once more.
                // A null Editable becomes the four-character string "null" and never matches.
                if ((text.toString().length) == 10) {
                    val tempActivity = host as AddMobileSignUpActivity
                    try {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        // currentFocus!! throws when no view has focus. The empty catch absorbs
                        // that and any other error, so the keyboard simply stays open.
                        imm.hideSoftInputFromWindow(tempActivity.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                    }
                }
            }

            // These empty branches keep kinds 2 to 4 out of else, which would cast host to
            // VerifyOtpLoginSignupActivity.
            2, 3, 4 -> {
            }

            5 -> {
                if ((text.toString().length) == 16) {
                    // Kinds 5 and 7 reach the window through the host's activity property and test
                    // focus for null instead of relying on a catch.
                    val tempActivity = (host as EnterIdentityActivity).activity
                    val view = tempActivity.window.currentFocus
                    if (view != null) {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            6 -> {
                if ((text.toString().length) == 6) {
                    val tempActivity = host as EnterSecurityPinActivity
                    try {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(tempActivity.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                    }
                }
            }
            7 -> {
                // The lengths differ per kind: 10 for kind 1, 16 for kind 5, 12 for kind 7, and 6
                // for kinds 6, 13 and else.
                if ((text.toString().length) == 12) {
                    val tempActivity = (host as ForgotPinEnterAadhaarActivity).activity
                    val view = tempActivity.window.currentFocus
                    if (view != null) {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }

            // As above, these empty branches keep kinds 8 to 12 and 14 to 15 away from the else
            // cast.
            8, 9, 10, 11, 12 -> {
            }

            13 -> {
                if ((text.toString().length) == 6) {
                    val tempActivity = host as SetSecurityPinActivity
                    try {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(tempActivity.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                    }
                }
            }

            14, 15 -> {
            }

            else -> {
                // Every kind outside 0 to 15, including negative values, lands here, so host must
                // then be a VerifyOtpLoginSignupActivity.
                if ((text.toString().length) == 6) {
                    val tempActivity = host as VerifyOtpLoginSignupActivity
                    try {
                        val imm = tempActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(tempActivity.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Each kind from 0 to 15 has a branch. Any other kind matches none, so this callback does
        // nothing for it.
        when (kind) {
            0 -> {
                val activity = host as AddMobileActivity
                text.toString()

                // At exactly 10 characters the error is cleared and the button turns primary. At
                // any other length, say 9 or 11, only the tint goes grey and any shown error
                // stays.
                if (text.toString().length == 10) {
                    activity.showError("", false)
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity.context, R.color.primary))
                } else {
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.context,
                                R.color.colour_highlight_grey
                            )
                        )
                }
            }
            1 -> {
            }
            2 -> {
                val adapter = host as NomineeRelationAdapter
                // A new SearchFilter is built on every change and filters the adapter with the
                // whole current text, not just the changed part.
                SearchFilter(adapter, 5).filter(text.toString())
            }
            3 -> {
                val activity = host as AddressUpdateVerifyOTPActivity
                // Both branches clear the error. Only the tint depends on the text reaching 6
                // characters.
                if (text.toString().length == 6) {
                    activity.showError("", false)
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity,
                                R.color.primary
                            )
                        )
                } else {
                    activity.showError("", false)
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity,
                                R.color.colour_highlight_grey
                            )
                        )
                }
            }
            4 -> {
                val activity = host as EmailEditActivity
                // There are three outcomes. Valid and different from currentEmail gives a primary
                // button and no error. Valid and equal gives the error and a grey button. Invalid
                // or null gives only a grey button, with the error untouched.
                if (text != null && text.toString().isValidEmail()) {
                    // The comparison is case-sensitive, so an address that differs only in letter
                    // case counts as new.
                    if (text.toString().equals(activity.currentEmail)) {
                        activity.showError("Current and new email is same.", true)
                        activity.binding.submitButton.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    activity.context,
                                    R.color.colour_highlight_grey
                                )
                            )
                    } else {
                        activity.showError("", false)
                        activity.binding.submitButton.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(activity.context, R.color.primary))
                    }
                } else {
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.context,
                                R.color.colour_highlight_grey
                            )
                        )
                }
            }
            // Kind 13 acts only in afterTextChanged, where it hides the keyboard at 6 characters.
            13 -> {
            }
            14 -> {
                val activity = host as SharedProfileAddEmailActivity
                text.toString()
                // Kind 14 only recolours the underline, icon and label: primary for a valid email,
                // grey otherwise. It has no submit button to change.
                if (text.toString().isValidEmail()) {
                    activity.binding.emailUnderline.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.context, R.color.primary

                            )
                        )
                    // SRC_IN paints the icon's shape in the given colour, keeping its
                    // transparency.
                    activity.binding.emailIcon.setColorFilter(
                        ContextCompat.getColor(activity.context, R.color.primary),
                        PorterDuff.Mode.SRC_IN
                    );
                    activity.binding.emailLabel.setTextColor(
                        ContextCompat.getColor(
                            activity.context, R.color.primary

                        )
                    )
                } else {

                    activity.binding.emailUnderline.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.context, R.color.grey_text_color

                            )
                        )
                    activity.binding.emailIcon.setColorFilter(
                        ContextCompat.getColor(activity.context, R.color.grey_text_color),
                        PorterDuff.Mode.SRC_IN
                    );
                    activity.binding.emailLabel.setTextColor(
                        ContextCompat.getColor(
                            activity.context, R.color.grey_text_color

                        )
                    )
                }
            }
            5 -> {
            }
            6 -> {
            }
            7 -> {
            }
            9 -> {
                val activity = host as MobileEditActivity
                text.toString()
                // Works like kind 4, but with a length of exactly 10 instead of email validity,
                // and compared against currentMobile. Text of any other length greys the button
                // and leaves any error shown.
                if (text.toString().length == 10) {
                    if (text.toString().equals(activity.currentMobile)) {
                        activity.showError("Current and new mobile is same.", true)
                        activity.binding.submitButton.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    activity.context,
                                    R.color.colour_highlight_grey
                                )
                            )
                    } else {
                        activity.showError("", false)
                        activity.binding.submitButton.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    activity.context,
                                    R.color.primary
                                )
                            )
                    }

                } else {
                    activity.binding.submitButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.context,
                                R.color.colour_highlight_grey
                            )
                        )
                }

            }
            8 -> {
                val fragment = host as IssuedDocsFragment

                // The image is shown on every change and hidden again below when the text is
                // empty. The net effect is that it is visible only while there is text.
                fragment.binding?.imageView?.visibility = View.VISIBLE

                // Filtering runs only when the fragment has an adapter. Errors from the filter are
                // printed and do not stop the visibility update below.
                fragment.adapter?.let {
                    try {
                        fragment.adapter?.filter?.filter(text)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                text.toString()

                if (TextUtils.isEmpty(text.toString())) {
                    fragment.binding?.imageView?.visibility = View.GONE
                }
            }
            10 -> {
                val activity = host as OTPNomineeActivity

                // The button turns primary only at exactly the length set in
                // R.integer.max_otp_length. Every other length, including zero, greys it.
                if (text.toString().isNotEmpty() && text.toString().length == activity.resources.getInteger(R.integer.max_otp_length)) {
                    val backgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(activity.context, R.color.primary))
                    activity.binding.submitButton.backgroundTintList = backgroundColorStateList
                }else{
                    val backgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(activity.context, R.color.colour_highlight_grey))
                    activity.binding.submitButton.backgroundTintList = backgroundColorStateList
                }

            }
            11 -> {
                // host must be a RecyclerView. If its adapter is missing or of another type, the
                // safe cast yields null and nothing is filtered.
                val recyclerDataAdapter = (host as RecyclerView).adapter as? CascadingDataAdapter
                if (recyclerDataAdapter != null) {
                    SearchFilter(recyclerDataAdapter, 0).filter(text.toString())
                }
            }
            12 -> {
                val searchView = host as SearchView

                // The search view takes the text when it differs from its query; setting it runs
                // the view's own watcher, which updates its buttons and tells its query listener.
                if (!TextUtils.equals(text, searchView.query)) {
                    // Passing false updates the query without submitting it.
                    searchView.setQuery(text, false)
                }
            }
            15 -> {
                // onChange tells data binding that the view's value changed, so a two-way bound
                // property reads the new text back.
                val listener = host as InverseBindingListener
                listener?.onChange()
            }
        }
    }

}
