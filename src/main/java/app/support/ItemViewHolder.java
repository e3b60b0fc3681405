/*
 * RecyclerView view holder whose four view fields are not set by the constructor and must be
 * assigned before use.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public RelativeLayout container;
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    public ItemViewHolder(View itemView)
    {
        super(itemView);
    }
}
