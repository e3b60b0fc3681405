package app.support;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of the nominators list (PermissionsAdapter mode 2): keeps the row's binding. */
public final class NominatorItemHolder extends RecyclerView.ViewHolder {
    public final NominatorItemBinding binding;

    public NominatorItemHolder(NominatorItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
