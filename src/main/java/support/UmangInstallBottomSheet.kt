package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.support.MarketLinkClickListener
import app.support.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown when no installed app opens the UMANG link (ObserverTask, "app"): says the UMANG app is
 * needed; Install and Close go to MarketLinkClickListener (its store page; close).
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
            setOnClickListener(MarketLinkClickListener(this@UmangInstallBottomSheet, 0))
        }
        val close = Button(context).apply {
            text = StringResources.translate("Close")
            setOnClickListener(MarketLinkClickListener(this@UmangInstallBottomSheet, 1))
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
