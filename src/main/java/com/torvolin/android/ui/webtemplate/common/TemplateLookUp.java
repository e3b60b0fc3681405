/*
 * Keeps a local copy of a web template bundle in the app's files directory and keeps its
 * JavaScript data files in step with server answers. The bundle ships as an assets zip:
 * generateHybridModel and checkAndUpdateHybridModel delete the old tree, copy the zip out of
 * assets, unpack it under mtemplates/ and record in a preference whether the copy worked.
 * sendRequest posts form parameters for a profile or nominee call. A successful fetch call
 * rewrites a data file through updateJSONFile, while a successful change call hands the sent
 * parameters to ActivityProfileTemplate; a 401 fetches a fresh token and sends again. A static set
 * of calling ids, shared by all instances, marks calls in flight, and the retry field limits
 * resends per instance.
 */
package com.torvolin.android.ui.webtemplate.common;

import app.support.LoggerFactory;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.ui.webtemplate.ActivityProfileTemplate;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.TaskListener;

import in.gov.lordatro.model.RefreshTokenModel;
import in.gov.lordatro.model.RequestDataModel;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.JsonMapper;
import unnamed.PreferenceKey;
import unnamed.ApiRequest;
import unnamed.ByteUtils;
import unnamed.ApiResponseListener;
import unnamed.ApiRequestParams;
import unnamed.SessionConfig;

public class TemplateLookUp {
    public int count = 0;
    /**
     * Raised by one for each resend after a token refresh; once it reaches 2, a later 401 shows
     * the auth-failed message instead of resending. Nothing in this class sets it back.
     */
    public int retry = 0;
    /**
     * Supplies the assets, the files directory and the toasts; most UI helpers below cast it to
     * ActivityProfileTemplate, so those paths work only when it is that activity.
     */
    public Context context;

    public TemplateLookUp(Context context) {
        this.context = context;
    }

    /**
     * Static and synchronized, so every instance and the response callbacks share it; sendRequest
     * adds an id just before sending, and both the success and error callbacks remove it.
     */
    private static final java.util.Set<Integer> CALLS_IN_PROGRESS = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());

    /** One id per page and call, so the same call is not sent twice at once. */
    public int getCallingId(TemplateType type, TemplateApiType templateApi) {
        // With fewer than 100 api types (there are ten), each page and call pair gets a distinct
        // id: PROFILE (0) with SEND_OTP (2) gives 2, and DASHBOARD (1) with GET_NOMINEE (4) gives
        // 104.
        return type.ordinal() * 100 + templateApi.ordinal();
    }

    public boolean isCallInProgress(int callingId) {
        return CALLS_IN_PROGRESS.contains(callingId);
    }

    /**
     * Any exception ends the copy without reporting it and removes the partial file, so the file
     * exists only if it arrived.
     */
    private void copyFile(String filename) {
        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filename);

            // The asset name is appended to the files directory as is, so a name with folders in
            // it needs those folders to exist already; copyFileOrDir creates each folder before it
            // recurses into it.
            out = new FileOutputStream(getTemplateRootPath() + filename);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Each stream is set to null after closing so that the catch and the finally block do
            // not close it a second time.
            in.close();
            in = null;

            // write the output file (You have now copied the file)
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            e.getMessage();
            closeQuietly(out);
            new File(getTemplateRootPath() + filename).delete();
        } finally {
            closeQuietly(in);
        }

    }

    /**
     * Accepts null; a failed close is only printed and never thrown to the caller.
     */
    private void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the asset tree depth first: AssetManager.list gives no children for a file, which is
     * then copied, and one or more children for a folder, which is created and walked. For
     * example, "mtemplates" holding a.html and css/ creates the folder, copies mtemplates/a.html
     * and recurses into mtemplates/css.
     */
    public void copyFileOrDir(String path) {
        AssetManager assetManager = context.getAssets();
        String assets[] = null;
        try {
            assets = assetManager.list(path);
            // An empty listing also comes back for a path that does not exist; copyFile then fails
            // to open it and leaves no file behind.
            if (assets.length == 0) {
                copyFile(path);
            } else {
                String fullPath = getTemplateRootPath() + "/" + path;
                File dir = new File(fullPath);
                if (!dir.exists())
                    dir.mkdir();
                for (int i = 0; i < assets.length; ++i) {
                    copyFileOrDir(path + "/" + assets[i]);
                }
            }
        } catch (IOException ex) {
        }
    }

    /**
     * Reads the zip at path joined with zipname, but always extracts into getMTemplatePath(), not
     * into path. An entry name is appended to that folder, so "templates/profile/index.html" lands
     * in mtemplates/templates/profile/index.html.
     */
    public void unpackZip(String path, String zipname) {
        String zipPath = CommonUtils.concat(path, zipname);
        InputStream is;
        ZipInputStream zis = null;
        BufferedOutputStream fout = null;
        String destPath = getMTemplatePath();
        File destDir = new File(destPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        try {

            File destinationDir = new File(destPath);
            if (!destinationDir.exists()) {
                destinationDir.mkdirs();
            }
            String filename;
            is = new FileInputStream(zipPath);
            zis = new ZipInputStream(is);
            ZipEntry ze;
            // Entry data is copied in 4096-byte chunks until the entry's stream reports -1 at its
            // end.
            byte[] buffer = new byte[4096];
            int count;

            // A file entry whose folder was not made by an earlier directory entry makes
            // FileOutputStream throw, which ends the whole unpack in the catch below and leaves
            // the remaining entries unextracted.
            while ((ze = zis.getNextEntry()) != null) {
                filename = destPath + ze.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    File fmd = new File(filename);
                    fmd.mkdirs();
                    continue;
                }

                // fout is replaced for each entry; earlier writers are closed inside the loop, and
                // the finally block only covers the last one.
                fout = new BufferedOutputStream(new FileOutputStream(filename));

                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }
                fout.close();

                zis.closeEntry();
            }
            zis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fout);
            closeQuietly(zis);
        }

    }

    /**
     * The order matters: the old tree is removed first, the zip is copied from assets, and its
     * existence is checked; copyFile deletes partial files, so a present zip was copied in full.
     * Unpack errors are swallowed, so a stored flag of true shows only that the copy arrived.
     */
    public void generateHybridModel() {
        deleteFileOrDir(getTemplateRootPath(), "mtemplates");
        copyFile("mtemplates.zip");
        if (!fileExists(getTemplateRootPath() + "mtemplates.zip")) {
            // When the copy fails the old tree is already gone, and the false flag records that no
            // templates are on disk.
            CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), false);
            return;
        }
        unpackZip(getTemplateRootPath(), "mtemplates.zip");
        deleteFileOrDir(getTemplateRootPath(), "mtemplates.zip");
        CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), true);
    }

    /**
     * Runs the same steps as generateHybridModel, but only while the force-update preference is
     * true; this method reads that preference and never clears it.
     */
    public void checkAndUpdateHybridModel() {
        boolean shouldForceUpdate = CryptoPrefrenceManager.getInstance().getBoolean(PreferenceKey.IS_TEMPLATE_FORCE_UPDATE.name(), false);
        if (shouldForceUpdate) {
            deleteFileOrDir(getTemplateRootPath(), "mtemplates");
            copyFile("mtemplates.zip");
            if (!fileExists(getTemplateRootPath() + "mtemplates.zip")) {
                CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), false);
                return;
            }
            unpackZip(getTemplateRootPath(), "mtemplates.zip");
            deleteFileOrDir(getTemplateRootPath(), "mtemplates.zip");
            CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), true);
        }
    }

    /**
     * Does nothing when the joined path does not exist; folders are removed with their contents,
     * and the outcome is only printed.
     */
    public void deleteFileOrDir(String path, String filename) {
        String filePath = CommonUtils.concat(path, filename);

        File file = new File(filePath);
        if (file.exists()) {
            if (file.isDirectory()) {
                if (deleteDirectory(file))
                    System.out.println("File deleted");
                else
                    System.out.println("File not deleted");
            } else {
                file.delete();
            }
        }
    }

    /**
     * Puts the separator between items only: ["a","b","c"] with "/" gives "a/b/c", and an empty
     * array gives "".
     */
    private String strJoin(String[] aArr, String sSep) {
        StringBuilder sbStr = new StringBuilder();
        for (int i = 0, il = aArr.length; i < il; i++) {
            if (i > 0)
                sbStr.append(sSep);
            sbStr.append(aArr[i]);
        }
        return sbStr.toString();
    }

    public boolean fileExists(String filePath) {
        File f = new File(filePath);
        if (f.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty folder; listFiles
     * returns null for a plain file, which ends the recursion. Only the result for the top folder
     * is returned, and a child that could not be deleted leaves that folder non-empty, so the
     * result is false.
     */
    public boolean deleteDirectory(File directoryToBeDeleted) {
        File[] allContents = directoryToBeDeleted.listFiles();
        if (allContents != null) {
            for (File file : allContents) {
                deleteDirectory(file);
            }
        }
        return directoryToBeDeleted.delete();
    }

    /**
     * Ends with a slash so callers append names directly, as in getTemplateRootPath() +
     * "mtemplates.zip".
     */
    public String getTemplateRootPath() {
        return this.context.getFilesDir().getPath() + "/";
    }

    /**
     * PROFILE gives <files>/mtemplates/templates/profile/, the lower-cased enum name being the
     * folder name.
     */
    public String getMTemplatePath(TemplateType type) {
        return getTemplateRootPath() + "mtemplates/" + "templates/" + type.name().toLowerCase() + "/";
    }


    public String getMTemplatePath() {
        return getTemplateRootPath() + "mtemplates/";
    }

    public String getMTemplateCommonPath(TemplateType type) {
        return getMTemplatePath(type) + "common/";
    }

    /**
     * Data files sit apart from the template pages: PROFILE gives
     * <files>/mtemplates/data/profile/.
     */
    public String getMTemplateDataPath(TemplateType type) {
        return getMTemplatePath() + "data/" + type.name().toLowerCase() + "/";
    }

    public String getMTemplateDataPath() {
        return getMTemplatePath() + "data/";
    }

    /**
     * Api types not listed leave fileName empty, so the result is then the data folder itself; for
     * example PROFILE with ADD_NOMINEE gives .../data/profile/nominee.js.
     */
    public String getMTemplateDataJSPath(TemplateType type, TemplateApiType templateApiType) {
        String fileName = "";
        switch (templateApiType) {

            case GET_PROFILE:
            case UPDATE_PROFILE:
            case VALIDATE_OTP:
                fileName = "profile" + ".js";
                break;

            case GET_NOMINEE:
            case ADD_NOMINEE:
            case UPDATE_NOMINEE:
                fileName = "nominee" + ".js";
                break;

        }
        return getMTemplateDataPath(type) + fileName;
    }

    public String getMTemplateDataJSPath(TemplateType type) {
        return getMTemplateDataPath(type);
    }

    /**
     * Returns "" when the file is missing. Each nextLine overwrites contents, so only the last
     * line is returned; files written by updateJSONFile are one line long unless the response text
     * itself contains line breaks.
     */
    public String getTemplateDataFileContent(TemplateType type, TemplateApiType templateApiType) {
        String contents = "";
        String filePath = getMTemplateDataJSPath(type, templateApiType);
        File file = new File(filePath);
        if (file.exists()) {
            try {
                Scanner sc = new Scanner(file);
                while (sc.hasNextLine()) {
                    contents = sc.nextLine();
                }
                sc.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return contents;
    }

    /**
     * Lines are joined without separators, so "a\nb" reads as "ab". Returns null when the file
     * cannot be opened or read.
     */
    public String readLocalFile(String path, String filename) {
        String filePath = CommonUtils.concat(path, filename);
        File file = new File(filePath);
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        String contents = "";
        String line = "";
        // The loop ends only through its returns: end of file gives the text read so far, and a
        // read error gives null.
        while (true) {
            try {
                line = reader.readLine();
                if (line == null) {
                    closeQuietly(reader);
                    return contents;
                }
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(reader);
                return null;
            }
            contents = contents + line;
        }
    }

    /**
     * Matches by simple class name rather than instanceof, so the cast runs only when the
     * context's own class has exactly that name.
     */
    private void goBack(Context context) {
        if (context.getClass().getSimpleName().equals(ActivityProfileTemplate.class.getSimpleName())) {
            ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
            activity.callBackPressedJs();
        }
    }

    private void reloadWeb(Context context) {
        if (context.getClass().getSimpleName().equals(ActivityProfileTemplate.class.getSimpleName())) {
            ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
            activity.reloadWeb();
        }
    }

    // Flags the profile screen so that its web view gets reloaded
    private void reloadWeb() {
        if (context instanceof ActivityProfileTemplate) {
            ((ActivityProfileTemplate) context).doReloadWeb = true;
        }
    }

    /**
     * This helper and the ones below cast the context without a check; they are called only from
     * the success callback, whose catch prints a ClassCastException instead of throwing it.
     */
    private void otpValidationSuccess(String data) {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.otpValidationSuccess(data);
    }

    private void refreshProfile() {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.refreshProfile();
    }

    private void refreshNominee() {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.refreshNominee();
    }

    private void reloadDataOnWeb() {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.reloadWeb();
    }

    private void showOTPBox(String data) {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.showOTPBox(data);
    }

    private void editPersonalData(String data) {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.editPersonalData(data);
    }

    private void editNomineeData(String data) {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.editNomineeData(data);
    }

    private void deleteNomineeData(String data) {
        ActivityProfileTemplate activity = (ActivityProfileTemplate) context;
        activity.deleteNomineeData(data);
    }

    /**
     * Builds the URL and form parameters for templateApi, posts them, and handles the answer in
     * callbacks; the status check runs without a loading dialog or error toasts. Any failure while
     * preparing drops the request after closing the dialog.
     */
    public void sendRequest(final Context context, final TemplateType type, final TemplateApiType templateApi, String parameters) {
        if (context instanceof ActivityProfileTemplate) {
            if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                ((ActivityProfileTemplate) context).showLoadingDialog();
            }
        }

        URL url = null;
        // Chooses how a success is handled: true for fetch calls, whose answer is written to a
        // data file, and false for change calls, whose sent parameters go to the activity.
        Boolean doUpdateJSON = false;
        UriUtils uriUtils = new UriUtils();
        final HashMap<String, String> params = new HashMap<>();
        try {
            // Each top-level key becomes a form parameter. Nested objects or arrays go in as their
            // JSON text. With null parameters, params stays empty.
            if (parameters != null) {
                JSONObject paramsJson = new JSONObject(parameters);
                Iterator<String> keys = paramsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = null;
                    try {
                        value = paramsJson.get(key);
                        // String.valueOf turns a JSON null into the text "null" and a number into
                        // its decimal text.
                        params.put(key, String.valueOf(value));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Api types without a case, such as INVALID, leave url null.
            switch (templateApi) {
                case GET_PROFILE: {
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiUserProfileWithoutApiAccountGateway()));
                    doUpdateJSON = true;
                }
                break;

                case UPDATE_PROFILE: {
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiUpdateProfileWithoutApiAccountGateway()));
                    doUpdateJSON = false;
                }
                break;

                case SEND_OTP: {
                    doUpdateJSON = false;
                    // Reads "type" from the same parameters; "nominee", in any letter case,
                    // selects the nominee endpoint and anything else the personal one. Null
                    // parameters or a missing "type" throw, and the catch below drops the request.
                    JSONObject jsonObject = new JSONObject(parameters);
                    if (jsonObject.get("type").toString().equalsIgnoreCase(ServiceType.nominee.toString())) {
                        url = new URL(uriUtils.resolveUrl(uriUtils.apiVerificationSendOTP()));
                    } else {
                        url = new URL(uriUtils.resolveUrl(uriUtils.apiSendOTPWithoutApiAccountGateway()));
                    }
                }
                break;

                case VALIDATE_OTP: {
                    doUpdateJSON = false;
                    JSONObject jsonObject = new JSONObject(parameters);
                    if (jsonObject.get("type").toString().equalsIgnoreCase(ServiceType.nominee.toString())) {
                        url = new URL(uriUtils.resolveUrl(uriUtils.apiVerificationValidateOTP()));
                    } else {
                        url = new URL(uriUtils.resolveUrl(uriUtils.apiVerifyOTPWithoutApiAccountGateway()));
                    }
                }
                break;

                case GET_NOMINEE:
                case CHECK_NOMINATION_STATUS: {
                    doUpdateJSON = true;
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiGetNominee()));
                }
                break;


                case ADD_NOMINEE: {
                    doUpdateJSON = false;
                    MainApp application = (MainApp) MainApp.instance;
                    // The stored username is Base64 text; its decoded form is sent as "username",
                    // replacing any value of that key taken from parameters. An exception here
                    // also ends in the catch below.
                    params.put("username", ByteUtils.bytesToString(Base64.decode(application.getUsername().getBytes("UTF-8"), Base64.DEFAULT)));
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiAddNominee()));
                }
                break;

                case UPDATE_NOMINEE: {
                    doUpdateJSON = false;
                    MainApp application = (MainApp) MainApp.instance;
                    params.put("username", ByteUtils.bytesToString(Base64.decode(application.getUsername().getBytes("UTF-8"), Base64.DEFAULT)));
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiUpdateNominee()));
                }
                break;

                case DELETE_NOMINEE: {
                    doUpdateJSON = false;
                    MainApp application = (MainApp) MainApp.instance;
                    params.put("username", ByteUtils.bytesToString(Base64.decode(application.getUsername().getBytes("UTF-8"), Base64.DEFAULT)));
                    url = new URL(uriUtils.resolveUrl(uriUtils.apiDeleteNominee()));
                }
                break;

            }
        } catch (Exception e) {
            // a request that cannot be prepared is dropped silently
            if (context instanceof ActivityProfileTemplate) {
                if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                    ((ActivityProfileTemplate) context).dismissProgress();
                }
            }
            return;
        }

        try {
            MainApp application = (MainApp) MainApp.instance;
            String username = "";
            if (!(application.getUsername() == null || "".equals(application.getUsername()))) {
                username = application.getUsername();
            }
            String password = "";
            if (!(application.getPassword() == null || "".equals(application.getPassword()))) {
                password = application.getPassword();
            }

            String authStr = username + ":" + password;

            String cleanUsername = ByteUtils.bytesToString(android.util.Base64.decode(username, android.util.Base64.NO_PADDING));
            String cleanPassword = ByteUtils.bytesToString(android.util.Base64.decode(password, android.util.Base64.NO_PADDING));
            // The token and device id come from the encrypted preferences and fall back to "" when
            // absent.
            final String jToken = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");
            String deviceId = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");

            ApiRequestParams apiRequestParams = new ApiRequestParams();
            apiRequestParams.method = 1; // POST
            apiRequestParams.url = String.valueOf(url);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            headers.put("device-security-id", deviceId);
            headers.put("Jtoken", jToken);
            apiRequestParams.headers = headers;
            apiRequestParams.params = params;

            ApiRequest apiRequest = new ApiRequest(context, apiRequestParams, 50000);
            // A final copy is needed because the anonymous listener below reads it.
            final Boolean finalDoUpdateJSON = doUpdateJSON;

            if (context instanceof ActivityProfileTemplate) {
                if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                    ((ActivityProfileTemplate) context).showLoadingDialog();
                }
            }

            // The id is added only at this point, once the request is fully built.
            CALLS_IN_PROGRESS.add(getCallingId(type, templateApi));
            apiRequest.send(new ApiResponseListener() {
                @Override
                public void onSuccessResponse(String response) {
                    CALLS_IN_PROGRESS.remove(getCallingId(type, templateApi));
                    // The raw response is logged under the calling activity's class name.
                    LoggerFactory.forTag(context.getClass().getSimpleName()).log(CommonUtils.concat("", response));

                    if (context instanceof ActivityProfileTemplate) {
                        if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                            ((ActivityProfileTemplate) context).dismissProgress();
                        }
                    }

                    // Stays null for a null or empty response, in which case nothing beyond
                    // closing the dialog happens.
                    JSONObject finalJsonObject = null;
                    try {
                        if (response != null && !"".equals(response)) {
                            // The nominee calls are answered with the nominees' list: a success,
                            // whose data file is that list.
                            finalJsonObject = response.startsWith("[") ? new JSONObject().put("status", "success") : new JSONObject(response);
                        }
                        if (finalJsonObject != null) {
                            // Fetch path. A status of "error" for GET_NOMINEE flags a reload and
                            // writes an empty list, giving var nomineeDetailObject = []; an error
                            // for GET_PROFILE writes nothing. Any other status rewrites the file,
                            // and an answer without a status is written as its JSON text.
                            if (finalDoUpdateJSON) {
                                if (finalJsonObject.has("status")) {
                                    if (finalJsonObject.getString("status").equalsIgnoreCase("error")) {
                                        if (templateApi.equals(TemplateApiType.GET_NOMINEE)) {
                                            reloadWeb();
                                            updateJSONFile(context, TemplateType.PROFILE, templateApi, "");
                                        }
                                    } else {
                                        // The status check flags a reload only when a NOMINEE
                                        // preference is stored, and removes it so the next check
                                        // does not reload again; the data file is rewritten either
                                        // way.
                                        if (templateApi == TemplateApiType.CHECK_NOMINATION_STATUS) {
                                            if (CryptoPrefrenceManager.getInstance().getString(PreferenceKey.NOMINEE.name(), null) != null) {
                                                reloadWeb();
                                                CryptoPrefrenceManager.getInstance().remove(PreferenceKey.NOMINEE.name());
                                            }
                                        } else {
                                            reloadWeb();
                                        }
                                        // Array answers pass through unchanged so updateJSONFile
                                        // strips their outer brackets: [{"a":1}] becomes var
                                        // nomineeDetailObject = [{"a":1}]. Object answers are
                                        // written in their re-serialized form.
                                        updateJSONFile(context, TemplateType.PROFILE, templateApi, response.startsWith("[") ? response : finalJsonObject.toString());
                                    }
                                } else {
                                    updateJSONFile(context, TemplateType.PROFILE, templateApi, finalJsonObject.toString());
                                }
                            } else {
                                // Change path: each case checks "status" ignoring case, hands the
                                // sent parameters to the activity on success, and on failure
                                // toasts error_description, or an empty text when it is absent.
                                String msg = "";

                                switch (templateApi) {

                                    case UPDATE_PROFILE: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            msg = (finalJsonObject.has("msg") ? finalJsonObject.getString("msg") : "");

                                            // The display name comes from the sent parameters, not
                                            // the answer; without "full_name" the preference keeps
                                            // its old value and the edit still goes on.
                                            JSONObject jsonObject = new JSONObject(parameters);
                                            try {
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), jsonObject.getString("full_name"));
                                            } catch (Exception e) {

                                            }
                                            editPersonalData(parameters);
                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    break;

                                    case SEND_OTP: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            msg = finalJsonObject.has("msg") ? finalJsonObject.getString("msg") : "";

                                            showOTPBox(parameters);
                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    break;

                                    case VALIDATE_OTP: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            msg = finalJsonObject.has("msg") ? finalJsonObject.getString("msg") : "";

                                            // The activity hears of the success before the mobile
                                            // number is stored, and only a non-nominee check
                                            // stores it; a missing "mobile" throws into the outer
                                            // catch after the activity was told.
                                            otpValidationSuccess(parameters);
                                            JSONObject jsonObject = new JSONObject(parameters);
                                            if (!jsonObject.get("type").toString().equalsIgnoreCase(ServiceType.nominee.toString())) {
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.USER_MOBILE_NO.name(), jsonObject.getString("mobile"));
                                            }

                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();
                                        }

                                    }
                                    break;

                                    case ADD_NOMINEE: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            String nomineeID = finalJsonObject.has("nominee_id") ? finalJsonObject.getString("nominee_id") : "";
                                            msg = finalJsonObject.has("msg") ? finalJsonObject.getString("msg") : "";

                                            JSONObject jsonObject = new JSONObject(parameters);
                                            // The server's new id is merged into the sent
                                            // parameters so the page can address the new nominee,
                                            // e.g. {"name":"x"} with id "7" gives
                                            // {"name":"x","nominee_id":"7"}.
                                            jsonObject.put("nominee_id", nomineeID);
                                            editNomineeData(jsonObject.toString());
                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();

                                            // Only the add and update failures also call the
                                            // page's back action.
                                            goBack(context);
                                        }
                                    }
                                    break;

                                    case UPDATE_NOMINEE: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            msg = finalJsonObject.has("msg") ? finalJsonObject.getString("msg") : "";

                                            editNomineeData(parameters);
                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();
                                            goBack(context);
                                        }
                                    }
                                    break;

                                    case DELETE_NOMINEE: {
                                        String status = finalJsonObject.has("status") ? finalJsonObject.getString("status") : "";
                                        if (status.equalsIgnoreCase("success")) {
                                            // A successful delete reads no msg field, so no
                                            // success toast follows.
                                            deleteNomineeData(parameters);
                                        } else {
                                            String errorMessage = (finalJsonObject.has("error_description") ? finalJsonObject.getString("error_description") : "");
                                            Toast.makeText(context,  "" + errorMessage, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    break;

                                }

                                // Shows the server's msg text read by a success branch.
                                if (msg != "" && msg != null) {
                                    Toast.makeText(context,  "" + msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccessResponse(JSONObject response) {

                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    CALLS_IN_PROGRESS.remove(getCallingId(type, templateApi));
                    if (context instanceof ActivityProfileTemplate) {
                        if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                            ((ActivityProfileTemplate) context).dismissProgress();
                        }
                    }
                    // The status stays 0 when there is no network response. Only 401 is retried;
                    // other errors just show a message.
                    int mStatusCode = 0;
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode != 0) {
                        mStatusCode = networkResponse.statusCode;
                    }

                    // Only a 401 starts the token refresh; a status of 0 means no network response
                    // reached this point.
                    if (mStatusCode == 401) {
                        //auth fail try to get refresh token
                        try {
                            UriUtils uriUtils = new UriUtils();
                            MainApp application = (MainApp) MainApp.instance;
                            String username = "";
                            if (!(application.getUsername() == null || "".equals(application.getUsername()))) {
                                username = application.getUsername();
                            }
                            String password = "";
                            if (!(application.getPassword() == null || "".equals(application.getPassword()))) {
                                password = application.getPassword();
                            }

                            String authStr = username + ":" + password;

                            String cleanUsername = ByteUtils.bytesToString(android.util.Base64.decode(username, android.util.Base64.NO_PADDING));
                            String cleanPassword = ByteUtils.bytesToString(android.util.Base64.decode(password, android.util.Base64.NO_PADDING));

                            // The refresh call goes to its own endpoint, through RequestJsonTask
                            // rather than ApiRequest.
                            String requestUrlRefreshToken = new URL(uriUtils.resolveUrl(uriUtils.getRefreshJTokenEndPoint())).toString();

                            final String deviceId = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
                            String jtoken = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");
                            // The Basic value is the Base64 of "username:password" built from the
                            // stored strings, which become "" when absent.
                            String basicAuth = "Basic " + new String(Base64.encode(authStr.getBytes(), Base64.NO_WRAP));

                            final RequestDataModel requestDataModel = new RequestDataModel();
                            requestDataModel.setRequestUrl(requestUrlRefreshToken);
                            requestDataModel.setMethod("POST");
                            requestDataModel.setIsEncrypted("1");
                            requestDataModel.setBasicAuth(basicAuth);
                            requestDataModel.setDeviceId(deviceId);
                            requestDataModel.setJtoken(jtoken);

                            // The refresh runs on the AsyncTask thread pool, and its result is
                            // handled in onFinished.
                            final RequestJsonTask task = new RequestJsonTask(context, requestDataModel);
                            task.setListener(new TaskListener<String>() {
                                @Override
                                public void onStarted() {

                                }

                                @Override
                                public void onFinished(String response) {
                                    // The answer must contain "{" to be mapped to a
                                    // RefreshTokenModel; anything else shows the auth-failed
                                    // message.
                                    if (response != null && !"".equals(response) && response.contains("{")) {
                                        RefreshTokenModel refreshTokenModel = new JsonMapper().fromJson(response, RefreshTokenModel.class);
                                        if (refreshTokenModel.getToken() != null && !"".equals(refreshTokenModel.getToken())) {
                                            // The new token is stored before the retry limit is
                                            // checked, so later calls use it even when this one is
                                            // not resent.
                                            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.JWT_TOKEN.name(), refreshTokenModel.getToken());
                                            // Allows two resends per instance: retry 0 resends and
                                            // becomes 1, 1 resends and becomes 2, and the next 401
                                            // only shows the message.
                                            if (retry < 2) {
                                                final String jtoken = refreshTokenModel.getToken();

                                                MainApp application = (MainApp) MainApp.instance;
                                                String username = "";
                                                if (!(application.getUsername() == null || "".equals(application.getUsername()))) {
                                                    username = application.getUsername();
                                                }
                                                String password = "";
                                                if (!(application.getPassword() == null || "".equals(application.getPassword()))) {
                                                    password = application.getPassword();
                                                }

                                                String authStr = username + ":" + password;

                                                String cleanUsername = ByteUtils.bytesToString(android.util.Base64.decode(username, android.util.Base64.NO_PADDING));
                                                String cleanPassword = ByteUtils.bytesToString(android.util.Base64.decode(password, android.util.Base64.NO_PADDING));

                                                HashMap<String, String> headers = new HashMap<>();
                                                headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                                                headers.put("user_agent", SessionConfig.userAgent);
                                                headers.put("app_version", SessionConfig.appVersion);
                                                headers.put("device-security-id", deviceId);
                                                headers.put("Jtoken", jtoken);
                                                apiRequestParams.headers = headers;

                                                retry = retry + 1;
                                                // The resend builds a new request, which reads the
                                                // token again from preferences, where it was just
                                                // stored.
                                                sendRequest(context, type, templateApi, parameters);
                                            } else {
                                                String message = context.getString(R.string.auth_failed_error);
                                                CommonUtils.makeToast(context, message, Toast.LENGTH_LONG).show(context);
                                            }
                                        } else {
                                            String message = context.getString(R.string.auth_failed_error);
                                            CommonUtils.makeToast(context, message, Toast.LENGTH_LONG).show(context);
                                        }
                                    } else {
                                        String message = context.getString(R.string.auth_failed_error);
                                        CommonUtils.makeToast(context, message, Toast.LENGTH_LONG).show(context);
                                    }
                                }
                            });
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String message = context.getString(R.string.auth_failed_error);
                            CommonUtils.makeToast(context, message, Toast.LENGTH_LONG).show(context);
                        }
                    } else if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                        Toast.makeText(context, "" + context.getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });


        } catch (Exception e) {
            // Reached when building or handing over the request throws; the dialog is closed and a
            // generic message is shown.
            if (context instanceof ActivityProfileTemplate) {
                if (templateApi != TemplateApiType.CHECK_NOMINATION_STATUS) {
                    ((ActivityProfileTemplate) context).dismissProgress();
                }
            }

            StringBuilder messageBuilder = CommonUtils.newStringBuilder("");
            messageBuilder.append(this.context.getString(R.string.oops_something_went_wrong));

            Toast.makeText(context, "" + messageBuilder.toString(), Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }
    }

    /**
     * Writes "var <object> = " + response into a .js file so the page can read the data as a
     * global. For GET_PROFILE, {"n":1} becomes var personalDetailObject = {"n":1}. Nominee calls
     * wrap the text in one pair of brackets. Other api types leave title and fileName empty.
     */
    public void updateJSONFile(Context context, TemplateType type, TemplateApiType templateApi, String response) {

        String title = "";
        String fileName = "";
        String dataObject = "";
        switch (templateApi) {

            case GET_PROFILE:
            case UPDATE_PROFILE:
                dataObject = TemplateJSDataObject.personalDetailObject.name();
                title = CommonUtils.concat("var ", dataObject, " = ");
                fileName = "profile" + ".js";
                break;

            case GET_NOMINEE:
            case ADD_NOMINEE:
            case UPDATE_NOMINEE:
            case DELETE_NOMINEE:
            case CHECK_NOMINATION_STATUS:
                dataObject = TemplateJSDataObject.nomineeDetailObject.name();
                title = CommonUtils.concat("var ", dataObject, " = [");
                fileName = "nominee" + ".js";
                break;

        }

        String footer = "";
        switch (templateApi) {

            case GET_NOMINEE:
            case ADD_NOMINEE:
            case UPDATE_NOMINEE:
            case DELETE_NOMINEE:
            case CHECK_NOMINATION_STATUS:
                footer = "]";
                break;

        }

        // Only the outer list brackets are stripped, so the nominee file ends up wrapped in exactly
        // one pair of brackets. For example, the response [{"a":1},{"a":2}] is written as var
        // nomineeDetailObject = [{"a":1},{"a":2}].
        if (response.startsWith("[") && response.endsWith("]")) {
            response = response.substring(1, response.length() - 1);
        }


        //Save file contents
        String filePath = getMTemplateDataPath(type) + fileName;
        // The old file is deleted first so createNewFile can succeed; a missing data folder makes
        // createNewFile throw, and the IOException is only printed, with nothing written.
        deleteFileOrDir(getMTemplateDataPath(type), fileName);

        try {
            File file = new File(filePath);
            if (file.createNewFile()) {
                FileWriter myWriter = new FileWriter(filePath);
                myWriter.write(title + response + footer);
                myWriter.close();
                System.out.println("File created: " + file.getName());
            } else {
                System.out.println("File already exists.");
            }
        } catch (IOException e) {
            System.out.println("An error occurred.");
            e.printStackTrace();
        }

        // After a full profile or nominee fetch, the page reloads at once and the pending reload
        // flag is cleared, consuming the flag set earlier by reloadWeb().
        if (templateApi == TemplateApiType.GET_PROFILE || templateApi == TemplateApiType.GET_NOMINEE){
            if (context instanceof ActivityProfileTemplate) {
                reloadWeb(context);
                ((ActivityProfileTemplate) this.context).doReloadWeb = false;
            }
        }
    }

    /**
     * Rewrites the stored profile data with five fields taken from preferences, then saves it as a
     * GET_PROFILE answer, which also reloads the page. Nothing happens when the file is missing or
     * holds no "=".
     */
    public void updateProfileData(Context context) {
        String response = getTemplateDataFileContent(TemplateType.PROFILE, TemplateApiType.GET_PROFILE);
        if (response != "" && response.contains("=")){
            String[] parts = response.split("=");
            // Only the text between the first and the second "=" is parsed: "var
            // personalDetailObject = {...}" yields " {...}". If that text is not valid JSON, the
            // file is left as it was.
            String json = parts[1];
            JSONObject profileJson = null;
            try {
                profileJson = new JSONObject(json.trim());

                // All five keys are removed first, so user_type stays absent unless the seeded
                // flag is "Y".
                profileJson.remove("user_type");
                profileJson.remove("gender");
                profileJson.remove("full_name");
                profileJson.remove("dateOfBirth");
                profileJson.remove("isAadhaarSeeded");

                // "N" is the default when the seeded flag was never stored.
                String isAadhaarSeeded = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N");
                profileJson.put("gender", CryptoPrefrenceManager.getInstance().getString(PreferenceKey.GENDER.name(), ""));
                profileJson.put("full_name", CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DISPLAY_NAME.name(), ""));
                profileJson.put("dateOfBirth", CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DOB.name(), ""));
                profileJson.put("isAadhaarSeeded", isAadhaarSeeded);
                if ("Y".equals(isAadhaarSeeded)) {
                    profileJson.put("user_type", "aadhaar");
                }


                updateJSONFile(context, TemplateType.PROFILE, TemplateApiType.GET_PROFILE, profileJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each constant's name() becomes the JavaScript variable name in a data file, so renaming one
     * changes the variable the page reads.
     */
    public enum TemplateJSDataObject {
        personalDetailObject,
        nomineeDetailObject,
    }

    /**
     * Lower-cased names form folder names, e.g. PROFILE becomes profile in both the template and
     * data paths.
     */
    public enum TemplateType {
        PROFILE,
        DASHBOARD,
    }

    /**
     * Ordinals feed getCallingId, so reordering constants changes the ids, and more than 99
     * constants would let ids of different pages collide.
     */
    public enum TemplateApiType {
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

    /**
     * toString gives each name in lower case; sendRequest compares it, ignoring case, with the
     * "type" parameter.
     */
    public enum ServiceType {
        personal,
        nominee;

        @Override
        public String toString() {
            switch (this) {
                case personal:
                    return "personal";
                case nominee:
                    return "nominee";
            }
            return null;
        }
    }

}
