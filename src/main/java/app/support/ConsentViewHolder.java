/*
 * RecyclerView row holder that keeps the consent item binding and gives its root view to the base
 * holder.
 */
package app.support;

public final class ConsentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AdapterMyConsentBinding binding;

    public ConsentViewHolder(AdapterMyConsentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
