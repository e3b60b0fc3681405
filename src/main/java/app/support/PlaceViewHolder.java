/*
 * Keeps references to the views of one RecyclerView item so a bound row can be rebound without new
 * lookups; the constructor only hands itemView to the base class, so every view field stays null
 * until assigned.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The ViewHolder for an item in the RecyclerView.
 */
public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public CardView cardView;

    public TextView titleText;

    public TextView detailText;

    public LinearLayout contentLayout;

    public ImageView leadingIcon;

    public ImageView trailingIcon;

    public TextView subtitleText;

    public TextView labelText;

    public TextView countText;

    public TextView dateText;

    public TextView statusText;

    public PlaceViewHolder(View itemView) {
        super(itemView);
    }
}
