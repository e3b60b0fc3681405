package app.support;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.databinding.AdapterConsentGivenBinding;

/** Row holder of the consents-given list (PermissionsAdapter mode 1): keeps the row's binding. */
public final class ConsentHolder extends RecyclerView.ViewHolder {
    public final AdapterConsentGivenBinding binding;

    public ConsentHolder(AdapterConsentGivenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
