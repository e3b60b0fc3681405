package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ActivityAndroidSDKLicence;

import java.util.List;

/** Rows of the open-source licences list; a tap opens that library's licence text. */
public class LicenceAdapter extends ArrayAdapter<LicenceItem> {
    private final Activity activity;

    public LicenceAdapter(Activity activity, List<LicenceItem> items) {
        super(activity, 0, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.legacy_licence_item, parent, false);
        }
        final LicenceItem item = getItem(position);
        ((TextView) view.findViewById(R.id.licence_name)).setText(item.name);
        view.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ActivityAndroidSDKLicence.class).putExtra("title", item.name)));
        return view;
    }
}
