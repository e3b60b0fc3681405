/*
 * Wraps a card item binding as a RecyclerView view holder rooted at the binding's root view.
 */
package app.support;

public final class HostedLayoutManager extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardItemBinding host;

    public HostedLayoutManager(CardItemBinding cardItemBinding) {
        super(cardItemBinding.getRoot());
        this.host = cardItemBinding;
    }
}
