package unnamed;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a JSON file (a dashboard list from the CDN) off the main thread and hands its text to the
 * listener: the body for status 200, null otherwise. A non-empty token goes along as the Authorization header.
 */
public class DownloadTask extends AsyncTask<Void, Void, String> {
    public interface Listener {
        void onDownloaded(String json);
    }

    private final String url;
    private final String token;
    public Listener listener;

    public DownloadTask(String url, String token) {
        this.url = url;
        this.token = token;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (token != null && !token.isEmpty()) {
                connection.setRequestProperty("Authorization", token);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return HttpRequester.readText(connection);
        } catch (Exception e) {
            AppLog.logError("DownloadTask", "download failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String json) {
        if (listener != null) {
            listener.onDownloaded(json);
        }
    }
}
