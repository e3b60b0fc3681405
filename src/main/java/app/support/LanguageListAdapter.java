/*
 * Adapts a list of MultiLanguage entries for a RecyclerView. onCreateViewHolder inflates one
 * LanguageItemBinding per row, stores it and the parent's context in fields, and wraps it in a
 * LanguageViewHolder. onBindViewHolder hands each holder its entry, the selection handler and the
 * current query. The list starts empty and query starts null, so query must be set before rows are
 * bound.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.localization.dataclass.MultiLanguage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListAdapter extends RecyclerView.Adapter {

    public Context context;
    public LanguageItemBinding listBinding;
    public final String logTag;
    public String searchText;
    /**
     * Entries are read by index and cast to MultiLanguage when bound; getItemCount returns 0 until
     * entries are added.
     */
    public final ArrayList items;
    public final LanguageSelectionHandler listener;
    public MaterialCardView lastCheckedCardView;
    public MaterialTextView lastCheckedTextView;
    public int selectedPosition;
    public String query;

    public LanguageListAdapter(LanguageSelectionHandler listener) {
        this.listener = listener;
        this.logTag = LanguageListAdapter.class.getSimpleName();
        this.items = new ArrayList();
        this.searchText = "";
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any exception during binding, including a null query or an entry of the wrong type, is
        // caught and logged with the class's simple name as tag, and that holder is left unbound
        // for this call.
        try {
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            MultiLanguage language = (MultiLanguage) item;
            LanguageSelectionHandler handler = this.listener;
            String curQuery = this.query;
            Intrinsics.checkNotNull(curQuery);
            holder.bind(language, handler, curQuery);
        } catch (Exception exception) {
            String tag = this.logTag;
            LoggerFactory.tag(tag).error(CodeUtils.concat("Exception in calling onBindViewHolder::: from ", tag, "::: ", exception.getMessage()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent's context is saved into the context field as a side effect of creating the
        // inflater.
        LayoutInflater inflater = LayoutInflater.from(context = viewGroup.getContext());
        int layoutVersion = LanguageItemBinding.LAYOUT_VERSION;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        LanguageItemBinding inflated = LanguageItemBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // listBinding is overwritten each time a row is created, so afterwards it refers only to
        // the most recently inflated row.
        this.listBinding = inflated;
        LanguageItemBinding binding = this.listBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listBinding");
            throw null;
        }

        // The holder is given this adapter as well as the binding.
        LanguageViewHolder viewHolder = new LanguageViewHolder(this, binding);
        return viewHolder;
    }
}
