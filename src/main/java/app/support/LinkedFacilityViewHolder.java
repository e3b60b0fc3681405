package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row of a linked health facility (LinkedFacilityAdapter, mode 0): its name and type, the row
 * that expands it, and the layout that lists its care contexts. The adapter sets the views after
 * inflating the row's binding.
 */
public final class LinkedFacilityViewHolder extends RecyclerView.ViewHolder {
    public MaterialTextView hipName;
    public MaterialTextView hipType;
    public CircularRevealLinearLayout expandableLayout;
    public CircularRevealLinearLayout mainLayout;

    public LinkedFacilityViewHolder(View itemView) {
        super(itemView);
    }
}
