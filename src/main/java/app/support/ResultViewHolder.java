/*
 * RecyclerView holder for a result row with a container, a title and a subtitle view; the
 * constructor sets none of the three fields, so they stay null until assigned.
 */
package app.support;

import android.view.View;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ResultViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CircularRevealLinearLayout container;
    public MaterialTextView subtitleView;
    public MaterialTextView titleView;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
