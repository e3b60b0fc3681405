package com.torvolin.task;

import android.content.Context;
import android.os.AsyncTask;

import com.torvolin.android.utils.UriUtils;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.HttpRequester;

/**
 * A request of the older sign-up: its fields, made of the task's parameters, posted as JSON to an
 * endpoint path. The listener hears onStarted before it is sent and onFinished with the answer's
 * text, or null for a status other than 200 or no answer.
 */
public abstract class SignUpRequestTask extends AsyncTask<String, Void, String> {
    protected final Context context;
    private TaskListener<String> listener;

    protected SignUpRequestTask(Context context) {
        this.context = context;
    }

    public void setListener(TaskListener<String> listener) {
        this.listener = listener;
    }

    /** The endpoint path of the request (UriUtils). */
    protected abstract String path();

    /** The request's fields made of the task's parameters. */
    protected abstract JSONObject body(String... params) throws Exception;

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            ArrayList<Object> result = new HttpRequester(context)
                    .send(new URL(new UriUtils().buildUrl(path())), body(params).toString());
            if (result.size() != 2 || (Integer) result.get(1) != HttpURLConnection.HTTP_OK) {
                if (result.size() == 2) {
                    ((HttpURLConnection) result.get(0)).disconnect();
                }
                return null;
            }
            return HttpRequester.readText((HttpURLConnection) result.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onFinished(result);
        }
    }
}
