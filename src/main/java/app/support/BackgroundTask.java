/*
 * Runs one of three jobs on an AsyncTask worker thread, chosen by kind, and delivers the result on
 * the main thread. Kind 0 stops and releases a MediaRecorder held in an AliasHolder. Kind 1
 * downloads a Play Store page, pulls a version string out of it and compares that with the
 * installed version held by a DeviceInfoActivity. Any other kind reads a file into Base64 text for
 * a UmangWebActivity. onPreExecute, doInBackground and onPostExecute switch on the same kind and
 * cast payload without checking, so payload must match the kind: AliasHolder, DeviceInfoActivity
 * or ActivityHolder. Only kind 2 shows a progress dialog before the work starts, and the file
 * branch cancels it afterwards.
 */
package app.support;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.util.Base64;

import com.normevik.umangwebview.ui.UmangWebActivity;
import com.normevik.umangwebview.ui.jeevan_pramaan.DeviceInfoActivity;
import com.normevik.umangwebview.utils.AudioRecorder.Status;
import com.normevik.umangwebview.utils.AudioRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackgroundTask extends AsyncTask<Object, Object, Object> {
    /**
     * Selects the branch in every callback: 0 for the recorder, 1 for the version check, anything
     * else for file encoding.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String encoded = null;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // The exception from stop or release is returned so onPostExecute can see it; a
                // clean stop breaks out and returns null.
                AliasHolder recorder = (AliasHolder) payload;
                try {
                    ((MediaRecorder) recorder.tertiary).stop();
                    ((MediaRecorder) recorder.tertiary).release();
                    break;
                } catch (Exception e) {
                    return e;
                }
            case 1:
                // The cast needs params to be an actual String[] array whose first element is the
                // package id; it sits outside the try, so a wrong type is not caught here.
                String[] packageIds = (String[]) params;
                DeviceInfoActivity activity = (DeviceInfoActivity) payload;
                try {
                    String url = "https://play.google.com/store/apps/details?id=" + packageIds[0] + "&hl=en";
                    PageConnection connection = HtmlFetcher.connect(url);
                    // The timeout is set on the request before get() is called to obtain the
                    // document.
                    connection.request.timeout = 30000;
                    HtmlDocument document = connection.get();
                    BitMath.requireNotEmpty("script");
                    Iterator it = org.jsoup.select.b.a(new TagEvaluator(BitmapUtils.normalize("script")), document).iterator();
                    // The loop keeps the last script element whose U() value contains the
                    // developer path; if none matches, scriptElement stays null and the task
                    // returns null.
                    org.jsoup.nodes.b scriptElement = null;
                    while (it.hasNext()) {
                        org.jsoup.nodes.b candidate = (org.jsoup.nodes.b) it.next();
                        if (candidate.U() != null && candidate.U().contains("/store/apps/developer")) {
                            scriptElement = candidate;
                        }
                    }
                    if (scriptElement != null) {
                        String scriptData = scriptElement.U();
                        int checkState = DeviceInfoActivity.versionCheckState;
                        ArrayList matches = new ArrayList();
                        // The lookahead with a capturing group makes each match zero-width, so a
                        // match can begin at every position where [[[" and digits start, and the
                        // greedy .* stretches each capture to the last "]], on that line.
                        Matcher matcher = Pattern.compile("(?=(\\[\\[\\[\"\\d+.*\"\\]\\],))").matcher(scriptData);
                        while (matcher.find()) {
                            matches.add(matcher.group(1));
                        }
                        // Zero or several captures count as no result. With the single capture
                        // [[["1.2.3"]], the first quote (char 34) is at 3 and the second at 9, so
                        // substring(4, 9) gives 1.2.3.
                        if (matches.size() == 1) {
                            String match = (String) matches.get(0);
                            int indexOf = match.indexOf(34);
                            int indexOf2 = (indexOf == -1 || indexOf >= match.length()) ? -1 : match.indexOf(34, indexOf + 1);
                            if (indexOf != -1 && indexOf2 != -1 && indexOf2 < match.length()) {
                                return match.substring(indexOf + 1, indexOf2);
                            }
                        }
                        return null;
                    }
                } catch (Exception e) {
                    // Any failure during the fetch or the parse marks the activity and falls
                    // through to return null.
                    activity.versionFetchFailed = true;
                    break;
                }
                break;
            default:
                File[] files = (File[]) params;
                try {
                    StringBuilder sb = new StringBuilder();
                    // The buffer is sized to hold the whole file, from File.length() cast to int.
                    int length = (int) files[0].length();
                    byte[] buffer = new byte[length];
                    FileInputStream fileInputStream = new FileInputStream(files[0]);
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read > 0) {
                            sb.append(Base64.encodeToString(buffer, 0));
                        } else {
                            fileInputStream.close();
                            // Flag 0 is Base64.DEFAULT. The encoded text is followed by # and the
                            // byte length, so a 10-byte file yields its Base64 text, then #10.
                            encoded = sb.toString() + "#" + length;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // On failure encoded stays null, and onPostExecute handles that with its error
                    // action.
                    e.printStackTrace();
                }
                return encoded;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Exception error = (Exception) result;
                AliasHolder recorder = (AliasHolder) payload;
                super.onPostExecute(error);
                // Both branches only call getClass() on the holder and on its secondary
                // RecorderCallback, which throws NullPointerException if either is null.
                if (error == null) {
                    AudioRecorder.Status status = AudioRecorder.Status.STATUS_UNKNOWN;
                    recorder.getClass();
                    ((RecorderCallback) recorder.secondary).getClass();
                    return;
                } else {
                    AudioRecorder.Status status = AudioRecorder.Status.STATUS_UNKNOWN;
                    recorder.getClass();
                    ((RecorderCallback) recorder.secondary).getClass();
                    return;
                }
            case 1:
                String storeVersion = (String) result;
                super.onPostExecute(storeVersion);
                DeviceInfoActivity activity = (DeviceInfoActivity) payload;
                String appVersion = activity.appVersion;
                boolean upToDate = false;
                // A part that is not a plain integer, such as 2-beta, makes parseInt throw; the
                // empty catch then leaves upToDate false.
                try {
                    // A missing store or app version, or a different count of dot-separated parts,
                    // is reported as inconclusive, and upToDate stays false.
                    if (storeVersion == null || appVersion == null) {
                        activity.onVersionCheckInconclusive();
                    } else {
                        String[] storeParts = storeVersion.split("\\.");
                        String[] appParts = appVersion.split("\\.");
                        if (storeParts.length != appParts.length) {
                            activity.onVersionCheckInconclusive();
                        } else {
                            // Equal versions run the loop to the end and stay current, as with 2.0
                            // against 2.0. Store 2.0.1 against app 2.1.0 stops at the second part
                            // and gives current.
                            boolean current = true;
                            // Parts are compared in order and the first differing part decides. For
                            // example, store 1.3 against app 1.2 gives not current.
                            for (int i = 0; i < storeParts.length; i++) {
                                if (Integer.parseInt(storeParts[i]) > Integer.parseInt(appParts[i])) {
                                    current = false;
                                    break;
                                } else if (Integer.parseInt(storeParts[i]) < Integer.parseInt(appParts[i])) {
                                    current = true;
                                    break;
                                }
                            }
                            upToDate = current;
                        }
                    }
                } catch (Exception e) {
                }
                // This is posted in every case, including the inconclusive ones, with upToDate
                // false unless the comparison finished.
                activity.runOnUiThread(new RunnableTask(1, this, upToDate));
                return;
            default:
                String encodedFile = (String) result;
                super.onPostExecute(encodedFile);
                UmangWebActivity umangWebActivity = (UmangWebActivity) ((ActivityHolder) payload).owner;
                // The dialog is cancelled only while the activity is not finishing and the dialog
                // is showing.
                if (!umangWebActivity.isFinishing()) {
                    Dialog dialog = umangWebActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        umangWebActivity.progressDialog.cancel();
                    }
                }
                // A null result from a failed read posts a WebActionRunnable with code 11 instead
                // of delivering text.
                if (encodedFile != null) {
                    umangWebActivity.onFileEncoded(encodedFile);
                    return;
                } else {
                    umangWebActivity.runOnUiThread(new WebActionRunnable(umangWebActivity, 11));
                    return;
                }
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.kind) {
            // Only kind 2 shows the progress dialog, which the default branch of onPostExecute
            // later cancels.
            case 2:
                super.onPreExecute();
                ((UmangWebActivity) ((ActivityHolder) this.payload).owner).showProgressDialog();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
