package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the cascading-data list (custom_nominee_relationship_child); the adapter fills the views. */
public final class RelationshipViewHolder extends RecyclerView.ViewHolder {
    public TextView relationText;
    public ImageView checkedImage;
    public LinearLayout relationshipHolder;

    public RelationshipViewHolder(View itemView) {
        super(itemView);
    }
}
