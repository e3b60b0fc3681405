/*
 * Hosts the home, issued-documents and browse tabs in one frame container, switched by a bottom
 * navigation bar. On create it chooses an auth token from remote config or the launch intent,
 * subscribes to a messaging topic, and registers a receiver that forwards dashboard broadcasts to
 * the current home fragment. On each resume in a non-debuggable build it reads ROOTED_RESULT from
 * the encrypted preference store: missing or unknown runs the root check, "true" exits, and
 * "false" skips. If local checks flag the device and it is online, a SafetyNet attestation's
 * basicIntegrity verdict is stored in ROOTED_RESULT. Resume also resets databases and preferences
 * on a version change, or restores a stored user and forwards to FileDisplayActivity.
 */
package com.torvolin.android.ui.activity.dashboard.activity;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.dashboard.fragment.BrowseFragment;
import com.torvolin.android.ui.activity.interfaces.DrawerLocker;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import app.support.RootDetector;
import app.support.RootIndicators;

import org.json.JSONObject;

import unnamed.AccountValidator;
import unnamed.ApiKeyDecoder;
import unnamed.DashboardDataReceiver;
import unnamed.HomeFragment;
import unnamed.IssuedDocumentFragment;
import unnamed.IssuedDocumentManager;
import unnamed.NoThanksClickListener;
import unnamed.PreferenceKey;
import unnamed.RefreshStateListener;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigReader;
import unnamed.UpdateClickListener;
import unnamed.UpgradeRunnable;

/**
 * Serves as the account-manager callback (run), the remote-config update listener
 * (showUpdateDialog), a refresh-state listener and a drawer locker. The last two callbacks do
 * nothing here.
 */
public class MainDashboardActivity extends BaseActivity
        implements
        AccountManagerCallback<Boolean>,
        RemoteConfigReader.UpdateListener,
        RefreshStateListener,
        DrawerLocker {

    /**
     * Set to "YES" in onCreate and passed unchanged to every BrowseFragment created from the
     * navigation bar.
     */
    public String displayMode;
    /**
     * Assigned in onCreate by casting the application context. onResume reads and writes the
     * username and password on it, which relies on onCreate having run first.
     */
    public MainApp app = null;
    /**
     * Holds the HomeFragment last shown by onCreate or by the home tab. The broadcast receiver
     * calls onDashboardDataReceived on whichever instance this holds when a broadcast arrives.
     */
    public DashboardDataReceiver homeFragment;
    /**
     * Cleared the first time checkRootStatus finds a connected network. Later checks on the same
     * activity instance skip both the network test and the attestation request, so each instance
     * asks for attestation at most once.
     */
    public boolean networkCheckPending = true;
    /**
     * Recomputed on every onResume from the debuggable flag. When false, checkRootStatus skips all
     * checks and just records "false".
     */
    public boolean isReleaseBuild = false;
    public RootDetector rootChecker;
    public UriUtils uriUtils;
    // JWS result of the last SafetyNet attestation.
    public String attestationToken;
    public static final int DEFAULT_ID = 0;
    /** The tags of the home, issued-documents and browse tabs. */
    public static final String FIRST_FRAGMENT = "FRAGMENT_HOME", SECOND_FRAGMENT = "FRAGMENT_ISSUED_DOCUMENT", THIRD_FRAGMENT = "FRAGMENT_BROWSE_DOCUMENT";
    /**
     * Holds the verdict of the last local root check. This is the value before any attestation
     * result is applied.
     */
    public boolean isRooted;

    /**
     * Taken from the "account" intent extra and passed to every HomeFragment and BrowseFragment
     * created here.
     */
    public String accountName;
    /**
     * Left null when URL resolution or parsing fails in onCreate. Fragments created afterwards
     * then receive null.
     */
    public String dashboardListUrl;
    /**
     * Given to the first HomeFragment and sent as the "TOKEN" extra to FileDisplayActivity. It
     * becomes "" when the chosen token equals the refresh-list key.
     */
    public String authToken;

    /**
     * Handles a completed attestation by reading the basicIntegrity field of the token's payload.
     * "true" records the device as not rooted. Any other value records it as rooted and exits. Any
     * exception, including a missing token or one without three parts, is only printed, and
     * ROOTED_RESULT is left as it was.
     */
    public OnSuccessListener<SafetyNetApi.AttestationResponse> attestationSuccessListener = new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
        @Override
        public void onSuccess(SafetyNetApi.AttestationResponse response) {
            try {
                JSONObject jsonObject = null;
                attestationToken = response.getJwsResult();
                if (attestationToken != null) {
                    // The JWS payload is the middle one of its three dot-separated parts.
                    final String[] jwtParts = attestationToken.split("\\.");

                    if (jwtParts.length == 3) {
                        jsonObject = new JSONObject();
                        // The payload is decoded as URL-safe Base64 and wrapped under "data". For
                        // a token "h.p.s", only "p" is decoded.
                        jsonObject.put("data", new String(Base64.decode(jwtParts[1], Base64.URL_SAFE)));

                    }
                }

                // If no three-part token was seen, jsonObject is still null here, so this line
                // throws and control goes straight to the catch with nothing stored.
                jsonObject = new JSONObject((String) jsonObject.get("data"));
                // getString turns a JSON boolean true into the string "true", so both a boolean
                // and a string value pass this comparison.
                if (jsonObject.getString("basicIntegrity").equals("true")) {
                    CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ROOTED_RESULT.name(), "false");
                } else {
                    CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ROOTED_RESULT.name(), "true");
                    openFileDisplayOrExit(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Any failure of the attestation task counts as rooted. The token is cleared, "true" is
     * stored, and the activity shows the rooted message and finishes.
     */
    public OnFailureListener attestationFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
            attestationToken = null;
            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ROOTED_RESULT.name(), "true");
            openFileDisplayOrExit(false);
        }
    };
    public BottomNavigationView bottomNavigation;
    /**
     * A tab is only replaced when the visible fragment is of another type and the last fragment
     * tag also differs. Returning true selects the tapped item, while returning false leaves the
     * bar's selection unchanged.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(final MenuItem menuItem) {
            // After this loop, tag holds the tag of the last fragment in the manager's list. It
            // stays "" when there are no fragments and becomes null when that fragment has no tag.
            // A null tag means no fragment is shown for any tab.
            String tag = "";
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                tag = fragment.getTag();
            }
            // Compares by type against what is actually in the container, while tag comes from the
            // fragment list. Both checks must pass. For example, with home shown and browse
            // tapped, the type is not BrowseFragment and the tag "FRAGMENT_HOME" differs, so
            // browse is shown.
            Fragment fragmentOnDisplay = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            switch (menuItem.getItemId()) {
                case R.id.navigation_home:
                    if (!(fragmentOnDisplay instanceof HomeFragment)) {
                        hideKeyboard();

                        // Unlike the fragment created in onCreate, the home tab passes "" rather
                        // than authToken as the last argument.
                        HomeFragment newHomeFragment = HomeFragment.newInstance(accountName, dashboardListUrl, "", "");

                        if (tag != null) {
                            if (!tag.equalsIgnoreCase("FRAGMENT_HOME")) {
                                showFragment(newHomeFragment, "FRAGMENT_HOME");
                                // Updated so that later dashboard broadcasts reach the new home
                                // instance rather than the replaced one.
                                homeFragment = newHomeFragment;
                                return true;
                            }
                        }
                    }
                    break;
                case R.id.navigation_browse:
                    if (!(fragmentOnDisplay instanceof BrowseFragment)) {
                        BrowseFragment fragment = BrowseFragment.newInstance(accountName, dashboardListUrl, displayMode);
                        if (tag != null) {
                            if (!tag.equalsIgnoreCase("FRAGMENT_BROWSE_DOCUMENT")) {
                                showFragment(fragment, "FRAGMENT_BROWSE_DOCUMENT");
                                return true;
                            }
                        }
                    }
                    break;
                case R.id.navigation_account:
                    if (!(fragmentOnDisplay instanceof IssuedDocumentFragment)) {
                        hideKeyboard();
                        IssuedDocumentFragment fragment = new IssuedDocumentFragment();
                        if (tag != null) {
                            if (!tag.equalsIgnoreCase("FRAGMENT_ISSUED_DOCUMENT")) {
                                showFragment(fragment, "FRAGMENT_ISSUED_DOCUMENT");
                                return true;
                            }
                        }
                    }
                    break;
            }
            return false;
        }
    };

    public void scanSubdirectories(File directory) {
        if (directory.exists() && directory.isDirectory()) {
            // Get all subdirectories
            File[] subdirectories = directory.listFiles();
            if (subdirectories == null) {
                subdirectories = new File[0];
            }
            // Loop through each subdirectory
            for (File subdirectory : subdirectories) {
                if (subdirectory.isDirectory()) {
                    scanSubdirectories(subdirectory);
                }

            }
        }
    }

    /**
     * With true, the user is forwarded only when the stored account passes validation. An invalid
     * account or any exception leaves the dashboard open without a message. With false, the
     * rooted-device message is shown and the activity finishes. The attestation listeners and a
     * cached "true" result use false, and a restored user in onResume uses true.
     */
    public final void openFileDisplayOrExit(boolean status) {
        if (status) {
            try {
                if (AccountValidator.isAccountValid(AccountValidator.getStoredAccount(getApplicationContext()), getApplicationContext())) {
                    Intent intent = new Intent(this, FileDisplayActivity.class);
                    // CLEAR_TOP removes any activities above an existing FileDisplayActivity in
                    // the task. The finish below also removes the dashboard, so Back does not
                    // return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TOKEN", authToken);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.rooted_device_msg), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any check can run, because checkRootStatus reads its package lists
        // through this object.
        rootChecker = new RootDetector(getBaseContext(), 0);
        uriUtils = new UriUtils();
        setContentView(R.layout.activity_main_dashboard);
        RemoteConfigReader.Builder readerBuilder = new RemoteConfigReader.Builder(this);
        // Registering this activity means showUpdateDialog may later be called from the reader.
        readerBuilder.listener = this;
        readerBuilder.start();
        Intent arguments = getIntent();
        accountName = arguments.getStringExtra("account");
        String accessToken;

        // Set by an earlier refresh-list launch (see below). While true, the intent token is used
        // even when a CDN value exists.
        boolean isComingFromPush = CryptoPrefrenceManager.getInstance().getBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name(), false);
        String dashboardData = "";
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // A CDN value is used only when the feature flag is on and the value is non-empty.
        // Otherwise dashboardData stays "".
        if (remoteConfig.getBoolean("key_cdn_enabled")) {
            if (!"".equals(remoteConfig.getString("key_cdn"))) {
                dashboardData = remoteConfig.getString("key_cdn");
            }
        }
        String token = arguments.getStringExtra("key");
        arguments.getStringExtra("image");
        // The token source is chosen here. For example, with the flag false and key_cdn "abc",
        // authToken becomes "abc". With the flag true, or with no CDN value, the intent's "key"
        // extra is used, and it may be null.
        if (isComingFromPush || "".equalsIgnoreCase(dashboardData)) {
            accessToken = token;
        } else {
            accessToken = dashboardData;
        }
        authToken = accessToken;
        if (authToken != null && !"".equals(authToken)) {
            // The refresh-list key is a signal, not a token. The token is emptied, issued
            // documents are refreshed, and the push flag is set so later launches take the intent
            // token.
            if (authToken.equals(getString(R.string.refresh_list_key))) { // which is true in case refresh list
                authToken = "";
                IssuedDocumentManager issuedDocManager = new IssuedDocumentManager(this);
                issuedDocManager.refreshDocuments();
                CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name(), true);
            }
        }
        displayMode = "YES";
        app = (MainApp) getApplicationContext();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        try {
            // Wrapping the string in URL checks its syntax. Any failure is swallowed and
            // dashboardListUrl keeps its previous value.
            dashboardListUrl = new URL(uriUtils.resolveUrl(uriUtils.getDashboardListFromCdnEndPoint())).toString();
        } catch (Exception exe) {

        }
        bottomNavigation = findViewById(R.id.main_dashboard_bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        bottomNavigation.bringToFront();
        bottomNavigation.setElevation(20);
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        final String topicToSubscribe = getResources().getString(R.string.topic_to_subscribe);
        firebaseMessaging.subscribeToTopic(topicToSubscribe).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                String msg = getString(R.string.msg_subscribed);
                if (!task.isSuccessful()) {
                    msg = getString(R.string.msg_subscribe_failed);
                }

            }
        });
        // Registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered.
        // It reads the stored credentials and then hands the context to the current home fragment.
        IntentFilter filter = new IntentFilter("com.torvolin.smartdashboarddata");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), null);
                CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_PASSWORD.name(), null);
                homeFragment.onDashboardDataReceived(context);
            }
        };
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        String username = "";
        // Only a non-empty application username counts. When one is set, no tab fragment is added
        // here and the container stays empty until the user navigates.
        if (app.getUsername() != null && !"".equals(app.getUsername())) {
            username = app.getUsername();
        }
        if (username == null || "".equals(username)) {
            // This is the only place the home fragment receives the chosen authToken.
            HomeFragment newHomeFragment = HomeFragment.newInstance(accountName, dashboardListUrl, "", authToken);
            showFragment(newHomeFragment, "FRAGMENT_HOME");
            homeFragment = newHomeFragment;
        }
    }

    /**
     * Uses the focused view's window token to close the soft keyboard. If nothing has focus,
     * nothing happens.
     */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the container content under the given tag. Home and issued-documents transactions
     * are pushed onto the back stack under their tag, but browse is not.
     */
    public final void showFragment(Fragment fragment, final String tag) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment, tag);
        // Read before commit, and commit runs asynchronously, so the count excludes this
        // transaction. For example, from an empty stack, showing issued documents captures 0. The
        // stack becomes 1, and when it falls back to 0 the listener fires.
        final int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (tag.equals("FRAGMENT_HOME")
                || tag.equals("FRAGMENT_ISSUED_DOCUMENT")) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
        FragmentManager fragManager = getSupportFragmentManager();
        // Once the back stack shrinks back, pop the shown page and select the home tab again.
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Runs on every back-stack change. The commit itself raises the count, so that
                // change does nothing. Each call to showFragment adds one more listener, and each
                // listener removes itself once it has fired.
                if (getSupportFragmentManager().getBackStackEntryCount() <= backStackCount) {
                    if (tag.equalsIgnoreCase("FRAGMENT_ISSUED_DOCUMENT")) {
                        final FragmentManager fragManager = getSupportFragmentManager();
                        fragManager.popBackStack("FRAGMENT_ISSUED_DOCUMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else if (tag.equalsIgnoreCase("FRAGMENT_BROWSE_DOCUMENT")) {
                        final FragmentManager fragManager = getSupportFragmentManager();
                        fragManager.popBackStack("FRAGMENT_BROWSE_DOCUMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    // After the pop, the home item is selected so the bar matches the home page
                    // again.
                    bottomNavigation.getMenu().getItem(DEFAULT_ID).setChecked(true);
                }
            }
        };

        fragManager.addOnBackStackChangedListener(listener);
    }

    @Override
    public void onRefreshStateChanged(boolean enable) {

    }

    // The browse tab's fragment unlocks its host's drawer for a signed-in user; the dashboard has none.
    @Override
    public void setDrawerEnabled(boolean enabled) {

    }


    /**
     * Builds the nonce from 24 random bytes followed by the text "Safety Net Request: " plus the
     * current millisecond time. With a 13-digit time that text is 33 bytes, making a 57-byte
     * nonce. The API key comes from the SAFETY_NET preference through ApiKeyDecoder. If setting up
     * the request throws, the error is only printed and no listener is attached.
     */
    public final void requestSafetyNetAttestation() {
        try {
            // Determine a unique nonce to use in the request.
            final String noncebase64 = ApiKeyDecoder.decode(CryptoPrefrenceManager.getInstance().getString(PreferenceKey.SAFETY_NET.name(), null));
            String nonceData = "Safety Net Request: " + System.currentTimeMillis();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Random rng = new SecureRandom();
            byte[] nonce = new byte[24];
            rng.nextBytes(nonce);
            byte[] nonceBytes = null;
            try {
                bytes.write(nonce);
                // getBytes uses the platform charset, and this text is plain ASCII.
                bytes.write(nonceData.getBytes());
                nonceBytes = bytes.toByteArray();
            } catch (IOException e) {
            }

            Task<SafetyNetApi.AttestationResponse> task = SafetyNet.getClient(this).attest(nonceBytes, noncebase64);
            // Listeners are tied to this activity and run on the main thread.
            task.addOnSuccessListener(this, attestationSuccessListener);
            task.addOnFailureListener(this, attestationFailureListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs only in release builds. Each local check is tried in order until one flags root:
     * root-manager packages, other listed packages, an "su" binary, build properties, read-write
     * mounts, test-keys, a shell "which su", native checks and a "magisk" binary. A clean result
     * stores "false". A flagged result, the first time a network is seen, leads to attestation.
     */
    public final void checkRootStatus() {
        if (isReleaseBuild) {
            boolean rootCheckStatus;
            boolean rootPackageFound = false;
            try {
                ArrayList<String> packages = new ArrayList<>();
                packages.addAll(Arrays.asList(RootIndicators.rootAppPackages));
                // An exception here leaves rootPackageFound false, so the remaining checks still
                // run.
                rootPackageFound = rootChecker.checkRootManagementApps(packages);
            } catch (Exception e) {
            }
            if (!rootPackageFound) {
                boolean dangerousPackageFound = false;
                try {
                    ArrayList<String> packages = new ArrayList<>();
                    packages.addAll(Arrays.asList(RootIndicators.dangerousAppPackages));
                    dangerousPackageFound = rootChecker.checkRootManagementApps(packages);
                } catch (Exception e) {
                }
                try {
                    // The checks short-circuit, so later ones run only when earlier ones find
                    // nothing. An exception from any of them falls to the catch below, which
                    // records not rooted.
                    if (dangerousPackageFound || RootDetector.checkBinaryExists("su")
                            || RootDetector.checkBuildProps() || RootDetector.checkMountReadWrite()) {
                        rootCheckStatus = true;
                    } else {
                        String buildTags = Build.TAGS;
                        // Build.TAGS may be null. Containing "test-keys" alone marks the device as
                        // rooted.
                        if (buildTags != null && buildTags.contains("test-keys")) {
                            rootCheckStatus = true;
                        } else {
                            // Ask the shell whether an "su" binary is on the path.
                            boolean suFound;
                            Process process = null;
                            try {
                                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                // Any line of output means the shell found the binary. Empty
                                // output gives null and counts as not found.
                                suFound = reader.readLine() != null;
                            } catch (Throwable t) {
                                suFound = false;
                            } finally {
                                if (process != null) {
                                    // The process is destroyed whether or not reading succeeded.
                                    process.destroy();
                                }
                            }
                            rootCheckStatus = suFound || RootDetector.checkNativeRoot() || RootDetector.checkBinaryExists("magisk");
                        }
                    }
                } catch (Exception e) {
                    // An exception in these checks counts as not rooted, and "false" is then
                    // stored below.
                    rootCheckStatus = false;
                }
            } else {
                // A known root-manager package settles the result without running the other
                // checks.
                rootCheckStatus = true;
            }
            isRooted = rootCheckStatus;
            // A flagged device is not stored as rooted here. The attestation listeners decide.
            // When networkCheckPending is already false, nothing is stored or requested.
            if (rootCheckStatus) {
                if (networkCheckPending) {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean connected = false;
                    if (cm != null) {
                        NetworkInfo[] netInfoArray = cm.getAllNetworkInfo();
                        if (netInfoArray != null) {
                            // The first interface in the CONNECTED state is enough to count as
                            // online.
                            for (int i = 0; i < netInfoArray.length; i++) {
                                if (netInfoArray[i].getState() == NetworkInfo.State.CONNECTED) {
                                    connected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (connected) {
                        networkCheckPending = false;
                        try {
                            // 0 means Google Play services is available; otherwise open its store page.
                            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getBaseContext()) == 0) {
                                requestSafetyNetAttestation();
                            } else {
                                try {
                                    // Play services is not usable, so its store page is opened. If
                                    // no app handles the market scheme, the web page is opened
                                    // instead. No attestation is requested, and ROOTED_RESULT
                                    // stays unset.
                                    Uri myPackage = Uri.parse("market://details?id=com.google.android.gms");
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, myPackage);
                                    startActivity(myAppLinkToMarket);
                                } catch (ActivityNotFoundException e) {
                                    Uri myAppWeb = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.gms");
                                    Intent myAppLinkToweb = new Intent(Intent.ACTION_VIEW, myAppWeb);
                                    startActivity(myAppLinkToweb);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A flagged device with no connection cannot be attested, so the activity
                        // closes.
                        Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            } else {
                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ROOTED_RESULT.name(), "false");
            }
        } else {
            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ROOTED_RESULT.name(), "false");
        }
    }

    /**
     * Users with a stored encrypted username never see this dialog. For others, "Update" goes to
     * UpdateClickListener with the latest version and "No thanks" goes to the shared
     * NoThanksClickListener.
     */
    @Override
    public void showUpdateDialog(final String latestVersion) {
        String username = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), null);
        if (username != null && !"".equals(username)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New version available");
        builder.setMessage("Please update app to new version.");
        UpdateClickListener updateListener = new UpdateClickListener(this, latestVersion);
        builder.setPositiveButton("Update", updateListener);
        builder.setNegativeButton("No thanks", NoThanksClickListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Acts once for every fragment in the manager's list, not only the visible one. A home
     * fragment finishes the activity. An issued-documents or browse fragment selects the home item
     * and shows a new home page. Any other fragment uses the default back handling.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getTag().equalsIgnoreCase("FRAGMENT_HOME")) {
                finish();
            } else if (fragment.getTag().equalsIgnoreCase("FRAGMENT_ISSUED_DOCUMENT")) {
                bottomNavigation.getMenu().getItem(DEFAULT_ID).setChecked(true);
                showFragment(HomeFragment.newInstance(accountName, dashboardListUrl, "", ""), "FRAGMENT_HOME");
            } else if (fragment.getTag().equalsIgnoreCase("FRAGMENT_BROWSE_DOCUMENT")) {
                bottomNavigation.getMenu().getItem(DEFAULT_ID).setChecked(true);
                showFragment(HomeFragment.newInstance(accountName, dashboardListUrl, "", ""), "FRAGMENT_HOME");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        // Keeps the bar in step when returning to a screen that already shows the home page.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment)
            bottomNavigation.getMenu().getItem(DEFAULT_ID).setChecked(true);

        boolean isDebug = false;
        PackageManager packageManager = getPackageManager();

        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(this.getPackageName(), 0);
            // A release build is taken to be one without FLAG_DEBUGGABLE. If the package lookup
            // fails, isDebug stays false and the build counts as release.
            isDebug = (0 != (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        isReleaseBuild = !isDebug;

        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Clears translucent status-bar mode and makes the status bar fully transparent.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (isReleaseBuild) {

            String rootCheckStatus = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ROOTED_RESULT.name(), null);

            // A missing value or any value other than "true" or "false" runs the check again.
            // "false" skips it entirely.
            if (rootCheckStatus == null) {
                checkRootStatus();
            } else {
                if (rootCheckStatus.equals("true")) {
                    openFileDisplayOrExit(false);
                } else if (!rootCheckStatus.equals("false")) {
                    checkRootStatus();
                }
            }

        }

        boolean initSettings = false;
        StringBuilder msg = new StringBuilder();
        SharedPreferences sharedPref = getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE);

        SharedPreferences sharedPreferences = getSharedPreferences("v", Context.MODE_PRIVATE);

        // A "current_version" key in the preference file named "v" forces a full reset no matter
        // what the main file holds.
        boolean legacyPrefExists = sharedPreferences.contains(("current_version"));

        if (legacyPrefExists) {
            initSettings = true;
        } else {
            String currentAppVersion = "0";

            try {
                // If the key is stored as a non-string, the ClassCastException is ignored and the
                // value stays "0", which forces a reset.
                currentAppVersion = sharedPref.getString(PreferenceKey.CURRENT_APP_VERSION.name(), "0");

            } catch (ClassCastException cce) {
            }
            // Anything other than "12" means a reset. For example, a missing key gives "0" and a
            // stored "11" gives an upgrade, and both reset.
            boolean upgrade = !currentAppVersion.equals("12");
            initSettings = upgrade;

            if (!upgrade) {
                initSettings = !sharedPref.contains(PreferenceKey.CURRENT_APP_VERSION.name());
            }
        }

        boolean validUser = false;

        if (initSettings) {
            // Both databases are deleted by name, and any file still left at their database paths
            // is then deleted as well.
            this.deleteDatabase("ownCloud");
            this.deleteDatabase("filelist");

            try {
                File file = getDatabasePath("ownCloud");

                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }

            try {
                File file = getDatabasePath("filelist");

                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }

            // The upgrade notice runs on its own thread, so this method does not wait for it.
            Thread notifyUpgrade = new Thread(new UpgradeRunnable(this));
            notifyUpgrade.start();
            SharedPreferences.Editor editorPref = sharedPref.edit();
            // The clear is applied first, and the version is written after it, so the new version
            // survives the clear.
            editorPref.clear();
            editorPref.apply();

            try {
                editorPref.putString(PreferenceKey.CURRENT_APP_VERSION.name(), "12");
                byte[] secret = new byte[32];
                new SecureRandom().nextBytes(secret);
                // 32 random bytes encode to a 44-character Base64 string. It is stored in the
                // encrypted preference store, not in the main file.
                String dbPassword = Base64.encodeToString(secret, Base64.NO_WRAP);
                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DB_PASSWORD.name(), dbPassword);

            } catch (Exception ex) {
            }

            editorPref.apply();
        } else {
            String currentAppVersion = sharedPref.getString(PreferenceKey.CURRENT_APP_VERSION.name(), "0");
            boolean upgrade = !currentAppVersion.equals("12");

            // The check is made against the main preference file. A version mismatch rewrites only
            // the version, and a missing DB_PASSWORD gets a new random one.
            if (upgrade || !sharedPref.contains(PreferenceKey.DB_PASSWORD.name())) {

                SharedPreferences.Editor editorPref = sharedPref.edit();
                if (upgrade) {
                    editorPref.putString(PreferenceKey.CURRENT_APP_VERSION.name(), "12");
                }

                if (!sharedPref.contains(PreferenceKey.DB_PASSWORD.name())) {
                    try {
                        byte[] secret = new byte[32];
                        new SecureRandom().nextBytes(secret);
                        String dbPassword = Base64.encodeToString(secret, Base64.NO_WRAP);
                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DB_PASSWORD.name(), dbPassword);
                    } catch (Exception ex) {
                    }
                }

                editorPref.apply();
            } else {
                String userName = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), null);
                String password = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_PASSWORD.name(), null);
                // Only a stored encrypted username restores the session, and the password may be
                // null. If setting either value throws, validUser stays false.
                if (userName != null) {
                    try {
                        app.setUsername(userName, true);
                        app.setPassword(password, true);
                        validUser = true;
                    } catch (Exception e) {
                    }
                }

                if (validUser) {
                    // May finish the dashboard. The profile request below still runs on the way
                    // out.
                    openFileDisplayOrExit(true);
                } else {
                    msg.append("logged out \n");
                }
            }
        }

        if (validUser) {
            TemplateLookUp templateManager = new TemplateLookUp(this);
            // Resets the lookup's retry count to 0 before the request.
            templateManager.retry = DEFAULT_ID;
            int callingId = templateManager.getCallingId(TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_NOMINEE);
            // Skips sending when a request with the same calling id is already in progress, so
            // repeated resumes do not stack duplicate requests.
            if (!templateManager.isCallInProgress(callingId)) {
                templateManager.sendRequest(this, TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_NOMINEE, null);
            }

        }

        super.onResume();
    }

    @Override
    public void run(AccountManagerFuture<Boolean> future) {
        if (future.isDone()) {
            SharedPreferences.Editor editorPref = getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).edit();
            editorPref.remove(PreferenceKey.ROOTED_RESULT.name());
            editorPref.remove(PreferenceKey.IS_AADHAAR_SEEDED.name());
            editorPref.remove(PreferenceKey.SELECT_OC_ACCOUNT.name());
            editorPref.remove(PreferenceKey.CURRENT_APP_VERSION.name());
            editorPref.remove(PreferenceKey.TOTAL_ISSUED_DOCUMENTS.name());
            editorPref.remove(PreferenceKey.DB_PASSWORD.name());
            editorPref.remove(PreferenceKey.ENC_USERNAME.name());
            editorPref.apply();
        }
    }
}
