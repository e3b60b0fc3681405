package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.List;

/** Rows of the navigation drawer: icon and title of each DrawerItem. */
public class DrawerListAdapter extends BaseAdapter {
    private final Context context;
    private final List<DrawerItem> items;

    public DrawerListAdapter(Context context, List<DrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DrawerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.legacy_drawer_item, parent, false);
        }
        DrawerItem item = items.get(position);
        ((TextView) view.findViewById(R.id.drawer_item_title)).setText(item.title);
        ImageView icon = view.findViewById(R.id.drawer_item_icon);
        try {
            icon.setImageResource(item.iconRes);
        } catch (RuntimeException e) {
            icon.setImageDrawable(null);
        }
        return view;
    }
}
