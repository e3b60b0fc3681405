package app.support;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Starts the OkHttp client builders of the app's API services (Factory3 kinds 10 to 12): the same 60-second
 * connect and read timeouts as the app's other clients (RetrofitBuilder, ApiServices.authClient).
 */
public final class HttpClients {
    private HttpClients() {
    }

    public static OkHttpClient.Builder newBuilder(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
    }
}
