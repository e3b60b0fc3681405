package unnamed;

import android.app.Activity;

/** Web view client of the FAQ page: the help-page client with the given loader-overlay tag. */
public class FaqWebViewClient extends HelpWebViewClient {
    public FaqWebViewClient(Activity activity, String url, String tag) {
        super(activity, url, tag, new HelpConfig());
    }
}
