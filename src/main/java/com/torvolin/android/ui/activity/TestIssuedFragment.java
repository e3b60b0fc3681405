/*
 * Loads the user's issued documents with IssuedDocsListTask once the host activity exists, and
 * shows them in a ListView or, when the JSON array is empty, an empty-state message. Each array
 * element becomes an IssuedDocModel in the static listItems. The fragment reports the outcome to
 * the host through IssuedDocsCommunicator.onDataPass, with "0" for empty and "1" for filled. The
 * host must implement both IssuedDocsCommunicator and OnEnforceableRefreshListener because
 * onAttach casts it to each, and swipe-to-refresh is forwarded to it. The instance is retained
 * across configuration changes, and a running task is cancelled in onStop.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.datamodel.IssuedDocAdapter;
import com.torvolin.android.datamodel.IssuedDocModel;
import com.torvolin.android.utils.NetworkUtil;
import com.torvolin.task.IssuedDocsCommunicator;
import com.torvolin.task.IssuedDocsListTask;
import com.torvolin.task.TaskListener;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class TestIssuedFragment extends Fragment implements OnEnforceableRefreshListener {

    ListView listView;
    /**
     * Static and rebuilt from scratch on every non-null reply, so it holds the most recent list
     * loaded by any instance.
     */
    public static ArrayList<IssuedDocModel> listItems;
    /**
     * Filled by disableSSLCertificateChecking with the trust managers it installs.
     */
    static TrustManager[] trustAllCerts = null;
    IssuedDocsCommunicator communicator;
    /**
     * Last connectivity text from NetworkUtil; it is public and static, so other classes can read
     * it.
     */
    public static String NETWORK_ConnectivityStatus;
    TextView msg1, msg2;
    RelativeLayout msgLayout, listLayout;
    IssuedDocAdapter docAdapter;
    IssuedDocModel docModel;
    private OnEnforceableRefreshListener mOnRefreshListener = null;
    private SwipeRefreshLayout mRefreshListLayout;
    /**
     * Kept so onStop can cancel the request that getIssuedDocsList started.
     */
    IssuedDocsListTask docsListTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Retaining the instance across configuration changes is why the activity finds this
       // fragment by tag instead of adding a new one.
       setRetainInstance(true);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmentissuedlist, null);
        listView = v.findViewById(R.id.issued_doc_list);
        msg1 = v.findViewById(R.id.msg1);
        msg2 = v.findViewById(R.id.msg2);
        listLayout = v.findViewById(R.id.listLayout);
        msgLayout = v.findViewById(R.id.msgLayout);
         mRefreshListLayout = v.findViewById( R.id.swipe_containing_list );
        // Registers this fragment as the swipe listener; its onRefresh then forwards the event to
        // the host.
        onCreateSwipeToRefresh( mRefreshListLayout );
        return v;

    }

    /**
     * Requires onAttach to have run first, because communicator is set there.
     */
    public void passData(String data) {
        communicator.onDataPass(data);
    }

    private void onCreateSwipeToRefresh(SwipeRefreshLayout refreshLayout) {

        // While refreshing, the spinner cycles through these three colors in this order.
        refreshLayout.setColorSchemeResources(R.color.color_accent , R.color.primary, R.color.primary_dark);
        refreshLayout.setOnRefreshListener(this);

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
              // This cast is unchecked: a host that does not implement IssuedDocsCommunicator
              // throws ClassCastException here, before the guarded cast below.
              communicator = (IssuedDocsCommunicator) activity;
        try {
            mOnRefreshListener = ((OnEnforceableRefreshListener) activity);
        } catch (ClassCastException e) {
            throw new ClassCastException( activity.toString() + " must implement " + SwipeRefreshLayout.OnRefreshListener.class.getSimpleName( ) );
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status is compared by exact text. Only "Not connected to Internet" skips the
        // request; every other status, including unknown ones, starts the load.
        NETWORK_ConnectivityStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        if (NETWORK_ConnectivityStatus.equals("Not connected to Internet")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.auth_no_net_conn_title), Toast.LENGTH_LONG).show();
        } else {
            getIssuedDocsList(getActivity());


        }
    }

    /**
     * Builds trust managers from the platform default store, which the null KeyStore selects, and
     * puts them in a new TLS context. The context's socket factory becomes the default for every
     * later HttpsURLConnection in the process. Failures are only printed, and because the install
     * is the last step, a failure leaves the previous default in place.
     */
    public static void disableSSLCertificateChecking() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            trustAllCerts = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (docsListTask != null) {
            // Only a running task is cancelled, and cancel(true) may interrupt its worker thread;
            // a pending or finished task is left alone.
            if (docsListTask.getStatus() == AsyncTask.Status.RUNNING) {
                docsListTask.cancel(true);
            }
        }
    }

    /**
     * Each call creates a new IssuedDocsListTask, replaces docsListTask with it and runs it on the
     * thread-pool executor. onStarted shows the wait text in msg1. onFinished parses the reply as
     * a JSON array and then shows either the empty message or the filled list.
     */
    public void getIssuedDocsList(final Activity context) {
        try {
            docsListTask = new IssuedDocsListTask(context);
            docsListTask.setListener(new TaskListener<String>() {
                ProgressDialog Dialog = null;

                @Override
                public void onStarted() {
                   try {
                       // Writes to views created in onCreateView, so the view must exist when the
                       // task starts.
                       msg1.setVisibility(View.VISIBLE);
                       msg2.setVisibility(View.GONE);
                       msg1.setText(getActivity().getResources().getString(R.string.dialog_wait));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {

                    if (result != null) {
                        try {
                            // A fresh list for each reply, so a reload never appends to the
                            // previous contents.
                            listItems = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(result);
                            // Empty array: the list is hidden, both message lines are shown and
                            // the host is told "0".
                            if (jsonArray.length()==0) {
                                listLayout.setVisibility(View.GONE);
                                msgLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                msg1.setVisibility(View.VISIBLE);
                                msg2.setVisibility(View.VISIBLE);
                                msg1.setText(getActivity().getResources().getString(R.string.issueddocs_text1));
                                passData("0");

                            } else {

                                // A non-empty reply resets the stored CBSE validation flag to "N"
                                // before the items are read.
                                new AccountUtils().setCBSEValidation(getActivity(),"N");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Every key is read with getString, so an element missing any
                                    // key throws, the remaining elements are skipped and the catch
                                    // below finishes the activity.
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    docModel = new IssuedDocModel();
                                    String issuer = object.getString("uri");
                                    String issueDate = object.getString("issuedOn");
                                    // Every dash becomes a slash, so "aa-bb-cc" is stored as
                                    // "aa/bb/cc".
                                    String date = issueDate.replace("-", "/");
                                    docModel.setDate(date);
                                    issuer = object.getString("uri");
                                    docModel.setUri(issuer);
                                    String discription = object.getString("docDescription");
                                    docModel.setDiscription(discription);
                                    String orgName = object.getString("orgName");
                                    docModel.setAgency(orgName);
                                    String repoId = object.getString("repoId");
                                    docModel.setRepoId(repoId);
                                    String Id = object.getString("id");
                                    docModel.setId(Id);
                                    String mMetaData = object.getString("metadata");
                                    docModel.setMetaData(mMetaData);
                                    listItems.add(docModel);
                                }

                                listLayout.setVisibility(View.VISIBLE);
                                msgLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                msg1.setVisibility(View.GONE);
                                msg2.setVisibility(View.GONE);
                                // A new adapter over the freshly built list replaces any previous
                                // one.
                                docAdapter = new IssuedDocAdapter(getActivity(), listItems);
                                listView.setAdapter(docAdapter);
                                // Tells the host the list is filled, which stops its progress
                                // animation.
                                passData("1");

                            }

                        } catch (Exception e) {
                            // Any parse or view failure shows the network error toast and closes
                            // the host activity.
                            try {
                                Toast.makeText(getActivity(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                                getActivity().finish();
                            } catch (ExceptionInInitializerError es) {
                                es.printStackTrace();
                            }
                            getActivity().finish();
                            e.printStackTrace();
                        }
                    } else {

                        // A null reply is shown as a network error, and the activity is closed
                        // about one second later.
                        try {
                            Toast.makeText(getActivity(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                            Thread.sleep(1000);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The thread-pool executor lets this request run in parallel with other AsyncTasks.
            docsListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Hides the swipe spinner at once; the host's progress bar shows activity instead.
        mRefreshListLayout.setRefreshing( false );
        if( mOnRefreshListener != null ) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * Unlike onRefresh, this variant neither hides the spinner nor notifies the host.
     */
    @Override
    public void onRefresh(boolean enforced) {

    }
}
