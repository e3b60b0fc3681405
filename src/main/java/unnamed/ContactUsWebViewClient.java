package unnamed;

import android.app.Activity;

/** Web view client of the Contact page: the help-page client; the FAQ page it links to also opens in the view. */
public class ContactUsWebViewClient extends HelpWebViewClient {
    private final String faqUrl;

    public ContactUsWebViewClient(Activity activity, String url, String faqUrl, String tag) {
        super(activity, url, tag, new HelpConfig());
        this.faqUrl = faqUrl;
    }

    @Override
    protected boolean isOwnPage(String url) {
        return url.startsWith(faqUrl) || super.isOwnPage(url);
    }
}
