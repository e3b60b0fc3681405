package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of one shared-profile section (layout custom_shared_profile_parent): its title, the summary
 * of the checked items, the radio that shows whether any item is checked, the arrow and the list
 * of items it expands, and the "view more" link. The adapter sets the views after inflating.
 */
public final class ProfileParentViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView summaryText;
    public ImageView arrowIcon;
    public LinearLayout holderLayout;
    public RecyclerView childContainer;
    public TextView expandText;
    public RadioButton parentToggle;

    public ProfileParentViewHolder(View itemView) {
        super(itemView);
    }
}
