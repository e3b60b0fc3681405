/*
 * On its worker thread, for a non-null intent with the FETCH_ISSUED_DOC_COUNT action, reads
 * UriUtils.enabled and prints any exception this raises.
 */
package com.torvolin.android.services;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import com.torvolin.android.utils.UriUtils;

public class GetIssuedDocumentCountService extends IntentService {

    public GetIssuedDocumentCountService() {
        super(GetIssuedDocumentCountService.class.getSimpleName());
        // Intents are not redelivered if the process dies mid-handling.
        setIntentRedelivery(false);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("FETCH_ISSUED_DOC_COUNT".equals(action)) {
                try {
                    boolean enabled = UriUtils.enabled;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
