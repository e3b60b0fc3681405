/*
 * Shows the user profile as a local HTML template in a WebView and connects the page to native
 * calls. onCreate loads the template's index.html from the template root. It asks TemplateLookUp
 * to fetch profile and nominee data only when their data files are empty, then schedules
 * DelayedLoader. The page reaches the activity through the JSBridgePlugin object, and results
 * either go into data files (writeUserPersonalData, writeNomineeData) or straight to page
 * functions through callPage. reloadWeb makes the page read the files again, and both back and the
 * up arrow are handed to the page's onBackPressed() script instead of closing the screen.
 */
package com.torvolin.android.ui.webtemplate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.webtemplate.common.TemplateInterface;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.ui.webtemplate.jsbridge.JSBridge;
import com.torvolin.android.utils.Utility;

import java.io.File;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AboutUsWebViewClient;
import unnamed.DelayedLoader;
import unnamed.StringUtil;

public class ActivityProfileTemplate extends BaseActivity implements TemplateInterface {
    public MainApp app;
    public WebView webView;
    public ProgressDialog progressDialog;
    public AnalyticsTracker tracker;
    /**
     * Builds template paths, reads and writes the per-call data files and sends the requests; it
     * is created in onCreate before any other member uses it.
     */
    public TemplateLookUp templateManager;
    public boolean doReloadWeb;

    @Override
    public void onBackPressed() {
        callBackPressedJs();
    }

    /**
     * Clears the field even when no dialog is showing, so the next showLoadingDialog call builds a
     * fresh dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        app = (MainApp) this.getApplicationContext();
        templateManager = new TemplateLookUp(this);
        tracker = app.getTracker();

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("User Profile");
        }

        webView = findViewById(R.id.webview_help);
        WebSettings webViewSettings = webView.getSettings();
        // Drops cached resources, including the disk cache, so the locally stored template files
        // are read fresh.
        webView.clearCache(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        webViewSettings.setAllowFileAccessFromFileURLs(true);
        webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHorizontalScrollBarEnabled(false);

        // Exposes the JSBridge object to page scripts as window.JSBridgePlugin.
        webView.addJavascriptInterface(new JSBridge(this, webView), "JSBridgePlugin");

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AboutUsWebViewClient webViewClient = new AboutUsWebViewClient(this, Utility.aboutUsHelpUrl);
        webView.setWebViewClient(webViewClient);

        // Prints each entry of the app's files directory to standard output, prefixed "directory "
        // or "file"; listFiles is not recursive, so only the top level is listed.
        File root = this.getFilesDir();
        File[] fSource = root.listFiles();
        for (File file : fSource) {
            if (file.isDirectory())
                System.out.println(StringUtil.newBuilder("directory ").append(file.getName()).toString());
            else
                System.out.println(StringUtil.newBuilder("file").append(file.getName()).toString());
        }
        TemplateLookUp.TemplateType type = TemplateLookUp.TemplateType.PROFILE;
        // For PROFILE the folder is the lowercase enum name, giving <template
        // root>mtemplates/templates/profile/index.html, so the root path must end in a separator
        // for this concatenation to form a valid path.
        String basePath = templateManager.getTemplateRootPath() + "mtemplates/templates/" + type.name().toLowerCase() + "/";
        File index = new File(basePath, "index.html");
        // If the template is not on disk nothing is loaded, getUrl stays null, and back then
        // finishes the activity directly.
        if (index.exists()) {
            webView.loadUrl("file:///" + index);
        }

        // Each call is fetched only when its data file has no content, so previously stored
        // profile and nominee data are reused without a new request.
        if (templateManager.getTemplateDataFileContent(type, TemplateLookUp.TemplateApiType.GET_PROFILE).isEmpty()) {
            templateManager.sendRequest(this, type, TemplateLookUp.TemplateApiType.GET_PROFILE, null);
        }
        if (templateManager.getTemplateDataFileContent(type, TemplateLookUp.TemplateApiType.GET_NOMINEE).isEmpty()) {
            templateManager.sendRequest(this, type, TemplateLookUp.TemplateApiType.GET_NOMINEE, null);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs DelayedLoader on the main thread 100 ms after onCreate returns.
        handler.postDelayed(new DelayedLoader(this), 100);
    }

    /**
     * Lets the page's script decide what back does; without a loaded page there is no script to
     * call, so the activity finishes.
     */
    public void callBackPressedJs() {
        if (webView.getUrl() == null) {
            finish();
            return;
        }
        webView.evaluateJavascript("onBackPressed()", null);
    }

    /**
     * Creates and shows a dialog only when none exists, so repeated calls show a single dialog;
     * the user cannot cancel it, and it stays until dismissProgress.
     */
    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /** Loads the page again, so it reads the data files the calls have written. */
    @Override
    public void reloadWeb() {
        // Posts to the UI thread because WebView methods must run there, so callers on other
        // threads can use it.
        runOnUiThread(() -> webView.reload());
    }

    public void exitTemplate() {
        finish();
    }

    public void refreshProfile() {
        sendRequest(TemplateLookUp.TemplateApiType.GET_PROFILE, null);
    }

    public void refreshNominee() {
        sendRequest(TemplateLookUp.TemplateApiType.GET_NOMINEE, null);
    }

    /** The page's own data, kept in its data files. */
    public void writeUserPersonalData(String data) {
        templateManager.updateJSONFile(this, TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_PROFILE, data);
    }

    /**
     * Same as writeUserPersonalData, but it stores into the nominee call's data file.
     */
    public void writeNomineeData(String data) {
        templateManager.updateJSONFile(this, TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_NOMINEE, data);
    }

    /** A call's answer handed to the page function of the same name, with the call's data. */
    private void callPage(String function, String data) {
        // JSONObject.quote turns the data into an escaped JavaScript string literal, so {"a":1}
        // becomes showOTPBox("{\"a\":1}") and quotes or line breaks cannot end the argument early;
        // null data is passed as an empty string.
        runOnUiThread(() -> webView.evaluateJavascript(function + "(" + JSONObject.quote(data) + ")", null));
    }

    public void showOTPBox(String data) {
        callPage("showOTPBox", data);
    }

    public void otpValidationSuccess(String data) {
        callPage("otpValidationSuccess", data);
    }

    public void editPersonalData(String data) {
        callPage("editPersonalData", data);
    }

    public void editNomineeData(String data) {
        callPage("editNomineeData", data);
    }

    public void deleteNomineeData(String data) {
        callPage("deleteNomineeData", data);
    }

    /**
     * Resets the manager's retry counter to zero before each request the page starts, then sends
     * the params as a JSON string, or null when there are none.
     */
    public void sendRequest(TemplateLookUp.TemplateApiType action, JSONObject params) {
        TemplateLookUp.TemplateType type = TemplateLookUp.TemplateType.PROFILE;
        if (params != null) {
            templateManager.retry = 0;
            templateManager.sendRequest(this, type, action, params.toString());
        } else {
            templateManager.retry = 0;
            templateManager.sendRequest(this, type, action, null);
        }
    }

    /**
     * params must be non-null because YES serializes it; YES sends the delete and then requests
     * the nominee list again, while NO only shows a toast.
     */
    public void confirmDeleteNominee(JSONObject params) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Do you want to delete this nominee?");
        alertDialog.setButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                templateManager.sendRequest(ActivityProfileTemplate.this, TemplateLookUp.TemplateType.PROFILE,
                        TemplateLookUp.TemplateApiType.DELETE_NOMINEE, params.toString());
                templateManager.sendRequest(ActivityProfileTemplate.this, TemplateLookUp.TemplateType.PROFILE,
                        TemplateLookUp.TemplateApiType.GET_NOMINEE, null);
            }
        });
        alertDialog.setButton2("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getApplicationContext(), "yoy have pressed cancel", Toast.LENGTH_LONG).show();
            }
        });
        alertDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow is routed through the page, the same way as the back key.
        if (id == android.R.id.home) {
            callBackPressedJs();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the "&cd" field to "Profile-Template" before sending, so the hit sent on every
        // resume carries that value.
        tracker.set("&cd", "Profile-Template");
        tracker.send(new AnalyticsEventBuilder().build());
    }

}
