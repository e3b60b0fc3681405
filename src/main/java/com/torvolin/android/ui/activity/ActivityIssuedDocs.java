/*
 * Shows the signed-in user's list of issued documents. onCreate switches to the list layout and
 * calls getIssuedDocsList, which runs an IssuedDocsListTask on the thread pool. The task's
 * listener shows a blocking progress dialog when it starts. When it finishes, it parses the JSON
 * array reply into IssuedDocModel items, stores them in the static listItems and hands them to a
 * new IssuedDocAdapter. An empty array swaps the list area for the message area, and a null reply
 * shows a toast and closes the screen. The inner issuedDocsList task repeats the same parsing but
 * fetches the list itself over HTTPS with Basic authentication, using trust managers prepared by
 * disableSSLCertificateChecking.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.datamodel.IssuedDocAdapter;
import com.torvolin.android.datamodel.IssuedDocModel;
import com.torvolin.task.IssuedDocsListTask;
import com.torvolin.task.TaskListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Needs a theme with a support action bar, since onCreate calls getSupportActionBar() without a
 * null check.
 */
public class ActivityIssuedDocs extends AppCompatActivity {

    ListView listView;                  //listview for docs data
    /**
     * Static, so every instance of this screen, and any class reading the field, shares one list.
     * Each finished load replaces it with a fresh list instead of clearing it, so a reader holding
     * the old reference keeps the old items.
     */
    public static ArrayList<IssuedDocModel> listItems;        //arraylist for listview adapter
    /**
     * Reused during parsing: each loop pass points it at a new model, so after a load it refers to
     * the last item added.
     */
    IssuedDocModel docModel;            //model of a single issued doc
    IssuedDocAdapter docAdapter;        //listview adapter

    /**
     * Empty-state texts, made visible only when the server returns an empty array.
     */
    TextView msg1,msg2;
    /**
     * Toggled as a pair, so after a successful load exactly one of them is visible; a parse
     * failure leaves whichever state was set last.
     */
    RelativeLayout listLayout,msgLayout;

    /**
     * Filled by disableSSLCertificateChecking with the platform's default trust managers. It stays
     * null if that call has not run or has failed, and SSLContext.init then uses its default
     * trust.
     */
    static TrustManager[] trustAllCerts = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issues_docs);

        setTitle(getResources().getString(R.string.actionbar_issued));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        listView = (ListView) findViewById(R.id.issued_doc_list);
        msg1 = findViewById(R.id.msg1);
        msg2 = findViewById(R.id.msg2);
        listLayout = findViewById(R.id.listLayout);
        msgLayout = findViewById(R.id.msgLayout);

        // Starts in the list state; the load result may switch it to the message state.
        msgLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        try {

            // Only starts the asynchronous load, so onCreate returns before any data arrives; the
            // listener's non-cancelable dialog blocks interaction meanwhile.
            getIssuedDocsList(ActivityIssuedDocs.this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Returns true only for the action-bar Up button, which simply finishes this screen; every
        // other item is reported unhandled even though super was called first.
        boolean b;
        switch (item.getItemId())
        {
            case android.R.id.home:

                finish();
                b = true;
                break;

            default:
                b = false;

        }

        return b;
    }



    //Task for get list of issued docs
    class issuedDocsList extends AsyncTask<String, String, String> {

        /**
         * Created in onPreExecute; onPostExecute relies on that order when it dismisses it.
         */
        private ProgressDialog Dialog = null;

        /**
         * Returns the whole response body with line breaks removed, because readLine strips them
         * and the lines are appended directly. Returns null when the status is not 200 or any step
         * throws, and that null drives the failure path in onPostExecute.
         */
        @Override
        protected String doInBackground(String... param) {
            String result = null;
            StringBuilder postData = new StringBuilder();
            StringBuilder sb = new StringBuilder();
            HttpsURLConnection urlConnection = null;
            try {

                // Must run before the SSLContext is initialised below, because it fills the
                // trustAllCerts array that init reads.
                disableSSLCertificateChecking();

                //Urlconnection through https request
                URL url = new URL("https://torvolin.gov.in/index.php/apps/issued_docs/api/1.0/issueddocs");
                urlConnection = (HttpsURLConnection) url.openConnection();

                //SSL handshake
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, trustAllCerts, new SecureRandom());
                // Sets the process-wide default socket factory for HttpsURLConnection, so it
                // affects every HTTPS connection the app creates afterwards, not only this
                // request.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());



                // The request is sent as POST, but no body is written; the server receives only
                // the Authorization header.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");

                //set auth details for api
                String header = new AccountUtils().getUserName(ActivityIssuedDocs.this)+":"+ new AccountUtils().getPassword(ActivityIssuedDocs.this);
                // Encodes user:password with the platform default charset. NO_WRAP keeps the
                // Base64 on one line so no newline ends up in the header; for example user and pw
                // give Basic dXNlcjpwdw==.
                String basicAuth = "Basic " +new String(android.util.Base64.encode(header.getBytes(), android.util.Base64.NO_WRAP));
                urlConnection.setRequestProperty("Authorization", basicAuth);
                // getResponseCode sends the request and blocks this background thread until the
                // status arrives.
                int connectionCode = urlConnection.getResponseCode();

                if (connectionCode == HttpURLConnection.HTTP_OK) {
                    Log.d("Issued Docs", "download connection ok, doing the downloading");
                    InputStream dataStream = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(dataStream, "UTF-8"), 8);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();

                        result = sb.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including after an exception, so the connection is always
                // released.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable and not closed by outside touches, so the user must wait until
            // onPostExecute dismisses it.
            Dialog = new ProgressDialog(ActivityIssuedDocs.this, R.style.ProgressDialogTheme);
            Dialog.setMessage(getResources().getString(R.string.dialog_wait));
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.setCancelable(false);
            Dialog.show();
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            Dialog.dismiss();
            // A null here covers both a non-200 status and a network error, so the else branch
            // handles both the same way.
            if (response != null) {
                try {
                    //make new arraylist
                    listItems = new ArrayList<>();
                    //get json array in object
                    JSONArray json_issued_list = new JSONArray(response);

                    //check if json array length is zero or not
                    if (json_issued_list.length() == 0) {
                        //msg to show if no issued docs yet
                        listLayout.setVisibility(View.GONE);
                        msgLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        msg1.setVisibility(View.VISIBLE);
                        msg2.setVisibility(View.VISIBLE);
                    } else {

                        for (int i = 0; i < json_issued_list.length(); i++) {
                            //getting JSON object at given index
                            JSONObject getObj = json_issued_list.getJSONObject(i);

                            //parse data with variable
                            docModel = new IssuedDocModel();

                            String DocUri = getObj.getString("uri");
                            docModel.setUri(DocUri);

                            String date = getObj.getString("issuedOn");
                            // Only the separator changes, e.g. 2015-02-15 becomes 2015/02/15; the
                            // field order is kept as the server sends it.
                            date = date.replace("-","/");
                            docModel.setDate(date);

                            String issuer = getObj.getString("orgName");

                            String discription = getObj.getString("docDescription");
                            docModel.setDiscription(discription);

                            String compose = discription +", " +issuer;
                            docModel.setAgency(compose);


                            String repoId = getObj.getString("repoId");
                            docModel.setRepoId(repoId);

                            String Id = getObj.getString("id");
                            docModel.setId(Id);


                            //adding object
                            listItems.add(docModel);
                        }

                        listLayout.setVisibility(View.VISIBLE);
                        msgLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        msg1.setVisibility(View.GONE);
                        msg2.setVisibility(View.GONE);

                        //set listAdapter with data
                        docAdapter = new IssuedDocAdapter(ActivityIssuedDocs.this, listItems);
                        listView.setAdapter(docAdapter);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                Toast.makeText(ActivityIssuedDocs.this, "Could not connect to server... ", Toast.LENGTH_LONG).show();
                try {
                    // onPostExecute runs on the main thread, so this pauses the UI for a second
                    // before the screen closes; the toast already queued keeps showing after
                    // finish.
                    Thread.sleep(1000);
                    ((ActivityIssuedDocs) ActivityIssuedDocs.this).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the passed activity for the task and the progress dialog, but this activity for the
     * toast, the adapter and the views, so callers are expected to pass this screen itself.
     */
    public void getIssuedDocsList(Activity context) {
        try {
            IssuedDocsListTask mIssuedDocsListTask = new IssuedDocsListTask(context);

            mIssuedDocsListTask.setListener(new TaskListener<String>() {
                // Shared between onStarted and onFinished; onFinished dismisses it without a null
                // check, so it relies on onStarted having created it.
                ProgressDialog Dialog = null;

                @Override
                public void onStarted() {
                    try {
                        Dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        Dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        Dialog.setCanceledOnTouchOutside(false);
                        Dialog.setCancelable(false);
                        Dialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String response) {
                    Dialog.dismiss();
                    // A null response means the task produced no body, which leads to the
                    // toast-and-close branch below.
                    if (response != null) {
                        try {
                            //make new arraylist
                            listItems = new ArrayList<>();
                            //get json array in object
                            JSONArray json_issued_list = new JSONArray(response);

                            //check if json array length is zero or not
                            if (json_issued_list.length() == 0) {
                                //msg to show if no issued docs yet
                                listLayout.setVisibility(View.GONE);
                                msgLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                msg1.setVisibility(View.VISIBLE);
                                msg2.setVisibility(View.VISIBLE);
                            } else {

                                for (int i = 0; i < json_issued_list.length(); i++) {
                                    //getting JSON object at given index
                                    JSONObject getObj = json_issued_list.getJSONObject(i);

                                    //parse data with variable
                                    docModel = new IssuedDocModel();

                                    // getString throws if any key is missing, which aborts the
                                    // loop. The catch then skips setting the adapter, so items
                                    // parsed so far stay in listItems but are never shown.
                                    String DocUri = getObj.getString("uri");
                                    docModel.setUri(DocUri);

                                    String date = getObj.getString("issuedOn");
                                    // Turns a dashed date into a slashed one, e.g. 2015-02-15
                                    // becomes 2015/02/15.
                                    date = date.replace("-","/");
                                    docModel.setDate(date);

                                    String issuer = getObj.getString("orgName");

                                    String discription = getObj.getString("docDescription");
                                    docModel.setDiscription(discription);

                                    // The agency line joins the description and the organisation,
                                    // e.g. Caste Certificate and District Office give Caste
                                    // Certificate, District Office.
                                    String compose = discription +", " +issuer;
                                    docModel.setAgency(compose);


                                    String repoId = getObj.getString("repoId");
                                    docModel.setRepoId(repoId);

                                    String Id = getObj.getString("id");
                                    docModel.setId(Id);


                                    //adding object
                                    listItems.add(docModel);
                                }

                                // Set only after the whole loop succeeds, so a parse failure
                                // midway never reveals a half-filled list; on success the list
                                // area replaces any earlier message.
                                listLayout.setVisibility(View.VISIBLE);
                                msgLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                msg1.setVisibility(View.GONE);
                                msg2.setVisibility(View.GONE);

                                //set listAdapter with data
                                docAdapter = new IssuedDocAdapter(ActivityIssuedDocs.this, listItems);
                                listView.setAdapter(docAdapter);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {
                        Toast.makeText(ActivityIssuedDocs.this, "Could not connect to server... ", Toast.LENGTH_LONG).show();
                        try {
                            // Runs on the main thread, pausing the screen for one second before it
                            // closes.
                            Thread.sleep(1000);
                            ((ActivityIssuedDocs) ActivityIssuedDocs.this).finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing behind them on the serial executor; no parameters are passed.
            mIssuedDocsListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills listItems with five fixed sample entries and shows them without any network call; each
     * entry sets only uri, agency and date.
     */
    private void setListData() {

        listItems = new ArrayList<>();

        //adding some dummy stuffs to test list
        docModel = new IssuedDocModel();
        docModel.setUri("in.gov.meeseva-INCER-2");
        docModel.setAgency("Income Certificate, MeeSeva AP");
        docModel.setDate("17/12/10");
        listItems.add(docModel);

        docModel = new IssuedDocModel();
        docModel.setUri("in.gov.meeseva-ITCER-253");
        docModel.setAgency("Income Certificate, MeeSeva AP");
        docModel.setDate("26/09/13");
        listItems.add(docModel);


        docModel = new IssuedDocModel();
        docModel.setUri("in.gov.kerala-CSCER-329");
        docModel.setAgency("Caste Certificate, keralae District");
        docModel.setDate("07/06/14");
        listItems.add(docModel);


        docModel = new IssuedDocModel();
        docModel.setUri("in.gov.cbse-SCCER-330");
        docModel.setAgency("SSC Certificate, CBSE");
        docModel.setDate("15/02/15");
        listItems.add(docModel);


        docModel = new IssuedDocModel();
        docModel.setUri("in.gov.cbse-HSCER-543");
        docModel.setAgency("HSC Certificate, CBSE");
        docModel.setDate("17/12/10");
        listItems.add(docModel);


        //set adapter
        docAdapter = new IssuedDocAdapter(ActivityIssuedDocs.this, listItems);
        listView.setAdapter(docAdapter);

    }

    class datatask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                URL url = new URL("https://testelocker.jhpolice.gov.in/index.php/apps/issued_docs/api/1.0/issueddocs");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }


    /**
     * Passing a null KeyStore to init gives trust managers backed by the system's default trusted
     * certificates, and the result goes into the static trustAllCerts read by issuedDocsList. On
     * failure the exception is printed and the previous value stays in place.
     */
    public static void disableSSLCertificateChecking() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            trustAllCerts = tmf.getTrustManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Apache HttpClient socket factory whose sockets come from a TLS context that trusts the
     * certificates in the given store; both createSocket overrides delegate to that context.
     */
    public class MySSLSocketFactory extends SSLSocketFactory {
        /**
         * Created along with the object but not yet usable; the constructor body must finish init
         * before either createSocket method is called.
         */
        SSLContext sslContext = SSLContext.getInstance("TLS");

        public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(truststore);

            sslContext.init(null, tmf.getTrustManagers(), null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
            return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }
    }

}
