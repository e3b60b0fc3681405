package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.List;

/** Rows of the notification list: the notification text. */
public class NotificationAdapter extends ArrayAdapter<NotificationItem> {
    public NotificationAdapter(Context context, List<NotificationItem> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.legacy_notification_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.notification_title)).setText(getItem(position).title);
        return view;
    }
}
