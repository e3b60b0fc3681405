package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** adapter_search_doc_item's views by id: a search result row (the row, its icon, title and subtitle). */
public final class FileItemBinding2Impl extends FileItemBinding2 {
    public FileItemBinding2Impl(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.icon), root.findViewById(R.id.container),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text));
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
