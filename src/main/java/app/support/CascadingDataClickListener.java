package app.support;

import android.view.View;

import in.gov.torvolin.views.pulldoc.model.CascadingDataModel;

/**
 * A row of the cascading drop-down (CascadingDataAdapter): tells the adapter's listener which option
 * was picked, for the field the adapter fills and at its cascade level.
 */
public final class CascadingDataClickListener implements View.OnClickListener {
    public final CascadingDataAdapter adapter;
    public final CascadingDataModel item;
    public final int position;

    public CascadingDataClickListener(CascadingDataAdapter adapter, CascadingDataModel item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCascadingDataSelected(adapter.view, item.getName(), item.getCode(), adapter.cddValue);
    }
}
