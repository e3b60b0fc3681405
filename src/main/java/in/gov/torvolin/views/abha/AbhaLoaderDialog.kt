/*
 * Shows a dialog with two logos, a progress bar and localized title lines while data is fetched,
 * then closes it on request. showLoader builds and shows the dialog and keeps it in the dialog
 * field. dismissLoader reads that field, so it closes anything only after showLoader has run.
 */
package `in`.gov.torvolin.views.abha

import app.support.StringResources
import android.app.Dialog
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AbhaLoaderDialog(val activity: SecurityCheckActivity) {
    /**
     * Null until showLoader runs, and dismissLoader does nothing while it is null.
     */
    var dialog: Dialog? = null
    var progressBar: ProgressBar? = null

    fun showLoader() {
        dialog = Dialog(activity).apply {
            setContentView(R.layout.activity_abha_dialog_box_with_loader)
            // Back presses and touches outside the dialog will not close it, so in this code it
            // closes only through dismissLoader.
            setCancelable(false)
            val dlLogoImageView = findViewById<ShapeableImageView>(R.id.abha_dialog_torvolin_logo_image_view)
            val abhaLogoImageView = findViewById<ShapeableImageView>(R.id.abha_dialog_abha_logo_image_view)
            progressBar = findViewById(R.id.abha_dialog_progress_bar)
            val titleTextView = findViewById<MaterialTextView>(R.id.abha_dialog_title_text_view)
            val subTitleTextView = findViewById<MaterialTextView>(R.id.abha_dialog_sub_title_text_view)
            titleTextView.text = StringResources.localize("Getting data from ABHA")
            subTitleTextView.text = StringResources.localize("Ministry of Health and Family Welfare")
            dlLogoImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.torvolin_logo))
            abhaLogoImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.abha_logo))
            show()
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun dismissLoader() {
        dialog?.let {
            // Dismissal is posted to the main thread, so a caller on a background thread can still
            // close the dialog.
            CoroutineScope(Dispatchers.Main).launch {
                dialog?.dismiss()
            }
        }
    }
}
