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
import app.support.SheetCallbackAdapter
import app.support.SplitScreenActionHandler
import app.support.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.DLPreferenceManager
import java.util.concurrent.Executors

/**
 * The split-screen picker (the document screens' "split screen" item): a sheet that lists the
 * user's saved issued documents and drive files. Picking one (SplitScreenActionHandler, mode 0 for
 * an issued document, 1 for a drive file) closes the sheet and opens SplitScreenActivity, with the
 * screen the sheet was opened on above the picked document. docType is that screen's document type
 * (argument "param": "pdf" for a PDF, anything else for a metadata view).
 */
class SplitScreenFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var isSplitScreen = false
    @JvmField var docType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        docType = arguments?.getString("param") ?: ""
    }

    fun show(manager: FragmentManager) {
        show(manager, SplitScreenFragment::class.java.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(SheetCallbackAdapter(this, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_split_scren_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.split_bottom_dialog_title).text = StringResources.translate("Split Screen")
        view.findViewById<TextView>(R.id.split_bottom_dialog_issued_doc_text).text = StringResources.translate("Issued Documents")
        view.findViewById<TextView>(R.id.split_bottom_dialog_drive_text).text = StringResources.translate("Drive")
        view.findViewById<View>(R.id.split_bottom_dialog_close_icon).setOnClickListener { dismiss() }

        val issuedAdapter = MultiViewAdapter2(SplitScreenActionHandler(this, 0))
        val issuedList = view.findViewById<RecyclerView>(R.id.split_screen_bottom_dialog_issued_doc_list_view)
        issuedList.layoutManager = LinearLayoutManager(requireContext())
        issuedList.adapter = issuedAdapter
        val driveAdapter = DriveFileAdapter(SplitScreenActionHandler(this, 1))
        val driveList = view.findViewById<RecyclerView>(R.id.split_screen_bottom_dialog_drive_doc_list_view)
        driveList.layoutManager = LinearLayoutManager(requireContext())
        driveList.adapter = driveAdapter
        // A section's header shows or hides its list.
        view.findViewById<View>(R.id.split_bottom_dialog_issued_doc_title_container).setOnClickListener {
            issuedList.visibility = if (issuedList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.split_bottom_dialog_drive_title_container).setOnClickListener {
            driveList.visibility = if (driveList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // The lists come from the local database, read off the main thread.
        val username = DLPreferenceManager.getInstance().getString("USERNAME", "")
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val database = AppDatabaseHolder.getDatabase()
            // An issued document's parts are stored as "P" until their data arrives, then "S".
            val issued = ArrayList<Any?>(database.issuedDao().getAllChild("S", username))
            issued.addAll(database.issuedDao().getAllChild("P", username))
            val files = ArrayList(database.uploadDao().getAllFiles(username))
            main.post {
                issuedAdapter.items = issued
                issuedAdapter.notifyDataSetChanged()
                driveAdapter.items = files
                driveAdapter.notifyDataSetChanged()
            }
        }
        executor.shutdown()
    }

    /** The drive files of the picker, a row each (split_screen_issued_doc_list); a tap picks the file. */
    class DriveFileAdapter(private val handler: SplitScreenActionHandler) : RecyclerView.Adapter<DriveFileAdapter.Row>() {
        var items: List<UploadData> = ArrayList()

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val container: View = view.findViewById(R.id.doc_container)
            val title: TextView = view.findViewById(R.id.title_text)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.split_screen_issued_doc_list, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val file = items[position]
            holder.title.text = file.name
            holder.itemView.setOnClickListener { handler.invoke(file) }
        }
    }
}
