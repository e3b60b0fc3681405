/*
 * Shows a full-height bottom sheet that back and outside taps cannot cancel. Its WebView posts the
 * device's Android ID to the login page, watches page loads, and turns the account-data page into
 * a native sign-in. When that page starts loading, a background POST with the same ID and the
 * page's cookies fetches a response. If the status is success, its data is decoded into a
 * LoginModel. The credentials and profile fields are written to CryptoPrefrenceManager and
 * MainApp, a device account is created or its password refreshed, and the user is routed by the
 * optional DocType argument and the seeded flag. A tagged child WebView showing a local loader
 * page covers the view until a landing page finishes, and load errors go to AnalyticsTracker and a
 * local error page.
 */
package com.torvolin.android.ui.activity.dashboard.fragment;

import app.support.LoggerFactory;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.LinkAadhaarActivity;
import com.torvolin.android.ui.activity.VerifyAadhaarOTPActivity;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.webview.model.AccountDataResponse;
import com.torvolin.android.ui.activity.webview.model.LoginModel;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.ui.dialog.AadhaarConsentDialog;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.android.utils.Utility;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.owncloud.android.lib.common.accounts.AccountUtils;

import in.gov.lordatro.model.RequestDataModel;
import in.gov.lordatro.ui.activity.ChatBotActivity;
import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.AccountSetupEvent;
import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.AccountHelper;
import unnamed.ByteUtils;
import unnamed.CommonUtils;
import unnamed.AnalyticsTracker;
import unnamed.EncodingUtils;
import unnamed.JsonMapper;
import com.torvolin.task.TaskListener;
import unnamed.SessionFlags;
import unnamed.ToolbarMenuListener;

/**
 * Created through one of the newInstance factories, so the account and optional DocType are kept
 * in the arguments bundle. The host must be a BaseActivity because onAttach casts to it.
 */
public class LoginBottomDialogFragment extends BottomSheetDialogFragment implements AadhaarConsentDialog.OnPositiveButton {

    private static final String TAG = LoginBottomDialogFragment.class.getSimpleName();

    /**
     * Bundle keys written by the newInstance factories and read back in onCreate.
     */
    private static final String ARG_ACCOUNT = "account";
    private static final String ARG_ITEM_POSITION = "item_position";
    private static final String ARG_DOC_TYPE = "doctype";

    /**
     * Host references captured in onAttach; mActivity holds the context cast to BaseActivity.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Assigned in the account-data callback just before createAccount. Both createAccount and
     * updateAccountAuthentication dereference it, so they must run after that assignment.
     */
    private AccountManager mAccountMgr;
    /**
     * Set by createAccount on every call, even when the account already exists, which lets
     * updateAccountAuthentication reuse it right after.
     */
    private Account mAccount;
    private MainApp mainApp;
    /**
     * Account name from the arguments. loginToHomePage forwards it, while the sign-in callback
     * reads its own value from the host activity's intent.
     */
    private String account;
    /**
     * Optional target document type. When it is null, a successful login goes to the dashboard;
     * otherwise it picks the post-login screen.
     */
    private DocType docType;

    /**
     * Public and assigned in onCreateDialog; ToolbarMenuListener receives this fragment.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public Toolbar bottomDialogToolBar;

    /**
     * Filled from the LoginModel after sign-in, with missing values stored as empty strings.
     */
    private String displayname;
    private String mobileno;

    /**
     * Captured from Utility.loginUrl when the fragment is constructed. It is the first POST target
     * and one of the landing URLs that removes the loader overlay.
     */
    private final String rootUrl = Utility.loginUrl;
    /**
     * Tag set on each loader WebView so findViewWithTag can locate and remove it.
     */
    private static final String CHILD = "child";

    /**
     * Empty public constructor so the framework can re-create the fragment; the arguments bundle
     * carries the state.
     */
    public LoginBottomDialogFragment() {

    }

    /**
     * @param account name of the account
     * @return a dialog fragment showing the login web view
     */
    public static LoginBottomDialogFragment newInstance(String account) {
        // Without a DocType, onCreate leaves docType null, so a successful login goes straight to
        // the dashboard.
        LoginBottomDialogFragment fragment = new LoginBottomDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param account name of the account
     * @return a dialog fragment showing the login web view
     */
    public static LoginBottomDialogFragment newInstance(int itemPosition, String account, DocType docType) {
        // With a DocType, the login finishes on the screen chosen for that type's id instead of
        // the dashboard.
        LoginBottomDialogFragment fragment = new LoginBottomDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_POSITION, itemPosition);
        args.putString(ARG_ACCOUNT, account);
        args.putParcelable(ARG_DOC_TYPE, docType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast throws ClassCastException if the host is any other activity, so the fragment
        // can only be shown from BaseActivity subclasses.
        this.mActivity = (BaseActivity) context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Dismisses explicitly after the base handling; the dialog itself is marked non-cancelable
        // in onCreateDialog.
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, account and docType both stay null. A successful login then goes to
        // the dashboard with a null account extra.
        if (getArguments() == null) {
            return;
        }

        this.account = getArguments().getString(ARG_ACCOUNT);
        this.docType = getArguments().getParcelable(ARG_DOC_TYPE);
    }

    /**
     * Builds the sheet, configures the WebView and its clients, then starts the flow by posting
     * the device ID to rootUrl. Everything after that is driven by the WebViewClient callbacks
     * below.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_login_fragment, null);

        // Full physical screen height from the system metrics, used for the content, the loader
        // and the peek height so the sheet opens covering the screen.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        contentView.setMinimumHeight(height);
        dialog.setContentView(contentView);
        // Neither outside taps nor back cancel the sheet, so it closes only through explicit
        // dismiss calls.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Application singleton that receives the encoded credentials after sign-in.
        mainApp = (MainApp) MainApp.appContext;
        WebView mWebView = contentView.findViewById(R.id.wv_login);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.bringToFront();
        // First loader overlay, shown on top of the main WebView while the first POST loads.
        // onPageFinished removes it by its CHILD tag.
        WebView childView = addChildWebView(requireActivity());

        childView.setMinimumHeight(height);
        mWebView.addView(childView);

        bottomDialogToolBar = contentView.findViewById(R.id.bottom_sheet_toolbar);
        bottomDialogToolBar.inflateMenu(R.menu.account_bottom_sheet_menu);

        // The behavior belongs to the sheet container, which is the content view's parent and
        // exists only after setContentView above.
        bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDraggable(false);

        BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // If the sheet still reaches the hidden state, the fragment is dismissed so it is
                // not left attached behind an invisible sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    LoginBottomDialogFragment.this.dismiss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Re-disables dragging on any slide so the sheet cannot be pulled down.
                bottomSheetBehavior.setDraggable(false);
            }
        };
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);

        bottomDialogToolBar.setOnMenuItemClickListener(new ToolbarMenuListener(this));

        mWebView.setVisibility(View.VISIBLE);

        WebSettings settings = mWebView.getSettings();
        // JavaScript is needed by the login pages and by the public.js injection on errors.
        // Caching is off so each load goes to the server.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                // Page console output is logged at error level whatever the message's own level.
                LoggerFactory.tag(TAG).error("%s", cmsg.message());
                return super.onConsoleMessage(cmsg);
            }
        });

        // The Android ID is stored under DEVICE_ID for getAadhaar's header. It is also sent as the
        // device-security-id form field in the first POST and in the account-data request.
        String androidId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        CryptoPrefrenceManager.getInstance().putString("DEVICE_ID", androidId);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Adding a trailing slash lets the equality tests match a URL written with or
                // without its final slash.
                String pageUrl = Uri.parse(url).toString();
                pageUrl = Utility.ensureTrailingSlash(pageUrl);
                // On a landing URL, or any URL containing intent, the view is shown and the loader
                // overlay is removed by its tag.
                if (pageUrl.equals(rootUrl) || pageUrl.equals(rootUrl + Utility.urlSuffix)) {

                    view.setVisibility(View.VISIBLE);
                    view.removeView(view.findViewWithTag(CHILD));
                } else if (pageUrl.equals(Utility.loginUrl) || pageUrl.equals(Utility.loginUrl + Utility.urlSuffix) || pageUrl.contains("intent")) {

                    view.setVisibility(View.VISIBLE);
                    view.removeView(view.findViewWithTag(CHILD));
                }

                // Re-enables the view after every finished load, undoing the disable done in
                // onPageStarted and shouldOverrideUrlLoading.
                view.setEnabled(true);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Disabled while loading so the page cannot be used until onPageFinished.
                view.setEnabled(false);

                // A URL containing help on a trusted host stops loading here. It is handed
                // unchanged to ChatBotActivity as the url extra, and the login sheet closes.
                if (url.contains("help") && isTrustedHost(Uri.parse(url).getHost())) {
                    view.stopLoading();
                    Intent chatbot = new Intent(getContext(), ChatBotActivity.class);
                    chatbot.putExtra("url", url);
                    requireActivity().startActivity(chatbot);
                    dismiss();
                } else {

                    String pageurl = Uri.parse(url).toString();
                    pageurl = Utility.ensureTrailingSlash(pageurl);

                    // Reaching the account-data URL, in any case and with or without urlSuffix,
                    // signals that the web login succeeded. The native request below then fetches
                    // that session's data.
                    if (pageurl.equalsIgnoreCase(Utility.accountDataUrl) || pageurl.equalsIgnoreCase(Utility.accountDataUrl + Utility.urlSuffix)) {
                        try {
                            // Same form field as the first POST. Cookies are read for the
                            // normalized page URL, so the request shares the WebView's session.
                            String postData = "device-security-id" + "=" + androidId;
                            String cookieString = Utility.fetchCookie(pageurl);

                            final RequestDataModel requestDataModel = new RequestDataModel();

                            requestDataModel.setRequestUrl(Utility.accountDataUrl);
                            requestDataModel.setMethod("POST");
                            requestDataModel.setCookies(cookieString);
                            requestDataModel.setParameter(postData);

                            RequestJsonTask accountPostDataRequest = new RequestJsonTask(getContext(), requestDataModel);

                            accountPostDataRequest.setListener(new TaskListener<String>() {
                                @Override
                                public void onStarted() {
                                    // Puts a new loader overlay over the page while the request
                                    // runs.
                                    mWebView.addView(addChildWebView(requireActivity()));
                                }

                                @Override
                                public void onFinished(String result) {


                                    try {
                                        // Cookie sync failures are ignored so they never block
                                        // reading the response.
                                        Utility.syncCookies(getContext());
                                    } catch (Exception exCookies) {

                                    }

                                    // A null or empty result takes the else branch below: it logs,
                                    // shows the generic error toast and dismisses.
                                    if (result != null && !("").equals(result)) {
                                        LoginModel loginModelObj;
                                        try {
                                            String decryptedResponse = "";
                                            JsonMapper jsonMapper = new JsonMapper();
                                            AccountDataResponse accountDataResponse = jsonMapper.fromJson(result, AccountDataResponse.class);
                                            // Only a response whose status is success, in any
                                            // letter case, and whose data is non-empty is decoded;
                                            // anything else gives an empty string.
                                            if ((accountDataResponse != null && accountDataResponse.getStatus() != null && !"".equals(accountDataResponse.getStatus()) &&
                                                    "success".equalsIgnoreCase(accountDataResponse.getStatus())) && (accountDataResponse.getData() != null && !"".equals(accountDataResponse.getData()))) {
                                                decryptedResponse = ByteUtils.decode(accountDataResponse.getData());
                                            } else {
                                                decryptedResponse = "";
                                            }

                                            // An empty decoded string becomes a blank LoginModel.
                                            // Its missing username triggers the error toast and
                                            // dismiss just below, so a failed status ends the flow
                                            // there.
                                            if (!"".equals(decryptedResponse))
                                                loginModelObj = jsonMapper.fromJson(decryptedResponse, LoginModel.class);
                                            else
                                                loginModelObj = new LoginModel();

                                            if (loginModelObj != null) {
                                                if (loginModelObj.getUsername() == null || "".equals(loginModelObj.getUsername())) {
                                                    Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                                    LoginBottomDialogFragment.this.dismiss();
                                                    return;
                                                }
                                            }

                                            // The profile JSON is saved as the PROFILE template
                                            // for GET_PROFILE before any account work. A failure
                                            // here lands in the catch and dismisses.
                                            String profileTemplateData = loginModelObj.getProfileJSON();
                                            new TemplateLookUp(getContext()).updateJSONFile(getContext(), TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_PROFILE, profileTemplateData);
                                        } catch (Exception ex) {
                                            // Shows the exception message followed by the generic
                                            // error text. The nested catch covers failures while
                                            // building that toast, for example getString throwing
                                            // once the fragment is detached.
                                            try {
                                                Toast.makeText(getContext(), ex.getMessage() + getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                                LoginBottomDialogFragment.this.dismiss();
                                            } catch (Exception toastEx) {
                                                LoggerFactory.tag(TAG).error("%s", toastEx.getMessage());
                                                String errorMsg = toastEx.getMessage();
                                                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
                                                dismiss();
                                            }
                                            return;
                                        }

                                        try {
                                            // Assigned here because createAccount and
                                            // updateAccountAuthentication both use it.
                                            mAccountMgr = AccountManager.get(getContext());
                                            // This value comes from the host activity's intent
                                            // extra, not the fragment arguments, and is what the
                                            // pull-document and dashboard intents carry.
                                            String account = LoginBottomDialogFragment.this.requireActivity().getIntent().getStringExtra("account");
                                            String sessionFlag = SessionFlags.loginState;
                                            // Written before the credential check, so it is set
                                            // even when the model lacks a token or password.
                                            CryptoPrefrenceManager.getInstance().putString("IS_LOGIN_WITH_PIN", "y");

                                            // The token, username and password must all be
                                            // non-empty. Otherwise nothing more happens: no screen
                                            // opens and the sheet stays up.
                                            if (loginModelObj.getJtoken() != null && !"".equals(loginModelObj.getJtoken()) &&
                                                    loginModelObj.getUsername() != null && !"".equals(loginModelObj.getUsername()) &&
                                                    loginModelObj.getPassword() != null && !"".equals(loginModelObj.getPassword())) {
                                                displayname = loginModelObj.getDisplayname() != null && !"".equals(loginModelObj.getDisplayname()) ? loginModelObj.getDisplayname() : "";
                                                // Example: a mobileno of NULL, or null in any letter
                                                // case, is stored as an empty string, the same as a
                                                // missing one.
                                                mobileno = loginModelObj.getMobileno() != null && !"".equals(loginModelObj.getMobileno()) && !"null".equalsIgnoreCase(loginModelObj.getMobileno()) ? loginModelObj.getMobileno() : "";
                                                String isAadhaarSeeded = loginModelObj.getIsAadhaarSeeded();
                                                CryptoPrefrenceManager.getInstance().putString("IS_AADHAAR_SEEDED", isAadhaarSeeded);
                                                // A usertype of demographic or aadhaar, in any case,
                                                // forces the seeded flag to Y. It does so in
                                                // preferences and in the local variable that drives
                                                // routing, overriding the server's isAadhaarSeeded.
                                                if (loginModelObj.getUsertype() != null && !"".equalsIgnoreCase(loginModelObj.getUsertype()) && !"null".equalsIgnoreCase(loginModelObj.getUsertype())) {
                                                    if (loginModelObj.getUsertype().equalsIgnoreCase("demographic") || loginModelObj.getUsertype().equalsIgnoreCase("aadhaar")) {
                                                        CryptoPrefrenceManager.getInstance().putString("IS_AADHAAR_SEEDED", "Y");
                                                        isAadhaarSeeded = "Y";
                                                    }
                                                }
                                                // Username and password are turned into bytes with
                                                // Utility.charset and encoded with EncodingUtils.
                                                // The encoded forms go to MainApp and preferences,
                                                // while JWT_TOKEN and USERNAME keep the plain
                                                // values.
                                                String encUsername = EncodingUtils.encode(loginModelObj.getUsername().getBytes(Utility.charset));
                                                String encPassword = EncodingUtils.encode((loginModelObj.getPassword()).getBytes(Utility.charset));
                                                mainApp.setUsername(encUsername, true);
                                                mainApp.setPassword(encPassword, true);
                                                CryptoPrefrenceManager.getInstance().putString("JWT_TOKEN", loginModelObj.getJtoken());
                                                CryptoPrefrenceManager.getInstance().putString("USERNAME", loginModelObj.getUsername());
                                                CryptoPrefrenceManager.getInstance().putString("GENDER", loginModelObj.getGender());
                                                CryptoPrefrenceManager.getInstance().putString("DOB", loginModelObj.getDob());
                                                CryptoPrefrenceManager.getInstance().putString("ENC_USERNAME", encUsername);
                                                CryptoPrefrenceManager.getInstance().putString("ENC_PASSWORD", encPassword);
                                                CryptoPrefrenceManager.getInstance().putString("DISPLAY_NAME", displayname);
                                                CryptoPrefrenceManager.getInstance().putString("USER_MOBILE_NO", mobileno);
                                                CryptoPrefrenceManager.getInstance().putString("IS_LOGIN_FIRST_TIME", "Y");

                                                // createAccount returns false when the device
                                                // account already exists. Only then is the stored
                                                // password refreshed and an AccountSetupEvent
                                                // posted.
                                                if (!createAccount(loginModelObj)) {
                                                    updateAccountAuthentication(loginModelObj);
                                                }

                                                // With no DocType, the user goes to the dashboard.
                                                // With seeded flag Y, the DocType id picks the OTP
                                                // request, health ID registration or document pull;
                                                // without Y, the linking screen opens.
                                                if (docType != null) {
                                                    if ("Y".equals(isAadhaarSeeded)) {
                                                        if (docType.getDocTypeId().equals(PartnerDataMapper.UID_DOCTYPE_ID)) {
                                                            // Starts an asynchronous request. The navigation
                                                            // happens in getAadhaar's response callbacks, and
                                                            // the activity is not finished here.
                                                            startAadhaarKYCFlow();
                                                        } else if (docType.getDocTypeId().equals(PartnerDataMapper.HEALTH_DOCTYPE_ID)) {
                                                            Intent intent = new Intent(getContext(), RegisterHealthIDActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            startActivity(intent);
                                                            // Finishes only the current activity, while the
                                                            // pull-document and dashboard paths call
                                                            // finishAffinity.
                                                            requireActivity().finish();
                                                        } else {
                                                            // The pull screen gets the DocType fields as
                                                            // separate extras plus a first-time-login flag of Y.
                                                            Intent pullDocIntent = new Intent(getContext(), PullAuthorizedDocumentActivity.class);
                                                            pullDocIntent.putExtra(PartnerDataMapper.FIRST_TIME_LOGIN, "Y");
                                                            pullDocIntent.putExtra("ACCOUNT", account);
                                                            pullDocIntent.putExtra("key", docType.getKey());
                                                            pullDocIntent.putExtra("title", docType.getDocDescription());
                                                            pullDocIntent.putExtra("partnerServiceId", docType.getPartnerServiceId());
                                                            pullDocIntent.putExtra("docTypeId", docType.getDocTypeId());
                                                            pullDocIntent.putExtra("docDescription", docType.getDocDescription());
                                                            pullDocIntent.putExtra("parameters", docType.getParameters());
                                                            pullDocIntent.putExtra("orgId", docType.getOrgId());
                                                            requireActivity().startActivity(pullDocIntent);
                                                            requireActivity().finishAffinity();
                                                        }
                                                    } else {
                                                        // startAadhaarLinkingFlow starts the linking screen
                                                        // from the fragment, then finishAffinity closes the
                                                        // host activity and those under it with the same
                                                        // affinity.
                                                        startAadhaarLinkingFlow();
                                                        requireActivity().finishAffinity();
                                                    }
                                                } else {
                                                    // Dashboard path: sets the floating-content flag and
                                                    // starts FileDisplayActivity with NEW_TASK and
                                                    // CLEAR_TOP before finishAffinity.
                                                    final Intent mainintent = new Intent(getContext(), FileDisplayActivity.class);
                                                    CryptoPrefrenceManager.getInstance().putBoolean("DASHBOARD_FLOATING_CONTENT_ENABLED", true);
                                                    mainintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    mainintent.putExtra("DISPLAY_NAME", displayname);
                                                    mainintent.putExtra("ACCOUNT", account);

                                                    requireActivity().startActivity(mainintent);
                                                    requireActivity().finishAffinity();
                                                }

                                            }
                                        } catch (Exception ex) {
                                            // Any failure while storing credentials, setting up
                                            // the account or navigating logs the message, shows it
                                            // as a toast and dismisses.
                                            String errorMsg = "";
                                            LoggerFactory.tag(TAG).error("%s", ex.getMessage());
                                            errorMsg = ex.getMessage();
                                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
                                            dismiss();
                                        }
                                    } else {
                                        LoggerFactory.tag(TAG).error("Unable to capture json response after creating PIN because result is null or blank.");
                                        Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                        dismiss();
                                    }
                                }
                            });
                            // Runs on the thread pool executor, so it can run alongside other
                            // AsyncTasks rather than on the serial default.
                            accountPostDataRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } catch (Exception ex) {
                            // Errors while building or starting the request show the generic
                            // message and close the sheet.
                            String errorMsg = "";

                            errorMsg = getResources().getString(R.string.oops_something_went_wrong);
                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
                            dismiss();
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every load error is recorded in AnalyticsTracker with its code, URL and
                // description as custom keys. Only 404 and -2, the value of
                // WebViewClient.ERROR_HOST_LOOKUP, replace the page.
                LoggerFactory.tag(TAG).error("Received Error :----   %s", failingUrl);

                String message = "";
                if (description != null && !"".equalsIgnoreCase(description)) {
                    message = description;
                }

                final Exception error = new Exception(message);
                AnalyticsTracker.getInstance().core.setCustomKey("error-code", Integer.toString(errorCode));
                AnalyticsTracker.getInstance().core.setCustomKey("error-domain", CommonUtils.concat("", failingUrl));
                AnalyticsTracker.getInstance().core.setCustomKey("errorDescription", CommonUtils.concat("", description));
                AnalyticsTracker.getInstance().recordException(error);

                if (errorCode == 404 || errorCode == -2) {
                    try {
                        view.setVisibility(View.GONE);
                        view.stopLoading();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Goes back when the history allows, before the script and the error page
                    // load.
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    // assets/public.js is read line by line and joined without line breaks, then
                    // wrapped as javascript:(...)() so it runs as an immediately invoked function.
                    // A missing asset or read failure is ignored and the error page still loads.
                    StringBuilder buf = new StringBuilder();
                    try {
                        InputStream scriptStream = requireContext().getAssets().open("public.js");
                        InputStreamReader in = new InputStreamReader(scriptStream);
                        BufferedReader bufferedReader = new BufferedReader(in);
                        String line;

                        while ((line = bufferedReader.readLine()) != null) {
                            buf.append(line);
                        }
                        scriptStream.close();
                        view.loadUrl("javascript:(" + buf.toString() + ")()");
                    } catch (Exception ex) {
                        //Do Nothing
                    }

                    // The local error page loads last, and the view is made visible again after
                    // the earlier GONE.
                    view.loadUrl("file:///android_asset/errors/connection_lost.html");
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
                // HTTP errors are recorded the same way, using the status code and reason phrase.
                // A 404 status then swaps in the same script and error page.
                LoggerFactory.tag(TAG).error("Received Http Error :----   %s ", request.getUrl());

                String message = "";
                if (error.getReasonPhrase() != null && !"".equalsIgnoreCase(error.getReasonPhrase()))
                    message = error.getReasonPhrase();

                Exception exe = new Exception(message);
                AnalyticsTracker.getInstance().core.setCustomKey("error-code", Integer.toString(error.getStatusCode()));
                AnalyticsTracker.getInstance().core.setCustomKey("error-domain", CommonUtils.newStringBuilder("").append(request.getUrl().toString()).toString());
                AnalyticsTracker.getInstance().core.setCustomKey("errorDescription", CommonUtils.newStringBuilder("").append(error.toString()).toString());
                AnalyticsTracker.getInstance().recordException(exe);

                if (error.getStatusCode() == 404 || error.getStatusCode() == -2) {
                    try {
                        view.setVisibility(View.GONE);
                        view.stopLoading();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    StringBuilder buf = new StringBuilder();
                    try {
                        InputStream scriptStream = requireContext().getAssets().open("public.js");
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(scriptStream));
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            buf.append(line);
                        }
                        scriptStream.close();
                        view.loadUrl("javascript:(" + buf.toString() + ")()");
                    } catch (Exception ex) {
                        //Do Nothing
                    }

                    view.loadUrl("file:///android_asset/errors/connection_lost.html");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The error page's try-again link is caught by its exact URL and closes the sheet.
                if (url.equalsIgnoreCase("file:///tryagain")) {
                    LoginBottomDialogFragment.this.dismiss();
                    return false;
                }
                // Disabled until onPageFinished. The external-browser branch re-enables it at once
                // because no page load follows in this view.
                view.setEnabled(false);


                Uri uri = Uri.parse(url);
                String whost = uri.getHost();
                // A null host, as with many non-http URLs, also fails isTrustedHost, so such links
                // open outside through ACTION_VIEW.
                if (!isTrustedHost(whost)) {
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    requireActivity().startActivity(intentBrowser);
                    view.setEnabled(true);
                    return true;
                }
                return false;
            }
        });

        // Cache and history are cleared before the first load, so an earlier session's pages are
        // not reused or reachable with back.
        mWebView.clearCache(true);
        mWebView.clearHistory();


        String postData = "device-security-id" + "=" + androidId;

        // POSTs the device ID form body to rootUrl; getBytes uses the platform default charset.
        mWebView.postUrl(rootUrl, postData.getBytes());

        return dialog;
    }

    private static boolean isTrustedHost(String host) {
        String trusted = Utility.trustedHost;
        if (host == null || trusted == null || trusted.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String t = trusted.toLowerCase(Locale.ROOT);
        return h.equals(t) || h.endsWith("." + t);
    }

    /**
     * Builds the account name from the production base URL and the trimmed username, so one user
     * always maps to one name. Returns false without changes if that account exists; otherwise
     * adds it with the password and server user data and returns true. Requires mAccountMgr set
     * and a non-null username.
     */
    private boolean createAccount(LoginModel loginModelObj) {
        UriUtils uriUtils = new UriUtils();
        String url = uriUtils.productionURL();
        String baseUrl = uriUtils.toBaseUrl(url);
        UriUtils uriUtils1 = new UriUtils();
        // The same base URL computed again as a Uri for the account-name builder.
        Uri serverBaseUri = Uri.parse(uriUtils1.toBaseUrl(uriUtils1.productionURL()));
        String account = AccountUtils.buildAccountName(serverBaseUri, loginModelObj.getUsername().trim());
        mAccount = new Account(account, MainApp.getAccountType());

        Context context = getContext();
        if (AccountHelper.accountExists(mAccount, context)) {
            return false;
        } else {
            // Save the account
            mAccountMgr.addAccountExplicitly(mAccount, loginModelObj.getPassword(), null);

            mAccountMgr.setUserData(mAccount, "oc_version", "8.0.2.0");
            mAccountMgr.setUserData(mAccount, "oc_base_url", baseUrl);

            mAccountMgr.setUserData(
                    mAccount,
                    "oc_account_version",
                    Integer.toString(1)
            );
            // Records the new account as the selected one in preferences.
            CryptoPrefrenceManager.getInstance().putString("SELECT_OC_ACCOUNT", account);
            if (AccountHelper.getCurrentAccount(context) == null) {
                CryptoPrefrenceManager.getInstance().putString("SELECT_OC_ACCOUNT", account);
            }
            return true;
        }
    }

    @SuppressLint("MissingPermission")
    private void updateAccountAuthentication(LoginModel loginModelObj) throws AccountUtils.AccountNotFoundException {
        Bundle data = new Bundle();
        data.putString(AccountManager.KEY_ACCOUNT_NAME, mAccount.name);
        data.putString(AccountManager.KEY_ACCOUNT_TYPE, mAccount.type);
        data.putString(AccountManager.KEY_AUTHTOKEN, loginModelObj.getPassword());

        mAccountMgr.setPassword(mAccount, loginModelObj.getPassword());
        AccountSetupEvent event = new AccountSetupEvent(mAccount, getContext());
        EventBus.getDefault().post(event);
    }

    /**
     * Opens the linking screen from the fragment; the caller finishes the activities afterward.
     */
    private void startAadhaarLinkingFlow() {

        Intent intent = new Intent(getContext(), LinkAadhaarActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the OTP-for-linking endpoint and reads PERSON_AADHAAR_NO, empty if absent, then
     * requests an OTP. A malformed URL or other failure is only printed, leaving the user on the
     * current screen.
     */
    private void startAadhaarKYCFlow() {
        try {
            UriUtils uriUtils = new UriUtils();
            URL requestURL = new URL(uriUtils.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint()));
            String aadhaarNo = CryptoPrefrenceManager.getInstance().getString("PERSON_AADHAAR_NO", "");
            getAadhaar(getContext(), requireActivity(), requestURL, aadhaarNo);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fallback after any failure in the KYC request: opens the dashboard with the argument
     * account, sets the floating-content flag and finishes the affinity. Unlike the direct
     * dashboard path, it adds no DISPLAY_NAME extra.
     */
    private void loginToHomePage() {
        final Intent mainIntent = new Intent(getContext(), FileDisplayActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.putExtra("ACCOUNT", account);
        CryptoPrefrenceManager.getInstance().putBoolean("DASHBOARD_FLOATING_CONTENT_ENABLED", true);
        requireActivity().startActivity(mainIntent);
        requireActivity().finishAffinity();
    }


    /**
     * Sends a form POST with uid and consent=Y, authorized by the stored JWT as a Bearer header
     * plus the device-security-id header. On a success reply it opens the OTP verification screen
     * with masked contact details; any other reply falls back to the dashboard.
     */
    private void getAadhaar(Context context, Activity activity, URL requestURL, String aadhaarNo) {
        try {
            MainApp mainApplication = (MainApp) MainApp.appContext;
            String authorization = "";
            String enc_authorization = "";
            String decryptedUsername = "";
            String decryptedPassword = "";
            // Reads the encoded username and password from MainApp, each left empty if unset.
            if (mainApplication.getUsername() != null && !"".equals(mainApplication.getUsername()))
                enc_authorization = mainApplication.getUsername();
            if (mainApplication.getPassword() != null && !"".equals(mainApplication.getPassword()))
                decryptedPassword = mainApplication.getPassword();

            authorization = enc_authorization + ":" + decryptedPassword;

            decryptedUsername = ByteUtils.bytesToString(Base64.decode(enc_authorization, Base64.NO_PADDING));
            decryptedPassword = ByteUtils.bytesToString(Base64.decode(decryptedPassword, Base64.NO_PADDING));

            String deviceSecurityId = CryptoPrefrenceManager.getInstance().getString("DEVICE_ID", "");
            String jwtToken = CryptoPrefrenceManager.getInstance().getString("JWT_TOKEN", "");

            HashMap<String, String> params = new HashMap<>();
            params.put("uid", aadhaarNo);
            params.put("consent", "Y");

            ApiRequestParams requestParams = new ApiRequestParams();
            requestParams.url = requestURL.toString();
            requestParams.method = Request.Method.POST;
            HashMap<String, String> stringHashMap = new HashMap<String, String>();
            // The content type declares a UTF-8 form body; the device ID comes from the value
            // stored in onCreateDialog.
            stringHashMap.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            stringHashMap.put("device-security-id", deviceSecurityId);
            stringHashMap.put("Authorization", "Bearer " + jwtToken);
            requestParams.headers = stringHashMap;
            requestParams.params = params;

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                public void run() {
                }
            }, 3000);


            ApiRequest aadhaarRequestTask = new ApiRequest(context, requestParams, 30000);
            aadhaarRequestTask.send(new ApiResponseListener() {
                @Override
                public void onSuccessResponse(String response) {
                    try {
                        String aadhaarResp = response;
                        // A reply must contain { to be parsed. A failure status with a message
                        // shows that message and falls back. A reply with no status field takes
                        // the same branch, and a missing message makes getString throw, so the
                        // catch shows the generic toast.
                        if (aadhaarResp != null && !"".equals(aadhaarResp) && aadhaarResp.contains("{")) {
                            JSONObject reader = new JSONObject(aadhaarResp);
                            String status = "";
                            if (reader.has("status"))
                                status = reader.getString("status");
                            if (status.equals("success")) {
                                // Both masked fields are required on success; if either is
                                // missing, JSONException sends the flow to the catch and the
                                // dashboard fallback.
                                String masked_mobile = reader.getString("masked_mobile");
                                String masked_email = reader.getString("masked_email");
                                Intent intent = new Intent(getContext(), VerifyAadhaarOTPActivity.class);
                                intent.putExtra("ACCOUNT", account);
                                intent.putExtra(PartnerDataMapper.FIRST_TIME_LOGIN, "Y");

                                intent.putExtra("masked", masked_mobile);
                                intent.putExtra("mail", masked_email);
                                // Uses the activity passed in rather than requireActivity, and
                                // finishes its affinity after opening the OTP screen.
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else {
                                String message = reader.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                loginToHomePage();
                            }

                        } else {
                            Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            loginToHomePage();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                        loginToHomePage();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors reported by Volley show the generic message and fall back to the
                    // dashboard.
                    Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                    loginToHomePage();
                }

                @Override
                public void onSuccessResponse(JSONObject response) {

                }
            });
        } catch (Exception exception) {
            // Failures while building the request only show the toast, with no navigation.
            Toast.makeText(getContext(), getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Creates the loader overlay: a white, parent-filling WebView tagged CHILD that shows
     * assets/loader.html. If setup throws, the exception is dropped and the partly set-up view is
     * still returned, so callers get a view to add.
     */
    private WebView addChildWebView(Activity activity) {

        WebView webView = new WebView(activity);
        try {

            webView.setBackgroundColor(getResources().getColor(R.color.color_default_white));

            LinearLayout.LayoutParams mLayoutParams = new
                    LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            webView.setTag(CHILD);
            webView.setLayoutParams(mLayoutParams);

            webView.loadUrl("file:///android_asset/loader.html");

        } catch (Exception ex) {
        }
        return webView;
    }


    @Override
    public void onPositiveButtonSelected() {

    }

}
