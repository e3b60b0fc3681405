package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ActivityAndroidSDKLicence;

import java.util.List;

/** Rows of the open-source licences list; a tap opens that library's licence text. */
public class LicenceAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<LicenceItem> items;

    public LicenceAdapter(Activity activity, List<LicenceItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LicenceItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.legacy_licence_item, parent, false);
        }
        final LicenceItem item = items.get(position);
        ((TextView) view.findViewById(R.id.licence_name)).setText(item.name);
        view.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ActivityAndroidSDKLicence.class).putExtra("title", item.name)));
        return view;
    }
}
