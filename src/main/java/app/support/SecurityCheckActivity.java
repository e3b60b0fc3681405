/*
 * Runs a long chain of device and runtime checks when the activity is created. At the first check
 * that finds a problem, it shows one non-cancelable warning dialog and returns. The stages run in
 * a fixed order: font scale is clamped, then developer settings, root signs, Play Services
 * availability, emulator signs, an active VPN, hooking or patching tools, flags read from
 * encrypted preferences, and finally a debugger check. Inside a stage a single boolean gates every
 * later probe, so the first hit skips the rest of that stage. Every warning goes through
 * showWarning, whose only button is a Stop button backed by a StopClickListener built with this
 * activity.
 */
package app.support;

import com.torvolin.android.ui.activity.BaseActivity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.scottyab.rootbeer.RootBeerNative;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

/**
 * Subclasses get all checks by calling super.onCreate. When a warning is shown, this onCreate
 * returns normally, so subclass code placed after super.onCreate still runs.
 */
public abstract class SecurityCheckActivity extends BaseActivity {

    /**
     * Text for every root warning, always passed through StringResources.getString before display.
     * The developer-mode, VPN, malware and debugger messages instead go to showWarning as literal
     * text.
     */
    public final String warningMessage = "Rooted devices are not supported by TorvoLin.";

    /**
     * Fills the params object taken from the builder in place, then creates and shows the dialog.
     * The cancelable flag is set false and a single positive button labelled Stop is added.
     */
    public final void showWarning(String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        DialogParams params = builder.params;
        params.title = "TorvoLin Security Warning";
        params.message = message;
        params.cancelable = false;
        // The stock alert icon is tinted dark red with SRC_IN, which keeps the icon's shape and
        // replaces its colours. If the drawable lookup returns null, params.icon is set to null.
        Drawable warningIcon = ContextCompat.getDrawable(this, android.R.drawable.ic_dialog_alert);
        if (warningIcon != null) {
            warningIcon.setColorFilter(
                    ContextCompat.getColor(this, android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);
        }
        params.icon = warningIcon;
        StopClickListener stopListener = new StopClickListener(this, 0);
        params.positiveButtonText = "Stop";
        params.positiveButtonListener = stopListener;
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this activity in a static field of TorvolinMain before any check runs, so the
        // field is set even when a warning ends onCreate early.
        TorvolinMain.instance = this;

        Configuration configuration = getResources().getConfiguration();
        // Font scales above 1.3 are clamped, so a user setting of 1.5 becomes 1.3 and the
        // resources are updated with it.
        if (configuration.fontScale > 1.3f) {
            configuration.fontScale = 1.3f;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            // recreate() runs only on a fresh start. The recreated activity receives a saved-state
            // bundle, so the clamp cannot loop, and this instance still goes on with the checks
            // below.
            if (savedInstanceState == null) {
                recreate();
            }
        }

        // Built with this activity and 21. checkRootManagementApps is called on this instance,
        // while the other RootDetector probes are static calls.
        RootDetector rootDetector = new RootDetector(this, 21);

        // Any non-zero value of the global development-settings flag counts as enabled. 0 is the
        // default used when the setting is missing.
        if (Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            showWarning("Please switch off the Developer Mode before using TorvoLin.");
            return;
        }

        // The || chain stops at the first probe returning true, so later probes run only on a
        // device that passed every earlier one. Each package array is copied into a fresh
        // ArrayList for its call.
        if (rootDetector.checkRootManagementApps(new ArrayList<>(Arrays.asList(RootIndicators.rootAppPackages)))
                || rootDetector.checkRootManagementApps(new ArrayList<>(Arrays.asList(RootIndicators.dangerousAppPackages)))
                || RootDetector.checkBinaryExists("su")
                || RootDetector.checkBuildProps()
                || RootDetector.checkMountReadWrite()
                || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || RootDetector.checkWhichSu()
                || RootDetector.checkNativeRoot()
                || RootDetector.checkBinaryExists("magisk")
                || rootDetector.checkRootManagementApps(new ArrayList<>(Arrays.asList(RootIndicators.rootAppPackages)))
                || rootDetector.checkRootManagementApps(new ArrayList<>(Arrays.asList(RootIndicators.dangerousAppPackages)))
                || RootDetector.checkBinaryExists("su")
                || RootDetector.checkBinaryExists("busybox")
                || RootDetector.checkBuildProps()
                || RootDetector.checkMountReadWrite()
                || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || RootDetector.checkWhichSu()
                || RootDetector.checkNativeRoot()
                || RootDetector.checkBinaryExists("magisk")
                || rootDetector.checkRootManagementApps(new ArrayList<>(Arrays.asList(RootIndicators.cloakingAppPackages)))) {
            showWarning(StringResources.getString(warningMessage));
            return;
        }

        // Only when the RootBeer native library reports itself loaded is a fresh instance asked to
        // enable debug logging. An UnsatisfiedLinkError from that native call is treated like a
        // root hit.
        if (new RootBeerNative().wasNativeLibraryLoaded()) {
            RootBeerNative rootBeerNative = new RootBeerNative();
            try {
                rootBeerNative.setLogDebugMessages(true);
            } catch (UnsatisfiedLinkError e) {
                showWarning(StringResources.getString(warningMessage));
                return;
            }
        }

        // Collects the remaining root probes. Each block below runs only while this is still
        // false, and a single true leads to the root warning.
        boolean isRooted = false;
        // Reads Java system properties with these names and flags any value containing the
        // character 1, case-sensitively. A missing property gives null and is skipped.
        for (String propertyName : CollectionsKt.listOf(new String[]{"ro.debuggable", "ro.secure"})) {
            String value = System.getProperty(propertyName);
            if (value != null && StringsKt.contains(value, "1", false)) {
                isRooted = true;
                break;
            }
        }

        if (!isRooted) {
            String[] places = {
                    "/system/bin/",
                    "/system/xbin/",
                    "/sbin/",
                    "/system/sd/xbin/",
                    "/system/bin/failsafe/",
                    "/data/local/xbin/",
                    "/data/local/bin/",
                    "/data/local/"
            };

            // Joins each directory with su, so /system/xbin/ yields /system/xbin/su. The trailing
            // slash on every entry is what makes the join a valid path.
            for (String place : places) {
                if (new File(place + "su").exists()) {
                    isRooted = true;
                    break;
                }
            }
        }

        if (!isRooted) {
            List<String> rootPackages = CollectionsKt.listOf(new String[]{"MagiskSU", "com.noshufou.android.su",
                    "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser",
                    "com.yellowes.su", "com.topjohnwu.magisk"});
            PackageManager packageManager = getPackageManager();
            for (String packageName : rootPackages) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so reaching the next line means the package exists.
                    packageManager.getPackageInfo(packageName, 0);
                    isRooted = true;
                    break;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }

        // CodeUtils.exists is called on each path in turn, and the chain stops at the first true.
        if (!isRooted) {
            // Check for root binaries
            isRooted = CodeUtils.exists("/system/app/Superuser.apk")
                    || CodeUtils.exists("/system/app/SuperSU.apk")
                    || CodeUtils.exists("/data/app/eu.chainfire.supersu")
                    || CodeUtils.exists("/sbin/su")
                    || CodeUtils.exists("/system/bin/su")
                    || CodeUtils.exists("/system/xbin/su")
                    || CodeUtils.exists("/data/local/xbin/su")
                    || CodeUtils.exists("/data/local/bin/su")
                    || CodeUtils.exists("/system/sd/xbin/su")
                    || CodeUtils.exists("/system/bin/failsafe/su")
                    || CodeUtils.exists("/data/local/su");
        }

        if (!isRooted) {
            Process whichProcess = null;
            try {
                // Runs which by absolute path with su as its argument. Reading even one byte of
                // output counts as found, because read() returns -1 only at end of stream. Failing
                // to start the process leaves isRooted false.
                whichProcess = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                isRooted = whichProcess.getInputStream().read() != -1;
            } catch (Exception e) {
                isRooted = false;
            } finally {
                // The process is destroyed whether reading succeeded or threw.
                if (whichProcess != null) {
                    whichProcess.destroy();
                }
            }
        }

        //checking for apps using Superuser binary files
        if (!isRooted) {
            try {
                // Same installed-package test as above but with GET_ACTIVITIES. A missing package
                // just leaves isRooted false.
                getPackageManager().getPackageInfo("eu.chainfire.supersu", PackageManager.GET_ACTIVITIES);
                isRooted = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        if (!isRooted) {
            try {
                getPackageManager().getPackageInfo("com.koushikdutta.superuser", PackageManager.GET_ACTIVITIES);
                isRooted = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        //checking to see if the test_root file can be created in the system root directory
        if (!isRooted) {
            try {
                // Tries to create and then remove a file under /system. If either step throws, the
                // exception is swallowed and isRooted stays false; otherwise isRooted is set true.
                File tempFile = new File("/system/test_root");
                tempFile.createNewFile();
                tempFile.delete();
                isRooted = true;
            } catch (Exception ignored) {
            }
        }

        // A hit from any probe since isRooted was declared shows the same warning as the chain
        // above.
        if (isRooted) {
            showWarning(StringResources.getString(warningMessage));
            return;
        }

        // isGooglePlayServicesAvailable returns 0 only when Play Services is usable at the
        // required version. Any other result code, such as for a missing or outdated install,
        // shows the emulator message.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            showWarning(StringResources.getString("Emulators are not supported. Please use TorvoLin on a physical device."));
            return;
        }

        // An ANDROID_EMULATOR environment value of exactly 1 marks an emulator at once and skips
        // the Build checks.
        boolean isEmulator = "1".equals(System.getenv("ANDROID_EMULATOR"));
        if (!isEmulator) {
            // Build values that point to an emulator
            Pair[] buildProperties = {
                    new Pair<>(Build.FINGERPRINT, CollectionsKt.listOf(new String[]{"generic", "unknown"})),
                    new Pair<>(Build.MODEL, CollectionsKt.listOf(new String[]{"google_sdk", "emulator", "memu",
                            "android sdk built for x86", "sdk", "sdk_google_phone_x86"})),
                    new Pair<>(Build.MANUFACTURER, CollectionsKt.listOf(new String[]{"genymotion", "memu", "goldfish",
                            "magisk"})),
                    new Pair<>(Build.PRODUCT, CollectionsKt.listOf(new String[]{"google_sdk", "sdk"})),
                    new Pair<>(Build.HARDWARE, CollectionsKt.listOf("goldfish"))
            };
            // Each pair holds a Build field and its keywords, matched as case-insensitive
            // substrings. For example, a MODEL of Android SDK built for x86 hits on sdk, and the
            // outer loop stops at the first hit.
            for (Pair<String, List<String>> pair : CollectionsKt.listOf(buildProperties)) {
                String value = pair.component1();
                for (String keyword : pair.component2()) {
                    if (StringsKt.contains(value, keyword, true)) {
                        isEmulator = true;
                        break;
                    }
                }
                if (isEmulator) {
                    break;
                }
            }
            if (!isEmulator) {
                // Last fallback: a telephony service is present and PRODUCT is exactly sdk or
                // google_sdk. This is a whole-value list match, unlike the substring tests above.
                isEmulator = getSystemService(Context.TELEPHONY_SERVICE) != null
                        && CollectionsKt.listOf(new String[]{"sdk", "google_sdk"}).contains(Build.PRODUCT);
            }
        }

        if (isEmulator) {
            showWarning(StringResources.getString("Emulators are not supported. Please use TorvoLin on a physical device."));
            return;
        }

        // getSystemService returns null when the service is unavailable, and then the VPN check is
        // skipped and isUsingVpn stays false.
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        boolean isUsingVpn = false;

        if (cm != null) {
            // Capabilities are first gathered for every network, dropping networks whose
            // capabilities come back null. They are then searched for a VPN transport, and one VPN
            // network among several is enough.
            Network[] allNetworks = cm.getAllNetworks();
            if (allNetworks != null) {
                List<NetworkCapabilities> networkCapabilitiesList = new ArrayList<>();

                for (Network network : allNetworks) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                    if (caps != null) {
                        networkCapabilitiesList.add(caps);
                    }
                }

                for (NetworkCapabilities caps : networkCapabilitiesList) {
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        isUsingVpn = true;
                        break;
                    }
                }
            }
        }

        if (isUsingVpn) {
            showWarning("Please turn off VPN before using TorvoLin.");
            return;
        }

        boolean isInstantRunMode = false;
        try {
            // An instant-run instrumentation file under the app's data directory counts as an
            // injection sign. Any exception leaves the result false.
            isInstantRunMode = new File("/data/data/in.gov.torvolin/files/instant-run/instrumentation").exists();
        } catch (Exception ignored) {
        }

        // Starts from the instant-run result and, like isRooted, gates each following probe.
        boolean injectedApps = isInstantRunMode;

        if (!injectedApps) {
            // Same installed-package test as for the root apps. The first of these packages found
            // ends the loop.
            List<String> patcherPackages = CollectionsKt.listOf(new String[]{
                    "com.chelpus.lackypatch",
                    "com.android.vending.billing.InAppBillingService.LACK",
                    "com.dimonvideo.luckypatcher"
            });
            PackageManager packageManager = getPackageManager();
            for (String packageName : patcherPackages) {
                try {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    injectedApps = true;
                    break;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }

        if (!injectedApps) {
            // Installed packages with a name part matching a hooking tool
            List<String> hookKeywords = CollectionsKt.listOf(new String[]{"magisk", "frida"});
            List<PackageInfo> packages = getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
            for (PackageInfo packageInfo : packages) {
                // Package names are split on dots, and each part is compared whole and
                // case-insensitively. So com.example.Frida.tool hits, while com.fridaplus does
                // not.
                List<String> nameParts = StringsKt.split(packageInfo.packageName, new String[]{"."}, false, 0);
                for (String keyword : hookKeywords) {
                    for (String part : nameParts) {
                        if (StringsKt.equals(part, keyword, true)) {
                            injectedApps = true;
                            break;
                        }
                    }
                    if (injectedApps) {
                        break;
                    }
                }
                if (injectedApps) {
                    break;
                }
            }
        }

        if (!injectedApps) {
            try {
                // Class.forName succeeds only when the named class is loadable through this
                // class's loader.
                Class.forName("de.robv.android.xposed.XposedBridge");
                injectedApps = true;
            } catch (ClassNotFoundException ignored) {
            }
        }

        if (!injectedApps) {
            // Any output at all from which frida-server counts as found. If the command cannot be
            // started, the exception is swallowed.
            try (InputStream inputStream = Runtime.getRuntime().exec("which frida-server").getInputStream()) {
                injectedApps = TextStreamsKt.readText(
                        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192)).length() > 0;
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            List<String> fridaNames = CollectionsKt.listOf(new String[]{"frida-server", "frida-agent"});
            // Output lines are scanned for either name, case-sensitively, and the while condition
            // stops reading after the first hit. An exception resets injectedApps to false.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Runtime.getRuntime().exec("ps | grep frida").getInputStream(), StandardCharsets.UTF_8), 8192)) {
                Iterator<String> lines = TextStreamsKt.lineSequence(reader).iterator();
                while (!injectedApps && lines.hasNext()) {
                    String line = lines.next();
                    for (String fridaName : fridaNames) {
                        if (StringsKt.contains(line, fridaName, false)) {
                            injectedApps = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                injectedApps = false;
            }
        }

        if (!injectedApps) {
            // Same test as for frida-server: any output from which substrate is a hit.
            try (InputStream inputStream = Runtime.getRuntime().exec("which substrate").getInputStream()) {
                injectedApps = TextStreamsKt.readText(
                        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192)).length() > 0;
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            try {
                Class.forName("androguard.core.analysis.analysis");
                injectedApps = true;
            } catch (ClassNotFoundException ignored) {
            }
        }

        if (!injectedApps) {
            // Any one of these paths existing counts, and the || chain stops at the first.
            injectedApps = CodeUtils.exists("/sbin/.magisk")
                    || CodeUtils.exists("/cache/magisk.log")
                    || CodeUtils.exists("/system/bin/.magisk")
                    || CodeUtils.exists("/sbin/magisk")
                    || CodeUtils.exists("/sbin/.core/magiskhide/")
                    || CodeUtils.exists("/data/app/com.topjohnwu.magisk")
                    || CodeUtils.exists("/data/adb/magisk/modules/")
                    || CodeUtils.exists("/data/adb/magisk/config")
                    || CodeUtils.exists("/data/adb/magisk/magisk.log")
                    || CodeUtils.exists("/data/adb/magisk")
                    || CodeUtils.exists("/data/adb/modules")
                    || CodeUtils.exists("/cache/.magisk")
                    || CodeUtils.exists("/data/cache/.magisk")
                    || CodeUtils.exists("/data/adb/modules/zygisk_shamiko/module.prop")
                    || CodeUtils.exists("/system/lib64/libzygisk.so");
        }

        if (!injectedApps) {
            // Mount table entries left by Magisk, Zygisk or Frida
            try {
                String mounts;
                // The whole mount output is read into one string inside the inner try, so the
                // reader closes before the search. An error anywhere leaves injectedApps false.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        Runtime.getRuntime().exec("mount").getInputStream(), StandardCharsets.UTF_8), 8192)) {
                    mounts = TextStreamsKt.readText(reader);
                }
                // Case-sensitive substring tests over the whole mount text, so a single mention of
                // magisk or frida anywhere is a hit.
                injectedApps = StringsKt.contains(mounts, "magisk", false)
                        || StringsKt.contains(mounts, "/sbin/.magisk", false)
                        || StringsKt.contains(mounts, "/sbin/magisk", false)
                        || StringsKt.contains(mounts, "/system/xbin/magisk", false)
                        || StringsKt.contains(mounts, "/system/xbin/zygisk", false)
                        || StringsKt.contains(mounts, "/system/xbin/zygiskd", false)
                        || StringsKt.contains(mounts, "/data/adb/frida", false)
                        || StringsKt.contains(mounts, "/data/adb/frida-server", false)
                        || StringsKt.contains(mounts, "/data/adb/frida-agent", false)
                        || StringsKt.contains(mounts, "frida", false)
                        || StringsKt.contains(mounts, "frida-server", false)
                        || StringsKt.contains(mounts, "frida-agent", false);
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            // Lists all processes with ps -A and stops at the first line containing zygisk.
            try (InputStream inputStream = Runtime.getRuntime().exec(new String[]{"ps", "-A"}).getInputStream()) {
                // Only process lines naming zygisk count as a hit.
                for (String line : TextStreamsKt.readLines(
                        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192))) {
                    if (StringsKt.contains(line, "zygisk", false)) {
                        injectedApps = true;
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            // Runs magisk with no arguments, and any line of output is a hit. A failure to start
            // it is swallowed and leaves the flag false.
            try (InputStream inputStream = Runtime.getRuntime().exec("magisk").getInputStream()) {
                injectedApps = !TextStreamsKt.readLines(
                        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192)).isEmpty();
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            // Each line printed by getprop is tested for magisk or zygisk, case-sensitively.
            try (InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream()) {
                List<String> properties = TextStreamsKt.readLines(
                        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192));
                for (String property : properties) {
                    if (StringsKt.contains(property, "magisk", false)
                            || StringsKt.contains(property, "zygisk", false)) {
                        injectedApps = true;
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        if (!injectedApps) {
            // These two paths are tested first, and ps output is read only when neither exists.
            String[] lspdFiles = {"/data/adb/lspd.config", "/dev/lpd"};
            for (String path : lspdFiles) {
                if (CodeUtils.exists(path)) {
                    injectedApps = true;
                    break;
                }
            }
            if (!injectedApps) {
                List<String> processes;
                try (InputStream inputStream = Runtime.getRuntime().exec("ps").getInputStream()) {
                    processes = TextStreamsKt.readLines(
                            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192));
                } catch (IOException e) {
                    // Unlike the other process probes, an IOException here is rethrown unchecked
                    // through sneakyThrow. It therefore ends onCreate with that exception instead
                    // of being ignored.
                    throw sneakyThrow(e);
                }
                for (String process : processes) {
                    if (StringsKt.contains(process, "lspd", false)) {
                        injectedApps = true;
                        break;
                    }
                }
            }
        }

        if (!injectedApps) {
            // Check for Xposed Framework through classes (lsposed,xposed,lspatch)
            List<String> hookClasses = CollectionsKt.listOf(new String[]{
                    "org.lsposed.lspd.XposedBridge",
                    "org.lsposed.lspd.Main",
                    "de.robv.android.xposed.XposedBridge",
                    "de.robv.android.xposed.XC_MethodHook",
                    "de.robv.android.xposed.XposedHelpers"
            });
            // Stops at the first of these class names that loads.
            for (String className : hookClasses) {
                try {
                    Class.forName(className);
                    injectedApps = true;
                    break;
                } catch (ClassNotFoundException ignored) {
                }
            }
            if (!injectedApps) {
                List<String> hookPaths = CollectionsKt.listOf(new String[]{
                        "/data/adb/modules/lsposed",
                        "/data/user/0/org.lsposed.manager",
                        "/data/user/0/org.lsposed.lspd",
                        "/system/bin/app_process64_xposed"
                });
                for (String path : hookPaths) {
                    if (CodeUtils.exists(path)) {
                        injectedApps = true;
                        break;
                    }
                }
            }
            if (!injectedApps) {
                try {
                    // Throws and catches an exception only to capture the current call stack. Any
                    // frame whose class name contains lsposed, lspatch or xposed, ignoring case,
                    // is a hit.
                    throw new Exception("trace");
                } catch (Exception e) {
                    for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                        if (StringsKt.contains(stackTraceElement.getClassName(), "lsposed", true) ||
                                StringsKt.contains(stackTraceElement.getClassName(), "lspatch", true) ||
                                StringsKt.contains(stackTraceElement.getClassName(), "xposed", true)) {
                            injectedApps = true;
                            break;
                        }
                    }
                    if (!injectedApps) {
                        // Check for classloader name signs
                        ClassLoader classLoader = SecurityCheckActivity.class.getClassLoader();
                        if (classLoader != null) {
                            // The class loader's toString text is searched for the same three
                            // names, case-insensitively.
                            String classLoaderName = classLoader.toString();
                            if (classLoaderName != null && (StringsKt.contains(classLoaderName, "xposed", true) ||
                                    StringsKt.contains(classLoaderName, "lsposed", true) ||
                                    StringsKt.contains(classLoaderName, "lspatch", true))) {
                                injectedApps = true;
                            }
                        }
                    }
                }
            }
        }

        if (injectedApps) {
            showWarning(StringResources.getString("Remove unsupported frameworks before using TorvoLin."));
            return;
        }

        // The value held by the creator is cast to the preference manager. The four stored flags
        // below are checked in this order, each matching the text true in any letter case, such as
        // TRUE.
        EncryptedPreferenceManager encryptedPreferenceManager = (EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue();
        if (encryptedPreferenceManager.getString("ROOT_DETECTED").equalsIgnoreCase("true")) {
            showWarning(StringResources.getString(warningMessage));
            return;
        }
        if (encryptedPreferenceManager.getString("EMULATOR_DETECTED").equalsIgnoreCase("true")) {
            showWarning(StringResources.getString("Emulators are not supported. Please use TorvoLin on a physical device."));
            return;
        }
        if (encryptedPreferenceManager.getString("TAMPER_DETECTED").equalsIgnoreCase("true")) {
            showWarning(StringResources.getString("App Tampered. Please install from Play Store"));
            return;
        }
        if (encryptedPreferenceManager.getString("HOOK_DETECTED").equalsIgnoreCase("true")) {
            showWarning(StringResources.getString("Remove unsupported frameworks before using TorvoLin."));
            return;
        }

        // Check if the app is debuggable
        ApplicationInfo applicationInfo = getApplicationInfo();
        // FLAG_DEBUGGABLE is set in the installed app's ApplicationInfo when the package is built
        // debuggable.
        boolean isDebuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        // Passes only for a non-debuggable app with no debugger attached and none awaited. It then
        // returns, first showing the malware warning if that stored flag is true. Any single debug
        // sign falls through to the debugger warning, for example a debuggable build with no
        // debugger attached.
        if (!isDebuggable && !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            if (encryptedPreferenceManager.getString("MALWARE_DETECTED").equalsIgnoreCase("true")) {
                showWarning("Suspicious malware has been detected. Please remove it before using TorvoLin.");
            }
            return;
        }
        showWarning("Debugger detected.");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the statement end there.
        throw (T) thrown;
    }
}
