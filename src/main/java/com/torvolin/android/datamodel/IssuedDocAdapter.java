/*
 * Lists issued documents in a ListView and, when a row or its download icon is tapped, fetches
 * that document in the background and shows it. getView binds each row and installs click handlers
 * that copy the tapped row's repo id, URI, name, id, metadata and agency into adapter fields.
 * Those fields must be set before a fetch starts, because the task listeners read mAgency for the
 * progress text and issuedDocURI for the saved file name. Rows whose metadata is "1" go through
 * setTransportData, which opens a viewer chosen by the response's service; other rows go through
 * getIssuedDocPdf, which decodes base64 PDF content into a file on external storage and opens it.
 * The inner IssuedDoc task performs a similar download itself over an authenticated HTTPS POST,
 * and makeTextViewResizable toggles a TextView between truncated and full text.
 */
package com.torvolin.android.datamodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.ui.activity.IssuedAadhaarDoc;
import com.torvolin.android.ui.activity.TransportDLDOC;
import com.torvolin.android.ui.activity.TransportRCDoc;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.IssuedPdfTask;
import com.torvolin.task.TaskListener;
import com.torvolin.task.TransportDocTask;

import unnamed.CardData;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class IssuedDocAdapter extends BaseAdapter {

    Context context;
    /**
     * getView indexes this list by position, and the click handlers index it again at tap time, so
     * they see whatever element sits at that position when the tap happens.
     */
    ArrayList<IssuedDocModel> listItems;

    LayoutInflater inflater;
    /**
     * Selection state shared across calls: each click handler overwrites these with the tapped
     * row's values, and the fetch listeners read mAgency and issuedDocURI later, when their
     * callbacks run, so the values used are those of the most recent tap. mService holds the last
     * transport response's service value.
     */
    String repoId, issuedDocURI, Name, Id, mMetaData,mAgency,mService;
    String [] resultdata;
    /**
     * Working values of IssuedDoc: the key parsed from the response's first field, and the content
     * string read under that key, which doInBackground returns.
     */
    String firstKeyText, mainResult, resultToDisplay;
    public IssuedDocAdapter(Context context, ArrayList<IssuedDocModel> listItems) {
        this.context = context;
        this.listItems = listItems;
        // Obtained once from the context and reused for every new row view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; row data is read from listItems directly by getView and its click handlers.
        return null;
    }
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    /**
     * All rows share one view type. getView sets every field of a recycled row view again.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the single view type above, so any recycled view can be reused for any position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DocHolder holder;
        // Inflates a row only when the ListView hands back no recycled view; the DocHolder stored
        // as the tag spares the findViewById lookups on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.issued_doc_row, null);
            holder = new DocHolder();
            holder.docName = (TextView) convertView.findViewById(R.id.doc_name);
            holder.agency = (TextView) convertView.findViewById(R.id.missuer);
            holder.mDownload = (ImageView)convertView.findViewById(R.id.mjson);
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (DocHolder) convertView.getTag();
        }
        holder.docName.setText(listItems.get(position).getDiscription());
        holder.agency.setText(listItems.get(position).getAgency());

        // The click handlers read the metadata again at tap time, so the value used for a fetch is
        // always the tapped row's, not the last bound one.
        mMetaData = listItems.get(position).getMetaData();
        // Listeners are replaced on every bind because a recycled view would otherwise keep the
        // handler for its previous position. The download icon always takes the PDF path, whatever
        // the metadata.
        holder.mDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repoId = listItems.get(position).getRepoId();
                issuedDocURI = listItems.get(position).getUri();
                Name = listItems.get(position).getDiscription();
                Id = listItems.get(position).getId();
                mMetaData = listItems.get(position).getMetaData();
                mAgency = listItems.get(position).getAgency();
                getIssuedDocPdf(context,repoId,issuedDocURI);
            }
        });
        // Tapping the row itself picks the path by metadata: "1" sends the request through
        // setTransportData, while any other value or null falls back to getIssuedDocPdf.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repoId = listItems.get(position).getRepoId();
                issuedDocURI = listItems.get(position).getUri();
                Name = listItems.get(position).getDiscription();
                Id = listItems.get(position).getId();
                mMetaData = listItems.get(position).getMetaData();
                mAgency = listItems.get(position).getAgency();
                if (mMetaData != null) {
                    if (mMetaData.equals("1")) {
                        try {
                            setTransportData(context,repoId,issuedDocURI);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        getIssuedDocPdf(context,repoId,issuedDocURI);
                    }
                } else {
                    getIssuedDocPdf(context,repoId,issuedDocURI);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so rebinding a recycled row skips view lookups; getView fills
     * docName, agency and mDownload.
     */
    class DocHolder {
        TextView docName;
        TextView agency;
        TextView issueDate;
        TextView repoid;
        ImageView mDownload;
    }

    /**
     * Shortens tv to maxLine lines followed by the clickable expandText, or appends expandText to
     * the full text when the view has fewer lines. The work waits for a global layout callback
     * because line ends are only known once tv has a Layout. A maxLine of 0 uses the first line,
     * and a negative maxLine, as passed for the expanded state, always takes the full-text branch.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // Only the first call records the text, so later toggles, which rewrite the displayed
        // text, still restore the original from the tag.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removed at once so the listener handles this layout pass only; otherwise each
                // setText below would trigger another layout and truncate again.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Cuts the text so the label fits on the kept line. For example, with the
                    // first line ending at index 40 and expandText "View More" (9 characters),
                    // characters 0 to 31 are kept, then a space and the label.
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text is parsed as HTML before the span is added, so markup in the
                    // original is rendered and the span offsets refer to the parsed text.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // Line index maxLine - 1 is the last kept line; maxLine 3 reads the end of
                    // line index 2.
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Expanded or short text: keeps everything up to the end of the last line and
                    // appends the label without trimming.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Wraps the first occurrence of spanableText in a clickable span and returns the builder; if
     * the text does not contain the label, the builder comes back without a span and nothing is
     * clickable.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false){
                @Override
                public void onClick(View widget) {
                    // A click on "View More" restores the full text from the tag and re-runs
                    // makeTextViewResizable with -1 and "View Less"; a click on "View Less"
                    // restores it and truncates back to 3 lines with "View More", so the two
                    // states alternate.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "View More", true);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;
    }
    /**
     * Builds dir/name and rejects any name whose canonical path does not lie inside dir, such as
     * one with "../" segments. The separator appended to the base keeps a sibling folder from
     * passing the prefix test: "/x/IssuedDocs2/a.pdf" does not start with "/x/IssuedDocs/".
     */
    private static File resolveIssuedFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Invalid document name: " + name);
        }
        return file;
    }

    /**
     * Trust managers built by disableSSLCertificateChecking and reused by IssuedDoc for its own
     * SSLContext; null until that method gets them, and SSLContext.init treats a null array as the
     * provider's default trust managers.
     */
    static TrustManager[] trustAllCerts = null;
    /**
     * Initialises a TrustManagerFactory of the default algorithm with a null KeyStore, which
     * selects the system's default trust store, stores the managers in trustAllCerts and installs
     * a TLS socket factory built from them as the process-wide default for HttpsURLConnection.
     * Connections created afterwards inherit that factory. If the factory cannot be created, the
     * failure is only logged and neither the default factory nor trustAllCerts changes.
     */
    public static void disableSSLCertificateChecking() {
        try {
            // Use the platform's default trust managers so server certificates stay validated
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            trustAllCerts = trustManagerFactory.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs TransportDocTask with the repo id and URI on the thread-pool executor, so several
     * fetches can run at once, and routes the JSON string it delivers to a viewer activity chosen
     * by its "service" field. For two services the result is also handed over through static
     * CardData fields. Exceptions while creating or starting the task are only logged.
     */
    public void setTransportData (final Context context, String mRepoId, String mUri) {
        try {
            TransportDocTask transportDocTask = new TransportDocTask(context);
            transportDocTask.setListener(new TaskListener<String>() {
                // Created in onStarted and closed in onFinished; both callbacks of this listener
                // share it.
                ProgressDialog Dialog = null;
                @Override
                public void onStarted() {
                    // Shows a non-cancelable dialog with a custom layout: an animated image loaded
                    // by Glide and a bold label naming the agency from the mAgency field at the
                    // time this runs. A failure while building it is logged and the fetch goes on
                    // without a dialog.
                    try {
                        Dialog = new ProgressDialog(context);
                        Dialog.show();
                        Dialog.setContentView(R.layout.dialog_test);
                        ImageView imageView = Dialog.findViewById(R.id.testing);
                        TextView textView = Dialog.findViewById(R.id.gif_message);
                        textView.setText(Html.fromHtml("Fetching data from <b>" + mAgency+"</b>"));
                        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
                        Glide.with(context).load(R.raw.fech_20f).into(imageViewTarget);
                        Dialog.setIndeterminate(true);
                        Dialog.setCancelable(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(final String result) {

                    // Null or empty results count as failure; on both branches the dialog is
                    // dismissed first so it is closed before the next screen or toast appears.
                    if (result != null && !result.equals("")) {
                        Dialog.dismiss();
                        if (Dialog.isShowing()) {
                            Dialog.cancel();
                            Dialog.dismiss();
                            Dialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws JSONException when the key is absent, which the
                            // catch below only logs; a service value matching none of the three
                            // checks opens nothing.
                            mService = jsonObject.getString("service");
                            if (mService != null) {
                                // VAHAN opens TransportRCDoc with the raw JSON under "rc", SARATHI
                                // opens TransportDLDOC under "dl", and AADHAAR opens
                                // IssuedAadhaarDoc under "aadhaar" without a CardData copy.
                                if (mService.equals("VAHAN")) {
                                    Intent intent = new Intent(context, TransportRCDoc.class);
                                    intent.putExtra("rc", result);
                                    CardData.json = result;
                                    context.startActivity(intent);
                                }
                                if (mService.equals("SARATHI")) {
                                    Intent intent = new Intent(context, TransportDLDOC.class);
                                    intent.putExtra("dl", result);
                                    CardData.data = result;
                                    context.startActivity(intent);
                                }
                                if (mService.equals("AADHAAR")) {
                                    Intent intent = new Intent(context, IssuedAadhaarDoc.class);
                                    intent.putExtra("aadhaar", result);
                                    context.startActivity(intent);
                                }
                            }else {
                                Toast.makeText(context,"Please try again later..",Toast.LENGTH_LONG).show();
                          }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Dialog.dismiss();
                        if (Dialog.isShowing()) {
                            Dialog.cancel();
                            Dialog.dismiss();
                            Dialog = null;
                        }

                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();

                    }
                }
            });
            transportDocTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mRepoId, mUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs IssuedPdfTask with the repo id and URI and expects a JSON string with "status", base64
     * "DocContent" and, on failure, "message"; on success it writes the decoded bytes to a PDF and
     * opens it. The saved name comes from the issuedDocURI field, not from mUri, so the click
     * handler must set that field before calling.
     */
    public void getIssuedDocPdf(final Context context, String mRepoId, String mUri) {
        try {
            IssuedPdfTask issuedPdfTask = new IssuedPdfTask(context);
            issuedPdfTask.setListener(new TaskListener<String>() {
                ProgressDialog Dialog = null;
                @Override
                public void onStarted() {
                    try {
                        Dialog = new ProgressDialog(context);
                        Dialog.show();
                        Dialog.setContentView(R.layout.dialog_test);
                        ImageView imageView = Dialog.findViewById(R.id.testing);
                        TextView textView = Dialog.findViewById(R.id.gif_message);
                        textView.setText(Html.fromHtml("Fetching data from <b>" + mAgency+"</b>"));
                        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
                        Glide.with(context).load(R.raw.fech_20f).into(imageViewTarget);
                        Dialog.setIndeterminate(true);
                        Dialog.setCancelable(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(final String result) {

                    final PackageManager packageManager = context.getPackageManager();
                    if (result != null && !result.equals("")){
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString also returns "true" for a JSON boolean true, so both the
                            // string and the boolean form pass this check.
                            if (jsonObject.getString("status").equals("true")) {
                                // Removes every backslash from the content so only base64
                                // characters reach the decoder.
                                String temp = jsonObject.getString("DocContent").replaceAll("\\\\","");
                                // Target folder IssuedDocs under the app's data folder on external
                                // storage, created with any missing parents; the mkdirs result is
                                // ignored, so a folder that cannot be made shows up as an
                                // exception from FileOutputStream, handled by the catch below.
                                File issuedDir = new File(Environment.getExternalStorageDirectory() + "/" + MainApp.getDataFolder() + "/" + "IssuedDocs");

                                if (!issuedDir.exists()) {
                                    issuedDir.mkdirs();
                                }
                                // Example: URI "abc" gives IssuedDocs/abc.pdf; a URI that would
                                // resolve outside the folder makes resolveIssuedFile throw, ending
                                // in the generic error toast.
                                File issuedFile = resolveIssuedFile(issuedDir, issuedDocURI+".pdf");

                                // Flag 0 is Base64.DEFAULT; malformed input throws
                                // IllegalArgumentException, also caught below.
                                byte[] pdfAsBytes = Base64.decode(temp, 0);
                                // Opened without append, so a later fetch of the same URI
                                // overwrites the earlier file; the finally closes the stream even
                                // if the write fails.
                                FileOutputStream os = new FileOutputStream(issuedFile, false);
                                try {
                                    os.write(pdfAsBytes);
                                    os.flush();
                                } finally {
                                    os.close();
                                }
                                try {
                                    Dialog.dismiss();
                                    if (Dialog.isShowing()) {
                                        Dialog.cancel();
                                        Dialog.dismiss();
                                        Dialog = null;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The viewer is launched only if some activity resolves
                                // ACTION_VIEW for application/pdf on this file Uri; otherwise the
                                // pdf_error string is shown.
                                Uri path = Uri.fromFile(issuedFile);
                                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                pdfOpenintent.setDataAndType(path, "application/pdf");
                                if (packageManager.queryIntentActivities(pdfOpenintent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                                    context.startActivity(pdfOpenintent);
                                } else {
                                    Toast.makeText(context, context.getResources().getString(R.string.pdf_error), Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                try {
                                    Dialog.dismiss();
                                    if (Dialog.isShowing()) {
                                        Dialog.cancel();
                                        Dialog.dismiss();
                                        Dialog = null;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Failure responses carry the reason in "message", which is shown
                                // as is.
                                final String errorMsg = jsonObject.getString("message");
                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any parse, decode or write error lands here: the dialog is dismissed
                            // if it exists and a generic toast is shown.
                            e.printStackTrace();
                            if (Dialog != null) {
                                Dialog.dismiss();
                            }
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Dialog.dismiss();
                        if (Dialog.isShowing()) {
                            Dialog.cancel();
                            Dialog.dismiss();
                            Dialog = null;
                        }
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }
            });
            issuedPdfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mRepoId, mUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Self-contained variant of the PDF download: POSTs repo_id and URI as a form to the showfile
     * endpoint with Basic credentials, finds the content key from the raw response, and in
     * onPostExecute writes the decoded PDF and opens it. It expects params[0] as the repo id and
     * params[1] as the URI, and like getIssuedDocPdf names the file after the issuedDocURI field.
     */
    class IssuedDoc extends AsyncTask<String, String, String> {
        /**
         * Set from the response in doInBackground and read on the UI thread in onPostExecute; it
         * stays false when the response code is not 200 or an exception occurs.
         */
        boolean status;
        private ProgressDialog Dialog = null;
        String result = null;
        String errorMsg = null;
        StringBuilder builder = new StringBuilder();
        JSONObject json = null;
        StringBuilder stringBuilder = new StringBuilder();
        HttpsURLConnection urlConnection = null;
        HttpsURLConnection testConnection = null;
        String urlParameters = null;
        URL url = null;
        /**
         * Cleared by onCancelled.
         */
        public boolean running = true;

        @Override
        protected void onCancelled() {
            running = false;
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // Installs the default-trust socket factory before openConnection, since a new
                // HttpsURLConnection takes the default factory in effect when it is created.
                disableSSLCertificateChecking();
                url = new URL(UriUtils.TORVOLIN_URL + "/index.php/apps/issued_docs/api/1.0/showfile");
                urlParameters = "repo_id=" + params[0] + "&URI=" + params[1];
                urlConnection = (HttpsURLConnection) url.openConnection();
                SSLContext sc;
                sc = SSLContext.getInstance("TLS");
                sc.init(null, trustAllCerts, new java.security.SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                urlConnection.setDoOutput(true);
                // Credentials come from AccountUtils for this context and are sent as HTTP Basic
                // auth: "user:password" base64-encoded without line breaks.
                String auth = new AccountUtils().getUserName(context)
                                + ":" + new AccountUtils().getPassword(context);
                String basicAuth = "Basic " + new String(Base64.encode(auth.getBytes(), Base64.NO_WRAP));
                urlConnection.setRequestProperty("Authorization", basicAuth);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Byte count of the parameters in the platform default charset, which matches what
                // writeBytes sends as long as the parameters are ASCII.
                urlConnection.setRequestProperty("Content-Length", "" + Integer.toString(urlParameters.getBytes().length));
                urlConnection.setRequestProperty("Content-Language", "en-US");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();
                // Only a 200 response is read; any other code skips parsing and leaves status
                // false.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    Log.d("Issued Docs", "download connection ok, doing the downloading");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"), 8);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    reader.close();
                    result = stringBuilder.toString();
                    // the first key of the response names the field that holds the document content
                    if (result != null) {
                        // Takes the text before the first colon as the first key. Example: for
                        // {"DocContent":"xyz","status":true} the piece is {"DocContent", and
                        // stripping the listed punctuation and backslashes leaves DocContent, the
                        // key whose value is read below.
                        resultdata = result.split(":");
                        firstKeyText = resultdata[0];
                        mainResult = firstKeyText.replaceAll("[-+.^:,{\"]", "");
                        mainResult = mainResult.replace("\\","");
                    }
                    JSONObject jsonResult = new JSONObject(result);
                    // getBoolean accepts true or the string "true"; a missing status throws, is
                    // logged, and leaves status false.
                    status = jsonResult.getBoolean("status");
                    if (status) {
                        try {
                            // Reads the value under the parsed key and strips backslashes; if that
                            // key is absent the failure is logged and resultToDisplay keeps
                            // whatever it held before.
                            resultToDisplay = jsonResult.getString(mainResult);
                            resultToDisplay = resultToDisplay.replaceAll("\\\\","");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorMsg = jsonResult.getString("message");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Returns the adapter field, which onPostExecute receives as its parameter.
            return resultToDisplay;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                Dialog = new ProgressDialog(context);
                Dialog.show();
                Dialog.setContentView(R.layout.dialog_test);
                ImageView imageView = Dialog.findViewById(R.id.testing);
                TextView textView = Dialog.findViewById(R.id.gif_message);
                textView.setText(Html.fromHtml("Fetching data from <b>" + mAgency+"</b>"));
                DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
                Glide.with(context).load(R.raw.fech_20f).into(imageViewTarget);
                Dialog.setIndeterminate(true);
                Dialog.setCancelable(false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(String resultToDisplay) {
            super.onPostExecute(resultToDisplay);

            final PackageManager packageManager = context.getPackageManager();
            // A false status, from the server or from a failed request, shows errorMsg, which is
            // set only when the server sent a "message".
            if (status != true) {
                Dialog.dismiss();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }else {
                try {
                    File issuedDir = new File(Environment.getExternalStorageDirectory() + "/" + MainApp.getDataFolder() + "/" + "IssuedDocs");

                    if (!issuedDir.exists()) {
                        issuedDir.mkdirs();
                    }
                    // Same folder and naming as getIssuedDocPdf, so both paths write and overwrite
                    // the same file for a given URI.
                    File issuedFile = resolveIssuedFile(issuedDir, issuedDocURI+".pdf");
                    byte[] pdfAsBytes = Base64.decode(resultToDisplay, 0);
                    FileOutputStream os = new FileOutputStream(issuedFile, false);
                    try {
                        os.write(pdfAsBytes);
                        os.flush();
                    } finally {
                        os.close();
                    }
                    Dialog.dismiss();
                    Uri path = Uri.fromFile(issuedFile);
                    Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                    pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pdfOpenintent.setDataAndType(path, "application/pdf");
                    if (packageManager.queryIntentActivities(pdfOpenintent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        context.startActivity(pdfOpenintent);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.pdf_error), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure here closes the dialog and is logged, with no message to the
                    // user.
                    Dialog.dismiss();
                    e.printStackTrace();
                }
            }

        }
    }

}
