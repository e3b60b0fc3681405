package com.torvolin.task;

import android.content.Context;

/**
 * Searches a driving licence or vehicle registration (param: the search form's query, e.g.
 * "DocType=DRVLC&dlno=..&swd_name=.."); a record found is added to the user's issued documents.
 * Answer: {status ("true"/"false"), message}.
 */
public class TransportSearchTask extends AuthorizedPostTask {
    public TransportSearchTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "transportsearch";
    }

    @Override
    protected String body(String... params) {
        return params[0];
    }
}
