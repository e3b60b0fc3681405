package app.support;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Each item's id is its position, so ids stay stable only while items keep their positions.
 */
public final class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public StableIdArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
    }
}
