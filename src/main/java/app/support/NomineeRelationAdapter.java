/*
 * Shows relationship choices for a nominee in a RecyclerView and marks the chosen one with a check
 * image. Rows are drawn from visibleItems, which starts as the same list object as sourceItems.
 * The choice is tracked both by row position and by relation text. A row tap updates both, reports
 * the relation to AddNomineeActivity and redraws every row.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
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

import in.gov.torvolin.views.profile.nominee.AddNomineeActivity;
import in.gov.torvolin.views.profile.nominee.models.RelationshipModel;

import java.util.ArrayList;

public final class NomineeRelationAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList<RelationshipModel> sourceItems;
    public ArrayList<RelationshipModel> visibleItems;
    /**
     * -1 means no row has been tapped. The value is a position in visibleItems, taken when the row
     * was bound.
     */
    public int selectedPosition;
    /**
     * Must be non-null. The empty string means there is no preset relation, so only
     * selectedPosition decides the check mark.
     */
    public String selectedRelation;
    public final AddNomineeActivity activity;

    public NomineeRelationAdapter(ArrayList<RelationshipModel> sourceItems,
                                  AddNomineeActivity activity, String selectedRelation) {
        Intrinsics.checkNotNullParameter(selectedRelation, "selectedRelation");
        this.activity = activity;
        this.selectedRelation = selectedRelation;
        this.selectedPosition = -1;
        this.sourceItems = new ArrayList<>();
        this.visibleItems = new ArrayList<>();
        // These assignments replace the empty lists made just above, so both fields refer to the
        // caller's list itself.
        this.sourceItems = sourceItems;
        this.visibleItems = sourceItems;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new SearchFilter bound to this adapter.
        return new SearchFilter(this, 5);
    }

    @Override
    public int getItemCount() {
        // Counts only visibleItems, so the row count follows whatever list visibleItems currently
        // refers to.
        return visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelationViewHolder viewHolder = (RelationViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageView checkedImageView = viewHolder.checkedImageView;
        Object item = this.visibleItems.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        RelationshipModel model = (RelationshipModel) item;
        viewHolder.relationText.setText(StringResources.toDisplayText(model.getRelation()));
        // First the mark follows the tapped position. When selectedRelation is non-empty, the text
        // comparison below decides instead and overrides that result. This keeps the mark on the
        // right relation even if its position changes.
        if (position == this.selectedPosition) {
            checkedImageView.setVisibility(View.VISIBLE);
        } else {
            checkedImageView.setVisibility(View.GONE);
        }
        if (!Intrinsics.areEqual(selectedRelation, "")) {
            if (StringExtensions.equals(model.getRelation(), this.selectedRelation, true)) {
                checkedImageView.setVisibility(View.VISIBLE);
            } else {
                checkedImageView.setVisibility(View.GONE);
            }
        }
        // The listener captures the row's model and the position it had at bind time: the tapped
        // relation becomes the nominee's and is marked.
        viewHolder.relationHolder.setOnClickListener(v -> {
            this.selectedPosition = position;
            this.selectedRelation = model.getRelation();
            this.activity.setRelationship(model.getRelation());
            // Rebinds every row, which lets the previously checked row drop its mark and the new
            // one show it.
            notifyDataSetChanged();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.custom_nominee_relationship_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // The three child views are looked up once here and cached in the holder, so binding needs
        // no findViewById.
        RelationViewHolder holder = new RelationViewHolder(inflated);
        View relationText = inflated.findViewById(R.id.relation_text);
        Intrinsics.checkNotNullExpressionValue(relationText, "findViewById(...)");
        holder.relationText = (TextView) relationText;
        View checkedImageView = inflated.findViewById(R.id.checked_imageview);
        Intrinsics.checkNotNullExpressionValue(checkedImageView, "findViewById(...)");
        holder.checkedImageView = (ImageView) checkedImageView;
        View relationHolder = inflated.findViewById(R.id.relationship_holder);
        Intrinsics.checkNotNullExpressionValue(relationHolder, "findViewById(...)");
        holder.relationHolder = (LinearLayout) relationHolder;
        return holder;
    }

    /** A relation row: its text, check mark and the clickable holder. */
    static final class RelationViewHolder extends RecyclerView.ViewHolder {
        TextView relationText;
        ImageView checkedImageView;
        LinearLayout relationHolder;

        RelationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
