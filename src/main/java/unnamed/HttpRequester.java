package unnamed;

import android.content.Context;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Posts a JSON body for the legacy background services, with the signed-in user's token. The result
 * holds the open connection and its status code; it is empty when the request could not be made.
 */
public class HttpRequester {
    private final Context context;

    public HttpRequester(Context context) {
        this.context = context;
    }

    public ArrayList<Object> send(URL url, String params) {
        ArrayList<Object> result = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            String token = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");
            if (!token.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            result.add(connection);
            result.add(code);
        } catch (Exception e) {
            AppLog.logError("HttpRequester", "request failed: " + url, e);
        }
        return result;
    }

    /** The answer's body as text, its lines joined. */
    public static String readText(HttpURLConnection connection) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        }
        return text.toString();
    }
}
