package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the added e-mail list (custom_shared_profile_add_email_child); MultiViewAdapter fills the views. */
public final class EmailViewHolder extends RecyclerView.ViewHolder {
    public TextView emailText;
    public ImageView removeImage;

    public EmailViewHolder(View itemView) {
        super(itemView);
    }
}
