package unnamed;

import androidx.fragment.app.Fragment;

import app.support.IssuedDocsFragment;

/** The older dashboard's issued-documents tab: the app's issued documents page (IssuedDocsFragment). */
public class IssuedDocumentFragment extends HostedPageFragment {

    @Override
    protected Fragment createPage() {
        return new IssuedDocsFragment();
    }
}
