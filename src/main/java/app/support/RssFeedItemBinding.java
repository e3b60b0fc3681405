package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torvolin.android.R;

/** adapter_rss_feed_item's views by id: the alert card, its title, event icon, area and headline. */
public class RssFeedItemBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    public final MaterialCardView card;
    public final TextView title;
    public final ImageView icon;
    public final TextView area;
    public final TextView headline;

    public RssFeedItemBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        card = root.findViewById(R.id.rss_item_card);
        title = root.findViewById(R.id.rss_item_title);
        icon = root.findViewById(R.id.rss_item_icon);
        area = root.findViewById(R.id.rss_item_area);
        headline = root.findViewById(R.id.rss_item_headline);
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
