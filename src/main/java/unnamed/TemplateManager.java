package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Store of the web templates in the app's files folder: MainApp copies the template archive out of
 * the assets on first start and unpacks it under mtemplates/. A step that fails is logged and the next
 * step runs on what is there.
 */
public class TemplateManager {
    private static final String TAG = "TemplateManager";
    public final Context context;

    public TemplateManager(Context context) {
        this.context = context;
    }

    /** The files folder, ending in "/". */
    public String getBaseDir() {
        return context.getFilesDir().getPath() + "/";
    }

    /** Deletes dir + name, with its contents when it is a folder; a missing path is left alone. */
    public void deleteFile(String dir, String name) {
        delete(new File(dir + name));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Copies an asset file (or an asset folder with its files) into the base folder. */
    public void copyAsset(String path) {
        try {
            String[] children = context.getAssets().list(path);
            if (children == null || children.length == 0) {
                try (InputStream in = context.getAssets().open(path);
                     OutputStream out = new FileOutputStream(getBaseDir() + path)) {
                    copy(in, out);
                }
            } else {
                new File(getBaseDir() + path).mkdirs();
                for (String child : children) {
                    copyAsset(path + "/" + child);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "asset not copied: " + path, e);
        }
    }

    /** Unpacks dir + zipName into the base folder's mtemplates/; entries may not leave that folder. */
    public void unzip(String dir, String zipName) {
        File dest = new File(getBaseDir() + "mtemplates/");
        dest.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(dir + zipName))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dest, entry.getName());
                if (!target.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(zip, out);
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "templates not unpacked: " + zipName, e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The web template pages. */
    public enum TemplateType {
        PROFILE,
        DASHBOARD,
    }

    /** The server calls behind the template pages. */
    public enum TemplateAction {
        GET_PROFILE,
        UPDATE_PROFILE,
        SEND_OTP,
        VALIDATE_OTP,
        GET_NOMINEE,
        ADD_NOMINEE,
        UPDATE_NOMINEE,
        DELETE_NOMINEE,
        CHECK_NOMINATION_STATUS,
        INVALID,
    }

    private static final java.util.Set<Integer> CALLS_IN_PROGRESS = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());

    /** How a call shows itself: 0, the default, runs it in the background without a dialog. */
    public int requestMode;

    /** One id per page and call, so the same call is not sent twice at once. */
    public int getCallingId(TemplateType type, TemplateAction action) {
        return type.ordinal() * 100 + action.ordinal();
    }

    public boolean isCallInProgress(int callingId) {
        return CALLS_IN_PROGRESS.contains(callingId);
    }

    /**
     * Sends a read call of a template page (GET_PROFILE, GET_NOMINEE, CHECK_NOMINATION_STATUS) as a form POST with
     * the stored JWT and device id, off the main thread, and writes the answer into the page's data file
     * (mtemplates/data/<type>/profile.js or nominee.js) as the page script reads it. parameters, a JSON object or
     * null, become the form fields. Other calls belong to the template screen and are not sent from here.
     */
    public void makeCall(Context context, final TemplateType type, final TemplateAction action, String parameters) {
        final com.torvolin.android.utils.UriUtils uriUtils = new com.torvolin.android.utils.UriUtils();
        final String path;
        final boolean nominee;
        switch (action) {
            case GET_PROFILE:
                path = uriUtils.apiUserProfileWithoutApiAccountGateway();
                nominee = false;
                break;
            case GET_NOMINEE:
            case CHECK_NOMINATION_STATUS:
                path = uriUtils.apiGetNominee();
                nominee = true;
                break;
            default:
                throw new IllegalArgumentException("not a read call: " + action);
        }
        final okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        try {
            if (parameters != null) {
                org.json.JSONObject fields = new org.json.JSONObject(parameters);
                java.util.Iterator<String> keys = fields.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    form.add(key, String.valueOf(fields.get(key)));
                }
            }
        } catch (org.json.JSONException e) {
            Log.e(TAG, "bad parameters", e);
            return;
        }
        final int callingId = getCallingId(type, action);
        CALLS_IN_PROGRESS.add(callingId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    com.torvolin.android.CryptoUtils.CryptoPrefrenceManager prefs = com.torvolin.android.CryptoUtils.CryptoPrefrenceManager.getInstance();
                    okhttp3.Request request = new okhttp3.Request.Builder()
                            .url(uriUtils.resolveUrl(path))
                            .header("device-security-id", prefs.getString(PreferenceKey.DEVICE_ID.name(), ""))
                            .header("Jtoken", prefs.getString(PreferenceKey.JWT_TOKEN.name(), ""))
                            .post(form.build())
                            .build();
                    try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                        if (response.isSuccessful() && response.body() != null) {
                            writeData(type, nominee, response.body().string());
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "template call failed: " + action, e);
                } finally {
                    CALLS_IN_PROGRESS.remove(callingId);
                }
            }
        }).start();
    }

    /** The data file a read call writes: nominee.js for the nominee calls, else profile.js. */
    public String getPath(TemplateType type, TemplateAction action) {
        boolean nominee = action == TemplateAction.GET_NOMINEE || action == TemplateAction.CHECK_NOMINATION_STATUS;
        return getBaseDir() + "mtemplates/data/" + type.name().toLowerCase() + "/" + (nominee ? "nominee.js" : "profile.js");
    }

    /** profile.js holds "var personalDetailObject = {...}", nominee.js "var nomineeDetailObject = [...]". */
    private void writeData(TemplateType type, boolean nominee, String body) throws IOException {
        File dir = new File(getBaseDir() + "mtemplates/data/" + type.name().toLowerCase() + "/");
        dir.mkdirs();
        String text = nominee
                ? "var nomineeDetailObject = [" + body.replace("[", "").replace("]", "") + "]"
                : "var personalDetailObject = " + body;
        try (OutputStream out = new FileOutputStream(new File(dir, nominee ? "nominee.js" : "profile.js"))) {
            out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
