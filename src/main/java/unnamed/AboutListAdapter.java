package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ActivityOpenSourceLicences;
import com.torvolin.android.ui.activity.webview.ActivityAboutUs;
import com.torvolin.android.ui.activity.webview.ActivityContactUs;
import com.torvolin.android.ui.activity.webview.ActivityHelp;

import java.util.ArrayList;

/**
 * Rows of the about list. A tap opens the page of the row's title: about, help, open-source
 * licences, contact; the version row opens nothing.
 */
public class AboutListAdapter extends RecyclerView.Adapter<AboutListAdapter.Holder> {
    private final Activity activity;
    private final Context context;
    private final ArrayList<AboutItem> items;

    public AboutListAdapter(Activity activity, Context context, ArrayList<AboutItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.about_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AboutItem item = items.get(position);
        holder.header.setText(item.title);
        holder.desc.setText(item.description);
        holder.itemView.setOnClickListener(v -> {
            Class<?> page = pageOf(item.title);
            if (page != null) {
                activity.startActivity(new Intent(activity, page));
            }
        });
    }

    private Class<?> pageOf(String title) {
        if (title.equals(context.getString(R.string.text_about_us))) return ActivityAboutUs.class;
        if (title.equals(context.getString(R.string.text_help))) return ActivityHelp.class;
        if (title.equals(context.getString(R.string.open_source))) return ActivityOpenSourceLicences.class;
        if (title.equals(context.getString(R.string.text_contactus))) return ActivityContactUs.class;
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView header;
        final TextView desc;

        Holder(View view) {
            super(view);
            header = view.findViewById(R.id.head);
            desc = view.findViewById(R.id.desc);
        }
    }
}
