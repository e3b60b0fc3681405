package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.support.BrowseFragment;

/**
 * The older dashboard's home tab (the issuers' dashboard): shows the app's dashboard page (BrowseFragment, one
 * section per dashboard of issuers and document types) and reloads it when new dashboard data arrives.
 */
public class HomeFragment extends HostedPageFragment implements DashboardDataReceiver {

    public static HomeFragment newInstance(String account, String url, String displayName, String token) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(arguments(account, url, displayName, token));
        return fragment;
    }

    @Override
    protected Fragment createPage() {
        return new BrowseFragment();
    }

    @Override
    public void onDashboardDataReceived(Context context) {
        if (isAdded() && getView() != null) {
            showPage();
        }
    }
}
