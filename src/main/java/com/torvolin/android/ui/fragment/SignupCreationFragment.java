/*
 * Drives a sign-up screen. It checks a typed user name and password, then sends them with device
 * details to a background credentials task. When that task returns a "true" status, it asks a
 * bound operations service for server info, authenticates against that server, and stores an
 * Android account. The service binding made in onCreate is the only route for queuing the
 * server-info request, and its replies arrive through onRemoteOperationFinish, matched against
 * mWaitingForOpId. Authentication replies arrive through onAuthenticatorTaskCallback.
 * mAuthTokenType chooses the browser, SAML or basic login path and later decides how the account's
 * secret is stored.
 */
package com.torvolin.android.ui.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.authentication.AuthenticatorAsyncTask;
import com.torvolin.android.operations.DetectAuthenticationMethodOperation;
import com.torvolin.android.operations.GetServerInfoOperation;
import com.torvolin.android.operations.OAuth2GetAccessToken;
import com.torvolin.android.services.OperationsService;
import com.torvolin.android.ui.dialog.SamlWebViewDialog;
import com.torvolin.android.ui.dialog.SslUntrustedCertDialog;
import com.torvolin.android.utils.DisplayUtils;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.CredentialsGeneratorTask;
import com.torvolin.task.TaskListener;
import com.owncloud.android.lib.common.OwnCloudCredentials;
import com.owncloud.android.lib.common.OwnCloudCredentialsFactory;
import com.owncloud.android.lib.common.network.CertificateCombinedException;
import com.owncloud.android.lib.common.network.NetworkUtils;
import com.owncloud.android.lib.common.operations.OnRemoteOperationListener;
import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;
import com.owncloud.android.lib.common.utils.Log_OC;
import com.owncloud.android.lib.resources.users.GetRemoteUserNameOperation;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.AccountTypes;

/**
 * Receives finished remote operations from the operations service and finished root-folder checks
 * from AuthenticatorAsyncTask, so both result paths end in this fragment.
 */
public class SignupCreationFragment extends Fragment implements OnRemoteOperationListener,
        AuthenticatorAsyncTask.OnAuthenticatorTaskListener {

    public static final String EXTRA_ACCOUNT = "ACCOUNT";
    public static final String EXTRA_ACTION = "ACTION";
    /**
     * Compared with mAction to choose between creating a new account and updating the
     * authentication of an existing one.
     */
    public static final byte ACTION_CREATE = 0;
    private static final String SAML_DIALOG_TAG = "SAML_DIALOG";
    /**
     * mUserNmae and mPassword hold the values read on the last sign-up click; mUserNmae is copied
     * into UriUtils.USER_NAME once the credentials task reports success.
     */
    String iMEI, hashKey, mUserNmae, mPassword;
    EditText userName, password;
    TextView userText, passwordText;
    Button signUp;
    /**
     * Shared progress dialog, created in createUser's onStarted and dismissed by several result
     * handlers; it is null until the first sign-up attempt starts.
     */
    ProgressDialog Dialog = null;
    /**
     * Set when the service connects and cleared on disconnect or destroy; checkOcServer can queue
     * work only while it is non-null.
     */
    private OperationsService.OperationsServiceBinder mOperationsServiceBinder = null;
    /**
     * Id of the pending server-info operation; Long.MAX_VALUE means nothing is pending, and every
     * finish handler resets it to that value.
     */
    private long mWaitingForOpId = Long.MAX_VALUE;
    /**
     * Status text and icon resource ids chosen from the latest result; 0 means no resource.
     */
    private int mServerStatusText = 0;
    private int mServerStatusIcon = 0;
    /**
     * Bearer or session token from an external login; cleared to empty when the returned user name
     * does not match the account.
     */
    private String mAuthToken = "";
    private AccountManager mAccountMgr;
    private boolean mPendingAutoCheck = false;
    private Account mAccount;
    /**
     * Starts at 0 as a byte field, which equals ACTION_CREATE.
     */
    private byte mAction;
    /**
     * Created on the thread that constructs the fragment and handed to the service so listener
     * callbacks are posted on that thread.
     */
    private final Handler mHandler = new Handler();
    private ServiceConnection mOperationsServiceConnection = null;
    /**
     * These three token-type strings come from the app's account type and are compared with
     * mAuthTokenType to pick the login flow and match the server's auth method.
     */
    private final String BASIC_TOKEN_TYPE = AccountTypes.getPasswordTokenType(MainApp.getAccountType());
    private final String OAUTH_TOKEN_TYPE = AccountTypes.getAccessTokenType(MainApp.getAccountType());
    private final String SAML_TOKEN_TYPE = AccountTypes.getSessionTokenType(MainApp.getAccountType());
    /**
     * onOkClick proceeds only when this holds a valid version and a non-empty base URL;
     * checkOcServer and failed authentications reset it to an empty instance.
     */
    private GetServerInfoOperation.ServerInfo mServerInfo = new GetServerInfoOperation.ServerInfo();
    /**
     * Null until a server-info reply succeeds, at which point it defaults to the basic token type.
     */
    private String mAuthTokenType;
    private Thread mThread;
    /**
     * Most recent root-folder check started by accessRootFolder.
     */
    private AuthenticatorAsyncTask mAsyncTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOperationsServiceConnection = new OperationsServiceConnection();
        // bindService returns false when the service cannot be bound; the screen then closes,
        // because the server check has no other way to run.
        if (!getActivity().bindService(new Intent(getActivity(), OperationsService.class), mOperationsServiceConnection, Context.BIND_AUTO_CREATE)) {
            Toast.makeText(getActivity(), R.string.error_cant_bind_to_operations_service, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        if (mOperationsServiceConnection != null) {
            // The binder is cleared along with the unbind so no later call reaches a released
            // connection.
            getActivity().unbindService(mOperationsServiceConnection);
            mOperationsServiceBinder = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.signuppage, null);
        userText = v.findViewById(R.id.instructions_message2);
        passwordText = v.findViewById(R.id.instructions_message3);
        userName = v.findViewById(R.id.account_username);
        password = v.findViewById(R.id.account_password);
        // Html.fromHtml renders the markup inside these string resources instead of showing the
        // tags.
        userText.setText(Html.fromHtml(getString(R.string.final_signup_text2)));
        passwordText.setText(Html.fromHtml(getString(R.string.final_signup_text3)));


        signUp = v.findViewById(R.id.buttonOK);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set account manager
        mAccountMgr = AccountManager.get(getActivity());
        // The listener is attached here rather than in onCreateView; both fields are read fresh on
        // every click.
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserNmae = userName.getText().toString();
                mPassword = password.getText().toString();

                // Empty fields get one generic toast. Otherwise, because of &&, isValidPassword
                // runs only if the user name passed, so at most one validation toast appears per
                // click.
                if (mUserNmae != null && !mUserNmae.equals("")
                        && mPassword != null && !mPassword.equals("")) {
                    if (isValidUserName(mUserNmae) && isValidPassword(mPassword)) {


                        String hash = "HASH_PLACEHOLDER";
                         // The mobile number and IMEI come from static fields in UriUtils.
                         createUser(getActivity(), UriUtils.MOBILE_NO, UriUtils.IMEI, hash, mUserNmae, mPassword);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter Details", Toast.LENGTH_LONG).show();
                }


            }
        });


    }

    /**
     * Runs CredentialsGeneratorTask with its arguments in a fixed order: mobile number, IMEI,
     * hash, user name, password. The listener shows a blocking progress dialog when the task
     * starts and parses the JSON reply when it finishes; a "true" status continues into the server
     * check.
     */
    public void createUser(final Activity context, String mobileNo, String IMEI, String hash, String userName, String mPwd) {
        try {
            CredentialsGeneratorTask credentialsGeneratorTask = new CredentialsGeneratorTask(context);
            credentialsGeneratorTask.setListener(new TaskListener<String>() {
                String msg;

                @Override
                public void onStarted() {
                    try {
                        // The dialog cannot be cancelled by touch or back, so it stays open
                        // through the server check and authentication until a result handler
                        // dismisses it.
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
                public void onFinished(String result) {
                    try {
                        if (result != null) {
                            // The reply must be a JSON object with a "status" field, shown raw in
                            // a toast. Only the exact string "true" continues; for example
                            // {"status":"false"} just closes the dialog, and a reply without
                            // "status" throws JSONException, which the catch below handles by
                            // dismissing the dialog.
                            String status = new JSONObject(result).getString("status");

                            Toast.makeText(getActivity(), status, Toast.LENGTH_LONG).show();
                            if (status.equals("true")) {
                                UriUtils.USER_NAME = mUserNmae;
                                checkOcServer();


                            } else if (Dialog != null) {
                                Dialog.dismiss();
                            }
                        } else {
                            // A null result is reported to the user as a timeout.
                            Dialog.dismiss();
                            Toast.makeText(getActivity(), "timed-out", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (Dialog != null) {
                            Dialog.dismiss();
                        }
                    }
                }
            });

            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // queuing behind them on the serial default executor.
            credentialsGeneratorTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{mobileNo, IMEI, hash, userName, mPwd});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isContainNumbar(String pwd) {

        // String.matches must match the whole string, hence the leading and trailing .*; for
        // example "abc1" is true and "abcd" is false. By default \d matches only ASCII digits.
        return pwd.matches(".*\\d.*");

    }


    /**
     * Counts as special any character outside ASCII letters and digits, including spaces and
     * accented letters. find() searches anywhere, so "Passw0rd" gives false and "Pass w0rd" gives
     * true.
     */
    public boolean isContainSpecialText(String pwd) {

        String SPECIAL_REGEX = "[^A-Za-z0-9]";
        Pattern pattern = Pattern.compile(SPECIAL_REGEX);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.find();

    }

    /**
     * Starts the login flow that matches mAuthTokenType once server info is usable. It is called
     * after a successful server-info reply and again after an untrusted certificate is saved.
     */
    public void onOkClick() {

        // Both a parseable, valid version and a non-empty base URL are needed; otherwise only the
        // status fields are set to the re-enter-URL error.
        if (mServerInfo.mVersion != null && mServerInfo.mVersion.isVersionValid() &&
                mServerInfo.mBaseUrl != null && mServerInfo.mBaseUrl.length() != 0) {
            {


                // A null or unrecognised token type falls through to basic authorization.
                if (AccountTypes.getAccessTokenType(MainApp.getAccountType()).equals(mAuthTokenType)) {

                    startOauthorization();

                } else if (AccountTypes.getSessionTokenType(MainApp.getAccountType()).equals(mAuthTokenType)) {

                    startSamlBasedFederatedSingleSignOnAuthorization();

                } else {

                    checkBasicAuthorization();
                }
            }

        } else {
            mServerStatusIcon = R.drawable.common_error;
            mServerStatusText = R.string.auth_wtf_reenter_URL;
        }

    }

    /**
     * Builds the authorization request with response type, redirect URI, client id and scope taken
     * from string resources, then hands it to whichever activity handles ACTION_VIEW, typically a
     * browser.
     */
    private void startOauthorization() {

        Uri uri = Uri.parse("");
        Uri.Builder uriBuilder = uri.buildUpon();

        uriBuilder.appendQueryParameter("response_type", getString(R.string.oauth2_response_type));
        uriBuilder.appendQueryParameter("redirect_uri", getString(R.string.oauth2_redirect_uri));
        uriBuilder.appendQueryParameter("client_id", getString(R.string.oauth2_client_id));
        uriBuilder.appendQueryParameter("scope", getString(R.string.oauth2_scope));

        uri = uriBuilder.build();

        // send the user to the authorization server
        Log_OC.d("sign up", "Starting browser to view " + uri.toString());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    private void startSamlBasedFederatedSingleSignOnAuthorization() {
          // The target is the server base URL plus the WebDAV path for the detected version and
          // token type; the dialog is added under SAML_DIALOG_TAG so the fragment manager can find
          // it.
          String targetUrl = mServerInfo.mBaseUrl + AccountUtils.getWebdavPath
                (mServerInfo.mVersion, this.mAuthTokenType);

        SamlWebViewDialog dialog = SamlWebViewDialog.newInstance(targetUrl, targetUrl);

        dialog.show(getActivity().getSupportFragmentManager(), SAML_DIALOG_TAG);
    }

    /**
     * Reads the user name and password again from the fields instead of using mUserNmae and
     * mPassword.
     */
    private void checkBasicAuthorization() {

        String username = userName.getText().toString();
        String mpassword = password.getText().toString();

        String token = "0000";

        // Builds basic credentials from the field values and the token string above, then starts
        // the root-folder check with them.
        OwnCloudCredentials credentials = OwnCloudCredentialsFactory.newBasicCredentials(username, mpassword, token);

        accessRootFolder(credentials);



        AccountUtils accountUtils=new AccountUtils();
        // This runs right after the task is started, so it does not wait for the authentication
        // result.
        accountUtils.setLoginPrefrence(getActivity(),username,mpassword);


    }

    /**
     * Shared by the basic and bearer paths. The task receives the server base URL and the
     * credentials, and execute uses the default serial executor.
     */
    private void accessRootFolder(OwnCloudCredentials credentials) {
        mAsyncTask = new AuthenticatorAsyncTask(getActivity());
        Object[] params = {mServerInfo.mBaseUrl, credentials};
        mAsyncTask.execute(params);


    }

    /**
     * Checks, in order, length 8 to 50 inclusive, at least one digit, then at least one special
     * character. The first failing check shows its toast and returns false. For example
     * "abcdefg1!" passes, "abc1!" fails on length, and "abcdefgh!" fails on the digit.
     */
    public boolean isValidPassword(String pwd) {
        // true only if the password is between 8 and 50 chars
        int passwordMinLength = 8, passwordMaxLength = 50, passwordLen = pwd.length();
        if (passwordLen >= passwordMinLength && passwordLen <= passwordMaxLength) {

            if (!isContainNumbar(pwd)) {

                Toast.makeText(getActivity(), "Password must contain one digit ", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!isContainSpecialText(pwd)) {
                Toast.makeText(getActivity(), "Password must contain one special character ", Toast.LENGTH_LONG).show();

                return false;
            }

            return true;

        } else {
            Toast.makeText(getActivity(), "Password must be between 8 to 50 charcters long ", Toast.LENGTH_LONG).show();

        }


        return false;
    }


    /**
     * charAt(0) is read before the length check, so callers must pass a non-empty string; the
     * click handler guarantees this.
     */
    public boolean isValidUserName(String userName) {
        // true only if the user name is between 3 and 50 chars and starts with a letter
        boolean isValidUserName = true;

        int userNameMinLength = 3, userNameMaxLength = 50, userNamelen = userName.length();
        char specialChar;

        specialChar = userName.charAt(0);

        // Length 3 to 50 inclusive, and the first character must satisfy Character.isLetter, which
        // accepts any Unicode letter. For example "9bob" fails on the first character and "ab"
        // fails on length.
        if (userNamelen >= userNameMinLength && userNamelen <= userNameMaxLength) {


            if (!Character.isLetter(specialChar)) {
                Toast.makeText(getActivity(), "UserName must start with a character ", Toast.LENGTH_LONG).show();
                isValidUserName = false;
            }

        } else {
            Toast.makeText(getActivity(), "UserName must be between 3 to 50 charcters long ", Toast.LENGTH_LONG).show();
            isValidUserName = false;
        }


        return isValidUserName;
    }

    /**
     * Translates a result code into status resource ids. The icon starts as the error icon and
     * changes only where a case sets one, and the default case clears both to 0.
     */
    private void updateServerStatusIconAndText(RemoteOperationResult result) {
        //  update icon and text
        mServerStatusIcon = R.drawable.common_error;

        switch (result.getCode()) {
            // Secure connection: lock icon and secure-connection text.
            case OK_SSL:
                mServerStatusIcon = R.drawable.ic_lock;
                mServerStatusText = R.string.auth_secure_connection;
                break;

            // Plain OK results leave the text as it was.
            case OK_NO_SSL:
            case OK:
                break;

            case NO_NETWORK_CONNECTION:
                mServerStatusIcon = R.drawable.no_network;
                mServerStatusText = R.string.auth_no_net_conn_title;

                // Lack of network is also shown at once as a toast, besides being stored in the
                // status fields.
                Toast.makeText(getActivity(), getResources().getString(R.string.auth_no_net_conn_title), Toast.LENGTH_LONG).show();


                break;
            case SSL_RECOVERABLE_PEER_UNVERIFIED:
                mServerStatusText = R.string.auth_ssl_unverified_server_title;
                break;
            case BAD_OC_VERSION:
                mServerStatusText = R.string.auth_bad_oc_version_title;
                break;
            case WRONG_CONNECTION:
                mServerStatusText = R.string.auth_wrong_connection_title;
                break;
            case TIMEOUT:
                mServerStatusText = R.string.auth_timeout_title;
                break;
            case INCORRECT_ADDRESS:
                mServerStatusText = R.string.auth_incorrect_address_title;
                break;
            case SSL_ERROR:
                mServerStatusText = R.string.auth_ssl_general_error_title;
                break;
            case UNAUTHORIZED:

                // Bad credentials are reported directly by toast, so no status text is kept.
                Toast.makeText(getActivity(), "Wrong username or password", Toast.LENGTH_LONG).show();

                mServerStatusText = 0;
                break;
            case HOST_NOT_AVAILABLE:
                mServerStatusText = R.string.auth_unknown_host_title;
                break;
            case INSTANCE_NOT_CONFIGURED:
                mServerStatusText = R.string.auth_not_configured_title;
                break;
            case FILE_NOT_FOUND:
                mServerStatusText = R.string.auth_incorrect_path_title;
                break;
            case OAUTH2_ERROR:
                mServerStatusText = R.string.auth_oauth_error;
                break;
            case OAUTH2_ERROR_ACCESS_DENIED:
                mServerStatusText = R.string.auth_oauth_error_access_denied;
                break;
            case UNHANDLED_HTTP_CODE:
                mServerStatusText = R.string.auth_unknown_error_title;
                break;
            case OK_REDIRECT_TO_NON_SECURE_CONNECTION:
                mServerStatusIcon = R.drawable.ic_lock_open;
                mServerStatusText = R.string.auth_redirect_non_secure_connection_title;
                break;
            default:
                mServerStatusText = 0;
                mServerStatusIcon = 0;
        }
    }

    /**
     * True only when the chosen token type pairs with the server's method: basic with
     * BASIC_HTTP_AUTH, OAuth with BEARER_TOKEN, SAML with SAML_WEB_SSO. For example a basic token
     * type against a BEARER_TOKEN server gives false, and a null token type always gives false.
     */
    private boolean authSupported(DetectAuthenticationMethodOperation.AuthenticationMethod authMethod) {
        return (BASIC_TOKEN_TYPE.equals(mAuthTokenType) &&
                DetectAuthenticationMethodOperation.AuthenticationMethod.BASIC_HTTP_AUTH.equals(authMethod)) ||
                (OAUTH_TOKEN_TYPE.equals(mAuthTokenType) &&
                        DetectAuthenticationMethodOperation.AuthenticationMethod.BEARER_TOKEN.equals(authMethod)) ||
                (
                        SAML_TOKEN_TYPE.equals(mAuthTokenType) &&
                                DetectAuthenticationMethodOperation.AuthenticationMethod.SAML_WEB_SSO.equals(authMethod)
                );
    }

    /**
     * Used when authSupported reports that the server's method does not fit the chosen token type.
     */
    private void updateServerStatusIconNoRegularAuth() {
        //  update icon and text

        mServerStatusIcon = R.drawable.common_error;
        mServerStatusText = R.string.auth_can_not_auth_against_server;
    }

    /**
     * Expects a result with code SSL_RECOVERABLE_PEER_UNVERIFIED, whose exception is a
     * CertificateCombinedException; both callers check that code first. Nothing is shown when no
     * server certificate is attached. OK saves the certificate and retries; Cancel only closes the
     * progress dialog.
     */
    private void showUntrustedCertDialog(RemoteOperationResult result) {
        // Ask the user whether to save the server certificate in the known-servers store and retry
        final Activity activity = getActivity();

        CertificateCombinedException sslException =
                (CertificateCombinedException) result.getException();
        final X509Certificate serverCert = sslException.getServerCertificate();
        if (serverCert != null) {
            // Subject, issuer and validity dates give the user what they need to judge the
            // certificate.
            String certInfo = "Subject: " + serverCert.getSubjectX500Principal().getName()
                    + "\n\nIssuer: " + serverCert.getIssuerX500Principal().getName()
                    + "\n\nValid from: " + serverCert.getNotBefore()
                    + "\nValid until: " + serverCert.getNotAfter()
                    + "\n\nDo you want to trust this certificate?";
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.auth_ssl_unverified_server_title)
                    .setMessage(certInfo)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            saveServerCertificate(activity, serverCert);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (Dialog != null) {
                                Dialog.dismiss();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Adds the certificate to the known-servers store, tells the host activity, and re-runs
     * onOkClick. The host must implement OnSslUntrustedCertListener or the cast throws. Both
     * failure types notify the activity and log, without a retry.
     */
    private void saveServerCertificate(Activity activity, X509Certificate serverCert) {
        {
            try {

                NetworkUtils.addCertToKnownServersStore(serverCert, activity);

                ((SslUntrustedCertDialog.OnSslUntrustedCertListener) activity).onSavedCertificate();
                onOkClick();
            } catch (GeneralSecurityException e) {

                ((SslUntrustedCertDialog.OnSslUntrustedCertListener) activity).onFailedSavingCertificate();
                Log_OC.e("sign up",
                        "Server certificate could not be saved in the known-servers trust store ", e);

            } catch (IOException e) {

                ((SslUntrustedCertDialog.OnSslUntrustedCertListener) activity).onFailedSavingCertificate();
                Log_OC.e("sign up",
                        "Server certificate could not be saved in the known-servers trust store ", e);

            }
        }
    }

    /**
     * Handles the server-info reply that matched mWaitingForOpId.
     */
    private void onGetServerInfoFinish(RemoteOperationResult result) {

        mWaitingForOpId = Long.MAX_VALUE;
        updateServerStatusIconAndText(result);

        if (result.isSuccess()) {

            // The first data item is the server description; replacing mServerInfo here is what
            // lets onOkClick pass its version and base URL check.
            mServerInfo = (GetServerInfoOperation.ServerInfo)
                    (result.getData().get(0));

            if (mAuthTokenType == null) {
                mAuthTokenType = BASIC_TOKEN_TYPE;
            }
            onOkClick();
            // The support check runs after onOkClick has chosen its path and only changes the
            // status fields.
            if (!authSupported(mServerInfo.mAuthMethod)) {
                updateServerStatusIconNoRegularAuth();
            }
        }

        // This runs apart from the success branch, since an unverified peer comes back as a failed
        // result.
        if (result.getCode() ==
                RemoteOperationResult.ResultCode.SSL_RECOVERABLE_PEER_UNVERIFIED) {
            showUntrustedCertDialog(result);
        }
    }

    /**
     * Removes the trailing WebDAV path, if any
     */
    private String trimUrlWebdav(String url) {
        if (url.toLowerCase().endsWith("/remote.php/webdav")) {
            return url.substring(
                    0,
                    url.length() - "/remote.php/webdav".length());
        }
        return url;
    }

    private String normalizeUrlSuffix(String url) {
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        url = trimUrlWebdav(url);
        return url;
    }

    /**
     * Resets server info, then queues a GET_SERVER_INFO request for the fixed server URL and
     * records its id so onRemoteOperationFinish can recognise the reply. Without a bound service
     * it only logs.
     */
    private void checkOcServer() {

        String trimmedUrl = "https://server.example";

        mServerInfo = new GetServerInfoOperation.ServerInfo();

        if (trimmedUrl.length() != 0) {

            // The URL passes through DisplayUtils.convertIdn before it is normalised and sent.
            trimmedUrl = DisplayUtils.convertIdn(trimmedUrl, true);

            Intent getServerInfoIntent = new Intent();
            getServerInfoIntent.setAction("GET_SERVER_INFO");
            getServerInfoIntent.putExtra("SERVER_URL", normalizeUrlSuffix(trimmedUrl));

            if (mOperationsServiceBinder != null) {
                // The id returned by the service is later compared with the finished operation's
                // hashCode.
                mWaitingForOpId = mOperationsServiceBinder.queueNewOperation(getServerInfoIntent);
            } else {
                Log_OC.wtf("sign up", "Server check tried with OperationService unbound!");
            }
        } else {
            Log_OC.wtf("sign up", "Server not connected");
        }
    }

    @Override
    public void onPause() {
        if (mOperationsServiceBinder != null) {
            // Removing this fragment as a listener stops results being delivered to it while it is
            // paused.
            mOperationsServiceBinder.removeOperationListener(this);
        }
        super.onPause();
    }

    @Override
    public void onRemoteOperationFinish(RemoteOperation operation, RemoteOperationResult result) {

        if (operation instanceof GetServerInfoOperation) {

            // Server-info replies count only if they match the pending id, so stale or unrelated
            // ones are dropped; the other operation types are handled without an id check.
            if (operation.hashCode() == mWaitingForOpId) {
                onGetServerInfoFinish(result);
            }

        } else if (operation instanceof OAuth2GetAccessToken) {
            onGetOAuthAccessTokenFinish(result);

        } else if (operation instanceof GetRemoteUserNameOperation) {
            onGetUserNameFinish(result);
        }
    }


    /**
     * When creating, the returned name is written into the field, which createAccount then reads.
     * When updating, the field must already equal that name, otherwise the token is cleared.
     * Either success closes the activity.
     */
    private void onGetUserNameFinish(RemoteOperationResult result) {

        mWaitingForOpId = Long.MAX_VALUE;
        if (result.isSuccess()) {

            boolean success = false;
            String username = (String) result.getData().get(0);

            if (mAction == ACTION_CREATE) {
                userName.setText(username); // with this trick, we don't have to introduce changes in
                // createAccount method
                success = createAccount(result);

            } else {
                if (!userName.getText().toString().equals(username)) {

                    // fail - the user name does not match the account
                    RemoteOperationResult resultFail = new RemoteOperationResult(RemoteOperationResult.ResultCode.ACCOUNT_NOT_THE_SAME);
                    mAuthToken = "";
                    Log_OC.d("sign up", resultFail.getLogMessage());
                } else {
                    try {
                        updateAccountAuthentication();
                        success = true;

                    } catch (com.owncloud.android.lib.common.accounts.AccountUtils.AccountNotFoundException e) {

                        Log_OC.e("sign up", "Account " + mAccount + " was removed!", e);
                        Toast msg = Toast.makeText(getActivity(), R.string.auth_account_does_not_exist, Toast.LENGTH_SHORT);
                        msg.show();
                        getActivity().finish();
                    }
                }

            }

            if (success) {
                getActivity().finish();
            }

        } else {
            Log_OC.e("sign up", "Access to user name failed: " + result.getLogMessage());
        }
    }

    /**
     * Resets the pending id, then, on success, uses the returned access token as bearer
     * credentials for the root-folder check.
     */
    private void onGetOAuthAccessTokenFinish(RemoteOperationResult result) {

        mWaitingForOpId = Long.MAX_VALUE;

        mThread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(3000);
                    }
                } catch (InterruptedException e) {
                    // nothing to do
                }
            }
        };
        mThread.start();

        if (result.isSuccess()) {

            // The first data item is a map of token-response fields; only "access_token" is read
            // and kept in mAuthToken for createAccount or updateAccountAuthentication to store.
            mAuthToken = ((Map<String, String>)
                    result.getData().get(0)).get("access_token");

            Log_OC.d("sign up", "Got ACCESS TOKEN");
            OwnCloudCredentials credentials = OwnCloudCredentialsFactory.newBearerCredentials(mAuthToken);
            accessRootFolder(credentials);

        } else {
            Log_OC.d("sign up", "Access failed: " + result.getLogMessage());
        }
    }

    private boolean createAccount(RemoteOperationResult authResult) {

        boolean isOAuth =
                AccountTypes.getAccessTokenType(MainApp.getAccountType()).
                        equals(mAuthTokenType);

        boolean isSaml =
                AccountTypes.getSessionTokenType(MainApp.getAccountType()).
                        equals(mAuthTokenType);

        // A permanent redirect seen during authentication replaces the base URL, with its WebDAV
        // suffix trimmed, before the account name is built.
        String lastPermanentLocation = authResult.getLastPermanentLocation();
        if (lastPermanentLocation != null) {
            mServerInfo.mBaseUrl = AccountUtils.
                    trimWebdavSuffix(lastPermanentLocation);
        }

        Uri uri = Uri.parse(mServerInfo.mBaseUrl);

        String username = userName.getText().toString().trim();
        if (isOAuth) {
            // OAuth accounts get a generated name from a Random seeded with the current
            // milliseconds. nextLong can be negative, which gives a name such as "OAuth_user-42".
            username = "OAuth_user" + (new Random(System.currentTimeMillis())).nextLong();
        }
        String accountName = com.owncloud.android.lib.common.accounts.AccountUtils.buildAccountName(uri, username);

        RemoteOperationResult result = null;
        Account newAccount = new Account(accountName, MainApp.getAccountType());
        // An existing account with the same name and type is not overwritten: the method logs
        // ACCOUNT_NOT_NEW and returns false, so the caller leaves the activity open.
        if (AccountUtils.exists(newAccount, getActivity())) {
            result = new RemoteOperationResult(RemoteOperationResult.ResultCode.ACCOUNT_NOT_NEW);
            Log_OC.d("sign up", result.getLogMessage());
            return false;

        } else {
            // new account
            mAccount = newAccount;
            if (isOAuth || isSaml) {
                // External logins store an empty password and keep their token in the auth-token
                // slot instead.
                mAccountMgr.addAccountExplicitly(mAccount, "", null); // with external authorizations, no
                // password is stored in the AccountManager
            } else {
                mAccountMgr.addAccountExplicitly(mAccount, password.getText().toString(), null);
            }
            mAccountMgr.setUserData(
                    mAccount,
                    "oc_account_version",
                    Integer.toString(1));

            // If it's the first account, set it as the default account
            Account defaultAccount = AccountUtils.getCurrentOwnCloudAccount(getActivity());
            // Only when no current account exists does the new one become the default; commit
            // writes the preference synchronously.
            if (defaultAccount == null) {
                SharedPreferences.Editor editor =
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putString("select_oc_account", accountName);
                editor.commit();
            }

            Intent intent = new Intent();
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, MainApp.getAccountType());
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, mAccount.name);
            intent.putExtra(AccountManager.KEY_USERDATA, username);
            if (isOAuth || isSaml) {
                mAccountMgr.setAuthToken(mAccount, mAuthTokenType, mAuthToken);
            }
            // mServerInfo.mVersion is non-null here because onOkClick required a valid version
            // before any login path could start.
            mAccountMgr.setUserData(mAccount, "oc_version", mServerInfo.mVersion.getVersion());
            mAccountMgr.setUserData(mAccount, "oc_base_url", mServerInfo.mBaseUrl);
            if (isSaml) {
                mAccountMgr.setUserData(mAccount, "oc_supports_saml_web_sso", "TRUE");
            } else if (isOAuth) {
                mAccountMgr.setUserData(mAccount, "oc_supports_oauth2", "TRUE");
            }
            ((BaseActivity) getActivity()).setAccountAuthenticatorResult(intent.getExtras());
            getActivity().setResult(Activity.RESULT_OK, intent);
            return true;
        }
    }

    /**
     * Refreshes the stored secret of mAccount, which must already be set. Token-based logins store
     * mAuthToken as the auth token, and basic logins store the field's password, also returned as
     * KEY_AUTHTOKEN.
     */
    private void updateAccountAuthentication()
            throws com.owncloud.android.lib.common.accounts.AccountUtils.AccountNotFoundException {

        Bundle response = new Bundle();
        response.putString(AccountManager.KEY_ACCOUNT_NAME, mAccount.name);
        response.putString(AccountManager.KEY_ACCOUNT_TYPE,
                mAccount.type);
        if (AccountTypes.getAccessTokenType(MainApp.getAccountType()).equals(mAuthTokenType)) {
            response.putString(AccountManager.KEY_AUTHTOKEN, mAuthToken);


            mAccountMgr.setAuthToken(mAccount, mAuthTokenType, mAuthToken);
        } else if (AccountTypes.getSessionTokenType(MainApp.getAccountType()).equals(mAuthTokenType)) {
            response.putString(AccountManager.KEY_AUTHTOKEN, mAuthToken);

            mAccountMgr.setAuthToken(mAccount, mAuthTokenType, mAuthToken);
        } else {
            response.putString(AccountManager.KEY_AUTHTOKEN, password.getText().toString());
            mAccountMgr.setPassword(mAccount, password.getText().toString());
        }

        ((BaseActivity) getActivity()).setAccountAuthenticatorResult(response);
    }


    /**
     * Three outcomes: success saves or updates the account, closes the dialog and finishes; a
     * failure that is neither a server failure nor an exception, such as rejected credentials, is
     * only logged; anything else resets server info, updates status and may offer the certificate
     * dialog.
     */
    @Override
    public void onAuthenticatorTaskCallback(RemoteOperationResult result) {

        mWaitingForOpId = Long.MAX_VALUE;

        if (result.isSuccess()) {
            Log_OC.d("sign up", "Successful access - time to save the account");

            boolean success = false;
            if (mAction == ACTION_CREATE) {
                success = createAccount(result);

            } else {
                try {
                    updateAccountAuthentication();
                    success = true;

                } catch (com.owncloud.android.lib.common.accounts.AccountUtils.AccountNotFoundException e) {

                    Log_OC.e("sign up", "Account " + mAccount + " was removed!", e);
                    Toast msg = Toast.makeText(getActivity(), R.string.auth_account_does_not_exist, Toast.LENGTH_SHORT);
                    msg.show();
                    getActivity().finish();
                }
            }
            if (success) {

                // Dialog is non-null here because createUser created it before any authentication
                // could start.
                Dialog.cancel();
                Dialog.dismiss();


                getActivity().finish();
            }

        } else if (!result.isServerFail() && !result.isException()) {
            Log_OC.d("sign up", "Access failed: " + result.getLogMessage());

        } else {
            // Clearing server info makes onOkClick refuse until a new server check succeeds.
            mServerInfo = new GetServerInfoOperation.ServerInfo();
            updateServerStatusIconAndText(result);
            if (result.getCode() == RemoteOperationResult.ResultCode.SSL_RECOVERABLE_PEER_UNVERIFIED) {
                showUntrustedCertDialog(result);
            }
        }
    }

    /**
     * Handles ServiceConnections to the OperationServices
     */
    private class OperationsServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName component, IBinder service) {
            // The component is compared so only the OperationsService binder is cast and kept.
            if (component.equals(new ComponentName(getActivity(), OperationsService.class))) {
                mOperationsServiceBinder = (OperationsService.OperationsServiceBinder) service;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName component) {
            // Called when the service process dies; clearing the binder makes checkOcServer log
            // instead of calling a dead binder.
            if (component.equals(new ComponentName(getActivity(), OperationsService.class))) {
                Log_OC.e("sign up", "Operations service crashed");
                mOperationsServiceBinder = null;
            }
        }
    }

    /**
     * Requires a bound service. It registers the host activity as listener on mHandler, and a
     * pending id is passed on only if it fits in an int. The no-operation value Long.MAX_VALUE is
     * above Integer.MAX_VALUE, so nothing is dispatched when no operation is pending.
     */
    private void doOnResumeAndBound() {
        mOperationsServiceBinder.addOperationListener((OnRemoteOperationListener) getActivity(), mHandler);
        if (mWaitingForOpId <= Integer.MAX_VALUE) {
            mOperationsServiceBinder.dispatchResultIfFinished((int) mWaitingForOpId,
                    this);
        }
    }


}
