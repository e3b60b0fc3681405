/*
 * Wraps an ImageListBinding as a RecyclerView row. The binding's root becomes the item view, and
 * the binding is kept so bind code can reach its views.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageListBinding binding;

    public BindingViewHolder(ImageListBinding ImageListBinding) {
        super(ImageListBinding.getRoot());
        this.binding = ImageListBinding;
    }
}
