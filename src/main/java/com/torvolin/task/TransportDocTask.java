package com.torvolin.task;

import android.content.Context;
import android.net.Uri;

/** Fetches a transport or Aadhaar record's data (params: repository id, document URI): JSON with its "service" (VAHAN, SARATHI, AADHAAR). */
public class TransportDocTask extends AuthorizedPostTask {
    public TransportDocTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "transportdoc";
    }

    @Override
    protected String body(String... params) {
        return "repo_id=" + Uri.encode(params[0]) + "&URI=" + Uri.encode(params[1]);
    }
}
