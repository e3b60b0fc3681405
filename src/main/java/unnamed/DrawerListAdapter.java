package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.List;

/** Rows of the navigation drawer: icon and title of each DrawerItem. */
public class DrawerListAdapter extends ArrayAdapter<DrawerItem> {
    public DrawerListAdapter(Context context, List<DrawerItem> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.legacy_drawer_item, parent, false);
        }
        DrawerItem item = getItem(position);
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
