package app.support;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.databinding.AdapterTrendingRecordsBinding;
import in.gov.torvolin.views.home.model.DocTypes;

/**
 * Row of the trending documents list (MultiTypeAdapter2 mode 0): the button shows the document
 * type in the user's language, and a tap hands the type, its issuer and description to the listener.
 */
public final class TrendingRecordViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter2 adapter;
    public final AdapterTrendingRecordsBinding binding;

    public TrendingRecordViewHolder(MultiTypeAdapter2 adapter, AdapterTrendingRecordsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(DocTypes docType, String language, CallbackInvoker listener) {
        String label = docType.getDocDescription() != null ? docType.getDocDescription() : docType.getDocName();
        this.binding.trendingButton.setText(StringResources.translate(label));
        this.binding.trendingLayout.setOnClickListener(v -> listener.invoke(docType, docType.getOrgName(), docType.getDescription()));
        this.binding.trendingButton.setOnClickListener(v -> listener.invoke(docType, docType.getOrgName(), docType.getDescription()));
    }
}
