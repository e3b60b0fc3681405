package com.torvolin.task;

import android.content.Context;
import android.net.Uri;

/** Fetches an issued document's file (params: repository id, document URI): {status, DocContent (Base64 PDF)} or {status, message}. */
public class IssuedPdfTask extends AuthorizedPostTask {
    public IssuedPdfTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "showfile";
    }

    @Override
    protected String body(String... params) {
        return "repo_id=" + Uri.encode(params[0]) + "&URI=" + Uri.encode(params[1]);
    }
}
