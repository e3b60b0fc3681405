/*
 * RecyclerView holder that keeps its adapter and the item binding whose root view it displays.
 */
package app.support;

public final class OnboardingItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final CardItemBinding3 binding;

    public OnboardingItemViewHolder(MultiTypeAdapter adapter, CardItemBinding3 onboardingItemBinding) {
        // super must run first, so a null binding fails in getRoot() before checkParameterNotNull
        // runs.
        super(onboardingItemBinding.getRoot());
        NullChecks.checkParameterNotNull(onboardingItemBinding, "onboardingItemBinding");
        this.adapter = adapter;
        this.binding = onboardingItemBinding;
    }
}
