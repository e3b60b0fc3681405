/*
 * Hosts the signed-in screens: a bottom navigation bar and a side drawer swap fragments into
 * post_login_frame_container through loadFragment, which also uses back-stack listeners to keep
 * the home tab checked. onCreate resolves the account through setAccount and swapToDefaultAccount,
 * and onStart then builds the StorageManager through onAccountSet. Two app-private broadcast
 * receivers pass refresh requests to whichever fragment was last given to setListener. The upload
 * entry checks storage permissions, then the cached display model, then the MIGRATION_STATUS
 * preference; if needed it asks the server through isMigrationDone, which renews JWT_TOKEN and
 * retries when the server answers 401. logoutUser deletes cached profile files, removes the
 * account, clears preferences and restarts MainDashboardActivity in a new cleared task.
 */
package com.torvolin.android.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.ui.activity.dashboard.fragment.BrowseFragment;
import com.torvolin.android.ui.activity.dashboard.fragment.IssuerFragmentInterface;
import com.torvolin.android.ui.activity.dashboard.fragment.IssuerListDashboardFragment;
import com.torvolin.android.ui.activity.webview.ActivityHelp;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.ui.webtemplate.ActivityProfileTemplate;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.android.volley.NetworkResponse;

import in.gov.lordatro.model.FireBaseDriveDisplayModel;
import in.gov.lordatro.model.RefreshTokenModel;
import in.gov.lordatro.model.RequestDataModel;
import in.gov.lordatro.ui.uploads.MaintenancePageActivity;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.AadhaarCache;
import com.torvolin.android.authentication.AccountUtils;
import unnamed.AadhaarLinkFragment;
import unnamed.AccountHelper;
import unnamed.DrawerItem;
import unnamed.DrawerListAdapter;
import unnamed.HttpPostTask;
import unnamed.IssuedDocumentFragment;
import unnamed.IssuedDocumentManager;
import unnamed.JsonMapper;
import unnamed.ResponseCallback;
import unnamed.AppLog;
import unnamed.ByteUtils;
import unnamed.RemoteConfig;
import com.torvolin.task.TaskListener;
import unnamed.SessionManager;
import unnamed.StorageManager;

@SuppressLint("Registered")
public class FileActivity extends BaseActivity implements AccountManagerCallback<Boolean> {
	public static final String TAG = FileActivity.class.getSimpleName();
	/**
	 * The logger is named after java.util.logging.Logger's own class, not this activity, and it is
	 * static, so every instance and inner class writes to the same one; the catch blocks here log
	 * to it only at WARNING level.
	 */
	public static final Logger logger = Logger.getLogger(Logger.class.getName());
    private static final String KEY_TRY_SHARE_AGAIN = "TRY_SHARE_AGAIN";
    public static final String EXTRA_FILE = "com.owncloud.android.ui.activity.FILE";
    public static final String EXTRA_FROM_NOTIFICATION = "com.owncloud.android.ui.activity.FROM_NOTIFICATION";
    /**
     * Read only when there is no saved state, so a recreated activity passes a null account to
     * setAccount, which then falls back to swapToDefaultAccount.
     */
    public static final String EXTRA_ACCOUNT = "com.owncloud.android.ui.activity.ACCOUNT";

    /**
     * Written by setAccount, swapToDefaultAccount and onNewIntent; read through getAccount by
     * onAccountSet and by the logout callback.
     */
    private Account mAccount;
    public String username, displayname,dashboard_public_url;
    /**
     * Empty when the TOKEN extra is null or empty, and the extra itself otherwise. When the extra
     * equals R.string.refresh_list_key, the field keeps its default null. Only the first dashboard
     * fragment built in onCreate receives it.
     */
    private String urlToken;
    public URL url;
    public String version = "";
    /**
     * The default only holds until the first drawer or tab check, because both reload the value
     * from IS_AADHAAR_SEEDED with default "N" before deciding.
     */
    public String isAadhaarSeeded = "Y";
    private boolean mFromNotification;
    private boolean mRedirectingToSetupAccount = false;
	/**
	 * These two flags are set during onCreate by setAccount or swapToDefaultAccount and read in
	 * onStart, which calls onAccountSet only while mAccountWasSet is true.
	 */
	public boolean mAccountWasSet;
	public boolean mAccountWasRestored;

	/**
	 * Stays null until onAccountSet finds a non-null account, and also when account creation is
	 * still pending.
	 */
	private StorageManager mStorageManager = null;
	private Handler mHandler;
	public DrawerListAdapter mNavigationDrawerAdapter = null;
	public String[] mDrawerTitles;
    public String[] mDrawerContentDescriptions;
    public ArrayList<DrawerItem> mDrawerItems;
    /**
     * One shared loading dialog. showProgressDialog creates a dialog only while this field is
     * null, and hideProgressDialog always resets it to null, so at most one dialog is tracked at a
     * time.
     */
    public ProgressDialog mProgressDialog = null;
    /**
     * Created by logoutUser. It is dismissed later by the removal callback's 4000 ms handler, or
     * by the background thread in run, and it is cancelled by onStop and onDestroy.
     */
    public ProgressDialog logoutDialog = null;
    public boolean isCallFromPullDoc = false;
    public DrawerLayout mDrawerLayout;
    public String mAccountName;
    public ActionBarDrawerToggle mDrawerToggle;
    /**
     * Target of both broadcast receivers. Only loads of IssuerListDashboardFragment and
     * IssuedDocumentFragment through onCreate and the bottom bar update it. Drawer loads,
     * BrowseFragment and AadhaarLinkFragment leave the previous fragment in place as target.
     */
    private IssuerFragmentInterface listener;
    private Thread mThread;
    private BottomNavigationView navigation;

    public ListView mDrawerList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The font scale is forced to 1 and scaledDensity is set to match density, so text ignores
        // the system font-size setting. For example, with density 2.75 and user font scale 1.3,
        // scaledDensity becomes 1 × 2.75 = 2.75 instead of 3.575. The new configuration is pushed
        // through MainApp.appContext's resources.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale=1;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        MainApp.appContext.getResources().updateConfiguration(configuration, metrics);
		mHandler = new Handler();
		// Runs on every creation, including recreation from saved state, whenever the remote
		// boolean key_refresh_list is true.
		if(RemoteConfig.getInstance().getBoolean("key_refresh_list")) {
            IssuedDocumentManager seedingUpdater = new IssuedDocumentManager(this);
            seedingUpdater.refreshDocuments();
            CryptoPrefrenceManager.getInstance().putBoolean("ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION",true);
        }
		Account account = null;
		// With saved state, account stays null here, so setAccount below always goes through
		// swapToDefaultAccount. Its second argument, true, then plays no part because that path
		// ignores it.
		if (savedInstanceState != null) {
			mFromNotification = savedInstanceState.getBoolean(EXTRA_FROM_NOTIFICATION);
		} else {
			account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
			mFromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
		}
        String token = getIntent().getStringExtra("TOKEN");
        // Example: no TOKEN extra gives ""; a TOKEN of "abc" gives "abc"; a TOKEN equal to
        // refresh_list_key sets nothing.
        if(token == null || "".equals(token)) {
            urlToken = "";
        } else {
            if(!token.equals(getString(R.string.refresh_list_key)))
                urlToken = token;
        }
		setAccount(account, savedInstanceState != null);
        username = CryptoPrefrenceManager.getInstance().getString("ENC_USERNAME","");
        displayname = CryptoPrefrenceManager.getInstance().getString("DISPLAY_NAME","");
        UriUtils urlObj = new UriUtils();
        // If building the CDN URL throws, the error is swallowed and dashboard_public_url stays
        // null, and that null is what every IssuerListDashboardFragment.newInstance call below
        // receives.
        try {
        url = new URL(urlObj.resolveCdnUrl(urlObj.getDashboardListFromCdnEndPoint()));
        dashboard_public_url = url.toString();
        } catch (Exception createUrl) {
        }
        navigation = findViewById(R.id.post_login_bottom_navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.bringToFront();
        navigation.setElevation(10);
        // Both receivers are registered as not exported, so only broadcasts sent from within this
        // app reach them. onReceive runs on the main thread after onCreate returns, and by then
        // setListener has run in either branch below.
        IntentFilter intentFilterrefresh = new IntentFilter("com.torvolin.smartdashboarddata1");
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {

            @Override

            public void onReceive(Context context, Intent intent) {

                // Goes to whichever fragment was last passed to setListener, which may no longer
                // be the fragment on screen.
                listener.refreshDashboard(context);


            }
        },intentFilterrefresh, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter intentFilterrefreshlist = new IntentFilter("com.torvolin.refreshlist");
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.refreshIssuedDocList(context);
            }
        },intentFilterrefreshlist, ContextCompat.RECEIVER_NOT_EXPORTED);
        // This preference chooses the starting tab. When true, the issued-documents tab (menu item
        // 1) opens with IssuedDocumentFragment; otherwise home (item 0) opens with the dashboard.
        // The preference is read here but not reset.
        isCallFromPullDoc = CryptoPrefrenceManager.getInstance().getBoolean("ISSUED_DOC_CALL_FROM_PULL_DOC",false);
        if(isCallFromPullDoc) {
            CryptoPrefrenceManager.getInstance().putBoolean("IS_PENDING_DOC_CHECK",true);
            navigation.getMenu().getItem(1).setChecked(true);
            IssuedDocumentFragment fragment = new IssuedDocumentFragment();
            // These flags change only the stored Intent object returned by getIntent; they do not
            // affect the task this activity is already running in.
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loadFragment(fragment, MainDashboardActivity.SECOND_FRAGMENT);
            setListener(fragment);
        } else {
            navigation.getMenu().getItem(0).setChecked(true);
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Only this first dashboard load passes urlToken; every later reload of the dashboard
            // passes "" in its place.
            IssuerListDashboardFragment fragment = IssuerListDashboardFragment.newInstance("", dashboard_public_url, displayname, urlToken);
            loadFragment(fragment, MainDashboardActivity.FIRST_FRAGMENT);
            setListener(fragment);
        }
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// mAccount is replaced only when both accounts exist and their names differ. If mAccount
		// is still null, it stays null even when a current account is found.
		Account newAccount = AccountHelper.getCurrentAccount(this);
		if (newAccount != null) {
			if (mAccount != null && !mAccount.name.equals(newAccount.name)) {
				mAccount = newAccount;
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start while mAccountWasSet stays true, so the StorageManager is rebuilt on
		// each return to the foreground, not only after creation.
		if (mAccountWasSet) {
			onAccountSet(mAccountWasRestored);
		}
	}

    @Override
    public void onResume() {
        super.onResume();
        // Checks the home item again when the dashboard is on screen after returning. The call to
        // hideProgressDialog also dismisses a dialog left behind, for example one shown by
        // isMigrationDone's 100 ms runnable just before another activity opened.
        if(getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container) instanceof IssuerListDashboardFragment){
            navigation.getMenu().getItem(0).setChecked(true);
        }
        hideProgressDialog();
    }

	public void onAccountSet(boolean stateWasRecovered) {
		if (getAccount() != null) {
			// The manager reads through this activity's ContentResolver for the current account;
			// the boolean argument does not change what is built.
			mStorageManager = new StorageManager(getAccount(), getContentResolver());
		} else {
			Log.wtf(TAG, "onAccountChanged was called with NULL account associated!");
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// An account removed while the activity was stopped fails AccountUtils.exists, so the
		// activity switches to the default account, which may start the add-account flow.
		boolean validAccount = mAccount != null && AccountUtils.exists(mAccount, this);
		if (!validAccount) {
			swapToDefaultAccount();
		}
	}

	public Account getAccount() {
		return mAccount;
	}

	/**
	 * The given account is kept only when AccountUtils.exists finds it; otherwise the default
	 * account is used. The account counts as restored when it came from saved state or equals the
	 * previous account.
	 */
	public void setAccount(Account account, boolean savedAccount) {
		Account oldAccount = mAccount;
		if (account != null && AccountUtils.exists(account, getBaseContext())) {
			mAccount = account;
			mAccountWasSet = true;
			mAccountWasRestored = (savedAccount || account.equals(oldAccount));
		} else {
			swapToDefaultAccount();
		}
	}

	private void swapToDefaultAccount() {
		// Without any current account, the add-account UI is started and both flags are cleared,
		// so onStart skips onAccountSet until AccountCreationCallback calls setAccount.
		Account newAccount = AccountHelper.getCurrentAccount(getBaseContext());
		if (newAccount == null) {
			createFirstAccount();
			mRedirectingToSetupAccount = true;
			mAccountWasSet = false;
			mAccountWasRestored = false;
		} else {
			mAccountWasSet = true;
			// Compared before mAccount is overwritten on the next line: swapping from null gives
			// false, and swapping from an equal account gives true.
			mAccountWasRestored = newAccount.equals(mAccount);
			mAccount = newAccount;
		}
	}

	private void createFirstAccount() {
		AccountManager am = AccountManager.get(getBaseContext());
        // Passing this activity lets AccountManager launch the authenticator's screen from it.
        // With a null handler, AccountCreationCallback runs on the main thread.
        am.addAccount(MainApp.getAccountType(), null, null, null, this, new AccountCreationCallback(), null);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Only cancels and dismisses the logout dialog; the logoutDialog field keeps its
		// reference.
		hideSoftKeyboard();
		if (logoutDialog != null){
			logoutDialog.cancel();
            logoutDialog.dismiss();
		}
	}

    public Handler getHandler() {
        return mHandler;
    }

	public StorageManager getStorageManager() {
		return mStorageManager;
	}

	/**
	 * Result of the add-account flow started by createFirstAccount. The redirect flag is cleared
	 * first on every outcome. Cancellation, any exception, or a name rejected by AccountUtils.exists
	 * sends the whole task to the background.
	 */
	public class AccountCreationCallback implements AccountManagerCallback<Bundle> {

		@Override
		public void run(AccountManagerFuture<Bundle> future) {
			mRedirectingToSetupAccount = false;
			boolean success = false;
			if (future != null) {
                try {

                    // The callback runs once the future is done, so getResult returns at once or
                    // throws the failure, which the catch blocks below take.
                    Bundle result = future.getResult();

                    String name = result.getString(AccountManager.KEY_ACCOUNT_NAME);
                    String type = result.getString(AccountManager.KEY_ACCOUNT_TYPE);
                    // The Account constructor throws IllegalArgumentException for an empty name or
                    // type. A result without KEY_ACCOUNT_NAME therefore goes to the generic catch,
                    // and the task moves to the back.
                    if (AccountUtils.exists(new Account(name, type), getBaseContext())) {
                        Account account = new Account(name, type);
                        // Passing false means the account counts as restored only if it equals the
                        // one held before.
                        setAccount(account, false);
                        success = true;
                    }
                } catch (OperationCanceledException e) {
                    logger.log(Level.WARNING, "error", e);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "error", e);
                    AppLog.logError(TAG, "Account creation finished in exception: ", e);
                }
			}
			if (!success)
				moveTaskToBack(true);
		}
	}

    /**
     * Builds ten drawer rows from R.array.drawer_items, so that array needs at least ten entries
     * or indexing throws ArrayIndexOutOfBoundsException. The row order here must match the cases
     * in DrawerItemClickListener.onItemClick, which uses the list position.
     */
    public void initDrawer(FileDisplayActivity _act) {
        mDrawerLayout = findViewById(R.id.drawer_layout);

        RelativeLayout leftDrawer = findViewById(R.id.left_drawer);

        mDrawerList = leftDrawer.findViewById(R.id.drawer_list);

        Resources resources = getResources();

        mDrawerTitles = resources.getStringArray(R.array.drawer_items);

        // Taken from the same array as the titles, so each row's content description equals its
        // title.
        mDrawerContentDescriptions = resources.getStringArray(R.array.drawer_items);

        mDrawerItems = new ArrayList<>();

        mDrawerItems.add(new DrawerItem(mDrawerTitles[0], mDrawerContentDescriptions[0], R.drawable.ic_home));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[1], mDrawerContentDescriptions[1], R.drawable.ic_adhar_lock));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[2], mDrawerContentDescriptions[2], R.drawable.ic_fragment_privacy));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[3], mDrawerContentDescriptions[3], R.drawable.ic_folder));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[4], mDrawerContentDescriptions[4], R.drawable.ic_fragment_contact));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[5], mDrawerContentDescriptions[5], R.drawable.ic_menu_share));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[6], mDrawerContentDescriptions[6], R.drawable.ic_fragment_setting));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[7], mDrawerContentDescriptions[7], R.drawable.ic_fragment_terms));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[8], mDrawerContentDescriptions[8], R.drawable.ic_fragment_help));
        mDrawerItems.add(new DrawerItem(mDrawerTitles[9], mDrawerContentDescriptions[9], R.drawable.ic_fragment_logout));


        mNavigationDrawerAdapter = new DrawerListAdapter(this, mDrawerItems);

        mDrawerList.setAdapter(mNavigationDrawerAdapter);

        // Opening the drawer turns the indicator on, but closing does not turn it off again, so
        // after the first open it stays enabled. Both callbacks rebuild the options menu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
               mDrawerToggle.setDrawerIndicatorEnabled(true);
                invalidateOptionsMenu();
            }
        };

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // The indicator starts disabled and is enabled only by onDrawerOpened or by onPostCreate
        // finding the drawer already open.
        mDrawerToggle.setDrawerIndicatorEnabled(false);


    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // mDrawerToggle is set only by initDrawer, so for subclasses that never call it this and
        // onConfigurationChanged do nothing beyond the superclass.
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();

            if(isDrawerOpen()){
                mDrawerToggle.setDrawerIndicatorEnabled(true);
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    public void closeNavDrawer() {
        // Safe before initDrawer; both helpers treat a missing drawer layout as closed.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }

    public boolean isDrawerOpen() {
        if (mDrawerLayout != null) {
            return mDrawerLayout.isDrawerOpen(Gravity.START);
        }
        return false;
    }

    // This will take place on Navigation item click
    public class DrawerItemClickListener implements ListView.OnItemClickListener {

        DrawerItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions follow the order of mDrawerItems in initDrawer: 0 home, 1 issued
            // documents, 2 uploads, 3 scan, 4 profile, 5 about, 6 settings, 7 share, 8 help, 9
            // logout. The last nine are named here by the screen or action each case starts.
            switch (position) {

                case 0:
                    mDrawerLayout.closeDrawers();
                    hideSoftKeyboard();
                    getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Unlike the home tab on the bottom bar, this reload does not call
                    // setListener, so refresh broadcasts keep going to the previous target.
                    IssuerListDashboardFragment fragment = IssuerListDashboardFragment.newInstance("", dashboard_public_url, displayname, "");
                    navigation.getMenu().getItem(0).setChecked(true);
                    loadFragment(fragment, MainDashboardActivity.FIRST_FRAGMENT);
                    break;

                case 1:
                    // The choice below uses the value read here, and the profile request only
                    // updates the preference later. Example: with IS_AADHAAR_SEEDED unset, the
                    // first tap shows AadhaarLinkFragment even if the server then reports a seeded
                    // user. The next tap reads "Y" and shows IssuedDocumentFragment.
                    isAadhaarSeeded = CryptoPrefrenceManager.getInstance().getString("IS_AADHAAR_SEEDED","N");
                    mDrawerLayout.closeDrawers();
                    if (!isAadhaarSeeded.equalsIgnoreCase("Y")){
                        try {
                            UriUtils urlObj = new UriUtils();
                            String uri =  urlObj.resolveApiUrl(urlObj.apiUserProfileWithoutApiAccountGateway());
                            url = new URL(uri);
                            getProfileDetailsFromServer(FileActivity.this, url, null, false);
                        } catch (Exception createUrl) {
                        }
                    }
                    if ("Y".equalsIgnoreCase(isAadhaarSeeded)){
                        hideSoftKeyboard();
                        CryptoPrefrenceManager.getInstance().putBoolean("IS_PENDING_DOC_CHECK",true);
                        Bundle bundle = new Bundle();
                        Fragment fragmentPending = new IssuedDocumentFragment();
                        fragmentPending.setArguments(bundle);
                        navigation.getMenu().getItem(1).setChecked(true);
                        loadFragment(fragmentPending, MainDashboardActivity.SECOND_FRAGMENT);
                    }else {
                        hideSoftKeyboard();
                        AadhaarLinkFragment aadhaarLinkFragment = new AadhaarLinkFragment();
                        loadFragment(aadhaarLinkFragment, MainDashboardActivity.SECOND_FRAGMENT);
                    }

                    break;

                case 2: {
                    // Both permissions must already be granted; a single denied one triggers a
                    // request with code 222, answered in onRequestPermissionsResult. Below API
                    // level 23 no request is made, and the tap only closes the drawer.
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    boolean permissionsGranted = true;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(FileActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsGranted = false;
                            break;
                        }
                    }
                    if (!permissionsGranted) {
                        if(Build.VERSION.SDK_INT>=23) requestPermissions(permissions, 222);
                    } else {
                        hideProgressDialog();
                        // Same decision as in onRequestPermissionsResult, so both places need
                        // matching changes. A cached model with isShouldShow true opens the
                        // maintenance page; otherwise a stored MIGRATION_STATUS of "S3", in any
                        // case, opens upload at once and anything else asks the server.
                        FireBaseDriveDisplayModel model = AadhaarCache.getDriveDisplayModel();
                        if (model != null) {
                            if(model.isShouldShow()) {
                                Intent intent = new Intent(FileActivity.this, MaintenancePageActivity.class);
                                intent.putExtra("heading", model.getHeading());
                                intent.putExtra("message", model.getMessage());
                                intent.putExtra("icon_path", model.getIconPath());
                                startActivity(intent);
                            } else {
                                if(CryptoPrefrenceManager.getInstance().getString("MIGRATION_STATUS", "").equalsIgnoreCase("S3")){
                                    openUploadNew();
                                } else {
                                        isMigrationDone();
                                }

                            }
                        } else {
                            if(CryptoPrefrenceManager.getInstance().getString("MIGRATION_STATUS", "").equalsIgnoreCase("S3")){
                                openUploadNew();
                            }
                            else
                                isMigrationDone();
                        }
                    }
                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 3: {
                    // Counts as online when any network reported by getAllNetworkInfo is in the
                    // CONNECTED state. Example: Wi-Fi off but mobile data CONNECTED passes; a null
                    // manager or null array counts as offline and shows the toast. Cases 5, 6 and
                    // 8 repeat this check.
                    ConnectivityManager connectivityManager = (ConnectivityManager) FileActivity.this.getBaseContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (connectivityManager != null) {
                        @SuppressWarnings("deprecation")
                        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                        if (networkInfos != null) {
                            for (NetworkInfo networkInfo : networkInfos) {
                                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isConnected) {
                        Intent intent = new Intent(FileActivity.this.getBaseContext(), PreScanActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FileActivity.this.getBaseContext(), getResources().getString(R.string.oops_no_internet),
                                Toast.LENGTH_SHORT).show();
                    }
                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 4: {
                    // The profile screen opens without a connectivity check, unlike cases 3, 5, 6
                    // and 8.
                    Intent intent = new Intent(FileActivity.this.getBaseContext(), ActivityProfileTemplate.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 5: {
                    ConnectivityManager connectivityManager = (ConnectivityManager) FileActivity.this.getBaseContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (connectivityManager != null) {
                        @SuppressWarnings("deprecation")
                        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                        if (networkInfos != null) {
                            for (NetworkInfo networkInfo : networkInfos) {
                                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isConnected) {
                        Intent intent = new Intent(FileActivity.this.getBaseContext(), ActivityAboutList.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FileActivity.this.getBaseContext(), getResources().getString(R.string.oops_no_internet),
                                Toast.LENGTH_SHORT).show();
                    }

                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 6: {
                    ConnectivityManager connectivityManager = (ConnectivityManager) FileActivity.this.getBaseContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (connectivityManager != null) {
                        @SuppressWarnings("deprecation")
                        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                        if (networkInfos != null) {
                            for (NetworkInfo networkInfo : networkInfos) {
                                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isConnected) {
                        Intent intent = new Intent(FileActivity.this.getBaseContext(), Preferences.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FileActivity.this.getBaseContext(), getResources().getString(R.string.oops_no_internet),
                                Toast.LENGTH_SHORT).show();
                    }
                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 7:
                    try {
                        // Any failure while building or starting the chooser is caught and
                        // ignored, and the drawer still closes.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, "I am using Torvolin. are you? ");
                        StringBuilder shareText = new StringBuilder();
                        shareText.append("\nHi! TorvoLin is awesome. It provides documents such as  Aadhaar, PAN, " +
                                "Driving License and Educational records in digital format at one place. " +
                                "TorvoLin issued documents are at par with original physical documents as per IT Act 2000.\n\n");
                        shareText.append("https://play.google.com/store/apps/details?id=");
                        shareText.append("com.torvolin.android");
                        shareText.append("\n\n");
                        share.putExtra(Intent.EXTRA_TEXT, shareText.toString());
                        startActivity(Intent.createChooser(share, "choose one"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    mDrawerLayout.closeDrawers();
                    break;

                case 8: {
                    ConnectivityManager connectivityManager = (ConnectivityManager) FileActivity.this.getBaseContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (connectivityManager != null) {
                        @SuppressWarnings("deprecation")
                        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                        if (networkInfos != null) {
                            for (NetworkInfo networkInfo : networkInfos) {
                                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isConnected) {
                        Intent intent = new Intent(FileActivity.this.getBaseContext(), ActivityHelp.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FileActivity.this.getBaseContext(), getResources().getString(R.string.oops_no_internet),
                                Toast.LENGTH_SHORT).show();
                    }
                    mDrawerLayout.closeDrawers();
                    break;
                }

                case 9:
                    // The drawer is left open here; the activity finishes once the account removal
                    // callback runs.
                    logoutUser();
                    break;

            }

        }
    }

    private void openUploadNew() {
        // The target is named by string inside this app's package, so startActivity throws
        // ActivityNotFoundException if no such activity is declared.
        Intent intent = new Intent().setClassName(this, "in.gov.torvolin.views.upload.UploadActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Counts token-refresh rounds across recursive isMigrationDone calls; after two, further 401
     * answers lead to logout.
     */
    public int retry = 0;
    /**
     * Shows the shared dialog after mTimeout milliseconds unless one is already tracked, because
     * showProgressDialog does nothing while mProgressDialog is set.
     */
    public void  makeDelay(final Context cxt, int mTimeout) {
        Handler handler = new Handler();
        handler.postDelayed(() -> showProgressDialog(cxt), mTimeout);

    }
    private void isMigrationDone() {
        // With no cached display model, the maintenance page keeps its layout's texts.
        FireBaseDriveDisplayModel cachedModel = AadhaarCache.getDriveDisplayModel();
        // Because model is never null, the callbacks below can read its heading, message and icon
        // path without checks.
        FireBaseDriveDisplayModel model = cachedModel != null ? cachedModel : new FireBaseDriveDisplayModel();
        try {
            CryptoPrefrenceManager sharedPreferences = CryptoPrefrenceManager.getInstance();
            // DEVICE_ID and JWT_TOKEN are read fresh on each call, so a retry after a refresh
            // sends the JWT_TOKEN value the refresh just stored.
            String deviceID = sharedPreferences.getString("DEVICE_ID", "");
            String token = CryptoPrefrenceManager.getInstance().getString("JWT_TOKEN", "");
            MainApp mainApp = (MainApp) MainApp.appContext;
            String clientId = (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) ? mainApp.getUsername() : "";
            String clientSecret = (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) ? mainApp.getPassword() : "";
            String authStr = clientId + ":" + clientSecret;
            // In the outer try, an IllegalArgumentException from this decode is caught below and
            // opens the maintenance page. The results of ByteUtils.bytesToString are not kept.
            ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
            ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));
            ApiRequestParams apiRequestParams = new ApiRequestParams();
            apiRequestParams.method = 0;
            apiRequestParams.url = new UriUtils().buildUrl(new UriUtils().migrationStatusEndPoint());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type","application/x-www-form-urlencoded; charset=utf-8");
            headers.put("device-security-id",deviceID);
            headers.put("Authorization", "Bearer " + token);
            apiRequestParams.headers = headers;
            ApiRequest request =  new ApiRequest(this,apiRequestParams, 20000);
            // The dialog appears only if no answer arrives within 100 ms, because both callbacks
            // remove the pending runnable first. A fast reply never shows it.
            final Handler progressHandler = new Handler();
            final Runnable showProgress = () -> showProgressDialog(this);
            progressHandler.postDelayed(showProgress, 100);
            request.send(new ApiResponseListener() {
                @Override
                public void onSuccessResponse(String response) {
                    progressHandler.removeCallbacks(showProgress);
                    hideProgressDialog();
                    // A body that is null, empty or lacks "{" skips parsing and clears
                    // MIGRATION_STATUS. The maintenance page then opens with the model's texts.
                    if (response!=null && !"".equalsIgnoreCase(response) && response.contains("{")){
                        StringReader reader = new StringReader(response);
                        JsonElement jsonChildResponse;
                        try {
                            JsonReader jsonReader = new JsonReader(reader);
                            jsonChildResponse = JsonParser.parseReader(jsonReader);
                            // Parsing throws when content remains after the first value, except in
                            // the JsonNull case. These JsonSyntaxException and JsonIOException throws
                            // are not caught inside this callback, so they leave
                            // onSuccessResponse.
                            if (!(jsonChildResponse instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonSyntaxException("Did not consume the entire document.");
                            }
                        } catch (MalformedJsonException e) {
                            throw new JsonSyntaxException(e);
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        // getAsJsonObject throws IllegalStateException when the top-level value is
                        // not an object. For example, "[{}]" passes the "{" check but fails here.
                        JsonObject childJsonObject = jsonChildResponse.getAsJsonObject();
                        // A missing status gives "". A JSON null status is a JsonNull rather than
                        // Java null, so it passes this check, and getAsString then throws
                        // UnsupportedOperationException.
                        String status =  childJsonObject.has("status") && childJsonObject.get("status") != null ? childJsonObject.get("status").getAsString() : "";
                        if(status.equalsIgnoreCase("success")) {
                            String storage = childJsonObject.has("storage") && childJsonObject.get("storage")!= null ? childJsonObject.get("storage").getAsString() : "";
                            // The storage value is stored as received. For example, "s3" is saved
                            // in lowercase and still matches the later equalsIgnoreCase("S3")
                            // checks, so the next upload tap skips the server.
                            if (storage.equalsIgnoreCase("s3")) {
                                CryptoPrefrenceManager.getInstance().putString("MIGRATION_STATUS", storage);
                                openUploadNew();
                            } else {
                                // Every outcome other than storage "s3" clears MIGRATION_STATUS,
                                // so the next upload tap asks the server again.
                                CryptoPrefrenceManager.getInstance().putString("MIGRATION_STATUS", "");
                                Intent intent = new Intent(FileActivity.this, MaintenancePageActivity.class);
                                intent.putExtra("heading", model.getHeading());
                                intent.putExtra("message", model.getMessage());
                                intent.putExtra("icon_path", model.getIconPath());
                                startActivity(intent);
                            }
                        } else {
                            CryptoPrefrenceManager.getInstance().putString("MIGRATION_STATUS", "");
                            Intent intent = new Intent(FileActivity.this, MaintenancePageActivity.class);
                            intent.putExtra("heading", model.getHeading());
                            intent.putExtra("message", model.getMessage());
                            intent.putExtra("icon_path", model.getIconPath());
                            startActivity(intent);
                        }
                    } else {
                        CryptoPrefrenceManager.getInstance().putString("MIGRATION_STATUS", "");
                        Intent intent = new Intent(FileActivity.this, MaintenancePageActivity.class);
                        intent.putExtra("heading", model.getHeading());
                        intent.putExtra("message", model.getMessage());
                        intent.putExtra("icon_path", model.getIconPath());
                        startActivity(intent);

                    }
                }
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                }
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressHandler.removeCallbacks(showProgress);
                    NetworkResponse response = error.networkResponse;
                    // Without a network response, such as a timeout or no connection, the code is
                    // 0 and takes the maintenance branch. Only an HTTP 401 starts a token refresh.
                    int code = response != null ? response.statusCode : 0;
                    if (code != 401) {
                        CryptoPrefrenceManager.getInstance().putString("MIGRATION_STATUS", "");
                        hideProgressDialog();
                        Intent intent = new Intent(FileActivity.this, MaintenancePageActivity.class);
                        intent.putExtra("heading", model.getHeading());
                        intent.putExtra("message", model.getMessage());
                        intent.putExtra("icon_path", model.getIconPath());
                        startActivity(intent);
                    } else {
                        try {
                            UriUtils urlObj = new UriUtils();
                            MainApp mainApp = (MainApp) MainApp.appContext;
                            String clientId = (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) ? mainApp.getUsername() : "";
                            String clientSecret = (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) ? mainApp.getPassword() : "";
                            String authStr = clientId + ":" + clientSecret;
                            ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
                            ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));
                            URL url = new URL(urlObj.resolveApiUrl(urlObj.getRefreshJTokenEndPoint()));
                            String urlRes = url.toString();
                            String deviceID = CryptoPrefrenceManager.getInstance().getString("DEVICE_ID", "");
                            String token = CryptoPrefrenceManager.getInstance().getString("JWT_TOKEN", "");
                            // The Basic credential is "Basic " followed by the Base64 of
                            // "clientId:clientSecret" without line wrapping. Empty username or
                            // password values still give a colon in the middle.
                            String key = "Basic " + new String(Base64.encode(authStr.getBytes(), Base64.NO_WRAP));
                            // The refresh is a POST marked encrypted with "1" that carries the
                            // Basic credential, the device id and the current JWT_TOKEN.
                            RequestDataModel requestDataModel = new RequestDataModel();
                            requestDataModel.setRequestUrl(urlRes);
                            requestDataModel.setMethod("POST");
                            requestDataModel.setIsEncrypted("1");
                            requestDataModel.setBasicAuth(key);
                            requestDataModel.setDeviceId(deviceID);
                            requestDataModel.setJtoken(token);
                            RequestJsonTask task = new RequestJsonTask(FileActivity.this, requestDataModel);
                            task.setListener(new TaskListener<String>() {
                                @Override
                                public void onStarted() {
                                }

                                @Override
                                public void onFinished(String result) {
                                    // Any reply that is empty, lacks "{", or maps to a model
                                    // without a non-empty token ends in auth_failed_error and
                                    // SessionManager.logout.
                                    if (result != null && !"".equals(result) && result.contains("{")) {
                                        JsonMapper mapper = new JsonMapper();
                                        RefreshTokenModel refreshTokenModel = mapper.fromJson(result, RefreshTokenModel.class);
                                        if (refreshTokenModel != null && refreshTokenModel.getToken() != null && !"".equals(refreshTokenModel.getToken())) {
                                            CryptoPrefrenceManager.getInstance().putString("JWT_TOKEN", refreshTokenModel.getToken());
                                            // Within this class, retry is only incremented and
                                            // never reset, so at most two refresh-and-recheck
                                            // rounds happen for the life of this activity. After
                                            // that, even a valid new token ends in
                                            // auth_failed_error and SessionManager.logout.
                                            if (retry < 2) {
                                                retry++;
                                                isMigrationDone();
                                            } else {
                                                hideProgressDialog();
                                                String msg = getString(R.string.auth_failed_error);
                                                Toast.makeText(FileActivity.this, msg, Toast.LENGTH_LONG).show();
                                                SessionManager.getInstance().logout(FileActivity.this);

                                            }
                                        }  else {
                                            hideProgressDialog();
                                            String msg = getString(R.string.auth_failed_error);
                                            Toast.makeText(FileActivity.this, msg, Toast.LENGTH_LONG).show();
                                            SessionManager.getInstance().logout(FileActivity.this);
                                        }
                                    } else {
                                        hideProgressDialog();
                                        String msg = getString(R.string.auth_failed_error);
                                        Toast.makeText(FileActivity.this, msg, Toast.LENGTH_LONG).show();
                                        SessionManager.getInstance().logout(FileActivity.this);
                                    }
                                }
                            });
                            // The finally block below runs as soon as the task is queued, before
                            // onFinished. A retried isMigrationDone call therefore shows its own
                            // dialog after another 100 ms.
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideProgressDialog();
                            String msg = getString(R.string.auth_failed_error);
                            Toast.makeText(FileActivity.this, msg, Toast.LENGTH_LONG).show();

                            SessionManager.getInstance().logout(FileActivity.this);
                        } finally {
                            hideProgressDialog();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Reached by exceptions thrown before or during request.send, such as the Base64
            // decodes or URL building above. It opens the maintenance page with the cached or
            // blank model.
            e.printStackTrace();
            hideProgressDialog();
            Intent intent = new Intent(this, MaintenancePageActivity.class);
            intent.putExtra("heading", model.getHeading());
            intent.putExtra("message", model.getMessage());
            intent.putExtra("icon_path", model.getIconPath());
            startActivity(intent);
        } finally {
            // Runs right after send returns, before any reply, so it cannot hide the dialog that
            // the 100 ms runnable shows afterwards; the response callbacks do that.
            hideProgressDialog();
        }
    }

    /**
     * Only a DialogFragment under this tag is dismissed. Before dismissing, the calling
     * thread waits up to 2000 ms on this activity's monitor. When called from onDestroy, that wait
     * happens on the main thread.
     */
    public void dismissDialog(String dialogTag) {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(dialogTag);

        if (frag instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) frag;
            try {
                synchronized (this) {

                    wait(2000);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "error", e);
            }

            // Runs after the wait whether it timed out or was interrupted, since the catch only
            // logs.
            dialog.dismiss();
        }
    }


    public void logoutUser() {
        // A non-cancelable dialog stays up until the removal callback's delayed dismiss, onStop or
        // onDestroy. If show throws, the error is logged and logout continues.
        logoutDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        logoutDialog.setMessage(getResources().getString(R.string.dialog_wait));
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.setCancelable(false);
        try {
            logoutDialog.show();
        } catch (Exception e) {
            logger.log(Level.WARNING, "error", e);
        }
        /**
         * First delete the file, if already exists
         */
        TemplateLookUp.TemplateType type = TemplateLookUp.TemplateType.PROFILE;
        TemplateLookUp templateLookUp = new TemplateLookUp(MainApp.appContext);
        // The cached nominee and profile template data files are removed before the account, so
        // the next user does not see them.
        File file = new File(templateLookUp.getMTemplateDataJSPath(type, TemplateLookUp.TemplateApiType.GET_NOMINEE));
        if(file.exists())
            file.delete();

        File profileFile = new File(templateLookUp.getMTemplateDataJSPath(type, TemplateLookUp.TemplateApiType.GET_PROFILE));
        if(profileFile.exists())
            profileFile.delete();
        AccountManager am = (AccountManager) this.getSystemService(ACCOUNT_SERVICE);
        // mAccountName is taken from the first account of this type, and the loop removes only
        // accounts with that name. With no accounts, nothing is removed, no callback fires, and
        // the dialog stays up.
        Account[] accounts = am.getAccountsByType(MainApp.getAccountType());
        if (accounts.length != 0)
            mAccountName = accounts[0].name;

        for (Account account : accounts) {
            if (account.name.equals(mAccountName)) {
                // With a null handler, the callback runs on the main thread, and it goes on the
                // same way whether the removal succeeded or not.
                am.removeAccount(account, new AccountManagerCallback<Boolean>() {
                    @Override
                    public void run(AccountManagerFuture<Boolean> future) {
                        // If clearing the preferences or resetting MainApp state throws, the error
                        // is only logged; the dashboard is still launched in a fresh cleared task
                        // with ACTION byte 2, and this activity finishes. The logout dialog is dismissed
                        // 4000 ms later.
                        try {
                            getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("credentials", Context.MODE_PRIVATE).edit().clear().apply();
                            MainApp mainApp = (MainApp) MainApp.appContext;
                            mainApp.setUsername(null, true);
                            mainApp.setPassword(null, true);
                            IssuedDocumentManager seedingUpdater = new IssuedDocumentManager(FileActivity.this);
                            seedingUpdater.refreshDocuments();
                            try {
                                // The dismiss is posted 4000 ms ahead on the main thread, so it
                                // can run after this activity has finished below.
                                new Handler().postDelayed(() -> logoutDialog.dismiss(), 4000);
                            } catch (Exception e) {
                               logger.log(Level.WARNING, "error", e);
                            }
                        } catch (Exception e) {
                            AppLog.logError(TAG, "Account creation finished in exception: ", e);
                        }
                        Intent intent = new Intent(FileActivity.this, MainDashboardActivity.class);
                        // getAccount still returns the account held before removal, because
                        // mAccount is not cleared here.
                        intent.putExtra("ACCOUNT", getAccount());
                        intent.putExtra("ACTION", (byte) 2);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task that
                        // replaces this one, and finish() then closes this activity at once.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
        // The tag "alex" is looked up through dismissDialog, so onDestroy can block for up to 2000
        // ms when such a DialogFragment exists.
        dismissDialog("alex");
        if (logoutDialog != null && logoutDialog.isShowing()){
            logoutDialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            hideSoftKeyboard();
        } catch (Exception e) {
        }
        // An open drawer only closes, and the fragments stay as they are.
        if (isDrawerOpen()) {
            closeNavDrawer();
        } else {
            try {
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                // Every fragment in the manager is checked, and super.onBackPressed is never
                // called. Example: a list holding only a fragment tagged SECOND_FRAGMENT reloads
                // the dashboard and keeps the activity. A list with a FIRST_FRAGMENT-tagged
                // fragment sends the user to the home screen and finishes. Any exception is
                // swallowed.
                for (Fragment fragment : fragmentList) {
                    if (fragment.getTag()!=null && fragment.getTag().equalsIgnoreCase(MainDashboardActivity.FIRST_FRAGMENT)) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        finish();
                    } else {
                        navigation.getMenu().getItem(0).setChecked(true);
                        IssuerListDashboardFragment dashboardFragment = IssuerListDashboardFragment.newInstance("", dashboard_public_url, displayname, "");
                        loadFragment(dashboardFragment, MainDashboardActivity.FIRST_FRAGMENT);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the read permission, is checked. For example, read granted and
        // write denied still continues. The branch below mirrors drawer case 2.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 222) {
            FireBaseDriveDisplayModel model = AadhaarCache.getDriveDisplayModel();
            if (model != null) {
                if (model.isShouldShow()) {
                    Intent intent = new Intent(this, MaintenancePageActivity.class);
                    intent.putExtra("heading", model.getHeading());
                    intent.putExtra("message", model.getMessage());
                    intent.putExtra("icon_path", model.getIconPath());
                    startActivity(intent);
                } else {
                    if (CryptoPrefrenceManager.getInstance().getString("MIGRATION_STATUS", "").equalsIgnoreCase("S3")) {
                        openUploadNew();
                    } else {
                        isMigrationDone();
                    }
                }
            } else {
                if (CryptoPrefrenceManager.getInstance().getString("MIGRATION_STATUS", "").equalsIgnoreCase("S3")) {
                    openUploadNew();
                } else {
                    isMigrationDone();
                }
            }
        }
    }

    /**
     * Runs an HttpPostTask on the thread pool. Its onStart shows the shared dialog, and onResult
     * parses the JSON and hides the dialog in every case. final_call does not change the request.
     */
    public void getProfileDetailsFromServer(final Activity context, final URL mUrl, String mTitle, boolean final_call) {
        try {
            HttpPostTask task = new HttpPostTask(context, mUrl, mTitle);
            task.callback = new ResponseCallback() {
                @Override
                public void onStart() {
                    showProgressDialog(FileActivity.this);
                }

                @Override
                public void onResult(Object param) {
                    String result = (String) param;
                    try {
                        if (result != null && !"".equals(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            String user_type = "";
                            if (jsonObject.has("user_type") && !"".equals(jsonObject.getString("user_type")))
                                user_type = jsonObject.getString("user_type");

                            String isAadhaarSeeded = "";
                            if (jsonObject.has("isAadhaarSeeded") && !"".equals(jsonObject.getString("isAadhaarSeeded")))
                                isAadhaarSeeded = jsonObject.getString("isAadhaarSeeded");

                            // A user_type of demographic or aadhaar, in any case, sets "Y";
                            // otherwise an isAadhaarSeeded field equal to "Y" does. Nothing here
                            // writes "N", so a stored "Y" is never lowered. A bad or empty body
                            // only hides the dialog.
                            if (user_type.equalsIgnoreCase("demographic") || user_type.equalsIgnoreCase("aadhaar")) {
                                FileActivity.this.isAadhaarSeeded = "Y";
                                CryptoPrefrenceManager.getInstance().putString("IS_AADHAAR_SEEDED","Y");
                            } else {
                                if (isAadhaarSeeded.equalsIgnoreCase("Y")) {
                                    FileActivity.this.isAadhaarSeeded = "Y";
                                    CryptoPrefrenceManager.getInstance().putString("IS_AADHAAR_SEEDED","Y");
                                }
                            }
                        }

                    } catch (Exception ignored) {
                    } finally {
                        hideProgressDialog();
                    }
                }
            };
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception e) {
            // Failing to create or start the task shows a toast and finishes the whole activity.
            Toast.makeText(context, "" + getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void run(AccountManagerFuture<Boolean> future) {
        // When the future is done, the keys are cleared whatever the removal result was, along
        // with the credentials file and MainApp's username and password.
        if (future.isDone()) {
            CryptoPrefrenceManager.getInstance().remove("ACCOUNT_USERNAME");
            CryptoPrefrenceManager.getInstance().remove("ACCOUNT_PASSWORD");
            CryptoPrefrenceManager.getInstance().remove("SELECT_OC_ACCOUNT");
            CryptoPrefrenceManager.getInstance().remove("TOTAL_ISSUED_DOCUMENTS");
            CryptoPrefrenceManager.getInstance().remove("ENC_USERNAME");
            CryptoPrefrenceManager.getInstance().remove("ENC_PASSWORD");
            CryptoPrefrenceManager.getInstance().remove("DOCUMENTS_MOVED");
            CryptoPrefrenceManager.getInstance().remove("IS_AADHAAR_SEEDED");
            SharedPreferences credentials = getSharedPreferences("credentials", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = credentials.edit();
            editor.clear();
            editor.apply();
            MainApp mainApp = (MainApp) MainApp.appContext;
            mainApp.setUsername(null, true);
            mainApp.setPassword(null, true);
            try {
                // The thread waits on its own monitor for about 4000 ms, then dismisses
                // logoutDialog and sets the field to null from that background thread.
                mThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            synchronized (this) {
                                wait(4000);
                            }
                        } catch (InterruptedException ex) {
                            ex.getMessage();
                        }

                        logoutDialog.dismiss();
                        logoutDialog = null;

                    }
                };
                mThread.start();
            }catch (Exception e){
                logger.log(Level.WARNING, "error", e);
            }
        }
    }

    public void setListener(IssuerFragmentInterface issuerFragment) {
        listener = issuerFragment;
    }

    /**
     * If the user cancels the dialog by touch or back, mProgressDialog stays non-null, so later
     * calls show nothing until hideProgressDialog resets the field.
     */
    public void showProgressDialog(Context context) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();

        }
    }

    /**
     * The field is reset even when the dialog was not showing, which lets the next
     * showProgressDialog create a new one.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
        }
        mProgressDialog = null;
    }


    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each tab returns true only when it loads a new fragment. Tapping the tab already
            // shown falls to false, so the bar does not treat the tap as a new selection.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (!(currentFragment instanceof IssuerListDashboardFragment)) {
                        hideSoftKeyboard();
						getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        IssuerListDashboardFragment dashboardFragment = IssuerListDashboardFragment.newInstance("",dashboard_public_url, displayname, "");
                        loadFragment(dashboardFragment, MainDashboardActivity.FIRST_FRAGMENT);
                        setListener(dashboardFragment);
                        return true;
                    }
                    break;

                case R.id.navigation_browse:
                    if (!(currentFragment instanceof BrowseFragment)) {
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Loaded under THIRD_FRAGMENT, which loadFragment never adds to the back
                        // stack. setListener is not called, so refresh broadcasts keep their
                        // previous target.
                        BrowseFragment fragment = BrowseFragment.newInstance("", dashboard_public_url,"");
                        loadFragment(fragment, MainDashboardActivity.THIRD_FRAGMENT);
                        return true;
                    }
                    break;

                case R.id.navigation_issued_document:
                    // Same staleness as drawer case 1: the choice below uses the value read now,
                    // and the profile request updates the preference only for the next tap.
                    isAadhaarSeeded = CryptoPrefrenceManager.getInstance().getString("IS_AADHAAR_SEEDED","N");
                    if (!isAadhaarSeeded.equalsIgnoreCase("Y")){
                        try {
                            UriUtils urlObj = new UriUtils();
                            String uri =  urlObj.resolveApiUrl(urlObj.apiUserProfileWithoutApiAccountGateway());
                            url = new URL(uri);
                            getProfileDetailsFromServer(FileActivity.this, url, null, false);
                        } catch (Exception createUrl) {
                        }
                    }
                    if ("Y".equalsIgnoreCase(isAadhaarSeeded)){
                        if (!(currentFragment instanceof IssuedDocumentFragment )) {
                            CryptoPrefrenceManager.getInstance().putBoolean("IS_PENDING_DOC_CHECK",true);
                            hideSoftKeyboard();
                            IssuedDocumentFragment fragmentPending = new IssuedDocumentFragment();
                            loadFragment(fragmentPending, MainDashboardActivity.SECOND_FRAGMENT);
                            setListener(fragmentPending);
                            // Only this branch and home change the broadcast target; the
                            // AadhaarLinkFragment branch leaves it unchanged.
                            return true;
                        }
                    }else {
                        if (!(currentFragment instanceof AadhaarLinkFragment)) {
                            hideSoftKeyboard();
                            AadhaarLinkFragment fragment = new AadhaarLinkFragment();
                            loadFragment(fragment,MainDashboardActivity.SECOND_FRAGMENT);
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }
    };


    /**
     * Swaps the fragment in post_login_frame_container and tags it with fragmentName. Only
     * FIRST_FRAGMENT and SECOND_FRAGMENT are passed to addToBackStack, so a tab switch to
     * THIRD_FRAGMENT goes through a different path than the other two. Every call adds one more
     * back-stack listener.
     */
    private void loadFragment(Fragment fragment,String fragmentName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.post_login_frame_container, fragment,fragmentName );
        // This count is read before commit() runs, so the listener below fires once the
        // value returned by getBackStackEntryCount() drops back to the level seen before this load. For example, if getBackStackEntryCount()
        // returns 1 here, the listener acts when getBackStackEntryCount() returns 1 or 0 again.
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        if(fragmentName.equals(MainDashboardActivity.FIRST_FRAGMENT) || fragmentName.equals(MainDashboardActivity.SECOND_FRAGMENT)) {
            transaction.addToBackStack(fragmentName);
        }
        transaction.commit();
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // When the stack is back at or below the captured level, it pops the back stack to this
                // load's own tag and 1 (only for SECOND and THIRD), checks the home item, and
                // removes this listener. Each listener therefore acts at most once.
                if (getSupportFragmentManager().getBackStackEntryCount() <= count) {
                    // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry
                    // itself is popped too. No entry is ever added under THIRD_FRAGMENT, so that
                    // pop finds no state by that name.
                    if(fragmentName.equalsIgnoreCase(MainDashboardActivity.SECOND_FRAGMENT)) {
                        getSupportFragmentManager().popBackStack(MainDashboardActivity.SECOND_FRAGMENT, 1);
                    } else if(fragmentName.equalsIgnoreCase(MainDashboardActivity.THIRD_FRAGMENT)) {
                        getSupportFragmentManager().popBackStack(MainDashboardActivity.THIRD_FRAGMENT, 1);
                    }
                    getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    // Whatever fragment is left after the pop, the bottom bar is reset to its
                    // first item.
                    FileActivity.this.navigation.getMenu().getItem(0).setChecked(true);
                }

            }
        };

        fragmentManager.addOnBackStackChangedListener(listener);

    }


    private void hideSoftKeyboard() {
        // Does nothing when no view has focus, for example before the layout has taken input.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager
                    imm =
                    (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



}
