/*
 * A row holder with an icon view and a title view, both left null by the constructor. Calling code
 * must assign both before any bind uses them.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconImage;
    public TextView titleText;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
