package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.support.StringUtils;

/** Small helpers of the older screens: text joining, a string builder, a row inflater, a toast. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concat(Object... parts) {
        return StringUtils.concat(parts);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Inflates a row layout with the parent's context (a list adapter's onCreateViewHolder). */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static ToastMessage makeToast(Context context, CharSequence text, int duration) {
        return new ToastMessage(text, duration);
    }

    /** A message made by makeToast; show() puts it on screen. */
    public static final class ToastMessage {
        private final CharSequence text;
        private final int duration;

        ToastMessage(CharSequence text, int duration) {
            this.text = text;
            this.duration = duration;
        }

        public void show(Context context) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
