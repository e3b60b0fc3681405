package support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.support.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown when no installed app opens the UMANG link (ObserverTask, "app"): says the UMANG app is
 * needed; Install searches the store for it, Close dismisses the sheet.
 */
class UmangInstallBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val message = TextView(context).apply {
            text = StringResources.translate("Please install the UMANG app to open this service.")
            setTextColor(0xFF212121.toInt())
        }
        val install = Button(context).apply {
            text = StringResources.translate("Install")
            setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=UMANG")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }
        val close = Button(context).apply {
            text = StringResources.translate("Close")
            setOnClickListener { dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(message)
            addView(install)
            addView(close)
        }
    }
}
