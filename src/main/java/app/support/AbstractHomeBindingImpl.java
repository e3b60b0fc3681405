package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/**
 * Binding of fragment_upload (the drive folder screen, UploadFragment): it looks its views up
 * itself. The layout has no included toolbar or empty-state card, so userCard and summaryCard are
 * null. No variable is observed: viewModel is only held.
 */
public class AbstractHomeBindingImpl extends AbstractHomeBinding {
    public long dirtyFlags;

    public AbstractHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.icon_back), root.findViewById(R.id.icon_forward),
                root.findViewById(R.id.item_list), root.findViewById(R.id.fab_action),
                root.findViewById(R.id.header_layout), root.findViewById(R.id.icon_share),
                root.findViewById(R.id.icon_close), root.findViewById(R.id.icon_edit),
                root.findViewById(R.id.icon_delete), root.findViewById(R.id.icon_more),
                root.findViewById(R.id.toolbar_layout), null, null,
                root.findViewById(R.id.title_view), root.findViewById(R.id.footer_layout),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.motion_layout),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.history_list),
                root.findViewById(R.id.empty_icon), root.findViewById(R.id.error_icon),
                root.findViewById(R.id.scroll_container), root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text), root.findViewById(R.id.date_text),
                root.findViewById(R.id.status_text), root.findViewById(R.id.amount_text));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
