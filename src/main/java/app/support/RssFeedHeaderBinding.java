package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** adapter_rss_feed_header's view by id: the section title. */
public class RssFeedHeaderBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    public final TextView title;

    public RssFeedHeaderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.rss_header_title);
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
