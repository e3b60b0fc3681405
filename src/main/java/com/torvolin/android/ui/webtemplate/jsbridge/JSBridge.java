/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface, turning page
 * calls into actions on the hosting ActivityProfileTemplate. Most methods parse their string
 * argument as JSON and pass it, tagged with a TemplateLookUp.TemplateApiType, to the activity's
 * sendRequest. Some others forward the raw string or ask the activity to exit or reload. A JSON
 * parse failure is only printed, and the call then does nothing further. withCallback runs the
 * other way, building a javascript: URL that calls JSPluginCallbackHandler in the page.
 */
package com.torvolin.android.ui.webtemplate.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.ui.webtemplate.ActivityProfileTemplate;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.PreferenceKey;

public class JSBridge {

    /**
     * Both fields are set once by the constructor, and every bridge method depends on them being
     * non-null.
     */
    public ActivityProfileTemplate mContext;
    public WebView _webView;

    public JSBridge(ActivityProfileTemplate ctx, WebView webView) {
        mContext = ctx;
        _webView = webView;
    }

    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void withCallback(final String fName, String lName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", fName);
        jsonObject.put("country", "india");
        final String callbackData = jsonObject.toString();
        // Android calls JavascriptInterface methods on a thread other than the UI thread, and
        // WebView methods such as loadUrl must run on the UI thread, so the call is posted to the
        // view. For fName "X", the page runs
        // JSPluginCallbackHandler('{"name":"X","country":"india"}').
        _webView.post(new Runnable() {
            @Override
            public void run() {
                _webView.loadUrl(CommonUtils.newStringBuilder("javascript: JSPluginCallbackHandler('")
                        .append(callbackData).append("')").toString());
            }
        });
    }

    @JavascriptInterface
    public void exitTemplate(String decJsonObj) {
        mContext.exitTemplate();
    }

    @JavascriptInterface
    public void updateProfileData(String decJsonObj) {
        try {
            // Malformed JSON throws before sendRequest, so no request goes out for bad input; the
            // same holds for sendOTP and verifyOTP below.
            JSONObject jsonObject = new JSONObject(decJsonObj);
            mContext.sendRequest(TemplateLookUp.TemplateApiType.UPDATE_PROFILE, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sendOTP(String decJsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(decJsonObj);
            mContext.sendRequest(TemplateLookUp.TemplateApiType.SEND_OTP, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void verifyOTP(String decJsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(decJsonObj);
            mContext.sendRequest(TemplateLookUp.TemplateApiType.VALIDATE_OTP, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void updateNomineeData(String decJsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(decJsonObj);
            // "u" updates an existing nominee, "c" creates a new one
            String requestType = "";
            // If request_type is missing, the value stays empty, matches neither branch, and
            // nothing is sent.
            if (jsonObject.has("request_type")) {
                requestType = jsonObject.getString("request_type");
            }
            // The comparison ignores case, so "U" and "u" both choose UPDATE_NOMINEE. Any value
            // other than u or c is silently ignored.
            if (requestType.equalsIgnoreCase("u")) {
                mContext.sendRequest(TemplateLookUp.TemplateApiType.UPDATE_NOMINEE, jsonObject);
            } else if (requestType.equalsIgnoreCase("c")) {
                mContext.sendRequest(TemplateLookUp.TemplateApiType.ADD_NOMINEE, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void writeNomineeData(String decJsonObj) {
        // The string is handed to the activity as it arrives, without being parsed as JSON here.
        mContext.writeNomineeData(decJsonObj);
    }

    @JavascriptInterface
    public void writeUserPersonalData(String decJsonObj) {
        mContext.writeUserPersonalData(decJsonObj);
    }

    @JavascriptInterface
    public void reloadWeb(String decJsonObj) {
        mContext.reloadWeb();
    }

    @JavascriptInterface
    public void checkVerificationStatus(String decJsonObj) {
        try {

            // Non-empty input is parsed, and its nominee value, if present, is stored before the
            // status check. Input that is non-empty but has no nominee key still goes on to the
            // check.
            if (!decJsonObj.equalsIgnoreCase("")) {
                JSONObject jsonObject = new JSONObject(decJsonObj);
                if (jsonObject.has("nominee")) {
                    // toString on the fetched value gives its JSON text when it is a nested object
                    // or array, so the stored preference is always a string.
                    String xml = jsonObject.get("nominee").toString();
                    CryptoPrefrenceManager.getInstance().put(PreferenceKey.NOMINEE.name(), xml);
                }
            } else {

                // Empty input only goes on to the check if a nominee value was stored by an
                // earlier call.
                if (CryptoPrefrenceManager.getInstance().get(PreferenceKey.NOMINEE.name(), null) == null) {
                    return;
                }
            }
            // The Handler uses the main looper, so sendRequest runs on the UI thread about 100 ms
            // later instead of on the bridge thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mContext.sendRequest(TemplateLookUp.TemplateApiType.CHECK_NOMINATION_STATUS, null);
                }
            }, 100);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void refreshSection(String decJsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(decJsonObj);
            if (jsonObject.has("section")) {
                // The value is compared as text, so numeric 1 and the string "1" both request
                // GET_PROFILE. Any other value requests GET_NOMINEE, and a missing section key
                // sends nothing. Each branch sets the host's doReloadWeb flag before its request.
                if (jsonObject.get("section").toString().equalsIgnoreCase("1")) {
                    mContext.doReloadWeb = true;
                    mContext.sendRequest(TemplateLookUp.TemplateApiType.GET_PROFILE, null);
                } else {
                    mContext.doReloadWeb = true;
                    mContext.sendRequest(TemplateLookUp.TemplateApiType.GET_NOMINEE, null);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void confirmDeleteNominee(String decJsonObj) {
        try {
            // Only input that parses reaches confirmDeleteNominee; malformed JSON is printed and
            // dropped.
            JSONObject jsonObject = new JSONObject(decJsonObj);
            mContext.confirmDeleteNominee(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
