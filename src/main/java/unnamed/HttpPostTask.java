package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Posts a JSON body off the main thread and hands the response text to the callback: the body for
 * status 200, "UNAUTHORIZED" for 401, null otherwise.
 */
public class HttpPostTask extends AsyncTask<String, Void, String> {
    private final Context context;
    private final URL url;
    private final String body;
    public ResponseCallback callback;

    public HttpPostTask(Context context, URL url, String body) {
        this.context = context;
        this.url = url;
        this.body = body;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        ArrayList<Object> result = new HttpRequester(context).send(url, body == null ? "{}" : body);
        if (result.size() != 2) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) result.get(0);
        int code = (Integer) result.get(1);
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
        }
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return "UNAUTHORIZED";
        }
        if (code != HttpURLConnection.HTTP_OK) {
            return null;
        }
        try {
            return HttpRequester.readText(connection);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
