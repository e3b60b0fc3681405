/*
 * Handles only the CONFIRM_AADHAAR_SEEDED_STATUS action. It resolves the Aadhaar seeded-status
 * endpoint through UriUtils and posts to it with no body. The raw response text is broadcast under
 * the AADHAAR_SEEDED action, so a registered receiver can update the screen.
 */
package com.torvolin.android.services;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;

import com.torvolin.android.utils.UriUtils;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.HttpPostTask;
import unnamed.ResponseCallback;

public class ConfirmAadhaarLinkingStatus extends IntentService {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    public ConfirmAadhaarLinkingStatus() {
        super(GetIssuedDocumentCountService.class.getSimpleName());
        // With redelivery off, an intent whose handling is cut short by the process being killed
        // is not delivered again.
        setIntentRedelivery(false);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onHandleIntent(Intent intent) {
        final String action = intent.getAction();
        // Any other action is ignored.
        if ("CONFIRM_AADHAAR_SEEDED_STATUS".equals(action)) {
            try {
                UriUtils uriUtils = new UriUtils();
                String url = uriUtils.resolve(uriUtils.getAadhaarSeededStatusApiEndPoint());
                URL requestUrl = new URL(url);
                HttpPostTask httpPostTask = new HttpPostTask(this, requestUrl, null);
                httpPostTask.callback = new ResponseCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResult(Object result) {
                        String response = (String) result;
                        Intent uiUpdate = new Intent();
                        uiUpdate.setAction("AADHAAR_SEEDED");
                        uiUpdate.putExtra(null, response);
                        sendBroadcast(uiUpdate);
                    }
                };
                // The post runs on the shared thread pool, not on the service's worker thread, so
                // onHandleIntent returns before the response arrives. The result reaches onResult
                // through the callback.
                httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (MalformedURLException e) {
                // A malformed endpoint is only printed, and no broadcast is sent.
                e.printStackTrace();
            }
        }
    }
}
