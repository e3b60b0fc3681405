package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvolin.android.MainApp;
import com.torvolin.android.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * A screen with the navigation drawer, for the signed-in account (the app's account on the device,
 * null when there is none). The subclass fills the drawer; the toggle follows the drawer state.
 */
public abstract class DrawerBaseActivity extends BaseActivity implements ConnectivityReceiver.Listener {
    public Account account;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public String[] drawerTitles;
    public String[] drawerDescriptions;
    public ArrayList<DrawerItem> drawerItems;
    public DrawerListAdapter drawerAdapter;
    public DrawerToggle drawerToggle;
    public boolean isConnected = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Account[] accounts = AccountManager.get(this).getAccountsByType(MainApp.getAccountType());
        account = accounts.length > 0 ? accounts[0] : null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
