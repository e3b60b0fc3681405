/*
 * Collects a username, password and password confirmation on a sign-up screen, checks them
 * locally, and posts them as JSON to a credential endpoint together with a mobile number from the
 * launching intent and a fixed hash key. The OK button's listener runs the checks in a fixed order
 * and only then calls createUser, which runs an HttpPostTask on the thread pool and handles the
 * reply through a ResponseCallback. On a success reply, sendToDashboard stores encoded credentials
 * in MainApp and CryptoPrefrenceManager, registers an Android account through createAccount, and
 * opens FileDisplayActivity. The progress dialog in mSignupDialog is shared by showProgressDialog
 * and dismissProgressDialog, and retryCounter carries state across retried requests. Touch, focus
 * and text-change handlers switch password visibility and drive the red/green markers beside the
 * password fields.
 */
package com.torvolin.android.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.utils.UriUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.owncloud.android.lib.common.accounts.AccountUtils;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AppLog;
import unnamed.AccountTypes;
import com.torvolin.android.ui.activity.BaseActivity;
import unnamed.EncodingUtils;
import unnamed.HttpPostTask;
import unnamed.PreferenceKey;
import unnamed.ResponseCallback;
import unnamed.ServerConfig;

/**
 * Implements the focus and editor-action listener interfaces so it can register itself on the
 * password fields in initAuthorizationPreFragment; onFocusChange and onEditorAction below are
 * those callbacks.
 */
public class TestSignUpActivity extends BaseActivity implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    public static final String EXTRA_ACCOUNT = "ACCOUNT";
    public static final String EXTRA_ACTION = "ACTION";
    /**
     * This is also the default passed to getByteExtra in onCreate, so an intent without an ACTION
     * extra runs in create mode and the username field stays editable.
     */
    public static final byte ACTION_CREATE = 0;
    private static final String KEY_AUTH_STATUS_ICON = "AUTH_STATUS_ICON";
    private static final String KEY_AUTH_STATUS_TEXT = "AUTH_STATUS_TEXT";
    private static final String KEY_AUTH_TOKEN_TYPE = "AUTH_TOKEN_TYPE";
    private static final String KEY_HOST_URL_TEXT = "HOST_URL_TEXT";
    private static final String KEY_OC_VERSION = "OC_VERSION";
    private static final String KEY_PAD_EXPOSED = "PAD_VISIBLE";
    private static final String TAG = AuthenticatorActivity.class.getSimpleName();
    /**
     * Static and public so the anonymous callbacks and nested classes can log through it.
     */
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(Logger.class.getName());

    /**
     * Set only by initAuthTokenType, so it stays null when the activity is recreated from saved
     * state.
     */
    private String BASIC_TOKEN_TYPE;

    private EditText mConfirmPasswordInput;
    /**
     * Static, and reassigned from MainApp on every onCreate; onResume reads it, so onCreate must
     * run first.
     */
    private static AnalyticsTracker mTracker;
    /**
     * Holds the last field that was given focus because of a validation error or a password touch.
     */
    public View focusView = null;
    public String hashNo;
    private Account mAccount;
    private AccountManager mAccountMgr;
    /**
     * mAuthStatusIcon and mAuthStatusText are restored from saved state and set by
     * updateAuthStatusIconAndText, where 0 means no icon or text.
     */
    public int mAuthStatusIcon = 0;
    public int mAuthStatusText = 0;
    private String mAuthTokenType;
    private byte mAction;
    private View mOkButton;
    private EditText mPasswordInput;
    private ServerConfig.Entry mServerInfo;
    public String mobileNo;
    private EditText mUsernameInput;
    public ImageView pwdImage;
    public ImageView confiemPwdImage;
    public TextWatcher pwdWatcher;
    public TextWatcher repetepwdwatcher;
    /**
     * Null whenever no dialog exists; showProgressDialog creates it lazily and
     * dismissProgressDialog resets it to null.
     */
    public ProgressDialog mSignupDialog = null;
    public String name = "Sign up";
    public TextView userText;
    public TextView passwordText;
    /**
     * Counts consecutive empty replies across the recursive createUser calls; it is reset to 0
     * when a non-empty reply arrives or when the retries run out.
     */
    private int retryCounter = 0;

    /**
     * A ResultReceiver built with a null Handler, so onReceiveResult runs on whichever thread
     * delivers the result; result stays -1 until a result arrives.
     */
    public class IMMResult extends ResultReceiver {
        public int result = -1;

        public IMMResult() {
            super(null);
        }

        /**
         * Blocks the calling thread, polling every 100 ms for at most 500 ms. If a result arrives
         * after 250 ms, the loop sees it on the third check and returns at about 300 ms. With no
         * result it returns -1, and an interrupt ends the wait early and returns the current
         * value.
         */
        public int getResult() {
            int waitedMs = 0;
            try {
                while (this.result == -1 && waitedMs < 500) {
                    Thread.sleep(100);
                    waitedMs += 100;
                }
            } catch (InterruptedException e) {
                logger.log(Level.WARNING, "error", e);
            }
            return this.result;
        }

        public void onReceiveResult(int resultCode, Bundle resultData) {
            this.result = resultCode;
        }
    }

    /**
     * Turns a touch near the right compound drawable of a TextView into a call to onDrawableTouch.
     * The constructor is private, so only classes nested in this activity, such as the anonymous
     * ones below, can extend it.
     */
    public static abstract class RightDrawableOnTouchListener implements View.OnTouchListener {
        private int fuzz;

        public abstract boolean onDrawableTouch(MotionEvent motionEvent);

        private RightDrawableOnTouchListener() {
            // Slop in pixels added on every side of the hit box, so a touch slightly outside the
            // icon still counts.
            this.fuzz = 75;
        }

        /**
         * getCompoundDrawables returns the left, top, right and bottom drawables in that order, so
         * index 2 is the right one. With view right 600, drawable width 48 and right padding 16, x
         * between 477 and 659 passes the horizontal test. A miss or a missing drawable returns
         * false, so the EditText handles the touch as usual.
         */
        public boolean onTouch(View view, MotionEvent event) {
            Drawable drawableRight = null;
            if (view instanceof TextView) {
                Drawable[] drawables = ((TextView) view).getCompoundDrawables();
                if (drawables.length > 2) {
                    drawableRight = drawables[2];
                }
            }
            if (drawableRight != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                Rect bounds = drawableRight.getBounds();
                if (x >= (view.getRight() - bounds.width()) - this.fuzz && x <= (view.getRight() - view.getPaddingRight()) + this.fuzz && y >= view.getPaddingTop() - this.fuzz && y <= (view.getHeight() - view.getPaddingBottom()) + this.fuzz) {
                    return onDrawableTouch(event);
                }
            }
            return false;
        }
    }

    /**
     * The order matters here: extras and the token type are read first, the layout is set, the
     * views are found, and then initServerPreFragment and initAuthorizationPreFragment set up
     * watchers and fields. That setup must finish before the username and password listeners at
     * the end of this method use the fields.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        this.mAccountMgr = AccountManager.get(this);
        // A missing extra gives 0, which is ACTION_CREATE.
        this.mAction = getIntent().getByteExtra("ACTION", (byte) 0);
        // getExtras() is dereferenced directly here and for "mob" and "hash" below, so the
        // starting intent must carry an extras bundle or onCreate throws.
        this.mAccount = (Account) getIntent().getExtras().getParcelable("ACCOUNT");
        // The token type is worked out from the intent only on a fresh start; on recreation it
        // comes from the bundle.
        if (savedInstanceState == null) {
            initAuthTokenType();
        } else {
            this.mAuthTokenType = savedInstanceState.getString("AUTH_TOKEN_TYPE");
        }
        setContentView(R.layout.signuppage);
        setTitle("Sign-Up");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The cast requires the application object to be a MainApp.
        mTracker = ((MainApp) getApplicationContext()).getTracker();

        this.userText = findViewById(R.id.instructions_message2);
        this.passwordText = findViewById(R.id.instructions_message3);
        this.userText.setText(Html.fromHtml(getString(R.string.final_signup_text2)));
        this.passwordText.setText(Html.fromHtml(getString(R.string.final_signup_text3)));
        // Both instruction texts start hidden; the username one is hidden again below whenever the
        // username field lacks focus.
        this.userText.setVisibility(View.GONE);
        this.passwordText.setVisibility(View.GONE);
        this.pwdImage = findViewById(R.id.pwd_image);
        this.confiemPwdImage = findViewById(R.id.confirm_pwd_image);
        // The markers start invisible; touching the confirm field shows its marker, and
        // dispatchTouchEvent hides both again.
        this.pwdImage.setVisibility(View.INVISIBLE);
        this.confiemPwdImage.setVisibility(View.INVISIBLE);
        this.mobileNo = getIntent().getExtras().getString("mob");
        // hashNo is stored, but the request body built below uses UriUtils.TORVOLIN_HASH_KEY.
        this.hashNo = getIntent().getExtras().getString("hash");
        this.mOkButton = findViewById(R.id.buttonOK);
        // Checks run in this order: blank username, blank password or confirmation, username
        // rules, password rules, then match. The first failure stops the chain. For example,
        // username "ab" with password "secret1" passes the blank checks, then fails the length
        // check in isValidUserName, which shows a toast, and focus moves to the username field
        // with no request sent.
        this.mOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (TestSignUpActivity.this.mUsernameInput.getText().toString() == null || TestSignUpActivity.this.mUsernameInput.getText().toString().equals("")) {
                    TestSignUpActivity.this.mUsernameInput.setError("Username Cannot be blank");
                    TestSignUpActivity.this.focusView = TestSignUpActivity.this.mUsernameInput;
                    TestSignUpActivity.this.focusView.requestFocus();
                } else {
                    // The confirmation field is part of this blank check, but the error is always
                    // shown on the password field.
                    if (TestSignUpActivity.this.mPasswordInput.getText().toString() == null || TestSignUpActivity.this.mPasswordInput.getText().toString().equals("") || TestSignUpActivity.this.mConfirmPasswordInput.getText().toString().equals("")) {
                        TestSignUpActivity.this.mPasswordInput.setError("Password Can not be blank");
                        TestSignUpActivity.this.focusView = TestSignUpActivity.this.mPasswordInput;
                        TestSignUpActivity.this.focusView.requestFocus();
                    } else if (TestSignUpActivity.this.isValidUserName(TestSignUpActivity.this.mUsernameInput.getText().toString())) {
                        if (TestSignUpActivity.this.isValidPassword(TestSignUpActivity.this.mPasswordInput.getText().toString())) {
                            // The two entries must match exactly, character for character.
                            if (TestSignUpActivity.this.mPasswordInput.getText().toString().equals(TestSignUpActivity.this.mConfirmPasswordInput.getText().toString())) {
                                try {
                                    UriUtils mUriutils = new UriUtils();
                                    // If the endpoint string is not a valid URL, the exception is
                                    // only printed: no request is sent and the user sees no
                                    // message.
                                    URL url = new URL(mUriutils.toUrlString(mUriutils.credentialGenerationApiEndPoint()));
                                    // Built as a JSON object so that user input is escaped
                                    JSONObject body = new JSONObject();
                                    body.put("mobileno", String.valueOf(TestSignUpActivity.this.mobileNo));
                                    body.put("hashkey", String.valueOf(UriUtils.TORVOLIN_HASH_KEY));
                                    body.put("username", TestSignUpActivity.this.mUsernameInput.getText().toString());
                                    body.put("password", TestSignUpActivity.this.mPasswordInput.getText().toString());
                                    String data = body.toString();
                                    // isRetry is false here, so the dialog shows the normal wait
                                    // message instead of the retry text.
                                    TestSignUpActivity.this.createUser(TestSignUpActivity.this, url, data, false);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                TestSignUpActivity.this.mConfirmPasswordInput.setError("Password does not match! ");
                                TestSignUpActivity.this.focusView = TestSignUpActivity.this.mConfirmPasswordInput;
                                TestSignUpActivity.this.focusView.requestFocus();
                                Toast.makeText(TestSignUpActivity.this.getApplicationContext(), TestSignUpActivity.this.getResources().getString(R.string.mismatch_passwoed), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            TestSignUpActivity.this.mPasswordInput.requestFocus();
                        }
                    } else {
                        TestSignUpActivity.this.mUsernameInput.requestFocus();
                    }
                }
            }
        });
        // initServerPreFragment only creates the text watchers; onResume attaches them.
        // initAuthorizationPreFragment finds and sets up the three input fields.
        initServerPreFragment(savedInstanceState);
        initAuthorizationPreFragment(savedInstanceState);
        // If the username field has no focus at start, its hint and any error are cleared.
        if (!this.mUsernameInput.hasFocus()) {
            this.userText.setVisibility(View.GONE);
            this.mUsernameInput.setError(null);
        }
        // Each touch shows the username tooltip as the field's error text. It returns false so
        // that normal focus and cursor handling still run.
        this.mUsernameInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                TestSignUpActivity.this.mUsernameInput.setError(TestSignUpActivity.this.getResources().getString(R.string.tooltip_username));
                return false;
            }
        });
        // This is set after initAuthorizationPreFragment has run, so it replaces the touch
        // listener installed there, because a view keeps only its last OnTouchListener.
        this.mPasswordInput.setOnTouchListener(new RightDrawableOnTouchListener() {
            public boolean onDrawableTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TestSignUpActivity.this.onViewPasswordClick();
                }
                return true;
            }

            // Shows the password tooltip and takes focus on every touch event, then defers to the
            // base hit test. A hit on the eye icon returns true and consumes the event; on
            // ACTION_UP it also toggles visibility.
            public boolean onTouch(View v, MotionEvent event) {
                TestSignUpActivity.this.mPasswordInput.setError(TestSignUpActivity.this.getResources().getString(R.string.tooltip_password));
                TestSignUpActivity.this.focusView = TestSignUpActivity.this.mPasswordInput;
                TestSignUpActivity.this.focusView.requestFocus();
                return super.onTouch(v, event);
            }
        });
        // Touching the confirmation field reveals its match marker. It returns false so the field
        // still gets focus.
        this.mConfirmPasswordInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                TestSignUpActivity.this.confiemPwdImage.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Uses the "authTokenType" extra when it is present; otherwise it falls back to the password
     * token type for the app's account type.
     */
    private void initAuthTokenType() {
        this.BASIC_TOKEN_TYPE = AccountTypes.getPasswordTokenType(MainApp.getAccountType());
        this.mAuthTokenType = getIntent().getExtras().getString("authTokenType");
        if (this.mAuthTokenType == null) {
            this.mAuthTokenType = this.BASIC_TOKEN_TYPE;
        }
    }

    private void initServerPreFragment(Bundle savedInstanceState) {
        // Runs on each change to the confirmation text and compares it with the current password.
        // Editing only the password field does not update this marker.
        this.repetepwdwatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TestSignUpActivity.this.mPasswordInput.getText().toString().equals(s.toString())) {
                    TestSignUpActivity.this.confiemPwdImage.setImageResource(R.drawable.green);
                } else {
                    TestSignUpActivity.this.confiemPwdImage.setImageResource(R.drawable.red);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
        this.pwdWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same rules as isValidPassword: 6 to 30 characters from the isContain
                // set. "abc12" (length 5) turns the marker red, "abc 123" turns it red because of
                // the space, and "abc123" turns it green.
                int textLength = s.length();
                if (textLength < 6 || textLength > 30) {
                    TestSignUpActivity.this.pwdImage.setImageResource(R.drawable.red);
                } else if (!TestSignUpActivity.isContain(s.toString())) {
                    TestSignUpActivity.this.pwdImage.setImageResource(R.drawable.red);
                } else {
                    TestSignUpActivity.this.pwdImage.setImageResource(R.drawable.green);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
        // The switch has no cases and the listener returns false, so touches on the scroll view
        // pass on unchanged.
        findViewById(R.id.scroll).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                }
                return false;
            }
        });
    }


    /**
     * True only if every character is a letter A–Z or a–z, a digit, or one of # ! * $ @. Because
     * of the *, the empty string also matches. For example, "Pass@12" gives true and "pass-12"
     * gives false.
     */
    public static boolean isContain(String text) {
        if (Pattern.compile("[A-Za-z0-9#!*$@]*").matcher(text).matches()) {
            return true;
        }
        return false;
    }

    private void initAuthorizationPreFragment(Bundle savedInstanceState) {
        String username = null;
        boolean passwordVisible = false;
        this.mUsernameInput = findViewById(R.id.username);
        this.mPasswordInput = findViewById(R.id.setpwd);
        this.mConfirmPasswordInput = findViewById(R.id.resetpwd);
        // mutate() gives each field its own background drawable, so the white tint does not spread
        // to other views that share the same drawable state.
        this.mUsernameInput.getBackground().mutate().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.mPasswordInput.getBackground().mutate().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.mConfirmPasswordInput.getBackground().mutate().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);


        if (savedInstanceState == null) {
            if (this.mAccount != null) {
                String accountName = this.mAccount.name;
                // Takes the text before the last '@', so "alice@host" becomes "alice". An account
                // name with no '@' gives substring(0, -1), which throws
                // StringIndexOutOfBoundsException.
                username = accountName.substring(0, accountName.lastIndexOf('@'));
            }
        } else {
            // After recreation, the saved visibility flag and status values replace the defaults.
            passwordVisible = savedInstanceState.getBoolean(KEY_PAD_EXPOSED, false);
            this.mAuthStatusText = savedInstanceState.getInt(KEY_AUTH_STATUS_TEXT);
            this.mAuthStatusIcon = savedInstanceState.getInt(KEY_AUTH_STATUS_ICON);
        }
        if (username != null) {
            this.mUsernameInput.setText(username);
        }
        // In any mode other than create, the username is locked.
        if (this.mAction != ACTION_CREATE) {
            this.mUsernameInput.setEnabled(false);
            this.mUsernameInput.setFocusable(false);
        }
        // The password field is emptied every time this runs, including after a configuration
        // change.
        this.mPasswordInput.setText("");

        if (passwordVisible) {
            showPassword();
        }

        updateAuthenticationPreFragmentVisibility();

        this.mOkButton.setEnabled(true);
        // Next on the password keyboard moves to the confirmation field. Done on the confirmation
        // field reaches onEditorAction, which presses OK.
        this.mPasswordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        this.mPasswordInput.setOnEditorActionListener(this);
        this.mPasswordInput.setOnFocusChangeListener(this);
        this.mConfirmPasswordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.mConfirmPasswordInput.setOnEditorActionListener(this);
        // onCreate replaces this listener with a later setOnTouchListener call on the same field.
        this.mPasswordInput.setOnTouchListener(new RightDrawableOnTouchListener() {
            public boolean onDrawableTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TestSignUpActivity.this.onViewPasswordClick();
                }
                return true;
            }
        });
    }

    /**
     * Asks AccountManager to remove every account of the app's type, then creates a new one from
     * the current field values.
     */
    private boolean updateAccountAuthentication() {
        AccountManager am = AccountManager.get(getApplicationContext());
        for (Account account : am.getAccountsByType(MainApp.getAccountType())) {
            am.removeAccount(account, null, null);
        }
        return createAccount();
    }

    /**
     * Builds the account name from the production server URI and the trimmed username. If that
     * account already exists, it only points mAccount at it, logs, and returns false. Otherwise it
     * adds the account with the password, records user data and the selected-account preference,
     * and sets the authenticator result. It returns true only for a newly added account.
     */
    private boolean createAccount() {
        this.mServerInfo = new ServerConfig.Entry();

        UriUtils mUriutils = new UriUtils();
        Uri serverBaseUri = Uri.parse(mUriutils.normalize(mUriutils.productionURL()));
        String password = this.mPasswordInput.getText().toString();
        String email = this.mUsernameInput.getText().toString().trim();
        // AccountUtils combines the username with the server base URI to form the account name.
        String accountName = AccountUtils.buildAccountName(serverBaseUri, email);
        if (AccountHelper.accountExists(new Account(accountName, MainApp.getAccountType()), getApplicationContext())) {
            this.mAccount = new Account(accountName, MainApp.getAccountType());
            AppLog.LOGGER.info(new RemoteOperationResult(RemoteOperationResult.ResultCode.ACCOUNT_NOT_NEW).getLogMessage());
            Logger operationLogger = AppLog.LOGGER;
            return false;
        }
        this.mAccount = new Account(accountName, MainApp.getAccountType());
        // The plain password from the field is stored with the new account.
        this.mAccountMgr.addAccountExplicitly(this.mAccount, password, null);
        this.mAccountMgr.setUserData(this.mAccount, "oc_account_version", Integer.toString(1));
        PreferenceKey selectAccountKey = PreferenceKey.SELECT_OC_ACCOUNT;
        CryptoPrefrenceManager.getInstance().putString("SELECT_OC_ACCOUNT", accountName);
        if (AccountHelper.getCurrentAccount(this) == null) {
            CryptoPrefrenceManager.getInstance().putString("SELECT_OC_ACCOUNT", accountName);
        }
        Intent intent = new Intent();
        intent.putExtra("accountType", MainApp.getAccountType());
        intent.putExtra("authAccount", this.mAccount.name);
        intent.putExtra("userdata", email);
        this.mAccountMgr.setUserData(this.mAccount, "oc_version", "8.0.2.0");
        this.mAccountMgr.setUserData(this.mAccount, "oc_base_url", this.mServerInfo.baseUrl);
        // Hands the account details back through the authenticator response, and the result intent
        // through setResult, to whoever started this flow.
        setAccountAuthenticatorResult(intent.getExtras());
        setResult(RESULT_OK, intent);
        return true;
    }

    /**
     * Maps a RemoteOperationResult code to a status text resource by the code's ordinal, so the
     * mapping depends on the declaration order of that enum. Each case first gets the default
     * icon. For example, ordinal 4 gives auth_unauthorized with that icon, and any ordinal not
     * listed clears both fields to 0.
     */
    private void updateAuthStatusIconAndText(RemoteOperationResult result) {
        this.mAuthStatusIcon = 2131230856;
        int ordinal = result.getCode().ordinal();
        switch (ordinal) {
            case 0:
            case 2:
                break;
            case 1:
                this.mAuthStatusIcon = 2131230977;
                this.mAuthStatusText = R.string.auth_secure_connection;
                break;
            case 3:
            case 7:
                this.mAuthStatusText = R.string.auth_unknown_error_title;
                break;
            case 4:
                this.mAuthStatusText = R.string.auth_unauthorized;
                break;
            case 5:
                this.mAuthStatusText = R.string.auth_incorrect_path_title;
                break;
            case 6:
                this.mAuthStatusText = R.string.auth_not_configured_title;
                break;
            case 8:
                this.mAuthStatusText = R.string.auth_wrong_connection_title;
                break;
            // The timeout case also dismisses the progress dialog. requireNonNull throws a
            // NullPointerException with "result is null" if no dialog exists.
            case 9: {
                this.mAuthStatusText = R.string.auth_timeout_title;
                ProgressDialog progressDialog = this.mSignupDialog;
                Objects.requireNonNull(progressDialog, "result is null");
                progressDialog.dismiss();
                if (this.mSignupDialog.isShowing()) {
                    this.mSignupDialog.dismiss();
                    this.mSignupDialog.cancel();
                    this.mSignupDialog = null;
                }
                break;
            }
            case 10:
                this.mAuthStatusText = R.string.auth_incorrect_address_title;
                break;
            case 11:
                this.mAuthStatusText = R.string.auth_unknown_host_title;
                break;
            case 12:
                this.mAuthStatusIcon = 2131231099;
                this.mAuthStatusText = R.string.auth_no_net_conn_title;
                break;
            case 13:
                this.mAuthStatusText = R.string.auth_ssl_general_error_title;
                break;
            case 14:
                this.mAuthStatusText = R.string.auth_ssl_unverified_server_title;
                break;
            case 15:
                this.mAuthStatusText = R.string.auth_bad_oc_version_title;
                break;
            case 20:
                this.mAuthStatusText = R.string.auth_oauth_error;
                break;
            case 25:
                this.mAuthStatusText = R.string.auth_oauth_error_access_denied;
                break;
            case 29:
                this.mAuthStatusText = R.string.auth_account_not_new;
                break;
            case 30:
                this.mAuthStatusText = R.string.auth_account_not_the_same;
                break;
            default:
                this.mAuthStatusText = 0;
                this.mAuthStatusIcon = 0;
                break;
        }
    }

    /**
     * Stores the UTF-8 bytes of the username and password, encoded by EncodingUtils, in MainApp
     * and the preferences, then tries createAccount. The document counters are reset only for a
     * new account, but navigation happens either way. If any step throws, the exception is printed
     * and the activity stays open.
     */
    public void sendToDashboard() {
        try {
            String enc_username = EncodingUtils.encode(this.mUsernameInput.getText().toString().getBytes("UTF-8"));
            String enc_password = EncodingUtils.encode(this.mPasswordInput.getText().toString().getBytes("UTF-8"));
            MainApp mainApp = (MainApp) getApplicationContext();
            mainApp.setUsername(enc_username, true);
            mainApp.setPassword(enc_password, true);
            PreferenceKey usernameKey = PreferenceKey.ENC_USERNAME;
            CryptoPrefrenceManager.getInstance().putString("ENC_USERNAME", enc_username);
            PreferenceKey passwordKey = PreferenceKey.ENC_PASSWORD;
            CryptoPrefrenceManager.getInstance().putString("ENC_PASSWORD", enc_password);
            if (createAccount()) {
                PreferenceKey documentsKey = PreferenceKey.TOTAL_ISSUED_DOCUMENTS;
                CryptoPrefrenceManager.getInstance().putLong("TOTAL_ISSUED_DOCUMENTS", 0L);
                PreferenceKey aadhaarKey = PreferenceKey.IS_AADHAAR_SEEDED;
                CryptoPrefrenceManager.getInstance().putString("IS_AADHAAR_SEEDED", "N");
            }
            // With mSignupDialog null this throws; the catch below then skips starting
            // FileDisplayActivity.
            dismissProgressDialog();
            startActivity(new Intent(this, FileDisplayActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    private void updateAuthenticationPreFragmentVisibility() {
        this.mUsernameInput.setVisibility(View.VISIBLE);
        this.mPasswordInput.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the selection before switching, because changing the input type can move the cursor;
     * restoring it keeps the caret where the user left it.
     */
    public void onViewPasswordClick() {
        int selectionStart = this.mPasswordInput.getSelectionStart();
        int selectionEnd = this.mPasswordInput.getSelectionEnd();
        if (isPasswordVisible()) {
            hidePassword();
        } else {
            showPassword();
        }
        this.mPasswordInput.setSelection(selectionStart, selectionEnd);
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Null or empty input returns false without a toast. Otherwise the length must be 3 to 50 and
     * the first character a letter or digit, checked with Character, so non-ASCII letters also
     * pass. For example, "_bob" shows error_username_start and "7ab" is accepted.
     */
    public boolean isValidUserName(String userName) {
        if (userName == null || userName.equals("")) {
            return false;
        }
        int userNameLength = userName.length();
        char userNameFirstChar = userName.charAt(0);
        if (userNameLength < 3 || userNameLength > 50) {
            setMsg(R.string.error_username_length);
            return false;
        }
        if (Character.isLetter(userNameFirstChar)) {
            return true;
        }
        if (Character.isDigit(userNameFirstChar)) {
            return true;
        }
        setMsg(R.string.error_username_start);
        return false;
    }

    /**
     * The input must be non-null. Length must be 6 to 30, and then every character must be in the
     * isContain set. "abc12" gives the length toast, and "abc 123" gives the tooltip toast.
     */
    public boolean isValidPassword(String passwordText) {
        int passwordLength = passwordText.length();
        if (passwordLength < 6 || passwordLength > 30) {
            Toast.makeText(this, getResources().getString(R.string.error_password_length), Toast.LENGTH_LONG).show();
            return false;
        } else if (isContain(passwordText)) {
            return true;
        } else {
            Toast.makeText(this, getResources().getString(R.string.tooltip_password), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * A stricter rule than isValidPassword: 8 to 50 characters, at least one digit, and at least
     * one character outside A–Z, a–z and 0–9. For example, "abcdefg1" is rejected and "abcdef1!"
     * passes.
     */
    public boolean isValidPasswordText(String passwordText) {
        if (passwordText == null) {
            return false;
        }
        int passwordLength = passwordText.length();
        if (passwordLength < 8 || passwordLength > 50) {
            return false;
        }
        if (!isContainNumbar(passwordText)) {
            return false;
        }
        if (isContainSpecialText(passwordText)) {
            return true;
        }
        return false;
    }

    /**
     * find() stops at the first character outside the ASCII letters and digits; a space counts.
     */
    public boolean isContainSpecialText(String passwordText) {
        return Pattern.compile("[^A-Za-z0-9]").matcher(passwordText).find();
    }


    /**
     * matches() needs the whole string to match, so the .* on each side lets the digit appear
     * anywhere.
     */
    public boolean isContainNumbar(String passwordText) {
        return passwordText.matches(".*\\d.*");
    }

    /**
     * The eye icon set here is the right drawable that RightDrawableOnTouchListener hit-tests. Its
     * image follows the current visibility state.
     */
    private void showViewPasswordButton() {
        this.mPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, isPasswordVisible() ? R.drawable.ic_eye_unlock : R.drawable.ic_eye_lock, 0);
    }

    /**
     * With no right drawable, the touch listener finds nothing to hit and lets touches pass.
     */
    private void hidePasswordButton() {
        this.mPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 0x90 is TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, 144. For example, 145 & 0x90 = 144 means
     * visible, while 129 & 0x90 = 128 means masked.
     */
    private boolean isPasswordVisible() {
        return (this.mPasswordInput.getInputType() & 0x90) == 144;
    }

    private void setMsg(int id) {
        Toast.makeText(this, getResources().getString(id), Toast.LENGTH_LONG).show();
    }

    /**
     * Only the password field registers this listener, and the id check keeps other views out.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.setpwd) {
            onPasswordFocusChanged(hasFocus);
        }
    }

    /**
     * Losing focus masks the password again and removes the eye icon. Gaining focus brings the
     * icon back.
     */
    private void onPasswordFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showViewPasswordButton();
        } else {
            hidePassword();
            hidePasswordButton();
        }
    }

    private void showPassword() {
        // 145 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90).
        this.mPasswordInput.setInputType(145);
        showViewPasswordButton();
    }

    private void hidePassword() {
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (0x80).
        this.mPasswordInput.setInputType(129);
        showViewPasswordButton();
    }

    /**
     * On up or move events while a non-WebView EditText has focus, it converts the raw screen
     * point into the focused view's parent coordinates. With the view at screen x 100, left 20,
     * and a tap at raw x 50, x = 50 + 20 − 100 = −30, which is left of 20, so the keyboard is
     * hidden. Both markers are hidden even for touches inside the field. The event still goes
     * through normally.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (v != null) {
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
                if ((v instanceof EditText) && !v.getClass().getName().startsWith("android.webkit.")) {
                    int[] scrcoords = new int[2];
                    v.getLocationOnScreen(scrcoords);
                    float x = ev.getRawX() + ((float) v.getLeft()) - ((float) scrcoords[0]);
                    float y = ev.getRawY() + ((float) v.getTop()) - ((float) scrcoords[1]);
                    if (x < ((float) v.getLeft()) || x > ((float) v.getRight()) || y < ((float) v.getTop()) || y > ((float) v.getBottom())) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                    }
                    this.pwdImage.setVisibility(View.INVISIBLE);
                    this.confiemPwdImage.setVisibility(View.INVISIBLE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reports the screen name to the tracker and Firebase, then attaches the text watchers;
     * addTextChangedListener is called on every resume.
     */
    public void onResume() {
        super.onResume();
        mTracker.set("&cd", this.name);
        mTracker.send(new AnalyticsEventBuilder().build());
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Sign-up Screen", "Sign-up Screen");
        this.mPasswordInput.addTextChangedListener(this.pwdWatcher);
        this.mConfirmPasswordInput.addTextChangedListener(this.repetepwdwatcher);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * super finishes the activity as usual, and then the dashboard is started explicitly.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainDashboardActivity.class));
        finish();
    }

    /**
     * Done on the confirmation field presses OK only while the button is enabled. Returning false
     * lets the keyboard's default handling run too.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && v != null && v.equals(this.mConfirmPasswordInput) && this.mOkButton.isEnabled()) {
            this.mOkButton.performClick();
        }
        return false;
    }

    /**
     * Needs an existing dialog: with mSignupDialog null, requireNonNull throws a
     * NullPointerException. Otherwise it dismisses a showing dialog and clears the field, so the
     * next showProgressDialog builds a fresh one.
     */
    private void dismissProgressDialog() {

        ProgressDialog progressDialog = this.mSignupDialog;
        Objects.requireNonNull(progressDialog, "result is null");
        if (progressDialog != null && progressDialog.isShowing()) {
            this.mSignupDialog.dismiss();
            this.mSignupDialog.cancel();
        }
        this.mSignupDialog = null;
    }

    /**
     * Creates the non-cancelable dialog only once, so retries reuse the one already showing and
     * only its message changes between the wait and retrying texts.
     */
    private void showProgressDialog(Context ctx, boolean isretry) {
        if (this.mSignupDialog == null) {
            this.mSignupDialog = new ProgressDialog(ctx, R.style.ProgressDialogTheme);
            this.mSignupDialog.setCanceledOnTouchOutside(false);
            this.mSignupDialog.setCancelable(false);
            this.mSignupDialog.show();
        }
        if (this.mSignupDialog.isShowing()) {
            if (isretry) {
                this.mSignupDialog.setMessage(getResources().getString(R.string.service_retrying_msg));
            } else {
                this.mSignupDialog.setMessage(getResources().getString(R.string.dialog_wait));
            }
        }
    }

    /**
     * Each call builds a new HttpPostTask with the same URL and body. onStart shows the dialog,
     * and onResult either retries by calling this method again with isRetry true, opens the
     * dashboard, or shows an error. Failures while building or starting the task are only logged.
     */
    public void createUser(final Activity context, URL url, String data, boolean isRetry) {
        try {
            // A final copy so the anonymous callback can read the flag.
            final boolean retry = isRetry;
            HttpPostTask task = new HttpPostTask(context, url, data);
            task.callback = new ResponseCallback() {
                public void onStart() {
                    try {
                        TestSignUpActivity.this.showProgressDialog(context, retry);
                    } catch (Exception e) {
                        TestSignUpActivity.logger.log(Level.WARNING, "error", e);
                    }
                }

                public void onResult(Object result) {
                    // The cast happens outside the try below, so a non-String result throws out of
                    // onResult.
                    String response = (String) result;
                    try {
                        // An empty or null reply counts as a failed attempt. retryCounter goes up
                        // on each one and a new request is sent while it is below 3, so there are
                        // at most three requests in all. After the third empty reply, or any other
                        // reply, the counter goes back to 0; after the third a short timeout toast is
                        // shown.
                        if (response == null || response.isEmpty()) {
                            try {
                                TestSignUpActivity.this.retryCounter++;
                                if (TestSignUpActivity.this.retryCounter < 3) {
                                    TestSignUpActivity.this.createUser(context, url, data, true);
                                    return;
                                }
                                TestSignUpActivity.this.dismissProgressDialog();
                                TestSignUpActivity.this.retryCounter = 0;
                                Toast.makeText(context, context.getResources().getString(R.string.error_timed_out), Toast.LENGTH_SHORT).show();
                                return;
                            } catch (Exception e) {
                                TestSignUpActivity.logger.log(Level.WARNING, "error", e);
                                return;
                            }
                        }
                        TestSignUpActivity.this.retryCounter = 0;
                        // The reply must be a JSON object with "status" and "message"; if either
                        // is missing, getString throws and the outer catch dismisses the dialog
                        // and logs.
                        JSONObject json = new JSONObject(response);
                        String act_status = json.getString("status");
                        String message = json.getString("message");
                        if (act_status.equals("true")) {
                            TestSignUpActivity.this.sendToDashboard();
                        } else {
                            try {
                                // A reply with a non-"true" status is still treated as success
                                // when its message contains "Account Created".
                                if (message.contains("Account Created")) {
                                    TestSignUpActivity.this.sendToDashboard();
                                } else {
                                    TestSignUpActivity.this.dismissProgressDialog();
                                    // Any other failure shows the server's own message text to the
                                    // user.
                                    Toast.makeText(TestSignUpActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                TestSignUpActivity.this.dismissProgressDialog();
                                TestSignUpActivity.logger.log(Level.WARNING, "error at TestSignUpActivity Ln:1355", e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        TestSignUpActivity.this.dismissProgressDialog();
                        TestSignUpActivity.logger.log(Level.WARNING, "error", e.getMessage());
                    }
                }
            };
            // The String[] passed in is empty; the URL and body are given through the constructor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } catch (Exception e) {
            logger.log(Level.WARNING, "error", e);
        }
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Only the host URL and version keys are written here. The token type, pad and status keys
     * read on restore come back as their defaults: null, false and 0.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mServerInfo = new ServerConfig.Entry();
        outState.putString(KEY_HOST_URL_TEXT, this.mServerInfo.baseUrl);
        outState.putString(KEY_OC_VERSION, "8.0.2.0");
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 16908332 is android.R.id.home, the Up button; it opens AuthenticatorActivity and closes this
     * screen, and any other item returns false.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() != 16908332) {
            return false;
        }
        startActivity(new Intent(this, AuthenticatorActivity.class));
        finish();
        return true;
    }
}
