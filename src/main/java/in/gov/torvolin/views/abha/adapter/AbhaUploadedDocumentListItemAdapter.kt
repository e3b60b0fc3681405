/*
 * Lists DocumentData entries by name in a RecyclerView. onCreateViewHolder inflates the data-bound
 * row and hands the binding to the holder, which reads its views from it at construction, so no
 * view field can be unset when onBindViewHolder runs. Each bind attaches ItemClickListener to the
 * row layout and ConsentButtonListener to the left image, and both receive this adapter, the item
 * and its position.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import itemclicks.ItemClickListener
import menuclicks.ConsentButtonListener
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.databinding.AdapterAbhaUploadedDocumentListItemBinding
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData

class AbhaUploadedDocumentListItemAdapter(
    val context: Context,
    val listener: OnAbhaDriveDocumentItemClickListener,
    val docDataList: List<DocumentData>,
    val abhaAddress: String
) : RecyclerView.Adapter<AbhaUploadedDocumentListItemAdapter.AbhaUploadedDocumentListItemViewHolder>() {

    /**
     * Holds only the most recently inflated row; rows are bound through their holders, not through
     * this field.
     */
    private lateinit var binding: AdapterAbhaUploadedDocumentListItemBinding

    override fun getItemCount(): Int {
        return if (docDataList.isNotEmpty())
            docDataList.size
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbhaUploadedDocumentListItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.adapter_abha_uploaded_document_list_item,
            parent, false
        )
        return AbhaUploadedDocumentListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AbhaUploadedDocumentListItemViewHolder, position: Int) {
        if (docDataList.isNotEmpty()) {
            val data = docDataList[position]

            holder.textView.text = data.name

            // The position is captured at bind time, so it matches docDataList only while the list
            // is unchanged or the rows are rebound after a change.
            holder.dataLayout.setOnClickListener(
                ItemClickListener(
                    this,
                    data,
                    position
                )
            )

            // Gets the same position and item as the row listener, plus a fixed integer argument.
            holder.leftImage.setOnClickListener(
                ConsentButtonListener(
                    this,
                    position,
                    data,
                    12
                )
            )
        }
    }

    /**
     * Nested rather than inner: it reads everything from the binding and needs no reference to the
     * adapter.
     */
    class AbhaUploadedDocumentListItemViewHolder(binding: AdapterAbhaUploadedDocumentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dataLayout: CircularRevealLinearLayout = binding.abhaUploadedDocumentDataLayout
        val textView: MaterialTextView = binding.abhaUploadedDocumentTextView
        val leftImage: ShapeableImageView = binding.abhaUploadedDocumentLeftImage
    }
}
