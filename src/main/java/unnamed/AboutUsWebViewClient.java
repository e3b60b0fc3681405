package unnamed;

import android.app.Activity;

/** Web view client of the About page: the help-page client with the "child" loader overlay. */
public class AboutUsWebViewClient extends HelpWebViewClient {
    public AboutUsWebViewClient(Activity activity, String url) {
        super(activity, url, "child", new HelpConfig());
    }
}
