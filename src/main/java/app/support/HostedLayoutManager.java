package app.support;

public final class HostedLayoutManager extends androidx.recyclerview.widget.r {
    public final CardItemBinding host;

    public HostedLayoutManager(CardItemBinding cardItemBinding) {
        super(cardItemBinding.d);
        this.host = cardItemBinding;
    }
}
