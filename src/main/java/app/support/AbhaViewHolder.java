package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the ABHA list (adapter_abha_service_data_list); MultiTypeAdapter2 mode 1 fills the views. */
public final class AbhaViewHolder extends RecyclerView.ViewHolder {
    public TextView nameTextView;
    public TextView addressTextView;
    public TextView numberTextView;
    public ImageView menuImageView;
    public View textContainer;

    public AbhaViewHolder(View itemView) {
        super(itemView);
    }
}
