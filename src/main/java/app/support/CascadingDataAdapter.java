/*
 * Shows CascadingDataModel items in a RecyclerView, each row with the item's translated name, and
 * supports filtering. Rows are bound from visibleItems, which starts as the same list object that
 * is passed in and also stored as allItems. getFilter hands this adapter to a SearchFilter. A tap
 * on a row goes to a CascadingDataClickListener built with this adapter, the row's model and its
 * position. cddValue, view and listener are checked with NullChecks and kept, but the item list
 * itself is not checked.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.views.pulldoc.PullDocumentActivity;
import in.gov.torvolin.views.pulldoc.listner.SelectedCascadingDataListener;
import in.gov.torvolin.views.pulldoc.model.CascadingDataModel;

import java.util.ArrayList;

public final class CascadingDataAdapter
extends RecyclerView.Adapter
implements Filterable {
    public final View view;
    public final SelectedCascadingDataListener listener;
    public ArrayList<CascadingDataModel> allItems;
    /**
     * getItemCount and onBindViewHolder read only this list, so every position indexes it and not
     * allItems.
     */
    public ArrayList<CascadingDataModel> visibleItems;
    public final String cddValue;

    public CascadingDataAdapter(ArrayList items, String cddValue, View view, SelectedCascadingDataListener selectedCascadingDataListener) {
        super();
        NullChecks.checkParameter(cddValue, "cddValue");
        NullChecks.checkParameter(view, "view");
        NullChecks.checkParameter(selectedCascadingDataListener, "selectedCascadingDataListener");
        this.view = view;
        this.listener = selectedCascadingDataListener;
        this.allItems = new ArrayList();
        new ArrayList();
        this.allItems = items;
        // Both fields point at one list object, so the adapter shows every item until visibleItems
        // is replaced.
        this.visibleItems = items;
        this.cddValue = cddValue;
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new SearchFilter tied to this adapter.
        return new SearchFilter(this, 0);
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RelationshipViewHolder holder = (RelationshipViewHolder) viewHolder;
        NullChecks.checkParameter(holder, "holder");
        Object item = this.visibleItems.get(position);
        NullChecks.checkValue(item, "get(...)");
        CascadingDataModel cascadingDataModel = (CascadingDataModel) item;
        holder.relationText.setText(StringResources.translate(cascadingDataModel.getName()));
        // The check mark is hidden on every bind, so recycled rows never show a stale
        // mark.
        holder.checkedImage.setVisibility(View.GONE);
        // A new listener replaces the old one on each bind, so it always carries the row's current
        // model and position.
        holder.relationshipHolder.setOnClickListener(new CascadingDataClickListener(this, cascadingDataModel, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_nominee_relationship_child, parent, false);
        NullChecks.checkValue(itemView, "inflate(...)");
        // Child views are found once here and cached on the holder, so binding does no lookups.
        RelationshipViewHolder holder = new RelationshipViewHolder(itemView);
        View relationText = itemView.findViewById(R.id.relation_text);
        NullChecks.checkValue(relationText, "findViewById(...)");
        holder.relationText = (TextView) relationText;
        View checkedImage = itemView.findViewById(R.id.checked_imageview);
        NullChecks.checkValue(checkedImage, "findViewById(...)");
        holder.checkedImage = (ImageView) checkedImage;
        View relationshipHolder = itemView.findViewById(R.id.relationship_holder);
        NullChecks.checkValue(relationshipHolder, "findViewById(...)");
        holder.relationshipHolder = (LinearLayout) relationshipHolder;
        return holder;
    }
}
