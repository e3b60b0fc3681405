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
import com.torvolin.android.utils.Utility;

import java.io.File;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AboutUsWebViewClient;
import unnamed.DelayedLoader;
import unnamed.TemplateManager;
import unnamed.JsBridge;
import unnamed.StringUtil;

public class ActivityProfileTemplate extends BaseActivity {
    public MainApp app;
    public WebView webView;
    public ProgressDialog progressDialog;
    public AnalyticsTracker tracker;
    public TemplateManager templateManager;

    @Override
    public void onBackPressed() {
        callBackPressedJs();
    }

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
        setContentView(R.layout.activity_help);

        app = (MainApp) this.getApplicationContext();
        templateManager = new TemplateManager(this);
        tracker = app.getTracker();

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("User Profile");
        }

        webView = (WebView) findViewById(R.id.webview_help);
        WebSettings webViewSettings = webView.getSettings();
        webView.clearCache(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        webViewSettings.setAllowFileAccessFromFileURLs(true);
        webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHorizontalScrollBarEnabled(false);

        webView.addJavascriptInterface(new JsBridge(this, webView), "JSBridgePlugin");

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AboutUsWebViewClient webViewClient = new AboutUsWebViewClient(this, Utility.aboutUsHelpUrl);
        webView.setWebViewClient(webViewClient);

        File root = this.getFilesDir();
        File[] fSource = root.listFiles();
        for (File file : fSource) {
            if (file.isDirectory())
                System.out.println(StringUtil.newBuilder("directory ").append(file.getName()).toString());
            else
                System.out.println(StringUtil.newBuilder("file").append(file.getName()).toString());
        }
        TemplateManager.TemplateType type = TemplateManager.TemplateType.PROFILE;
        String basePath = templateManager.getBaseDir() + "mtemplates/templates/" + type.name().toLowerCase() + "/";
        File index = new File(basePath, "index.html");
        if (index.exists()) {
            webView.loadUrl("file:///" + index);
        }

        if (!templateManager.hasData(templateManager.buildKey(type, TemplateManager.TemplateAction.GET_PROFILE))) {
            templateManager.request(this, type, TemplateManager.TemplateAction.GET_PROFILE, null);
        }
        if (!templateManager.hasData(templateManager.buildKey(type, TemplateManager.TemplateAction.GET_NOMINEE))) {
            templateManager.request(this, type, TemplateManager.TemplateAction.GET_NOMINEE, null);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedLoader(this), 100);
    }

    public void callBackPressedJs() {
        webView.evaluateJavascript("onBackPressed()", null);
    }

    public void requestData(TemplateManager.TemplateAction action, JSONObject params) {
        TemplateManager.TemplateType type = TemplateManager.TemplateType.PROFILE;
        if (params != null) {
            templateManager.requestFlags = 0;
            templateManager.request(this, type, action, params.toString());
        } else {
            templateManager.requestFlags = 0;
            templateManager.request(this, type, action, null);
        }
    }

    public void confirmDeleteNominee(JSONObject params) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Do you want to delete this nominee?");
        alertDialog.setButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                templateManager.request(ActivityProfileTemplate.this, TemplateManager.TemplateType.PROFILE,
                        TemplateManager.TemplateAction.DELETE_NOMINEE, params.toString());
                templateManager.request(ActivityProfileTemplate.this, TemplateManager.TemplateType.PROFILE,
                        TemplateManager.TemplateAction.GET_NOMINEE, null);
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
        if (id == android.R.id.home) {
            callBackPressedJs();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.set("&cd", "Profile-Template");
        tracker.send(new AnalyticsEventBuilder().build());
    }

}
