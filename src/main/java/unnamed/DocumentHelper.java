package unnamed;

import android.content.Context;

/** The document search screen's helper: the screen makes one with itself and calls none of its members. */
public class DocumentHelper {
    public final Context context;

    public DocumentHelper(Context context) {
        this.context = context;
    }
}
