package `in`.gov.torvolin.views.categories

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import `in`.gov.torvolin.localization.translate

/**
 * Shown when an Aadhaar-verified user picks the Aadhaar document type: the Aadhaar is already
 * linked to the account, so it stands among the issued documents and is not pulled again.
 */
class AadhaarDialogFragment : DialogFragment() {

    fun newInstance(): AadhaarDialogFragment = AadhaarDialogFragment()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(translate("Aadhaar Card"))
            .setMessage(translate("Your Aadhaar is linked to your account. You can find it in Issued Documents."))
            .setPositiveButton(translate("OK")) { d, _ -> d.dismiss() }
            .create()

    companion object {
        @JvmStatic
        fun newInstance(): AadhaarDialogFragment = AadhaarDialogFragment()
    }
}
