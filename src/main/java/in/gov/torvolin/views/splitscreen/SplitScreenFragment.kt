package `in`.gov.torvolin.views.splitscreen

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppDatabaseHolder
import app.support.MultiViewAdapter2
import app.support.SplitScreenActionHandler
import app.support.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager

/**
 * The split-screen picker (the document screen's "split screen" item): lists the user's stored
 * issued documents; the one tapped opens beside a snapshot of the screen it was picked from
 * (SplitScreenActionHandler kind 0 closes this sheet and starts SplitScreenActivity).
 */
class SplitScreenFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var isSplitScreen = false

    /** "pdf" when the chosen document is to be shown as its PDF, else "meta". */
    @JvmField
    var docType: String = "meta"

    fun show(manager: FragmentManager) = show(manager, "SplitScreenFragment")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.split_screen_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.split_title).text = StringResources.translate("Select a document")
        val list = view.findViewById<RecyclerView>(R.id.split_doc_list)
        val adapter = MultiViewAdapter2(SplitScreenActionHandler(this, 0))
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val username = DLPreferenceManager.getInstance().getString("USERNAME", "")
        // The stored documents are read off the main thread, then shown.
        Thread {
            val docs = AppDatabaseHolder.getDatabase().issuedDao().getAllChild("S", username)
                .filter { it.data_type == "metadata" }
            Handler(Looper.getMainLooper()).post {
                adapter.items = ArrayList(docs)
                adapter.notifyDataSetChanged()
            }
        }.start()
    }
}
