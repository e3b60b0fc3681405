/*
 * Hosts the main dashboard screen, which has a navigation drawer, a progress bar and an options
 * menu whose items change with the fragment being shown. onCreate builds the drawer, asks
 * RemoteConfigReader for update info with this activity as its callback, and seeds a per-account
 * document cache with built-in JSON. Two broadcast receivers track connectivity, and each is
 * paired with a lifecycle call. connectivityReceiver is registered in onStart and unregistered in
 * onStop, while networkReceiver is registered in onResume and unregistered in onPause. The static
 * ConnectivityReceiver.listener points at this activity only between onResume and onPause.
 */
package com.torvolin.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AppAlertDialog;
import unnamed.ConnectivityReceiver;
import unnamed.DismissButtonListener;
import unnamed.DrawerItem;
import unnamed.DrawerListAdapter;
import unnamed.DrawerToggle;
import unnamed.NavigationControl;
import unnamed.NotificationStore;
import unnamed.PreferenceKey;
import unnamed.RemoteConfigReader;
import unnamed.UpdateButtonListener;

/**
 * Implements a connectivity callback, the RemoteConfigReader update callback, and
 * NavigationControl, which lets hosted screens lock or unlock the drawer.
 */
public class FileDisplayActivity extends HookActivity implements ConnectivityReceiver.Listener, RemoteConfigReader.UpdateListener , NavigationControl {
    /**
     * Used only by the home-button branch of onOptionsItemSelected to log drawer failures.
     */
    public static final Logger logger= Logger.getLogger(Logger.class.getName());
public ProgressBar progressBar;
    /**
     * Static, so all instances share it; it is set in onCreate and read in onResume, which depends
     * on onCreate having run first.
     */
    public static AnalyticsTracker tracker;
    /**
     * Fixed to "Dashboard" in the constructor and sent as the "&cd" field with each analytics hit
     * in onResume.
     */
    public String currentScreenName;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Stores documents keyed by account name; it is built in the constructor from
     * MainApp.appContext, so that static must be set before this activity is created.
     */
    public NotificationStore documentCache;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    public NetworkStateReceiver networkReceiver;

    public FileDisplayActivity()
    {
        currentScreenName="Dashboard";
        documentCache= new NotificationStore(MainApp.appContext);
    }

    /**
     * An inner, non-static class so that it can call the enclosing activity's getSystemService;
     * each broadcast copies its result into the static UriUtils.isNetworkConnected flag.
     */
    public class NetworkStateReceiver extends BroadcastReceiver {
        /**
         * Only the branch below changes this, so if ConnectivityManager is null the previous value
         * is published again.
         */
        public boolean isConnected = false;
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A network that is connecting counts as connected; no active network gives false.
                isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();
            }
            UriUtils.isNetworkConnected = isConnected;
        }
    }
    /**
     * Left empty: the interface requires it, but this screen changes nothing.
     */
    @Override
    public void setHomeButtonVisible(boolean value) {
    }


    /**
     * False locks the drawer closed so it can't be swiped open, and hides the toggle indicator and
     * home/up arrow; true restores all three.
     */
    @Override
    public void setNavigationEnabled(boolean value) {

        if(value)
        {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }else {
         mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        }
        mDrawerToggle.setDrawerIndicatorEnabled(value);
        // The action bar can be absent, for example with a theme that has none, so it is checked
        // before use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(value);
            getSupportActionBar().setDisplayHomeAsUpEnabled(value);
        }

    }

    /**
     * Called back through RemoteConfigReader.UpdateListener; the positive button gets a listener
     * that carries storeUrl, and the negative button uses the shared dismiss listener.
     */
    @Override
    public void showUpdateDialog(String storeUrl) {

        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.params.mTitle = "New version available";
        builder.params.mMessage = "Please update app to new version.";
        builder.params.mPositiveButtonText = "Update";
        UpdateButtonListener updateListener=new UpdateButtonListener(this,storeUrl);
        builder.params.mPositiveButtonListener = updateListener;
        builder.params.mNegativeButtonText = "No thanks";
        DismissButtonListener dismissListener=DismissButtonListener.INSTANCE;
        builder.params.mNegativeButtonListener = dismissListener;
        AppAlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so its views already exist while the
        // superclass's onCreate runs.
        setContentView(R.layout.files);
        super.onCreate(savedInstanceState);

        progressBar= findViewById(R.id.progressBar);
        // The bar starts hidden; its indeterminate drawable is set only after the config reader is
        // built.
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.GONE);
        connectivityReceiver = new ConnectivityReceiver();
        networkReceiver = new FileDisplayActivity.NetworkStateReceiver();

        // This activity is passed as the listener so that showUpdateDialog can be called back when
        // the reader reports an update.
        RemoteConfigReader.Builder configReader = new RemoteConfigReader.Builder(FileDisplayActivity.this);
        configReader.listener = (RemoteConfigReader.UpdateListener) FileDisplayActivity.this;
        configReader.build();
        progressBar.setIndeterminateDrawable(getDrawable(R.drawable.actionbar_progress_indeterminate_horizontal));

        // The cast needs the application class to be MainApp, or it throws ClassCastException.
        tracker = ((MainApp) getApplicationContext()).getTracker();


        // Seeds the cache with a built-in two-entry JSON document when nothing is stored for the
        // account, whether the lookup returns null or the "no such document" marker. If account is
        // null, reading getAccount().name throws, and the catch lets onCreate continue.
        try {
            String message = this.documentCache.getDocument(getAccount().name);
            if(message == null || message.equals("no such document")) {
                message = "{\n" +
                        "  \"response\": {\n" +
                        "    \"ResponseMessage\": [ {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/002292.png\",\n" +
                        "      \"modified\": \"2020-02-03T09:34:02\",\n" +
                        "      \"slug\": \"epfo\",\n" +
                        "      \"title\": \"EPFO Pension Payment Orders (PPO) [2017-2019] are now available\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }, {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/000027.png\",\n" +
                        "      \"modified\": \"2020-01-29T09:06:17\",\n" +
                        "      \"slug\": \"ctet\",\n" +
                        "      \"title\": \"CTET December 2019 mark sheets and certificates are now available.\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }],\n" +
                        "    \"ResponseStatusCode\": 200\n" +
                        "  }\n" +
                        "}";
                this.documentCache.putDocument(message, getAccount().name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the cache a second time and rewrites the default when the stored value is still
        // the marker string; any exception here is ignored without logging.
        try {
            String message = this.documentCache.getDocument(getAccount().name);

            if(message.equals("no such document")) {
                message = "{\n" +
                        "  \"response\": {\n" +
                        "    \"ResponseMessage\": [ {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/002292.png\",\n" +
                        "      \"modified\": \"2020-02-03T09:34:02\",\n" +
                        "      \"slug\": \"epfo\",\n" +
                        "      \"title\": \"EPFO Pension Payment Orders (PPO) [2017-2019] are now available\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }, {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/000027.png\",\n" +
                        "      \"modified\": \"2020-01-29T09:06:17\",\n" +
                        "      \"slug\": \"ctet\",\n" +
                        "      \"title\": \"CTET December 2019 mark sheets and certificates are now available.\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }],\n" +
                        "    \"ResponseStatusCode\": 200\n" +
                        "  }\n" +
                        "}";
                this.documentCache.putDocument(message, getAccount().name);
            }
        } catch (Exception ignored) {
        }

        // The drawer fields are not declared in this class; they are assigned here and used by
        // setNavigationEnabled, the menu callbacks and onRestart.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) ((RelativeLayout) findViewById(R.id.left_drawer)).findViewById(R.id.drawer_list);
        // Titles and content descriptions come from the same array, so each item's description
        // equals its title.
        mDrawerTitles = getResources().getStringArray(R.array.drawer_items);
        mDrawerContentDescriptions = getResources().getStringArray(R.array.drawer_items);

        // Drawer entries with their icon resource ids
        mDrawerItems = new ArrayList<>();
        // Fixed indexes 0 to 9 need the array to hold at least ten entries; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        mDrawerItems.add(new DrawerItem(mDrawerTitles[0], mDrawerContentDescriptions[0],2131231159));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[1], mDrawerContentDescriptions[1],2131231002));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[2], mDrawerContentDescriptions[2],2131231157));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[3], mDrawerContentDescriptions[3],2131231129));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[4], mDrawerContentDescriptions[4],2131231162));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[5], mDrawerContentDescriptions[5],2131231158));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[6], mDrawerContentDescriptions[6],2131231163));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[7], mDrawerContentDescriptions[7],2131231164));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[8], mDrawerContentDescriptions[8],2131231160));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[9], mDrawerContentDescriptions[9],2131231161));
        mNavigationDrawerAdapter = new DrawerListAdapter(this, mDrawerItems);
        mDrawerList.setAdapter(mNavigationDrawerAdapter);
        mDrawerToggle = new DrawerToggle(this, this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // The toggle listens to the drawer so its indicator follows the slide; the indicator
        // starts disabled and comes back only through setNavigationEnabled(true).
        mDrawerLayout.setDrawerListener(this.mDrawerToggle);
        this.mDrawerToggle.setDrawerIndicatorEnabled(false);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Item visibility is decided afterward, in onPrepareOptionsMenu.
        inflater.inflate(R.menu.main_menu, menu);

        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Notify opens NotificationActivity, home toggles the drawer, and any other id is
            // delegated; handled cases break out and reach the final return true.
            switch (item.getItemId()) {

                case R.id.action_notify:

                    Intent intent = new Intent(this, NotificationActivity.class);
                    startActivity(intent);
                    break;

                case android.R.id.home: {
                    try {
                        // Closes the drawer if it is open and opens it otherwise; on an exception
                        // it logs at WARNING and still reports the item as handled.
                        if (mDrawerLayout.isDrawerOpen(8388611)) {
                            mDrawerLayout.closeDrawer(8388611);
                            break;
                        } else {
                            mDrawerLayout.openDrawer(8388611);
                            break;
                        }
                    } catch (Exception e) {
                        logger.log(Level.WARNING, "error", e);
                        break;
                    }
                }
                default:
                    return super.onOptionsItemSelected(item);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume, so the receiver is registered only while the
        // activity is resumed.
        unregisterReceiver(networkReceiver);
        // Clears the static listener only if it still points here, so another screen that has
        // claimed it in the meantime keeps it.
        if (ConnectivityReceiver.listener == this) {
            ConnectivityReceiver.listener = null;
        }


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The loop runs once per attached fragment, so the last fragment decides shared items. For
        // example, with fragments tagged [FRAGMENT_HOME, X] and the drawer closed, notify is first
        // set visible and then hidden by X. With no fragments, nothing changes.
        boolean isDrawerOpen = mDrawerLayout.isDrawerOpen(GravityCompat.START);
        for (Fragment next : getSupportFragmentManager().getFragments()) {
            if (next.getTag().equalsIgnoreCase("FRAGMENT_HOME")) {
                menu.findItem(R.id.action_notify).setVisible(!isDrawerOpen);
                menu.findItem(R.id.action_refresh).setVisible(false);
                menu.findItem(R.id.action_upload).setVisible(false);
                menu.findItem(R.id.action_create_dir).setVisible(false);
                menu.findItem(R.id.action_sort).setVisible(false);
                menu.findItem(R.id.action_sync_account).setVisible(false);
            } else if (next.getTag().equalsIgnoreCase("FRAGMENT_ISSUED_DOCUMENT")) {
                menu.findItem(R.id.action_refresh).setVisible(false);
                menu.findItem(R.id.action_upload).setVisible(false);
                menu.findItem(R.id.action_create_dir).setVisible(false);
                menu.findItem(R.id.action_sort).setVisible(false);
                menu.findItem(R.id.action_notify).setVisible(false);
                menu.findItem(R.id.action_sync_account).setVisible(false);
            } else {
                menu.findItem(R.id.action_refresh).setVisible(false);
                menu.findItem(R.id.action_upload).setVisible(false);
                menu.findItem(R.id.action_create_dir).setVisible(false);
                menu.findItem(R.id.action_sort).setVisible(false);
                menu.findItem(R.id.action_notify).setVisible(false);
                menu.findItem(R.id.action_sync_account).setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If the browse-document fragment is attached when the activity comes back, navigation is
        // locked again.
        for (Fragment next : getSupportFragmentManager().getFragments()) {
            if (next.getTag().equalsIgnoreCase("FRAGMENT_BROWSE_DOCUMENT")) {
                setNavigationEnabled(false);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Claimed on each resume and released in onPause.
        ConnectivityReceiver.listener=this;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(networkReceiver, intentFilter);
        // The login flag and the analytics hit are both skipped when there is no account.
        if(getAccount()!=null){


        // Stores "yes" under the IS_LOGIN enum name through the preference manager singleton.
        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_LOGIN.name(), "yes");

        // Sets the tracker's "&cd" field before sending, so the built hit carries
        // currentScreenName.
        tracker.set("&cd", currentScreenName);
        tracker.send(new AnalyticsEventBuilder().build());
        }

    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always writes false, so a restored state never reports a sync in progress.
        outState.putBoolean("SYNC_IN_PROGRESS", false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matches the unregister in onStop, so this receiver runs from start to stop, which is
        // wider than networkReceiver's resume-to-pause window.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        IntentFilter categoryIntentFilter = new IntentFilter("FETCH_ISSUED_DOC_COUNT");
        categoryIntentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter issuedDocFilter = new IntentFilter();
        issuedDocFilter.addAction("issued docs all data receiver");

    }

    @Override
    public void onStop() {
        super.onStop();
        // Must match the registration in onStart; an unregister without a matching register throws
        // IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);

    }


}
