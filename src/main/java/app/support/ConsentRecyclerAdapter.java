/*
 * Holds a row view whose inner RecyclerView lists sub-scopes: the constructor wires the binding's
 * list to a new SubScopeAdapter laid out by a LinearLayoutManager.
 */
package app.support;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.views.consent.UpdateConsentActivity;

public final class ConsentRecyclerAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RecyclerDialogBinding binding;
    public final SubScopeAdapter adapter;

    public ConsentRecyclerAdapter(MultiViewAdapter binder, RecyclerDialogBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // binder.extra must be an UpdateConsentActivity, or this cast throws ClassCastException;
        // the same binder is also handed to the adapter.
        adapter = new SubScopeAdapter((UpdateConsentActivity)binder.extra, binder);
        RecyclerView view = binding.recyclerView;
        view.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        view.setAdapter(adapter);
    }
}
