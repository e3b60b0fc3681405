package `in`.gov.torvolin.views.abha.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.gson.Gson
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import org.json.JSONObject

/** A row of the ABHA drive lists: the entry's name and, when known, its size or date. */
class AbhaDriveRowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.abha_file_row_name)
    val detail: TextView = view.findViewById(R.id.abha_file_row_detail)

    fun bind(entry: JSONObject) {
        name.text = entry.optString("name", entry.optString("fileName"))
        detail.text = entry.optString("human_size", entry.optString("size", entry.optString("date")))
    }

    companion object {
        fun create(context: Context, parent: ViewGroup) =
            AbhaDriveRowHolder(LayoutInflater.from(context).inflate(R.layout.abha_file_row, parent, false))
    }
}

/** The uploaded records screen's files (the root folder's files); a tap hands the file to [onSelect]. */
class GridFileAdapter(private val files: ArrayList<JSONObject>?, private val context: Context,
    private val onSelect: (JSONObject) -> Unit) : RecyclerView.Adapter<AbhaDriveRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AbhaDriveRowHolder.create(context, parent)
    override fun getItemCount() = files?.size ?: 0
    override fun onBindViewHolder(holder: AbhaDriveRowHolder, position: Int) {
        holder.bind(files!![position])
        holder.itemView.setOnClickListener { onSelect(files[position]) }
    }
}

/**
 * The uploaded records screen's folders (record types); a tap hands the folder's name to
 * [onSelect], which opens that folder's documents.
 */
class DocumentTypeAdapter(
    private val folders: ArrayList<JSONObject>,
    private val context: Context,
    private val abhaAddress: String,
    private val onSelect: (String) -> Unit
) : RecyclerView.Adapter<AbhaDriveRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AbhaDriveRowHolder.create(context, parent)
    override fun getItemCount() = folders.size
    override fun onBindViewHolder(holder: AbhaDriveRowHolder, position: Int) {
        val folder = folders[position]
        holder.bind(folder)
        holder.itemView.setOnClickListener { onSelect(folder.optString("name")) }
    }
}

/** The documents of one uploaded-record folder; a tap opens the document (the screen's onDocumentSelected). */
class DocumentsAdapter(private val documents: ArrayList<JSONObject>, private val context: Context) :
    RecyclerView.Adapter<AbhaDriveRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AbhaDriveRowHolder.create(context, parent)
    override fun getItemCount() = documents.size
    override fun onBindViewHolder(holder: AbhaDriveRowHolder, position: Int) {
        holder.bind(documents[position])
        holder.itemView.setOnClickListener {
            (context as OnAbhaDriveDocumentItemClickListener).onDocumentSelected(
                Gson().fromJson(documents[position].toString(), DocumentData::class.java))
        }
    }
}
