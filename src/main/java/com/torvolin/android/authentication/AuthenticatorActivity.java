/*
 * The login screen checks that both fields are filled and that the device is online, then posts
 * the encoded username and password to the user profile endpoint through an HttpPostTask.
 * fetchUserProfile's callback stores profile fields and encoded credentials in
 * CryptoPrefrenceManager and on MainApp. It then either opens an OTP dialog or registers the
 * account with AccountManager and moves on to the next screen. sendOtp, verifyOtp and
 * fetchUserProfile share the retryCount and progressDialog fields, so an empty reply re-issues the
 * same request. The password field's show/hide icon is kept in step with its input type by
 * onFocusChange, TouchToggleListener and updatePasswordToggleIcon.
 */
package com.torvolin.android.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.services.GetIssuedDocumentCountService;
import com.torvolin.android.ui.activity.AadhaarOTPRegistrationActivity;
import com.torvolin.android.ui.activity.AadharRegistration2;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.utils.UriUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.owncloud.android.lib.common.accounts.AccountUtils;


import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworkUtils;
import unnamed.AccountSetupEvent;
import unnamed.AnalyticsEventBuilder;
import unnamed.HttpPostTask;
import unnamed.AnalyticsTracker;
import unnamed.ResponseCallback;
import unnamed.PreferenceKey;
import unnamed.ResendOtpClickListener;
import unnamed.EncodingUtils;
import unnamed.VerifyOtpClickListener;
import unnamed.SignupClickListener;
import com.torvolin.android.ui.activity.BaseActivity;
import unnamed.ServerConfig;
import unnamed.AccountHelper;
import unnamed.PasswordToggleListener;
import unnamed.ShareHelper;
import unnamed.AccountTypes;

/**
 * Login screen with user name and password fields.
 */
public class AuthenticatorActivity extends BaseActivity implements View.OnFocusChangeListener,
		TextView.OnEditorActionListener {

	public static final Logger logger = Logger.getLogger(Logger.class.getName());
	public AccountManager accountManager;
	/**
	 * Saved and restored under "AUTH_TOKEN". finishLogin stores it with AccountManager only when
	 * authTokenType is the access or session token type.
	 */
	public String authToken = "";
	/**
	 * Shared by all request callbacks. showProgress creates it only while it is null, and
	 * dismissProgressDialog always resets it to null, so the next request builds a fresh dialog.
	 */
	public ProgressDialog progressDialog = null;
	/**
	 * Built by fetchUserProfile when the profile reports an unverified account. verifyOtp's
	 * callback dismisses it.
	 */
	public Dialog otpDialog;
	public EditText otpField;
	public AnalyticsTracker analyticsTracker;
	public MainApp app;
	public TextView signupMessage;
	public ServerConfig.Entry serverConfig;
	/**
	 * Read from the "ACTION" byte extra. Any non-zero value makes the username field enabled and
	 * focusable in onCreate.
	 */
	public byte action;
	/**
	 * Optional "docTypes" extra. When it is present, a successful login goes through
	 * routeAfterSeedingCheck instead of straight to FileDisplayActivity.
	 */
	public DocType docTypeInfo;
	public Account account;
	public String mobile;
	public String displayName;
	public String authTokenType;
	public String defaultAuthTokenType;
	/*
	 * Screen name for analytics
	 */
	public String screenName = "Sign in";
	public EditText usernameField;
	public EditText passwordField;
	public TextView statusText;
	public Button submitButton;
	public String errorMessage;
	/**
	 * 0 hides the status text and 401 shows errorMessage. Any other value goes to
	 * statusText.setText(int), which treats it as a string resource id.
	 */
	public int statusCode = 0;
	/**
	 * Counts consecutive empty replies across sendOtp, verifyOtp and fetchUserProfile. It resets
	 * to 0 on any non-empty reply or once the third attempt fails.
	 */
	public int retryCount = 0;
	/**
	 * Static, so the text set by fetchUserProfile is shared by every instance of this activity
	 * until it is set again.
	 */
	public static String otpMessage = "";

	@Override
	public void onBackPressed() {
		// Back always leads to the dashboard, not to the previous screen. CLEAR_TOP removes
		// activities above an existing dashboard, and finish() removes this one.
		Intent openBoot = new Intent(this, MainDashboardActivity.class);
		openBoot.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(openBoot);
		finish();
	}

	/**
	 * Resolves authTokenType from the intent's "authTokenType" extra, falling back to the password
	 * token type on a fresh start, or from "AUTH_TOKEN_TYPE" when the activity is recreated. It
	 * then binds the views and installs the submit, editor-action, focus and touch listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(23);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// drawable resource id of the toolbar back icon
			getSupportActionBar()
					.setHomeAsUpIndicator(2131231047);

		}

		accountManager = AccountManager.get(this);
		// Defaults to 0 when the extra is absent.
		action = getIntent().getByteExtra("ACTION", (byte) 0);
		// the account is created later, in saveAccount()
		account = null;
		docTypeInfo = getIntent().getParcelableExtra("docTypes");
		if (savedInstanceState == null) {
			defaultAuthTokenType = AccountTypes.getPasswordTokenType(MainApp.getAccountType());
			authTokenType = getIntent().getExtras().getString("authTokenType");
			if (authTokenType == null)
				authTokenType = defaultAuthTokenType;
		} else {
			authTokenType = savedInstanceState.getString("AUTH_TOKEN_TYPE");
		}
		setContentView(R.layout.account_setup);
		TextView forgotpassword = findViewById(R.id.forgot_pwd);
		signupMessage = findViewById(R.id.signup_masg2);
		submitButton = findViewById(R.id.buttonOK);
		app = ((MainApp) getApplicationContext());
		analyticsTracker = app.getTracker();

		try {
			signupMessage.setOnClickListener(new SignupClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The submit handler checks its cases in order: empty username, then empty password, then
		// connectivity. Only the first failing check is reported, and focus moves to the field in
		// error.
		submitButton.setOnClickListener(new View.OnClickListener() {
			View mFocusView = null;

			@Override
			public void onClick(View v) {

				if (usernameField.getText().toString().equals("")) {
					usernameField.setError(getResources().getString(
							R.string.empty_username));
					mFocusView = usernameField;
					mFocusView.requestFocus();
				} else if (passwordField.getText().toString().equals("")) {
					passwordField.setError(getResources().getString(
							R.string.empty_password));
					mFocusView = passwordField;
					mFocusView.requestFocus();
					Toast.makeText(AuthenticatorActivity.this,
							getResources().getString(R.string.msg_empty_detail),
							Toast.LENGTH_LONG).show();
				} else if (!NetworkUtils.getConnectivityStatus(AuthenticatorActivity.this).equals("Not connected " + "to Internet")) {
					// Reached only when NetworkUtils reports a status string other than "Not
					// connected to Internet".
					UriUtils uriUtils = new UriUtils();

					try {
						URL getUserUrl = new URL(uriUtils.buildApiUrl(
								uriUtils.apiUserProfileWithoutApiAccountGateway()));
						// Each field is UTF-8 encoded separately before joining. That way a ':'
						// typed in the username cannot be mistaken for the separator added below.
						String encodedUsername = EncodingUtils.encode(
								usernameField.getText().toString().getBytes("UTF-8"));
						String encodedPassword = EncodingUtils.encode(
								passwordField.getText().toString().getBytes(
										"UTF-8"));
						// The header value has the form encodedUser:encodedPassword. isRetry is
						// false, so the progress dialog shows the plain wait message.
						fetchUserProfile(
								AuthenticatorActivity.this, getUserUrl,
								encodedUsername + ":" + encodedPassword, false);
					} catch (Exception e) {

					}

				} else {
					Toast.makeText(
							getApplicationContext(),
							getResources().getString(
									R.string.auth_no_net_conn_title),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Set up the login form.
		String accountName = null;
		usernameField = findViewById(R.id.account_username);
		passwordField = findViewById(R.id.account_password);
		statusText = findViewById(R.id.auth_status_text);
		if (savedInstanceState == null) {
			if (account != null) {
				accountName = account.name;
				accountName = accountName.substring(0, accountName.lastIndexOf('@'));
			}
		} else {
			authToken = savedInstanceState.getString("AUTH_TOKEN");
		}

		if (accountName != null) {
			usernameField.setText(accountName);
		}

		// The username field is made enabled and focusable only when an ACTION was passed.
		if (action != 0) {
			usernameField.setEnabled(true);
			usernameField.setFocusable(true);
		}
		passwordField.setText("");
		usernameField.setVisibility(View.VISIBLE);
		passwordField.setVisibility(View.VISIBLE);
		// statusCode is still 0 here, so this hides the status text and enables the submit button.
		updateStatusView();
		submitButton.setEnabled(true);

		passwordField.setOnFocusChangeListener(this);
		// DONE on the keyboard reaches onEditorAction, which clicks submit for this field.
		passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		passwordField.setOnEditorActionListener(this);
		passwordField.setOnTouchListener(new PasswordToggleListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only DONE from the password field triggers a submit, and only while the button is
		// enabled.
		if ((actionId == EditorInfo.IME_ACTION_DONE) && (v != null)) {
			if (v.equals(passwordField)) {
				if (submitButton.isEnabled()) {
					submitButton.performClick();
				}
			}
		}
		// Returning false lets the system also run its default handling for the editor action.
		return false;
	}

	/**
	 * Handles onFocusChange events for the password field
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus shows the toggle icon that matches the current input type. Losing focus
		// resets the input type, then clears every compound drawable, so the field ends with no
		// icon. The order matters because updatePasswordToggleIcon would otherwise leave one
		// showing.
		switch (v.getId()) {
			case R.id.account_password:
				if (hasFocus) {
					updatePasswordToggleIcon();
				} else {
					passwordField.setInputType(129);
					updatePasswordToggleIcon();
					passwordField
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow behaves exactly like the back button.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Dismisses a visible progress dialog before the activity leaves the foreground. Because
		// the field is also nulled, showProgress creates a new dialog on the next request.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		super.onPause();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen to both the app's tracker and Firebase Analytics each time the screen
		// becomes visible.
		analyticsTracker.set("&cd", screenName);
		analyticsTracker.send(new AnalyticsEventBuilder().build());
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseAnalytics.setCurrentScreen(this, "Sign-in Screen", "Sign-in Screen");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Toggles password visibility when the drawable at the right end of the field is tapped.
	 */
	public abstract static class TouchToggleListener implements View.OnTouchListener {

		/**
		 * Extra pixels added on every side of the icon's hit area, so the eye icon is easier to
		 * tap.
		 */
		public int touchSlop = 75;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Drawable eye = null;
			if (v instanceof TextView) {
				Drawable[] drawables = ((TextView) v).getCompoundDrawables();
				// Index 2 of getCompoundDrawables is the right-hand drawable. With no icon set,
				// the touch is ignored.
				eye = drawables.length > 2 ? drawables[2] : null;
			}
			if (eye != null) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				Rect bounds = eye.getBounds();
				// Example: with getRight()=1000, an icon width of 60 and paddingRight 20, x must
				// lie between 1000-60-75=865 and 1000-20+75=1055. y must lie between paddingTop-75
				// and height-paddingBottom+75.
				if (x >= v.getRight() - bounds.width() - touchSlop &&
						x <= v.getRight() - v.getPaddingRight() + touchSlop &&
						y >= v.getPaddingTop() - touchSlop &&
						y <= v.getHeight() - v.getPaddingBottom() + touchSlop) {
					// Acts only on finger-up, so one tap toggles once rather than on both the down
					// and up events.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						AuthenticatorActivity activity = ((PasswordToggleListener) this).activity;
						int selectionStart = activity.passwordField.getSelectionStart();
						int selectionEnd = activity.passwordField.getSelectionEnd();
						// Checks whether the visible-password variation bits are set and switches
						// to the other of the two input types. The icon is then updated to match.
						if ((activity.passwordField.getInputType() & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
								== InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
							activity.passwordField.setInputType(129);
							activity.updatePasswordToggleIcon();
						} else {
							activity.passwordField.setInputType(145);
							activity.updatePasswordToggleIcon();
						}
						// Changing the input type moves the cursor, so the selection saved before
						// the change is put back.
						activity.passwordField.setSelection(selectionStart, selectionEnd);
					}
				}
			}
			// Returning false leaves the event to the EditText, so cursor placement and focus
			// still work.
			return false;
		}
	}

	/**
	 * Chooses one of two drawables depending on whether the field currently shows its text. The
	 * icon is placed in the right-hand slot read by TouchToggleListener.
	 */
	public final void updatePasswordToggleIcon() {
		// drawable resource ids of the show / hide password icons
		int visibilityState = ((passwordField.getInputType() & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
				? 2131230962 : 2131230991;
		passwordField.setCompoundDrawablesWithIntrinsicBounds(0, 0, visibilityState, 0);
	}

	/**
	 * Posts to url with headerValue and only tracks success or failure. Any non-empty reply counts
	 * as success, closes the progress dialog and resets retryCount.
	 */
	public void sendOtp(final Activity activity, URL url, String headerValue, final boolean isRetry) {
		try {
			final HttpPostTask task = new HttpPostTask(activity, url, headerValue);
			task.callback = new ResponseCallback() {

				@Override
				public void onStart() {
					try {
						showProgress(AuthenticatorActivity.this, activity, isRetry);
					} catch (Exception e) {
						logger.log(Level.WARNING, "error", e);
					}
				}

				@Override
				public void onResult(Object output) {
					if (output != null && !output.equals("")) {
						retryCount = 0;
						dismissProgressDialog();
					} else {
						// Example: the first empty reply sets retryCount to 1 and the second to 2,
						// both of which retry with the retrying message. The third sets it to 3,
						// which stops, closes the dialog and shows a timeout toast, for three
						// requests in total.
						retryCount++;
						if (retryCount < 3) {
							sendOtp(activity, url, headerValue, true);
						} else {
							dismissProgressDialog();
							retryCount = 0;
							Toast.makeText(AuthenticatorActivity.this, getResources().getString(R.string.error_timed_out), Toast.LENGTH_SHORT).show();
						}
					}
				}
			};
			// Runs on the shared thread pool rather than the serial executor, so this request does
			// not queue behind other AsyncTasks.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends the OTP check and expects a JSON reply with "status", "msg" and "code". A true status
	 * completes the login, a false one keeps the OTP dialog open for another attempt, and empty
	 * replies follow the same three-attempt retry as sendOtp.
	 */
	public void verifyOtp(final Activity activity, URL url, String headerValue, final boolean isRetry) {
		try {
			final HttpPostTask task = new HttpPostTask(activity, url, headerValue);
			task.callback = new ResponseCallback() {

				@Override
				public void onStart() {
					try {
						showProgress(AuthenticatorActivity.this, activity, isRetry);
					} catch (Exception e) {
						logger.log(Level.WARNING, "error", e);
					}
				}

				@Override
				public void onResult(Object output) {
					if (output != null && !output.equals("")) {
						retryCount = 0;
						String result = (String) output;
						try {
							JSONObject root = new JSONObject(result);
							// getBoolean and getString throw JSONException when a key is missing,
							// and that case closes both dialogs below.
							boolean isValid = root.getBoolean("status");
							String message = root.getString("msg");
							String code = root.getString("code");
							if (isValid == true) {
								otpDialog.dismiss();
								if (otpDialog.isShowing()) {
									otpDialog.cancel();
									otpDialog.dismiss();
									otpDialog = null;
								}
								// Sets ShareHelper.state before saving the account and leaving for
								// FileDisplayActivity.
								ShareHelper.state = "N";
								saveAccount();
								openFileDisplay();
							} else {
								// On a wrong OTP only the progress dialog closes, so the user can
								// enter the code again in the still-open OTP dialog.
								if (progressDialog != null) progressDialog.dismiss();
								if (progressDialog != null && progressDialog.isShowing()) {
									progressDialog.dismiss();
									progressDialog.cancel();
									progressDialog = null;
								}
								Toast.makeText(AuthenticatorActivity.this,
										getString(R.string.error_incorrect_otp), Toast.LENGTH_LONG).show();
							}
						} catch (JSONException e) {
							logger.log(Level.WARNING, "error", e);
							otpDialog.dismiss();
							if (otpDialog.isShowing()) {
								otpDialog.cancel();
								otpDialog.dismiss();
								otpDialog = null;
							}
							if (progressDialog != null) progressDialog.dismiss();
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismiss();
								progressDialog.cancel();
								progressDialog = null;
							}
						}
					} else {
						// After three empty replies, both dialogs are closed and a timeout toast
						// is shown.
						retryCount++;
						if (retryCount < 3) {
							verifyOtp(activity, url, headerValue, true);
						} else {
							retryCount = 0;
							if (progressDialog != null) progressDialog.dismiss();
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismiss();
								progressDialog.cancel();
								progressDialog = null;
							}
							otpDialog.dismiss();
							if (otpDialog.isShowing()) {
								otpDialog.cancel();
								otpDialog.dismiss();
								otpDialog = null;
							}
							Toast.makeText(AuthenticatorActivity.this, getString(R.string.error_timed_out), Toast.LENGTH_LONG).show();
						}
					}
				}
			};

			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch (Exception e) {

		}
	}

	/**
	 * Safe to call when no dialog exists or it is already hidden. The field is always nulled so
	 * showProgress starts over.
	 */
	public final void dismissProgressDialog() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog.cancel();
		}
		progressDialog = null;
	}

	/**
	 * Sends headerValue, which the caller fills from the stored Aadhaar number, and reads a JSON
	 * reply. It shows no progress of its own and does not retry.
	 */
	public void requestAadhaarOtp(final Activity activity, URL url, String headerValue) {
		try {
			final HttpPostTask task = new HttpPostTask(activity, url, headerValue);
			task.callback = new ResponseCallback() {
				@Override
				public void onStart() {
				}

				@Override
				public void onResult(Object output) {
					String result = (String) output;
					try {
						// Every path except "success" ends in openFileDisplay, so the user always
						// leaves this screen. That covers an error message, an empty reply or a
						// parse failure.
						if (result != null && !"".equals(result)) {
							JSONObject jsonObject = new JSONObject(result);
							String status = jsonObject.has("status") ? jsonObject.getString("status") : "";
							// A missing "status" key becomes "", which is handled as a failure.
							if (status.equals("success")) {
								String mobile = jsonObject.getString("masked_mobile");
								String email = jsonObject.getString("masked_email");
								Intent intent = new Intent(activity, AadhaarOTPRegistrationActivity.class);
								intent.putExtra("ACCOUNT", account);
								intent.putExtra("first_time_login", "Y");
								intent.putExtra("masked", mobile);
								intent.putExtra("mail", email);
								startActivity(intent);
								finish();
							} else {
								// getString throws when "message" is missing. The catch below then
								// shows the generic error and still opens the file display.
								String msg = jsonObject.getString("message");
								Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
								openFileDisplay();
							}
						} else {
							Toast.makeText(activity, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
							openFileDisplay();
						}
					} catch (Exception e) {
						Toast.makeText(activity, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
						openFileDisplay();
					}
				}
			};
			// headerValue is passed both to the constructor and as the task's execute argument.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, headerValue);
		} catch (Exception e) {
			Toast.makeText(activity, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Main login request. The reply goes through four checks in order: it is UNAUTHORIZED, it has
	 * an empty full name, the account is unverified (which needs OTP), or the login is complete.
	 * Empty replies are retried up to three times.
	 */
	public void fetchUserProfile(final Activity activity, URL url, String headerValue, final boolean isRetry) {
		try {
			final HttpPostTask task = new HttpPostTask(activity, url, headerValue);
			task.callback = new ResponseCallback() {
				@Override
				public void onStart() {
					try {
						showProgress(AuthenticatorActivity.this, activity, isRetry);
					} catch (Exception e) {
					}
				}

				@Override
				public void onResult(Object output) {
					if (output != null && !output.equals("")) {
						retryCount = 0;
						String result = (String) output;
						// The raw reply is checked as text before any JSON parsing. Containing
						// "UNAUTHORIZED" anywhere marks it as 401 and shows the unauthorized
						// message under the form.
						if (result.contains("UNAUTHORIZED")) {
							try {
								dismissProgress(AuthenticatorActivity.this);
								statusCode = setStatusCode(AuthenticatorActivity.this, 401);
								errorMessage = getResources().getString(
										R.string.auth_unauthorized);
								updateStatus(AuthenticatorActivity.this);
							} catch (Exception e) {

							}
							return;
						}
						try {
							JSONObject jsonObject = new JSONObject(result);
							// A missing "full_name" becomes "". That empty name is then used as
							// the signal that the server rejected the login.
							setDisplayName(AuthenticatorActivity.this, jsonObject.has("full_name") ?
									jsonObject
									.getString("full_name") : "");
							// date_of_birth and gender are stored as "" when missing or empty.
							// These two checks compare against "", while the later fields compare
							// against the text "null".
							String dateOfBirth = jsonObject.has("date_of_birth") &&
									!"".equals(jsonObject.getString("date_of_birth"))
									?
									jsonObject
											.getString("date_of_birth")
									: "";
							String gender = jsonObject.has("gender") && !"".equals(jsonObject.getString("gender")) ?
									jsonObject
									.getString("gender") : "";
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(), dateOfBirth);
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(), gender);
							String userType = jsonObject.has("user_type") &&
									!"".equals(jsonObject.getString("user_type"))
									?
									jsonObject
											.getString("user_type")
									: "";
							// With no display name, the server's "msg" text is shown, and nothing
							// else is stored except the DOB and gender written above.
							if ("".equalsIgnoreCase(getDisplayName(AuthenticatorActivity.this))) {
								dismissProgress(AuthenticatorActivity.this);
								String msg = jsonObject.getString("msg");
								Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
								return;
							}
							// isAadhaarSeeded and isAccountVerified become "" when missing or when
							// the server sends the text "null".
							String isSeeded = jsonObject.has("isAadhaarSeeded") && !"null".equalsIgnoreCase(jsonObject.getString("isAadhaarSeeded")) ?
									jsonObject
									.getString("isAadhaarSeeded") : "";
							String isAccountVerified = jsonObject.has("isAccountVerified") && !"null".equalsIgnoreCase(jsonObject.getString("isAccountVerified")) ?
									jsonObject
									.getString("isAccountVerified") : "";
							setMobile(AuthenticatorActivity.this, jsonObject.has("mobile") && !"null".equalsIgnoreCase(jsonObject.getString("mobile"))
									?
									jsonObject
											.getString("mobile")
									: "");
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), isSeeded);
							// A user_type of "demographic" or "aadhaar", in any case, overrides
							// the stored seeding flag with "Y", whatever isAadhaarSeeded said.
							if (!"".equalsIgnoreCase(userType) && !"null".equalsIgnoreCase(userType) && (userType.equalsIgnoreCase("demographic") || userType.equalsIgnoreCase("aadhaar"))) {
								CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "Y");
							}
							// Credentials are re-read from the fields and encoded the same way as
							// the request header. They are kept both on MainApp and in
							// CryptoPrefrenceManager.
							String encryptedUname = EncodingUtils.encode(
									getUsernameField(AuthenticatorActivity.this).getText().toString().getBytes("UTF-8"));
							String encryptedPwd = EncodingUtils.encode(
									getPasswordField(AuthenticatorActivity.this).getText().toString().getBytes("UTF-8"));
							MainApp mainApp = (MainApp) getApplicationContext();
							mainApp.setUsername(encryptedUname, true);
							mainApp.setPassword(encryptedPwd, true);
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ENC_USERNAME.name(), encryptedUname);
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.ENC_PASSWORD.name(), encryptedPwd);
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), getDisplayName(AuthenticatorActivity.this) != null && !"".equals(getDisplayName(AuthenticatorActivity.this)) ? getDisplayName(AuthenticatorActivity.this) : "");
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.USER_MOBILE_NO.name(), getMobile(AuthenticatorActivity.this) != null && !"".equals(getMobile(AuthenticatorActivity.this)) ? getMobile(AuthenticatorActivity.this) : "");
							// Marked as a first-time login on every successful profile fetch.
							CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_LOGIN_FIRST_TIME.name(), "Y");
							// Only the exact value "N" leads to OTP verification. An empty or
							// missing flag takes the normal login path.
							if (isAccountVerified.equals("N")) {
								try {
									dismissProgress(AuthenticatorActivity.this);
								} catch (Exception e) {
								}
								try {
									// Keeps only characters 6 to 9 of the mobile number behind six
									// asterisks. For example, "0123456789" becomes "******6789". A
									// number shorter than 10 characters throws, and the generic
									// catch below closes the progress dialog.
									String mobile = "******" + jsonObject.getString("mobile").substring(6, 10);
									String languageCode = Locale.getDefault().getLanguage();
									if (languageCode.contains("en")) {
										setOtpMessage("Please enter the OTP  sent to your mobile " + mobile + " to access your TorvoLin account.");
									} else {
										setOtpMessage("\u00e0\u00a4\u2022\u00e0\u00a5\u0192\u00e0\u00a4\u00aa\u00e0\u00a4\u00af\u00e0\u00a4\u00be \u00e0\u00a4\u2020\u00e0\u00a4\u00aa\u00e0\u00a4\u2022\u00e0\u00a5\u2021 \u00e0\u00a4\u00ae\u00e0\u00a5\u2039\u00e0\u00a4\u00ac\u00e0\u00a4\u00be\u00e0\u00a4\u2021\u00e0\u00a4\u00b2 "
												+ mobile
												+ " \u00e0\u00a4\u00aa\u00e0\u00a4\u00b0 \u00e0\u00a4\u00ad\u00e0\u00a5\u2021\u00e0\u00a4\u0153\u00e0\u00a5\u2021 \u00e0\u00a4\u2014\u00e0\u00a4\u008f \u00e0\u00a4\u201c\u00e0\u00a4\u0178\u00e0\u00a5\u20ac\u00e0\u00a4\u00aa\u00e0\u00a5\u20ac  \u00e0\u00a4\u2022\u00e0\u00a5\u2039 \u00e0\u00a4\u2026\u00e0\u00a4\u00aa\u00e0\u00a4\u00a8\u00e0\u00a5\u2021 \u00e0\u00a4\u00a1\u00e0\u00a4\u00bf\u00e0\u00a4\u0153\u00e0\u00a4\u00bc\u00e0\u00a4\u00bf\u00e0\u00a4\u00b2\u00e0\u00a5\u2030\u00e0\u00a4\u2022\u00e0\u00a4\u00b0 \u00e0\u00a4\u2013\u00e0\u00a4\u00be\u00e0\u00a4\u00a4\u00e0\u00a4\u00be \u00e0\u00a4\u2022\u00e0\u00a5\u2021 \u00e0\u00a4\u008f\u00e0\u00a4\u2022\u00e0\u00a5\u008d\u00e0\u00a4\u00b8\u00e0\u00a5\u2021\u00e0\u00a4\u00b8 \u00e0\u00a4\u2022\u00e0\u00a5\u2021 \u00e0\u00a4\u00b2\u00e0\u00a4\u00bf\u00e0\u00a4\u008f \u00e0\u00a4\u00a6\u00e0\u00a4\u00b0\u00e0\u00a5\u008d\u00e0\u00a4\u0153 \u00e0\u00a4\u2022\u00e0\u00a4\u00b0\u00e0\u00a5\u2021\u00e0\u00a4\u201a\u00e0\u00a5\u00a4");
									}

									// The OTP dialog cannot be dismissed by touching outside it or
									// by back. It closes only through the verify flow.
									otpDialog = new Dialog(AuthenticatorActivity.this, R.style.PauseDialog);
									otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									otpDialog.setContentView(R.layout.cbsepage);
									otpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT);
									otpDialog.setCanceledOnTouchOutside(false);
									otpDialog.setCancelable(false);
									otpField = otpDialog.findViewById(R.id.cbseotp);
									Button verifyButton = otpDialog.findViewById(R.id.cbseverify);
									TextView message = otpDialog.findViewById(R.id.cbse_msg);
									TextView resendText =  otpDialog.findViewById(R.id.resend_msg);
									TextView resendTextBox = otpDialog.findViewById(R.id.resend_otp);
									message.setText(getOtpMessage());
									resendTextBox.setText(Html.fromHtml("<u>" + "Resend OTP" + "</u>"));
									try {
										otpDialog.show();
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Listeners are attached after show(), so a failure in show()
									// is only logged and the buttons are still wired.
									resendTextBox.setOnClickListener(new ResendOtpClickListener(AuthenticatorActivity.this));
									verifyButton.setOnClickListener(new
											VerifyOtpClickListener(AuthenticatorActivity.this));
								} catch (JSONException e) {
									logger.log(Level.WARNING, "error", e);
									dismissProgress(AuthenticatorActivity.this);
									Toast.makeText(activity, activity.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
								} catch (Exception e) {
									dismissProgress(AuthenticatorActivity.this);
									e.printStackTrace();
								}
							} else {
								// saveAccount returns false when the account already exists.
								// finishLogin then stores the token or password on that existing
								// account.
								if (!saveAccount()) {
									finishLogin();
								}
								// The doc type extra decides the destination. With one, the
								// seeding check decides the next screen; without one, the file
								// display opens.
								if (docTypeInfo != null) {
									routeAfterSeedingCheck();
								} else {
									openFileDisplay();
									createDocCountIntent();
								}
							}
						} catch (JSONException e) {
							logger.log(Level.WARNING, "error", e);
							dismissProgress(AuthenticatorActivity.this);
							Toast.makeText(activity, activity.getResources().getString(
									R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							dismissProgress(AuthenticatorActivity.this);
							e.printStackTrace();
						}
					} else {
						// Retries reuse the same header but pass isRetry as false, so the dialog
						// keeps the wait message. After the third empty reply a timeout toast is
						// shown.
						retryCount++;
						if (retryCount < 3) {
							fetchUserProfile(activity, url, headerValue, false);
						} else {
							retryCount = 0;
							dismissProgress(AuthenticatorActivity.this);
							Toast.makeText(activity, activity.getResources().getString(R.string.error_timed_out), Toast.LENGTH_SHORT).show();
						}
					}

				}
			};
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch (Exception e) {
			dismissProgressDialog();
		}
	}

	/**
	 * Also re-enables submit, so the button can be used again after a failed login.
	 */
	public final void updateStatusView() {
		submitButton.setEnabled(true);
		try {
			if (statusCode == 0) {
				statusText.setVisibility(View.INVISIBLE);
			} else if (statusCode == 401) {
				statusText.setText(errorMessage);
				statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				statusText.setVisibility(View.VISIBLE);
			} else {
				statusText.setText(statusCode);
				statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				statusText.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Static accessors that take the activity explicitly. fetchUserProfile's callback reads and
	 * writes the activity's fields through them.
	 */
	public static EditText getUsernameField(AuthenticatorActivity authenticatorActivity) {
		return authenticatorActivity.usernameField;
	}

	public static EditText getPasswordField(AuthenticatorActivity authenticatorActivity) {
		return authenticatorActivity.passwordField;
	}


	/**
	 * Builds the account name from the production server URI and the trimmed username. The account
	 * is added to AccountManager only if it does not already exist. Returns true only when a new
	 * account was added, and in that case also sets it as the selected account and sets the
	 * activity result.
	 */
	public boolean saveAccount() {
		String accountName, accountPassword;
		boolean isAccountSaved;

		isAccountSaved = false;
		serverConfig = new ServerConfig.Entry();

		// serverConfig is a new, empty entry, so its baseUrl is whatever the Entry constructor
		// gives. The account name is built from productionURL instead.
		Uri serverUri = Uri.parse(new UriUtils().productionURL());


		String userName = usernameField.getText().toString().trim();
		accountName = AccountUtils.buildAccountName(serverUri, userName);
		account = new Account(accountName, MainApp.getAccountType());
		boolean success = AccountHelper.accountExists(account, getApplicationContext());
		if (!success) {
			accountPassword = passwordField.getText().toString();
			// The password is the raw field text, not the encoded form sent to the server.
			accountManager.addAccountExplicitly(account, accountPassword, null);
			accountManager.setUserData(account, "oc_version", "8.0.2.0");
			accountManager.setUserData(account, "oc_base_url", serverConfig.baseUrl);
			// Set AccountVersion
			accountManager.setUserData(account, "oc_account_version", Integer.toString(1));

			// Written as the selected account whether or not another account is current.
			CryptoPrefrenceManager.getInstance().putString(PreferenceKey.SELECT_OC_ACCOUNT.name(), accountName);
			if (AccountHelper.getCurrentAccount(AuthenticatorActivity.this) == null) {
				CryptoPrefrenceManager.getInstance().putString(PreferenceKey.SELECT_OC_ACCOUNT.name(), accountName);
			}
			isAccountSaved = true;
			Intent intent = new Intent();
			intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, MainApp.getAccountType());
			intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
			intent.putExtra(AccountManager.KEY_USERDATA, userName);
			intent.putExtra(AccountManager.KEY_AUTHTOKEN, passwordField.getText().toString());
			// The result carries the raw password as KEY_AUTHTOKEN and the trimmed username as
			// KEY_USERDATA.
			authenticatorResult = intent.getExtras();
			setResult(Activity.RESULT_OK, intent);

		}

		return isAccountSaved;
	}

	/**
	 * Requires account to be set, which saveAccount does before fetchUserProfile calls this. For
	 * access or session token types, authToken is saved as the token. For any other type, the
	 * current password field text is stored as the account password. An AccountSetupEvent is then
	 * posted on the default EventBus.
	 */
	public void finishLogin() throws AccountUtils.AccountNotFoundException {

		Bundle resultBundle = new Bundle();
		final String accountType = MainApp.getAccountType();
		resultBundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
		resultBundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);

			if (AccountTypes.getAccessTokenType(accountType).equals(authTokenType)) {
				resultBundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
				accountManager.setAuthToken(account, authTokenType, authToken);
			} else if (AccountTypes.getSessionTokenType(accountType).equals(authTokenType)) {
				resultBundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
				accountManager.setAuthToken(account, authTokenType, authToken);
			} else {
				resultBundle.putString(AccountManager.KEY_AUTHTOKEN, passwordField.getText().toString());
				accountManager.setPassword(account, passwordField.getText().toString());
			}

		AccountSetupEvent authenticSetupEvent = new AccountSetupEvent(account, this);
		EventBus.getDefault().post(authenticSetupEvent);

		// Replaces any result set earlier by saveAccount with this bundle.
		authenticatorResult = resultBundle;
		Intent intent = new Intent();
		intent.putExtras(resultBundle);
		setResult(RESULT_OK, intent);

	}

	/**
	 * Requires docTypeInfo to be non-null. There are three outcomes: a seeded user with doc type
	 * "ADHAR" goes through requestAadhaarOtp, another seeded user opens the pull-document activity
	 * with the doc type details, and an unseeded user goes to AadharRegistration2.
	 */
	public void routeAfterSeedingCheck() {
		CryptoPrefrenceManager pref = CryptoPrefrenceManager.getInstance();
		// Defaults to "N" when the flag was never stored, which sends the user to registration.
		String isSeeded = pref.getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N");

		if (isSeeded.equals("Y")) {
			if (docTypeInfo.getDocTypeId().equals("ADHAR")) {
				try {
					UriUtils uriUtils = new UriUtils();
					// The stored Aadhaar number, or "" if absent, is sent as the request's header
					// value.
					requestAadhaarOtp(AuthenticatorActivity.this, new URL(uriUtils
							.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint())), CryptoPrefrenceManager.getInstance()
							.getDecryptedString(PreferenceKey.PERSON_AADHAAR_NO.name(), ""));
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// The target activity is named by a class-name string, so it is resolved only when
				// the intent is started.
				Intent intentPull = new Intent().setClassName(AuthenticatorActivity.this, "in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity");
				intentPull.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentPull.putExtra("first_time_login", "Y");
				intentPull.putExtra("ACCOUNT", account);
				intentPull.putExtra("key", docTypeInfo.getKey());
				intentPull.putExtra("title", docTypeInfo.getDocDescription());
				intentPull.putExtra("partnerServiceId", docTypeInfo.getPartnerServiceId());
				intentPull.putExtra("docTypeId", docTypeInfo.getDocTypeId());
				intentPull.putExtra("docDescription", docTypeInfo.getDocDescription());
				intentPull.putExtra("parameters", docTypeInfo.getParameters());
				intentPull.putExtra("orgId", docTypeInfo.getOrgId());
				startActivity(intentPull);
				finish();
			}
		} else {
			Intent intentPull = new Intent(AuthenticatorActivity.this, AadharRegistration2.class);
			intentPull.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentPull);
			finish();
		}
	}

	/**
	 * Final step of most paths. Closes any progress dialog, marks the login as not done with a
	 * PIN, and opens FileDisplayActivity with the account and display name. It then finishes this
	 * activity.
	 */
	public void openFileDisplay() {

		dismissProgressDialog();

		CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_LOGIN_WITH_PIN.name(), "n");

		Intent openBoot = new Intent(AuthenticatorActivity.this, FileDisplayActivity.class);
		openBoot.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		openBoot.putExtra("com.owncloud.android.ui.activity.ACCOUNT", account);
		// A null or empty display name is sent as "", so the receiver never gets null for this
		// extra.
		if (displayName == null || "".equals(this.displayName)) {
			openBoot.putExtra("DISPLAY_NAME", "");
		} else {
			openBoot.putExtra("DISPLAY_NAME", this.displayName);
		}
		startActivity(openBoot);
		finish();
	}

	/**
	 * Prepares an intent for GetIssuedDocumentCountService with the FETCH_ISSUED_DOC_COUNT action.
	 */
	public void createDocCountIntent() {
		final Intent countCheck = new Intent(this,
				GetIssuedDocumentCountService.class);
		countCheck.setAction("FETCH_ISSUED_DOC_COUNT");
	}

	/**
	 * Creates and shows a non-cancellable dialog only when none exists and otherwise reuses it.
	 * The message is then set from isRetry, so a retry changes the text of the dialog already
	 * showing.
	 */
	public static void showProgress(AuthenticatorActivity authenticatorActivity, Context activity, boolean isRetry) {
		if (authenticatorActivity.progressDialog == null) {
			authenticatorActivity.progressDialog = new ProgressDialog(activity, R.style.ProgressDialogTheme);

			authenticatorActivity.progressDialog.setCanceledOnTouchOutside(false);
			authenticatorActivity.progressDialog.setCancelable(false);
			authenticatorActivity.progressDialog.show();
		}

		if (authenticatorActivity.progressDialog.isShowing()) {
			if (isRetry) {
				authenticatorActivity.progressDialog.setMessage(authenticatorActivity.getResources()
						.getString(R.string.service_retrying_msg));
			} else {
				authenticatorActivity.progressDialog.setMessage(authenticatorActivity
						.getResources().getString(R.string.dialog_wait));
			}
		}
	}

	public static void dismissProgress(AuthenticatorActivity authenticatorActivity) {
		authenticatorActivity.dismissProgressDialog();
	}

	/**
	 * Returns the value it stores, so callers can assign and record it in one expression.
	 */
	public static int setStatusCode(AuthenticatorActivity authenticatorActivity, int statusCode) {
		authenticatorActivity.statusCode = statusCode;
		return statusCode;
	}

	public static void updateStatus(AuthenticatorActivity authenticatorActivity) {
		authenticatorActivity.updateStatusView();
	}

	public static String getDisplayName(AuthenticatorActivity authenticatorActivity) {
		return authenticatorActivity.displayName;
	}

	public static String setDisplayName(AuthenticatorActivity authenticatorActivity, String displayName) {
		authenticatorActivity.displayName = displayName;
		return displayName;
	}

	public static String getMobile(AuthenticatorActivity authenticatorActivity) {
		return authenticatorActivity.mobile;
	}

	public static String setMobile(AuthenticatorActivity authenticatorActivity, String mobile) {
		authenticatorActivity.mobile = mobile;
		return mobile;
	}

	/**
	 * Reads the static message last set by setOtpMessage. It is empty until fetchUserProfile sets
	 * it.
	 */
	public static String getOtpMessage() {
		return otpMessage;
	}

	public static String setOtpMessage(String message) {
		otpMessage = message;
		return otpMessage;
	}
}
