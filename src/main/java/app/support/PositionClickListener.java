package app.support;

import android.view.View;

import in.gov.torvolin.views.consent.model.ActivePermissions;
import in.gov.torvolin.views.upload.interfaces.BreadcrumsInterface;

import java.util.ArrayList;

/**
 * Row clicks of MultiViewAdapter. kind 1 removes the tapped e-mail row, kind 2 reports the tapped
 * breadcrumb to its BreadcrumsInterface, kind 12 checks or unchecks a consent permission and all its
 * sub-scopes with the row's check box.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final Object item;
    public final int kind;

    public PositionClickListener(Object owner, int position, Object item, int kind) {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.owner;
                ArrayList list = (ArrayList) adapter.data;
                if (this.position < list.size()) {
                    list.remove(this.position);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2:
                ((BreadcrumsInterface) this.owner).onBreadcrumbClicked(this.position, (String) this.item);
                return;
            default: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.owner;
                ConsentRecyclerAdapter holder = (ConsentRecyclerAdapter) this.item;
                ActivePermissions permission = (ActivePermissions) ((ArrayList) adapter.data).get(this.position);
                boolean checked = holder.binding.checkBox.isChecked();
                permission.setSelected(checked);
                ArrayList<ActivePermissions> subScope = permission.getSubScope();
                if (subScope != null) {
                    for (ActivePermissions sub : subScope) {
                        sub.setSelected(checked);
                    }
                }
                holder.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
