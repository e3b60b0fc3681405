/*
 * Handles clicks for two unrelated screens, chosen by branch. A value of 0 opens a create-account
 * bottom sheet over SwitchAccountActivity, and any other value validates a folder name typed into
 * an UploadFragment dialog and asks its view model to create the folder. The untyped arguments are
 * cast differently in each branch, so callers must pass the types that branch expects or onClick
 * throws ClassCastException. The folder request carries the stored JWT and device id as headers,
 * and its LiveData result is observed on the fragment's view lifecycle.
 */
package app.support

import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.login.SwitchAccountActivity
import `in`.gov.torvolin.views.upload.UploadFragment
import kotlin.jvm.internal.Ref

class DialogClickListener2(
    val source: KeyEvent.Callback,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val activity = source as SwitchAccountActivity
                val account = arg1 as String
                val folder = arg2 as String
                val ref = arg3 as Ref.BooleanRef
                // The flag is read once here, so the Continue handler gets its value as it stands
                // when the sheet opens.
                val element = ref.element
                val sheet = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme).apply {
                    setContentView(R.layout.create_new_user_bottom_sheet)
                }
                val title = sheet.findViewById<TextView>(R.id.tv_title)
                val desc = sheet.findViewById<TextView>(R.id.tv_desc)
                val cta = sheet.findViewById<TextView>(R.id.tv_continue)
                title?.text = StringResources.translate("Create New Account")
                cta?.text = StringResources.translate("Continue")
                val base = StringResources.translate("This new account will be linked to your current mobile number")
                val target = "($account)"
                val full = "$base $target"
                val spannable = SpannableString(full)
                // indexOf takes the first match. For account 98765 the target "(98765)" begins
                // right after the translated sentence and its space, and end is start plus 7.
                val start = full.indexOf(target)
                val end = start + target.length
                if (start != -1) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                desc?.text = spannable
                sheet.show()
                cta?.setOnClickListener(
                    ClickDispatcher(activity, account, folder, element, sheet, 1)
                )
            }
            else -> {
                val field = source as EditText
                val errLabel = arg1 as TextView
                val frag = arg2 as UploadFragment
                val renameDialog = arg3 as Dialog
                val input = field.text.toString()
                // Each failed check writes to errLabel and returns with the dialog still open. The
                // checks run in this order: empty text, then root in any letter case, then the
                // pattern.
                if (TextUtils.isEmpty(input)) {
                    errLabel.text = StringResources.translate("folderValidationMsg5")
                    return
                }
                if (input.equals("root", ignoreCase = true)) {
                    errLabel.text = StringResources.translate("folderValidationMsg6")
                    return
                }
                // The name must be 2 to 20 word, space or hyphen characters, must not start with a
                // non-word character or underscore, and must end with a letter or digit. "My Docs"
                // passes, "a" fails on length, "_ab" fails on its first character and "ab-" fails
                // on its last.
                val rx = Regex("^(?!\\W|_)(?=[\\w\\s-]{2,20}$)[a-zA-Z0-9\\s_-]*[^\\W_]$")
                if (rx.matches(input)) {
                    // Existing collections (folders) that already use the requested name
                    var existing = frag.fileItems.filter { item ->
                        item.ext.equals("collection", ignoreCase = true)
                    }
                    // Only collection items count, and names are compared ignoring case. So
                    // "Photos" clashes with a collection named "photos" but not with a file of
                    // that name.
                    existing = existing.filter { item -> item.name.equals(input, ignoreCase = true) }
                    if (existing.isEmpty()) {
                        try {
                            val vm = frag.viewModel
                            val prefs = DLPreferenceManager.getInstance()
                            prefs!!.getString("JWT_TOKEN", "")
                            val token = prefs!!.getString("JWT_TOKEN", "")!!
                            val deviceId = prefs!!.getString("DEVICE_ID", "")!!
                            prefs!!.getString("ENC_USERNAME", "")
                            prefs!!.getString("ENC_PASSWORD", "")
                            val headers = HashMap<String, String>().apply {
                                put("content-type", "application/x-www-form-urlencoded")
                                put("jtoken", token)
                                put("device-security-id", deviceId)
                                put("Authorization", "Bearer $token")
                                put("Accept", "*/*")
                            }
                            val result = vm.createFolder(
                                ApiEndpoints.CREATE_FOLDER_URL,
                                frag.currentPath,
                                input,
                                headers
                            )
                            // Observing with the view lifecycle owner ties the observer to the
                            // fragment's view rather than to the fragment itself.
                            result.observe(
                                frag.viewLifecycleOwner,
                                ObserverAdapter(UploadFragmentCallback(frag, 4), 8)
                            )
                        } catch (e: Exception) {
                            // Failures are only printed, and the dialog is still cancelled below.
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtils.showToast(
                            frag.requireContext(),
                            StringResources.translate("folderValidationMsg15").replace("K1", input)
                        )
                    }
                    // This is reached whenever the name passes the pattern, whether the folder was
                    // requested, was rejected as a duplicate or the request threw.
                    renameDialog.cancel()
                } else {
                    errLabel.text = StringResources.translate("mobileFolderValidation")
                }
            }
        }
    }
}
