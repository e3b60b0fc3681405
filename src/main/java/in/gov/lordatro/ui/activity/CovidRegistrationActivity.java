/*
 * Gets a JWT from the API gateway using Basic credentials built from MainApp's username and
 * password. It then POSTs that JWT as form data "jwt=<token>" to the covinUrl intent extra inside
 * a WebView. A loader page in a child WebView tagged "child" covers the screen while the token
 * request runs, and CovidWebViewClient receives that tag along with the ACCOUNT extra, the
 * encrypted username and maxRetries. A failed status, an empty token, an empty response or an
 * exception schedules an error-page runnable, shows a toast and finishes the activity. A missing
 * covinUrl finishes it at once. A Volley error only schedules the error page.
 */
package in.gov.lordatro.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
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
import java.util.Map;

import org.json.JSONObject;

import androidx.appcompat.app.ActionBar;
import unnamed.SessionConfig;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.ByteUtils;
import unnamed.CovidWebViewClient;
import unnamed.EmptyResponsePageRunnable;
import unnamed.ErrorPageRunnable;
import unnamed.ExceptionPageRunnable;
import unnamed.FailedStatusPageRunnable;
import unnamed.PreferenceKey;

public class CovidRegistrationActivity extends AppCompatActivity {

    /**
     * Read from CryptoPrefrenceManager under the ENC_USERNAME key and defaults to "" when that key
     * is absent; handed to CovidWebViewClient.
     */
    public String encUsername;
    /**
     * The target of the final POST; when it is null or empty the activity finishes before building
     * any view.
     */
    public String covinUrl;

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
        // May be null when the extra is absent; it is passed through unchanged to
        // CovidWebViewClient.
        String account = this.getIntent().getStringExtra("ACCOUNT");

        this.encUsername = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), "");

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setTitle("Covid Registration");
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.covinUrl = this.getIntent().getStringExtra("covinUrl");
        // Defaults to 0 when the caller sets no "maxRetries" extra.
        int maxRetries = this.getIntent().getIntExtra("maxRetries", 0);

        // Without a target URL nothing can be posted, so the screen closes without any request.
        if (this.covinUrl == null || "".equals(this.covinUrl)) {
            this.finish();
        } else {

            String loaderFile = "file:///android_asset/loader.html";

            final WebView webView = (WebView) this.findViewById(R.id.registerForCovidWV);

            // Child web view shows a loader page until the token request completes
            final WebView childWV = new WebView(this);
            // A failure while building the loader page is ignored; the child is still added and
            // the token request still goes ahead.
            try {
                childWV.setBackgroundColor(getResources().getColor(R.color.color_default_white));
                LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                childWV.setTag("child");
                childWV.setLayoutParams(layoutParams);
                childWV.loadUrl(loaderFile);
            } catch (Exception exc) {
                //Do Nothing
            }

            webView.addView(childWV);
            UriUtils uriUtils = new UriUtils();

            try {
                // Wrapping the string in URL checks its syntax, and a MalformedURLException lands
                // in the outer catch, which shows the exception page and finishes.
                String uri = String.valueOf(new URL(uriUtils.buildApiUrl(uriUtils.apiJwtTokenWithoutApiAccountGateway())));

                MainApp app = MainApp.instance;
                // Null and empty usernames both become "", and the password below is handled the
                // same way.
                String clientId = "";
                if (app.getUsername() != null && !"".equals(app.getUsername())) {
                    clientId = app.getUsername();
                }
                String clientSecret = "";
                if (app.getPassword() != null && !"".equals(app.getPassword())) {
                    clientSecret = app.getPassword();
                }
                // For example, clientId "abc" and clientSecret "xyz" give "abc:xyz", encoded below
                // as "YWJjOnh5eg==". With both empty, the string is ":" and the encoding is
                // "Og==".
                String tokenString = clientId+ ":" +clientSecret;
                // If either value is not valid Base64, Base64.decode throws
                // IllegalArgumentException, which the outer catch handles by showing the exception
                // page and finishing.
                ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
                ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));
                ApiRequestParams apiRequestParams = new ApiRequestParams();
                apiRequestParams.url = uri;
                apiRequestParams.method = Request.Method.POST;
                Map<String, String> headerParams = new HashMap<String, String>();
                headerParams.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                headerParams.put("is_encrypted", "1");
                headerParams.put("user_agent", SessionConfig.userAgent);
                headerParams.put("app_version", SessionConfig.appVersion);

                // NO_WRAP keeps the encoding on a single line, because a header value cannot
                // contain line breaks.
                String base64string = new String(Base64.encode(tokenString.getBytes(), Base64.NO_WRAP));
                headerParams.put("Authorization", "Basic "+base64string);

                apiRequestParams.headers = headerParams;

                ApiRequest apiRequest = new ApiRequest(getApplicationContext(), apiRequestParams, 10000);

                apiRequest.send(new ApiResponseListener() {
                    @Override
                    public void onSuccessResponse(String response) {
                        try {

                            // A null body, an empty body or the literal text "null" (in any case)
                            // all give a null result and lead to the empty-response branch; text
                            // that is not JSON throws and reaches the inner catch.
                            JSONObject result = (response != null && !"null".equalsIgnoreCase(response) && !"".equalsIgnoreCase(response)) ? new JSONObject(response) : null;

                            if (result != null) {
                                // A missing or empty "status" or "token" becomes "", which fails
                                // the check below.
                                String status = (result.has("status") && !"".equals(result.getString("status"))) ? result.getString("status") : "";
                                String token = (result.has("token") && !"".equals(result.getString("token"))) ? result.getString("token") : "";

                                // Both conditions must hold: a status of "success" in any case and
                                // a non-empty token.
                                if ("success".equalsIgnoreCase(status) && !"".equalsIgnoreCase(token)) {

                                    // The settings are applied only once a token exists, so they
                                    // apply only to the page at covinUrl.
                                    WebSettings webSettings = webView.getSettings();
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                    webSettings.setAppCacheEnabled(false);
                                    webSettings.setDomStorageEnabled(true);
                                    webSettings.setUseWideViewPort(true);
                                    webSettings.setSaveFormData(true);
                                    webSettings.setAllowContentAccess(true);
                                    webSettings.setUseWideViewPort(true);
                                    webSettings.setSupportMultipleWindows(true);
                                    webSettings.setLoadsImagesAutomatically(true);
                                    // The "child" tag matches the loader view added earlier.
                                    CovidWebViewClient covidWebViewClient = new CovidWebViewClient(CovidRegistrationActivity.this, "child", account, encUsername, maxRetries);
                                    webView.setWebViewClient(covidWebViewClient);

                                    // For example, a token "a.b.c" gives the body "jwt=a.b.c".
                                    String postData = "jwt=" + token;

                                    // WebView.postUrl sends the bytes as an
                                    // application/x-www-form-urlencoded POST body, which is why
                                    // the data is written as key=value.
                                    webView.postUrl(covinUrl, postData.getBytes());
                                } else {

                                    Handler loaderStatusPageHandler = new Handler();
                                    // The runnable is posted to a Handler on the calling thread's
                                    // looper and runs 50 ms later, after finish() has already been
                                    // requested below.
                                    loaderStatusPageHandler.postDelayed(new FailedStatusPageRunnable(webView), 50);

                                    Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                    CovidRegistrationActivity.this.finish();
                                }
                            } else {
                                Handler loaderEmptyResponsePageHandler = new Handler();
                                loaderEmptyResponsePageHandler.postDelayed(new EmptyResponsePageRunnable(webView), 50);
                                Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                CovidRegistrationActivity.this.finish();
                            }
                        } catch (Exception exception) {
                            // Reached when the body is not valid JSON or when reading a field
                            // throws.
                            Handler loaderErrorPageHandler = new Handler();
                            loaderErrorPageHandler.postDelayed(new ExceptionPageRunnable(webView), 50);
                            Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                            CovidRegistrationActivity.this.finish();
                        }
                    }

                    @Override
                    public void onSuccessResponse(JSONObject response) {

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unlike the other failures, this path shows no toast and does not finish,
                        // so the screen stays open showing the error page.
                        Handler loaderErrorPageHandler = new Handler();
                        loaderErrorPageHandler.postDelayed(new ErrorPageRunnable(webView), 50);
                    }
                });

            } catch (Exception exception) {
                // Covers failures during URL building, Base64 decoding and request setup, before
                // any response arrives.
                Handler loaderErrorPageHandler = new Handler();
                loaderErrorPageHandler.postDelayed(new ExceptionPageRunnable(webView), 50);
                Toast.makeText(CovidRegistrationActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                CovidRegistrationActivity.this.finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if(item.getItemId()== android.R.id.home){
            // After the Back handling runs, the super result is still returned instead of true.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
