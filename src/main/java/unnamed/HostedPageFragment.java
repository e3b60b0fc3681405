package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A tab of the older dashboard (MainDashboardActivity) that shows the app's current page for that job as a
 * child fragment: the tabs keep their own names, tags and back stack there, the pages are the app's.
 */
public abstract class HostedPageFragment extends Fragment {
    private final int containerId = View.generateViewId();

    /** A new instance of the page this tab shows. */
    protected abstract Fragment createPage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(containerId) == null) {
            showPage();
        }
    }

    /** Shows a fresh page (also how a tab reloads it). */
    protected final void showPage() {
        getChildFragmentManager().beginTransaction().replace(containerId, createPage()).commitAllowingStateLoss();
    }

    protected static Bundle arguments(String account, String url, String displayName, String token) {
        Bundle args = new Bundle();
        args.putString("account", account);
        args.putString("url", url);
        args.putString("display_name", displayName);
        args.putString("token", token);
        return args;
    }
}
