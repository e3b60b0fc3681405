/*
 * Sets up app-wide state when the process starts. It stores the instance and application context
 * in static fields, registers a non-exported receiver for a logout action, seeds remote-config
 * defaults and chains a fetch and activation, and sets the session user agent and mode from the
 * installed version name. It also installs lifecycle callbacks that count started activities and
 * show a passcode screen after inactivity, and extracts bundled templates on first run or when
 * forced. The logout receiver removes accounts through AccountManager, while run, as an
 * AccountManagerCallback, clears stored credential preferences and the cached username and
 * password.
 */
package com.torvolin.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.ui.activity.PassCodeActivity;
import in.gov.torvolin.TorvolinMain;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.TrackerFactory;
import unnamed.TrackerConfig;
import unnamed.TaskCompleteListener;
import unnamed.FileCleanupTask;
import unnamed.AppInitializer;
import unnamed.AppLog;
import unnamed.TaskResult;
import unnamed.SessionConfig;
import unnamed.PreferenceKey;
import unnamed.FetchConfigTask;
import unnamed.AccountRemovalCallback;
import unnamed.ConfigManager;
import unnamed.CipherUtils;
import unnamed.RemoteConfig;
import unnamed.PassCodeManager;
import unnamed.ConfigUpdateListener;
import unnamed.ActivateExecutors;
import unnamed.FetchExecutors;
import unnamed.LogFactory;
import unnamed.AppBootstrap;
import unnamed.BaseApplication;
import unnamed.AnalyticsTracker;

/*
 * Main application of the app.
 */
public class MainApp extends BaseApplication implements AccountManagerCallback<Boolean> {
    public static final String tag = MainApp.class.getSimpleName();
    /**
     * Shared java.util.logging logger for warnings in this class, including the one from the
     * short-lived thread started in run.
     */
    public static final Logger logger = Logger.getLogger(Logger.class.getName());
    /**
     * Assigned at the start of onCreate, so it is null before the application has been created.
     */
    public static MainApp instance;
    public AnalyticsTracker tracker;
    public static String versionName = "";
    /**
     * Set in onCreate; the static resource getters and LogoutReceiver read it, so calling them
     * earlier throws a NullPointerException.
     */
    public static Context appContext;
    public LogoutReceiver logoutReceiver;
    public IntentFilter intentFilter;
    /**
     * Empty string or null means "not loaded yet": the getters then fall back to the encrypted
     * preference store.
     */
    public String username = "";
    public String password = "";
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Resolves the value from resources through appContext; LogoutReceiver uses it to find the
     * accounts to remove.
     */
    public static String getAccountType() {
        return appContext.getResources().getString(R.string.account_type);
    }

    public static String getAuthority() {
        return appContext.getResources().getString(R.string.authority);
    }

    /**
     * Reads the same resource as getAuthority, so both always return the same string.
     */
    public static String getSyncAuthority() {
        return appContext.getResources().getString(R.string.authority);
    }

    public static String getDataFolder() {
        return appContext.getResources().getString(R.string.data_folder);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs immediately after the base context is attached, before onCreate and before
        // appContext is set.
        AppBootstrap.init(this);
    }

    /**
     * Builds the tracker lazily on first call; synchronized so concurrent callers cannot build
     * two. If building throws, tracker stays null, null is returned, and the next call tries
     * again.
     */
    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            try {
                List<Runnable> Runnables = TrackerConfig.pendingTasks;
                TrackerFactory trackerFactory = TrackerFactory.getInstance(this);
                // The 30-second dispatch period is set on the factory's builder before the tracker
                // is created from it on the next line.
                trackerFactory.getTrackerBuilder().setDispatchPeriod(30);
                tracker = TrackerFactory.getInstance(this).getTrackerBuilder().newTracker(R.xml.analytics_tracker);
            } catch (Exception e) {
                AppLog.logError(tag, "Trying to get packageName", e.getCause());
                logger.log(Level.WARNING, "error", e);
            }
        }
        return tracker;
    }

    /**
     * Falls back to the ENC_PASSWORD preference when nothing is cached; if that is also absent the
     * result is null, and the next call looks it up again.
     */
    public String getPassword() {
        if (this.password == null || "".equals(this.password)) {
            this.password = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_PASSWORD.name(), null);
        }
        return password;
    }

    public String getUsername() {
        if (this.username == null || "".equals(this.username)) {
            this.username = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), null);
        }
        return username;
    }

    /**
     * With overrideXSS false the argument is treated as Base64 text, decoded as UTF-8 bytes and
     * decrypted with CipherUtils; with true it is stored unchanged. Any exception is caught and
     * leaves password null, for example a null argument with overrideXSS false.
     */
    public void setPassword(String password, boolean overrideXSS) {
        String decryptedPass = null;
        try {
            if (!overrideXSS) {
                byte[] bValuePass = Base64.decode(password.getBytes("UTF-8"), Base64.DEFAULT);
                decryptedPass = CipherUtils.decrypt(bValuePass);

            } else
                decryptedPass = password;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.password = decryptedPass;
    }

    /**
     * Same decode-and-decrypt rule as setPassword, but only UnsupportedEncodingException is caught
     * here. Any other exception from decoding or decrypting propagates, and username keeps its
     * previous value.
     */
    public void setUsername(String username, boolean overrideXSS) {
        String decryptedUserName = null;
        try {
            if (!overrideXSS) {
                byte[] bValueUser = Base64.decode(username.getBytes("UTF-8"), Base64.DEFAULT);
                decryptedUserName = CipherUtils.decrypt(bValueUser);
            } else
                decryptedUserName = username;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.username = decryptedUserName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so other code reaching MainApp.instance during the rest of startup sees
        // this object.
        MainApp.instance = this;
        try {
            // Installs a VM policy built with no detections enabled.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // Must be set before TorvolinMain.attach and AppInitializer, and before any static
            // getter is used.
            appContext = this.getApplicationContext();
            TorvolinMain.attach(appContext);
            new AppInitializer(appContext);

            // Kept in fields so onTerminate can unregister the same receiver instance.
            logoutReceiver = new LogoutReceiver();
            intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_LOGOUT");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the platform overload accepts the export flag directly.
                registerReceiver(logoutReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Below Android 13 the sender must hold the app's own signature permission
                // (DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION), so only this app's broadcasts reach it.
                ContextCompat.registerReceiver(this, logoutReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }


            // These defaults apply until fetched remote values are activated.
            // force_update_current_version falls back to an empty string when the package lookup
            // fails.
            ConfigManager configManager = ConfigManager.getInstance();
            HashMap<String, Object> config = new HashMap<>();
            config.put("update_required", true);
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                String currentAppVersion = pInfo.versionName;
                config.put("force_update_current_version", currentAppVersion);
            } catch (PackageManager.NameNotFoundException e) {
                LogFactory.forTag(tag).error("%s", e.getMessage());
                config.put("force_update_current_version", "");
            }
            config.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.torvolin.android");
            config.put("key_cdn", "");
            config.put("key_refresh_list", false);
            config.put("key_cdn_enabled", false);
            config.put("image_root_path", "https://img1.docvault.example/assets/img/banner/");
            config.put("key_sliding_images", "");
            config.put("is_dashboard_floating_btn_enabled", false);
            config.put("dashboard_floating_object_info","");
            configManager.setDefaults(config);
            // Fetch the remote config, then activate it with the stored minimum fetch interval
            RemoteConfig fetcher = configManager.fetcher;
            // The first chain uses a fixed 60-second minimum interval and continues with
            // FetchExecutors on success. Only when that whole chain succeeds does the listener
            // start a second fetch, which activates the values.
            fetcher.configCache.get().continueWithTask(fetcher.executor, new FetchConfigTask(fetcher, 60L))
                    .onSuccessTask(FetchExecutors.INSTANCE)
                    .addOnCompleteListener(new TaskCompleteListener<Void>() {
                        @Override
                        public void onComplete(TaskResult<Void> task) {
                            if (task.isSuccessful()) {
                                LogFactory.forTag(tag).debug("remote config is fetched.........................");
                                RemoteConfig configFetcher = configManager.fetcher;
                                // Falls back to RemoteConfig.defaultFetchIntervalSeconds when no
                                // interval has been stored in the fetch metadata.
                                long interval = configFetcher.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", RemoteConfig.defaultFetchIntervalSeconds);
                                configFetcher.configCache.get().continueWithTask(configFetcher.executor, new FetchConfigTask(configFetcher, interval))
                                        .onSuccessTask(ActivateExecutors.INSTANCE)
                                        .onSuccessTaskWith(configManager.executor, new ConfigUpdateListener(configManager));
                            }
                        }
                    });
        } catch (Exception ex) {
            // Any exception from the VM policy, receiver registration or remote-config setup lands
            // here and is only logged at debug level; the rest of onCreate still runs.
            LogFactory.forTag(tag).debug("%s", "Warning, Trying to access twitter");
        }


        // SAML mode is on only when the resource string is exactly "on"; any other value selects a
        // new client per session.
        boolean auth_method_saml = "on".equals(getString(R.string.auth_method_saml_web_sso));
        String userAgent = appContext.getResources().getString(R.string.user_agent);
        String packageName = appContext.getPackageName();
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                // versionName stays an empty string if the lookup throws or returns null.
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.logError(tag, "Trying to get packageName", e.getCause());
            logger.log(Level.INFO, "context", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The user-agent resource is a format string. For example "App/%s" with version "1.2"
        // becomes "App/1.2", and with an empty version it becomes "App/".
        userAgent = String.format(userAgent, versionName);
        SessionConfig.userAgent = userAgent;
        if (auth_method_saml) {
            SessionConfig.setSessionMode(SessionConfig.SessionMode.SINGLE_SESSION_PER_ACCOUNT);
        } else {
            SessionConfig.setSessionMode(SessionConfig.SessionMode.ALWAYS_NEW_CLIENT);
        }

        SessionConfig.appVersion = versionName;
        // Runs the cleanup task with an empty file array.
        new FileCleanupTask.Builder().execute(new File[0]);
        // Only onActivityStarted and onActivityStopped change state; the other callbacks just read
        // the activity name and logger.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;
                PassCodeManager passCodeManager = PassCodeManager.getInstance();
                // Throws a NullPointerException if PassCodeManager has no instance.
                Objects.requireNonNull(passCodeManager);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;

                // validate whether passcode validation needs to be triggered
                PassCodeManager passCodeManager = PassCodeManager.getInstance();
                Objects.requireNonNull(passCodeManager);
                // Exempt activities skip the lock check and are never counted, so they cannot hold
                // the count above zero.
                if (!PassCodeManager.exemptActivities.contains(activity.getClass())) {
                    boolean lock = false;
                    Long pausedTime = PassCodeManager.lastActiveTime;
                    // A stored value of "0" (also the default) means no passcode prompt is
                    // pending. Any other value, including the encrypted marker written below,
                    // forces the lock on every start.
                    String prefString = appContext.getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).getString("passCodeActive", "0");
                    if (prefString.equals("0")) {
                        // Locks only when more than 300000 ms (5 minutes) have passed since
                        // lastActiveTime, no counted activity is started, and the passcode is
                        // enabled. For example, returning 301000 ms after the last activity with a
                        // count of 0 locks; returning after 200000 ms does not.
                        lock = System.currentTimeMillis() - pausedTime > 300000
                                && passCodeManager.activityCount <= 0
                                && passCodeManager.isPassCodeEnabled();
                    } else {
                        lock = true;
                    }
                    if (lock) {
                        SharedPreferences.Editor editor = appContext.getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).edit();
                        try {
                            // Stores an encrypted "1", or plain "1" if encryption throws. Either
                            // value differs from "0", so later starts keep locking until the
                            // preference is set back to "0".
                            prefString = CipherUtils.encrypt("1".getBytes("UTF-8"));
                        } catch (Exception e) {
                            prefString = "1";
                        }
                        editor.putString("passCodeActive", prefString);
                        editor.apply();
                        Intent intent = new Intent(appContext, PassCodeActivity.class);
                        intent.setAction("ACTION_CHECK");
                        // REORDER_TO_FRONT brings an existing PassCodeActivity forward instead of
                        // stacking another one. Its result returns to the starting activity's
                        // onActivityResult with request code 9999.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivityForResult(intent, 9999);
                    }
                    // Incremented for every non-exempt start, locked or not, and balanced by the
                    // decrement in onActivityStopped.
                    passCodeManager.activityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;

                // modify count of activities active and move the task to the back when the screen is off
                PassCodeManager passCodeManager = PassCodeManager.getInstance();
                Objects.requireNonNull(passCodeManager);
                if (!PassCodeManager.exemptActivities.contains(activity.getClass())) {
                    // The guard keeps the count from going below zero when stops outnumber starts.
                    if (passCodeManager.activityCount > 0) {
                        --passCodeManager.activityCount;
                    }

                    passCodeManager.markStopped(activity);

                    PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                    // When the passcode is enabled and the screen is off, the whole task is moved
                    // to the back rather than just this activity.
                    if (passCodeManager.isPassCodeEnabled() && powerManager != null && !powerManager.isScreenOn()) {
                        activity.moveTaskToBack(true);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                String activityName = activity.getClass().getSimpleName();
                Logger appLogger = AppLog.logger;

            }
        });
        // Defaults to false, so a fresh install takes the extraction branch.
        boolean isTemplateStored = CryptoPrefrenceManager.getInstance().getBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), false);
        TemplateLookUp tempmanager = new TemplateLookUp(this);
        // Order matters: remove the old folder, copy the archive out of assets, unzip it into the
        // base directory, then delete the archive. The stored flag is set only when the archive
        // was copied out of assets.
        if (!isTemplateStored) { // Extracts and stores the templates only the very first time
            tempmanager.deleteFileOrDir(tempmanager.getTemplateRootPath(), "mtemplates");
            tempmanager.copyFileOrDir("mtemplates.zip");
            // The check must come after the copy and before the archive is deleted below; checking
            // afterwards would never find the archive.
            boolean copied = tempmanager.fileExists(tempmanager.getTemplateRootPath() + "mtemplates.zip");
            tempmanager.unpackZip(tempmanager.getTemplateRootPath(), "mtemplates.zip");
            tempmanager.deleteFileOrDir(tempmanager.getTemplateRootPath(), "mtemplates.zip");

            // If the copy failed the flag stays false, so extraction is retried on the next
            // launch.
            CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), copied);
        } else {
            // If force update is set, extract the templates again
            boolean isTemplateForceUpdated = CryptoPrefrenceManager.getInstance().getBoolean(PreferenceKey.IS_TEMPLATE_FORCE_UPDATE.name(), false);
            // The force flag is read but not cleared here, so while it stays true the templates
            // are re-extracted on every launch.
            if (isTemplateForceUpdated) {
                tempmanager.deleteFileOrDir(tempmanager.getTemplateRootPath(), "mtemplates");
                tempmanager.copyFileOrDir("mtemplates.zip");
                boolean copied = tempmanager.fileExists(tempmanager.getTemplateRootPath() + "mtemplates.zip");
                tempmanager.unpackZip(tempmanager.getTemplateRootPath(), "mtemplates.zip");
                tempmanager.deleteFileOrDir(tempmanager.getTemplateRootPath(), "mtemplates.zip");

                CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), copied);
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregisters the receiver that onCreate registered.
        unregisterReceiver(logoutReceiver);
    }

    @Override
    public void run(AccountManagerFuture<Boolean> future) {
        // Called when an account removal completes. It clears the stored credentials, account
        // selection, document and login flags from the encrypted preferences.
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ACCOUNT_USERNAME.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ACCOUNT_PASSWORD.name());

        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.SELECT_OC_ACCOUNT.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.TOTAL_ISSUED_DOCUMENTS.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ENC_USERNAME.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ENC_PASSWORD.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.DOCUMENTS_MOVED.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ENC_USERNAME.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.ENC_PASSWORD.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.IS_AADHAAR_SEEDED.name());
        CryptoPrefrenceManager.getInstance().remove(PreferenceKey.IS_LOGIN.name());
        // Clearing the cached fields to null makes the next getUsername or getPassword read the
        // preferences just removed, so they return null.
        setUsername(null, true);
        setPassword(null, true);

        // Starts a thread that only waits up to 400 ms on its own monitor and logs any exception
        // from the wait.
        new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(400);
                    }
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
            }
        }
                .start();
    }

    /**
     * Reads MainApp.appContext, so it works only after onCreate has set that field.
     */
    public static class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_LOGOUT")) {
                try {
                    AccountManager manager = (AccountManager) MainApp.appContext.getSystemService(Context.ACCOUNT_SERVICE);
                    Account[] accounts = manager.getAccountsByType(getAccountType());
                    if (accounts.length != 0) {
                        // Takes the first account's name and removes every account of the app's
                        // type with that name. Removal results go to AccountRemovalCallback, not
                        // to this class's run.
                        String accountName = accounts[0].name;
                        for (Account account : accounts) {
                            if (account.name.equals(accountName)) {
                                manager.removeAccount(account, new AccountRemovalCallback(), null);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Any other action only shows a short toast.
                Toast.makeText(context, "else case in main app", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
