package unnamed;

import androidx.fragment.app.Fragment;

import app.support.BrowseFragment;

/** The older dashboard's browse tab: the app's browse-documents page (BrowseFragment, as BrowseDocumentActivity shows it). */
public class BrowseDocumentFragment extends HostedPageFragment {

    public static BrowseDocumentFragment newInstance(String account, String url, String displayMode) {
        BrowseDocumentFragment fragment = new BrowseDocumentFragment();
        fragment.setArguments(arguments(account, url, displayMode, null));
        return fragment;
    }

    @Override
    protected Fragment createPage() {
        return new BrowseFragment();
    }
}
