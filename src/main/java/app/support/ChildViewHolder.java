package app.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the shared-profile child list (custom_shared_profile_child): its check box, share switch
 * and mask label, the sub text and title, and the row view that is dimmed while the switch is off.
 * SharedProfileChildAdapter fills the views when it creates the holder.
 */
public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public SwitchCompat shareSwitch;
    public LinearLayout switchHolder;
    public TextView maskText;
    public ProgressBar progressBar;
    public TextView subText;
    public TextView titleText;
    public View rowView;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
