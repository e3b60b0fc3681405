/*
 * Opens a remote registration page in a WebView once a token for it has been fetched. onCreate
 * reads the page URL, an account value and a retry limit from the launching intent. It places a
 * local loader page inside the WebView as a child tagged "child", then POSTs to a token endpoint
 * with Basic credentials taken from MainApp. When the reply has status "success" and a non-empty
 * token, it configures the WebView, gives it a CovidWebViewClient with the same "child" tag, and
 * POSTs "jwt=<token>" to the page URL. An empty reply, a non-success reply or an exception queues
 * an error runnable, shows a toast and finishes; a request error only hides the loader and leaves
 * the screen open.
 */
package in.gov.lorbenix.ui.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.BytesHelper;
import unnamed.CovidWebViewClient;
import unnamed.HideLoaderRunnable;
import unnamed.HttpCallback;
import unnamed.HttpRequest;
import unnamed.PreferenceKey;
import unnamed.RequestParams;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ShowEmptyResponseRunnable;
import unnamed.ShowErrorRunnable;
import unnamed.ShowExceptionRunnable;
import androidx.appcompat.app.ActionBar;

public class CovidRegistrationActivity extends AppCompatActivity {

    /**
     * Filled in onCreate by getDecryptedString under the ENC_USERNAME key, with "" when the key is
     * absent, and then passed on to CovidWebViewClient.
     */
    public String encryptedUsername;
    /**
     * Taken from the "covinUrl" intent extra; a null or empty value ends the activity before any
     * request is made.
     */
    public String covidUrl;

    /**
     * Closes the activity after the default back handling; the toolbar home button also reaches
     * here through onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_covid_registration);
        // Null when the intent has no "ACCOUNT" extra; passed unchanged to CovidWebViewClient.
        final String encriptedDocType = getIntent().getStringExtra("ACCOUNT");
        CryptoPrefrenceManager manager = CryptoPrefrenceManager.getInstance();
        encryptedUsername = manager.getDecryptedString(PreferenceKey.ENC_USERNAME.name(), "");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Covid Registration");
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }
        covidUrl = getIntent().getStringExtra("covinUrl");
        // Defaults to 0 when the extra is missing and is only forwarded to CovidWebViewClient.
        final int maxRetries = getIntent().getIntExtra("maxRetries", 0);
        if (covidUrl != null && !"".equals(covidUrl)) {
            final WebView webView = findViewById(R.id.registerForCovidWV);
            // Child view showing a local loader page until the token request completes
            final WebView innerWebView = new WebView(this);
            // A failure while preparing the loader page is ignored, and the child view is still
            // added below, possibly without its page loaded.
            try {
                innerWebView.setBackgroundColor(getResources().getColor(R.color.color_default_white));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The same "child" tag string is passed to CovidWebViewClient together with the
                // WebView that holds this view.
                innerWebView.setTag("child");
                innerWebView.setLayoutParams(lp);
                String url = "file:///android_asset/loader.html";
                innerWebView.loadUrl(url);
            } catch (Exception e) {
            }
            // The outer WebView is used as a container, so the full-size loader child sits inside
            // it while the token request runs.
            webView.addView(innerWebView);
            UriUtils utils = new UriUtils();
            try {
                // Building a java.net.URL checks the address; a malformed one throws into the
                // outer catch. URL + "" turns it back into a string.
                URL url = new URL(utils.buildUrl(utils.apiJwtTokenWithoutApiAccountGateway()));
                final String URL = url + "";
                MainApp mainApp1 = (MainApp) MainApp.appContext;
                String loginUsername = "";
                String loginPassword = "";
                // Each credential falls back to "" when null or empty, so with neither set the
                // header encodes just ":". For example, "ab" and "cd" join as "ab:cd" and are sent
                // as "Basic YWI6Y2Q=".
                if (mainApp1.getUsername() != null && !"".equals(mainApp1.getUsername()))
                    loginUsername = mainApp1.getUsername();
                if (mainApp1.getPassword() != null && !"".equals(mainApp1.getPassword()))
                    loginPassword = mainApp1.getPassword();
                String loginData = loginUsername + ":" + loginPassword;
                // The decoded bytes go to BytesHelper.check. An exception from decoding or from
                // check skips the request and is handled by the outer catch.
                BytesHelper.check(Base64.decode(loginUsername, Base64.NO_PADDING));
                BytesHelper.check(Base64.decode(loginPassword, Base64.NO_PADDING));
                RequestParams params = new RequestParams();
                params.url = URL;
                params.method = Request.Method.POST;
                HashMap<String, String> headers = new HashMap<>();
                // No body is assigned to this POST, so it carries only these headers.
                headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                headers.put("is_encrypted", "1");
                headers.put("user_agent", AppConstants.userAgent);
                headers.put("app_version", AppConstants.appVersion);
                // NO_WRAP keeps the encoded value on a single line, with no trailing newline in
                // the header.
                headers.put("Authorization", "Basic " + new String(Base64.encode(loginData.getBytes(), Base64.NO_WRAP)));
                params.headers = headers;
                new HttpRequest(getApplicationContext(), params)
                        .execute(new HttpCallback() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject object = null;
                                    // A null reply, the text "null" in any letter case, or ""
                                    // leaves object null and takes the empty-response branch.
                                    if (result != null && !"null".equalsIgnoreCase(result) && !"".equalsIgnoreCase(result)) {
                                        // Text that is not a JSON object throws JSONException,
                                        // which is handled by the catch at the end of onSuccess.
                                        object = new JSONObject(result);
                                    }
                                    if (object != null) {
                                        String status = "";
                                        String token = "";
                                        // A missing or empty "status" or "token" stays "", and
                                        // that fails the success check below.
                                        if (object.has("status") && !"".equals(object.getString("status"))) {
                                            status = object.getString("status");
                                        }
                                        if (object.has("token") && !"".equals(object.getString("token"))) {
                                            token = object.getString("token");
                                        }
                                        // The status match ignores case, so "SUCCESS" passes too.
                                        // Any other status, or an empty token, goes to the error
                                        // branch.
                                        if (("success".equalsIgnoreCase(status)) && (!"".equalsIgnoreCase(token))) {
                                            // These settings are applied only once a valid token
                                            // is in hand, just before the remote page is posted.
                                            webView.getSettings().setJavaScriptEnabled(true);
                                            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                            webView.getSettings().setAppCacheEnabled(false);
                                            webView.getSettings().setDomStorageEnabled(true);
                                            webView.getSettings().setUseWideViewPort(true);
                                            webView.getSettings().setSaveFormData(true);
                                            webView.getSettings().setAllowContentAccess(true);
                                            webView.getSettings().setUseWideViewPort(true);
                                            webView.getSettings().setSupportMultipleWindows(true);
                                            webView.getSettings().setLoadsImagesAutomatically(true);
                                            webView.getSettings().setEnableSmoothTransition(true);
                                            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                                            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                                            CovidWebViewClient client = new CovidWebViewClient(CovidRegistrationActivity.this, "child", encriptedDocType, encryptedUsername, maxRetries);
                                            webView.setWebViewClient(client);
                                            // The token is sent as a single form field; for token
                                            // "abc" the posted body is "jwt=abc".
                                            String postData = "jwt=" + token;
                                            webView.postUrl(covidUrl, postData.getBytes());
                                        } else {
                                            // The runnable is queued 50 ms later on this thread,
                                            // so it runs after finish() below has already been
                                            // called.
                                            new Handler().postDelayed(new ShowErrorRunnable(webView), 50);
                                            Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } else {
                                        // Reached when the reply was null, "null" or empty.
                                        new Handler().postDelayed(new ShowEmptyResponseRunnable(webView), 50);
                                        Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } catch (Exception e) {
                                    // Handles JSON parse failures from the reply and any other
                                    // exception thrown while handling it.
                                    new Handler().postDelayed(new ShowExceptionRunnable(webView), 50);
                                    Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            // Left empty, so a parsed-JSON result triggers no action.
                            @Override
                            public void onJsonSuccess(JSONObject result) {
                            }

                            @Override
                            public void onError(VolleyError error) {
                                // Unlike the other failure paths, this shows no toast and leaves
                                // the activity open.
                                new Handler().postDelayed(new HideLoaderRunnable(webView), 50);
                            }
                        });
            } catch (Exception ignored) {
                // Covers failures before the request goes out: URL building, credential decoding
                // and request setup.
                new Handler().postDelayed(new ShowExceptionRunnable(webView), 50);
                Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button goes through onBackPressed, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
