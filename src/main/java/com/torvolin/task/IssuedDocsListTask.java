package com.torvolin.task;

import android.content.Context;

/** Fetches the signed-in user's issued documents: a JSON array (uri, issuedOn, orgName, docDescription, repoId, id, metadata). */
public class IssuedDocsListTask extends AuthorizedPostTask {
    public IssuedDocsListTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "issueddocs";
    }

    @Override
    protected String body(String... params) {
        return "";
    }
}
