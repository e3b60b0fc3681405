package app.support

import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.databinding.AdapterAbhaUploadedDocumentListItemBinding

/** A document row of [DocumentCategoryAdapter]: the document's name, the row and its delete button. */
class DocumentViewHolder(binding: AdapterAbhaUploadedDocumentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val documentName = binding.abhaUploadedDocumentTextView
    val documentRow = binding.abhaUploadedDocumentDataLayout
    val deleteButton = binding.deleteImageContainerLayout
}
