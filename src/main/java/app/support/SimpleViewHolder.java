/*
 * Row holder that keeps its ItemBinding and uses the binding's root as the row view.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public SimpleViewHolder(ItemBinding itemSingleBinding) {
        super(itemSingleBinding.root);
        this.binding = itemSingleBinding;
    }
}
