/*
 * Hosts a web login inside an Android fragment and turns a successful login into a stored device
 * account. onCreateView builds a WebView, covers it with a loader overlay, posts the device's
 * ANDROID_ID to the root URL and installs a WebViewClient that watches every page start. When a
 * started page matches the post-login URL, a RequestJsonTask posts the device id with that page's
 * cookie. Its listener parses the JSON reply into a LoginModel, saves the user's fields through
 * CryptoPrefrenceManager, creates or updates the AccountManager account and opens
 * FileDisplayActivity. Load errors run the public.js asset and show a bundled connection-lost
 * page, and links that leave the data host open in an external app.
 */
package com.torvolin.android.ui.activity.dashboard.fragment;

import app.support.LoggerFactory;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.webview.model.AccountDataResponse;
import com.torvolin.android.ui.activity.webview.model.LoginModel;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.android.utils.Utility;
import app.support.ToastUtils;
import com.owncloud.android.lib.common.accounts.AccountUtils;

import in.gov.lordatro.model.RequestDataModel;
import in.gov.lordatro.ui.activity.ChatBotActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.AccountSetupEvent;
import unnamed.AnalyticsTracker;
import unnamed.ByteUtils;
import unnamed.CommonUtils;
import unnamed.EncodingUtils;
import unnamed.JsonMapper;
import unnamed.PreferenceKey;
import com.torvolin.task.TaskListener;
import unnamed.SessionFlags;

public class AccountFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the callingFrom value.
     */
    private static final String ARG_CALLING_FROM = "calling_from";
    /**
     * Tag that marks the loader overlay WebView, so onPageFinished can find it with
     * findViewWithTag and remove it.
     */
    public static final String CHILD = "child";
    /**
     * Bundle key for the account name in newInstance; after login the same key is read from the
     * host activity's intent extras, not from the fragment arguments.
     */
    private static final String ARG_ACCOUNT = "account";
    private static final String TAG = AccountFragment.class.getSimpleName();
    /**
     * Copied from Utility.rootUrl when the fragment instance is created; onCreateView posts the
     * device id to it.
     */
    private final String rootUrl = Utility.rootUrl;
    /**
     * Null until the login reply is handled in onFinished, which assigns it before createAccount
     * or updateAccountAuthentication runs.
     */
    private AccountManager mAccountMgr;
    /**
     * Set by createAccount on every call, even when the account already exists, so
     * updateAccountAuthentication then acts on that existing account.
     */
    private Account mAccount;
    /**
     * Assigned from MainApp.appContext during login handling and used to store the encoded
     * credentials.
     */
    private MainApp mainApp;

    /**
     * Builds a full-size white WebView that shows the bundled loader.html and is tagged CHILD so
     * it can be removed later; if styling throws, the WebView is still returned, possibly without
     * these settings.
     */
    private WebView addChildWebView(Activity activity) {
        WebView childWebView = new WebView(activity);
        try {
            childWebView.setBackgroundColor(getResources().getColor(R.color.color_default_white));
            LinearLayout.LayoutParams matchParent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            childWebView.setTag(CHILD);
            childWebView.setLayoutParams(matchParent);
            childWebView.loadUrl("file:///android_asset/loader.html");
        } catch (Exception ignored) {
        }
        return childWebView;
    }

    /**
     * Creates an AccountManager account from the login reply and returns true, or returns false
     * with no changes when an account with the same name and type exists. The name comes from
     * AccountUtils.buildAccountName over the production base URL and the trimmed username, so "
     * alice " is stored as "alice". mAccountMgr must be assigned before this is called.
     */
    @SuppressLint("MissingPermission")
    private boolean createAccount(LoginModel dataModel) {
        UriUtils uriUtils = new UriUtils();
        String baseUrl = uriUtils.toBaseUrl(uriUtils.productionURL());

        UriUtils accountUriUtils = new UriUtils();
        String username = AccountUtils.buildAccountName(Uri.parse(accountUriUtils.toBaseUrl(
                accountUriUtils.productionURL())), dataModel.getUsername().trim());
        String accountType = MainApp.getAccountType();

        // mAccount is assigned before the existence check, so the caller can fall back to updating
        // this same account.
        mAccount = new Account(username, accountType);
        if (AccountHelper.accountExists(mAccount, getContext())) {
            return false;
        }
        String password = dataModel.getPassword();
        // Stores the reply's password as the account password; the user data is set separately
        // below.
        mAccountMgr.addAccountExplicitly(mAccount, password, null);

        // User-data entries for the account library: a fixed server version string, the base URL
        // and account version 1.
        mAccountMgr.setUserData(mAccount, "oc_version", "8.0.2.0");
        mAccountMgr.setUserData(mAccount, "oc_base_url", baseUrl);
        mAccountMgr.setUserData(mAccount, "oc_account_version",
                Integer.toString(1));
        // Marks the new account as the selected one in encrypted preferences.
        CryptoPrefrenceManager.getInstance().putString(
                PreferenceKey.SELECT_OC_ACCOUNT.name(), username);
        // Set first account as default account
        if (AccountHelper.getCurrentAccount(getContext()) == null) {
            CryptoPrefrenceManager.getInstance().putString(
                    PreferenceKey.SELECT_OC_ACCOUNT.name(), username);
        }
        return true;
    }

    /**
     * Packs the account name and caller marker into the fragment arguments, which the framework
     * keeps when it recreates the fragment.
     */
    public static AccountFragment newInstance(String account, String callingFrom) {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        args.putString(ARG_CALLING_FROM, callingFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the account already exists: it replaces the stored password with the password from
     * the reply and posts an AccountSetupEvent on the default EventBus for subscribers. It relies
     * on createAccount having set mAccount and on mAccountMgr being assigned.
     */
    @SuppressLint("MissingPermission")
    private void updateAccountAuthentication(LoginModel dataModel) throws AccountUtils.AccountNotFoundException {
        String newToken = dataModel.getPassword();
        Bundle authResult = new Bundle();
        authResult.putString(AccountManager.KEY_ACCOUNT_NAME, mAccount.name);
        authResult.putString(AccountManager.KEY_ACCOUNT_TYPE, mAccount.type);
        authResult.putString(AccountManager.KEY_AUTHTOKEN, newToken);
        mAccountMgr.setPassword(mAccount, newToken);
        AccountSetupEvent event = new AccountSetupEvent(mAccount, getContext());
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, stacks the loader overlay over the login WebView, configures the
     * WebView and then starts the flow by posting the device id to rootUrl. The client is
     * installed before postUrl, so it already sees the first page start.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // The minimum height is the full screen height in pixels, taken from the system display
        // metrics rather than from the window.
        view.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

        WebView webView = view.findViewById(R.id.account_login_webview);
        webView.setVisibility(View.VISIBLE);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        // This overlay stays until onPageFinished removes it by its CHILD tag.
        WebView childWebView = addChildWebView(requireActivity());
        childWebView.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        webView.addView(childWebView);

        WebSettings settings = webView.getSettings();
        // JavaScript is required for the javascript: URLs that inject public.js.
        settings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE, loads never come from the cache, so the post-login page is fetched
        // from the network each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadsImagesAutomatically(true);

        // ANDROID_ID is stored under DEVICE_ID and sent as the device-security-id form field in
        // both the initial post and the post-login request.
        String deviceId = Settings.Secure.getString(requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DEVICE_ID.name(), deviceId);

        webView.setWebViewClient(new WebViewClient() {

            // Every finished page makes the WebView visible, removes the overlay and re-enables
            // the input that onPageStarted or shouldOverrideUrlLoading disabled.
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                view.removeView(view.findViewWithTag(CHILD));
                view.setEnabled(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A URL on the data host containing "help" anywhere, in host, path or query, leaves
                // the login flow: loading stops, the chat bot opens with that URL and the host
                // activity finishes.
                if (url.contains("help") && Utility.trustedHost != null && Utility.trustedHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    view.stopLoading();
                    Intent intent = new Intent(requireContext(), ChatBotActivity.class);
                    intent.putExtra("url", url);
                    requireActivity().startActivity(intent);
                    requireActivity().finish();
                } else {

                    // Input stays disabled while the page loads; onPageFinished enables it again.
                    view.setEnabled(false);

                    String pageUrl = Uri.parse(url).toString();
                    // Normalized with Utility.ensureTrailingSlash before it is compared with the
                    // two accepted post-login URLs.
                    pageUrl = Utility.ensureTrailingSlash(pageUrl);

                    String postLoginUrl = Utility.postLoginUrl;
                    // The second accepted form is the post-login URL followed by
                    // Utility.postLoginUrlSuffix; a match on either form sends the request.
                    String newPostLoginUrl = CommonUtils
                            .newStringBuilder(postLoginUrl).append(Utility.postLoginUrlSuffix).toString();

                    // The comparison ignores case; any other page start only disables input.
                    if (pageUrl.equalsIgnoreCase(postLoginUrl) || pageUrl.equalsIgnoreCase(newPostLoginUrl)) {
                        try {

                            // Form body for the request, carrying the same device id as the
                            // initial post.
                            String params = "device-security-id=" + deviceId;
                            // The cookie for this page URL comes from Utility.fetchCookie, so the
                            // request carries the web session's cookie.
                            String cookie = Utility.fetchCookie(pageUrl);

                            RequestDataModel requestDataModel = new RequestDataModel();
                            // The request always goes to postLoginUrl itself, even when the
                            // suffixed form was the one that matched.
                            requestDataModel.setRequestUrl(postLoginUrl);
                            requestDataModel.setMethod("POST");
                            requestDataModel.setCookies(cookie);
                            requestDataModel.setParameter(params);

                            RequestJsonTask task = new RequestJsonTask(getContext(), requestDataModel);
                            task.setListener(new TaskListener<String>() {
                                @Override
                                public void onStarted() {
                                    // Covers the page with a new loader overlay while the request
                                    // runs; onFinished does not remove it, a later onPageFinished
                                    // does.
                                    WebView childWebView = addChildWebView(requireActivity());
                                    view.addView(childWebView);
                                }

                                @Override
                                public void onFinished(String result) {
                                    // Receives the raw response text; a null or empty result takes
                                    // the else branch, which logs, shows a toast and finishes the
                                    // activity.
                                    ToastUtils.hideProgress(requireActivity());
                                    if (result != null && !"".equals(result)) {
                                        try {
                                            LoginModel dataModel;
                                            try {
                                                String dataResult = "";
                                                JsonMapper mapper = new JsonMapper();

                                                // The reply is expected to hold a status and a data
                                                // field; data is used only when status equals
                                                // "success" (case ignored) and data is non-empty.
                                                AccountDataResponse response = mapper.fromJson(result, AccountDataResponse.class);
                                                if (response != null) {

                                                    if ((response.getStatus() != null && !"".equals(response.getStatus())) && ("success".equalsIgnoreCase(response.getStatus())) && (response.getData() != null && !"".equals(response.getData()))) {
                                                        // The data payload is decoded with ByteUtils.decode
                                                        // and then parsed as a LoginModel.
                                                        dataResult = ByteUtils.decode(response.getData());
                                                    }
                                                }
                                                // An empty decoded result gives a blank LoginModel,
                                                // which then fails the username check below.
                                                if (!"".equals(dataResult)) {
                                                    dataModel = mapper.fromJson(dataResult, LoginModel.class);
                                                } else {
                                                    dataModel = new LoginModel();
                                                }

                                                // No user in the response: run public.js and report the failure
                                                if (dataModel != null && (dataModel.getUsername() == null || "".equals(dataModel.getUsername()))) {
                                                    try {
                                                        StringBuilder sb = new StringBuilder();
                                                        // public.js is read line by line and joined without
                                                        // separators, then run as an immediately invoked
                                                        // function through a javascript: URL.
                                                        try (InputStream is = requireActivity().getAssets().open("public.js")) {
                                                            BufferedReader br = new BufferedReader(new InputStreamReader(is));
                                                            String line;
                                                            while ((line = br.readLine()) != null) {
                                                                sb.append(line);
                                                            }
                                                        }
                                                        view.loadUrl("javascript:(" + sb.toString() + ")()");
                                                    } catch (Exception ignored) {
                                                    }
                                                    Toast.makeText(requireContext(),
                                                            getString(R.string.oops_something_went_wrong),
                                                            Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } catch (Exception parseError) {
                                                // Any parse or decode failure gets the same handling
                                                // as a missing username: run public.js, show a toast
                                                // and stop.
                                                try {
                                                    StringBuilder sb = new StringBuilder();
                                                    try (InputStream is = requireActivity().getAssets().open("public.js")) {
                                                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                                                        String line;
                                                        while ((line = br.readLine()) != null) {
                                                            sb.append(line);
                                                        }
                                                    }
                                                    view.loadUrl("javascript:(" + sb.toString() + ")()");
                                                } catch (Exception ignored) {
                                                }
                                                Toast.makeText(requireContext(),
                                                        getString(R.string.oops_something_went_wrong),
                                                        Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // The account manager and application are fetched only
                                            // here, so createAccount and
                                            // updateAccountAuthentication must not run before this
                                            // point.
                                            mainApp = (MainApp) MainApp.appContext;
                                            mAccountMgr = AccountManager.get(getContext());

                                            // The profile JSON from the reply is written into the
                                            // PROFILE template store.
                                            String profileJSON = dataModel.getProfileJSON();
                                            TemplateLookUp templateLookUp = new TemplateLookUp(getContext());
                                            templateLookUp.updateJSONFile(getContext(),
                                                    TemplateLookUp.TemplateType.PROFILE,
                                                    TemplateLookUp.TemplateApiType.GET_PROFILE, profileJSON);

                                            String displayName = "";
                                            // The display name stays an empty string when the
                                            // reply has none.
                                            if (dataModel.getDisplayname() != null && !"".equals(dataModel.getDisplayname())) {
                                                displayName = dataModel.getDisplayname();
                                            }

                                            String phonenumber = "";
                                            // The literal text "null" counts as a missing number,
                                            // so such a mobile value is stored as an empty string.
                                            if (dataModel.getMobileno() != null && !"".equals(dataModel.getMobileno()) && !"null".equalsIgnoreCase(dataModel.getMobileno())) {
                                                phonenumber = dataModel.getMobileno();
                                            }

                                            // The account name is read from the host activity's
                                            // intent under the same key used for the fragment
                                            // argument.
                                            String accountName = requireActivity().getIntent().getStringExtra(ARG_ACCOUNT);
                                            Intent fileDisplayActivity = new Intent(getContext(), FileDisplayActivity.class);
                                            // Opened with NEW_TASK and CLEAR_TOP; after it starts,
                                            // finishAffinity closes the login activities.
                                            fileDisplayActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            fileDisplayActivity.putExtra("ACCOUNT", accountName);
                                            fileDisplayActivity.putExtra("DISPLAY_NAME", displayName);
                                            String session_flag = SessionFlags.loginState;
                                            // These two preferences are written for any parsed
                                            // reply that has a username, even when the token check
                                            // below fails and no account is created.
                                            CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.DASHBOARD_FLOATING_CONTENT_ENABLED.name(), true);
                                            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_LOGIN_WITH_PIN.name(), "y");

                                            // The login is completed only when token and credentials are present
                                            if (dataModel.getJtoken() != null && !"".equals(dataModel.getJtoken())
                                                    && dataModel.getUsername() != null && !"".equals(dataModel.getUsername())
                                                    && dataModel.getPassword() != null && !"".equals(dataModel.getPassword())) {
                                                // Stored as received, then overwritten with "Y" when
                                                // the user type is demographic or aadhaar (case
                                                // ignored); other types keep the received value.
                                                String isAadhaarSeeded = dataModel.getIsAadhaarSeeded();
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), isAadhaarSeeded);

                                                if (dataModel.getUsertype() != null && !"".equalsIgnoreCase(dataModel.getUsertype()) && !"null".equalsIgnoreCase(dataModel.getUsertype())) {
                                                    if (dataModel.getUsertype().equalsIgnoreCase("demographic") || dataModel.getUsertype().equalsIgnoreCase("aadhaar")) {
                                                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "Y");
                                                    }
                                                }

                                                String usernameEng = dataModel.getUsername();
                                                String passwordEng = dataModel.getPassword();

                                                // The username and password are converted to bytes
                                                // with Utility.charset and encoded with
                                                // EncodingUtils. The encoded forms go to MainApp and
                                                // to preferences, and the plain username is also
                                                // kept under USERNAME.
                                                String encUsername = EncodingUtils.encode(usernameEng.getBytes(Utility.charset));
                                                String encPassword = EncodingUtils.encode(passwordEng.getBytes(Utility.charset));

                                                mainApp.setUsername(encUsername, true);
                                                mainApp.setPassword(encPassword, true);

                                                // DEVICE_ID is written again with the same value
                                                // stored in onCreateView.
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DEVICE_ID.name(), deviceId);
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.JWT_TOKEN.name(), dataModel.getJtoken());
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(), dataModel.getGender());
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(), dataModel.getDob());
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.USERNAME.name(), dataModel.getUsername());
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ENC_USERNAME.name(), encUsername);
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ENC_PASSWORD.name(), encPassword);

                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), displayName);
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.USER_MOBILE_NO.name(), phonenumber);
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_LOGIN_FIRST_TIME.name(), "Y");

                                                // A new account needs no further step; an existing
                                                // one gets its password replaced and the setup event
                                                // posted.
                                                if (!createAccount(dataModel)) {
                                                    updateAccountAuthentication(dataModel);
                                                }

                                                // Uses the fragment's startActivity, then
                                                // finishAffinity closes this activity and every
                                                // activity below it in the same task.
                                                startActivity(fileDisplayActivity);
                                                requireActivity().finishAffinity();
                                            }
                                        } catch (Exception e) {
                                            // Any failure while storing preferences or creating
                                            // the account shows the exception message and closes
                                            // the host activity.
                                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                            requireActivity().finish();
                                        }

                                    } else {
                                        // Reached when the task delivers no text.
                                        LoggerFactory.tag(TAG)
                                                .log("Unable to capture json response after creating PIN because result is null or blank.");
                                        Toast.makeText(getContext(),
                                                getResources().getString(R.string.oops_something_went_wrong),
                                                Toast.LENGTH_LONG).show();
                                        requireActivity().finish();
                                    }
                                }
                            });
                            // Runs on the shared thread pool, so the task does not wait behind
                            // other AsyncTasks on the serial executor.
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } catch (Exception e) {
                            // Errors while building or starting the request show their message and
                            // close the host activity.
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            requireActivity().finish();
                        }
                    }
                }
            }

            // Every load error is first reported to AnalyticsTracker with its code, failing URL
            // and description. Recovery runs only for code 404 or ERROR_HOST_LOOKUP: run
            // public.js, hide and stop the view, step back if possible, load the bundled
            // connection-lost page and make the view visible again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The exception carries the description, or an empty message when there is none,
                // and is recorded only to go with the custom keys.
                Exception e = new Exception(description != null && !"".equalsIgnoreCase(description) ? description : "");
                AnalyticsTracker.getInstance().core.setCustomKey("error-code", Integer.toString(errorCode));
                // CommonUtils.concat with an empty first argument is applied to the failing URL
                // and the description before they are stored as keys.
                AnalyticsTracker.getInstance().core.setCustomKey("error-domain", CommonUtils.concat("", failingUrl));
                AnalyticsTracker.getInstance().core.setCustomKey("errorDescription", CommonUtils.concat("", description));
                AnalyticsTracker.getInstance().recordException(e);

                if (errorCode == 404 || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    InputStream is = null;
                    BufferedReader br = null;
                    String line = "";
                    StringBuilder sb = new StringBuilder();
                    try {
                        is = requireActivity().getAssets().open("public.js");
                        br = new BufferedReader(new InputStreamReader(is));
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        is.close();
                        view.loadUrl("javascript:(" + sb.toString() + ")()");

                    } catch (Exception e1) {
                    }
                    try {
                        view.setVisibility(View.GONE);
                        view.stopLoading();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    // show the connection-lost page from the asset folder
                    view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
                    view.setVisibility(View.VISIBLE);

                }

            }

            // Handles HTTP status errors for loaded resources. For status 404 it records the
            // status, request URL and response text in AnalyticsTracker and runs the same recovery
            // as onReceivedError, except that the view is left GONE after the connection-lost page
            // is loaded.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {

                if (response.getStatusCode() == 404 || response.getStatusCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    InputStream is = null;
                    BufferedReader br = null;
                    String line = "";
                    StringBuilder sb = new StringBuilder();
                    // An empty exception, recorded only to carry the custom keys set below.
                    Exception e = new Exception("");
                    AnalyticsTracker.getInstance().core.setCustomKey("error-code", Integer.toString(response.getStatusCode()));
                    AnalyticsTracker.getInstance().core.setCustomKey("error-domain", CommonUtils.newStringBuilder("").append(request.getUrl().toString()).toString());
                    AnalyticsTracker.getInstance().core.setCustomKey("errorDescription", CommonUtils.newStringBuilder("").append(response.toString()).toString());
                    AnalyticsTracker.getInstance().recordException(e);
                    try {
                        is = requireActivity().getAssets().open("public.js");
                        br = new BufferedReader(new InputStreamReader(is));
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        is.close();
                        view.loadUrl("javascript:(" + sb.toString() + ")()");

                    } catch (Exception e1) {
                    }
                    try {
                        view.setVisibility(View.GONE);
                        view.stopLoading();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    // show the connection-lost page from the asset folder
                    view.loadUrl("file:///android_asset/errors/connection_lost_after_login.html");
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.equalsIgnoreCase("file:///tryagain")) {
                    return false;
                } else {
                    // Input is disabled here: for data-host URLs the next onPageFinished
                    // re-enables it, and for external links it is re-enabled right away.
                    view.setEnabled(false);
                    String host = Uri.parse(url).getHost();
                    String dataHost = Utility.trustedHost;

                    boolean isDataHost = host != null && dataHost != null && host.equalsIgnoreCase(dataHost);
                    // Links outside the data host open in an external app.
                    if (!isDataHost) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        view.setEnabled(true);
                        return true;
                    } else {
                        return false;
                    }

                }

            }
        });

        // First request: the device id sent as a form body to rootUrl; getBytes without an
        // argument uses the platform default charset.
        String params = "device-security-id=" + deviceId;
        webView.postUrl(rootUrl, params.getBytes());

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
