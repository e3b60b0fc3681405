package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;

import app.support.IssuedDocsFragment;
import com.torvolin.android.ui.activity.dashboard.fragment.IssuerFragmentInterface;

/** The older dashboard's issued-documents tab: the app's issued documents page (IssuedDocsFragment). */
public class IssuedDocumentFragment extends HostedPageFragment implements IssuerFragmentInterface {

    @Override
    protected Fragment createPage() {
        return new IssuedDocsFragment();
    }

    @Override
    public void refreshIssuedDocList(Context context) {
        if (isAdded() && getView() != null) {
            showPage();
        }
    }

    @Override
    public void refreshDashboard(Context context) {
    }
}
