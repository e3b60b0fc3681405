package unnamed;

import android.widget.TextView;

import java.util.List;

/** Small string and list helpers of the legacy screens. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the text to the builder and shows the result in the view. */
    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** Adds the filled item to the list and returns a new, empty item to fill next. */
    public static LicenceItem addAndCreateNext(List<LicenceItem> list, LicenceItem item) {
        list.add(item);
        return new LicenceItem();
    }
}
