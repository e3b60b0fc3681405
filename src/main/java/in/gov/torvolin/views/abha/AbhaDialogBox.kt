/*
 * Shows a non-cancelable loader dialog with two logos, a translated title and subtitle, and a
 * progress bar, then closes it after filling that bar. showCustomLoaderDialog must run before
 * dismissCustomLoaderDialog, because the dismiss step writes to progressBar, which is only
 * assigned while the dialog is being shown. Dismissal runs on the main dispatcher and waits 100 ms
 * so the full bar is visible before the dialog closes.
 */
package `in`.gov.torvolin.views.abha

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.localization.translate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AbhaDialogBox(val context: Context){

    private var dialog: Dialog? = null
    private lateinit var progressBar: ProgressBar

    fun showCustomLoaderDialog() {
        // Each call builds a new Dialog and overwrites the reference, so dismissCustomLoaderDialog
        // closes only the most recently shown one.
        dialog = Dialog(context)
        dialog?.let {
            it.setContentView(R.layout.activity_abha_dialog_box_with_loader)
            it.setCancelable(false) // Prevent dialog from being dismissed when touched outside

            // ShapeableImageView is a subclass of AppCompatImageView, so the wider declared type
            // accepts it.
            val torvolinLogoImageView: AppCompatImageView = it.findViewById<ShapeableImageView>(R.id.abha_dialog_torvolin_logo_image_view)
            val abhaLogoImageView: AppCompatImageView = it.findViewById<ShapeableImageView>(R.id.abha_dialog_abha_logo_image_view)
            progressBar = it.findViewById<ProgressBar>(R.id.abha_dialog_progress_bar)
            val titleTextView = it.findViewById<MaterialTextView>(R.id.abha_dialog_title_text_view)
            val subTitleTextView = it.findViewById<MaterialTextView>(R.id.abha_dialog_sub_title_text_view)

            titleTextView.text = translate("Getting data from ABHA")
            subTitleTextView.text = translate("Ministry of Health and Family Welfare")

            torvolinLogoImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.torvolin_logo))
            abhaLogoImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.abha_logo))

            it.show()

            // Window settings come after show(); they stretch the dialog to full width and let the
            // layout's own background show through.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun dismissCustomLoaderDialog() {
        // Does nothing if the loader was never shown.
        if (dialog != null) {
            val coroutine = CoroutineScope(Dispatchers.Main)
            // Main dispatcher is used because the progress bar and dialog are views; the bar jumps
            // to 100 and stays there for 100 ms before dismissal.
            coroutine.launch {
                progressBar.progress = 100
                delay(100)
                dialog!!.dismiss()
            }
        }
    }
}
