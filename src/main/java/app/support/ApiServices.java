package app.support;

import in.gov.torvolin.network.ApiService;
import in.gov.torvolin.network.RetrofitBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The API service instances, on the configured base URL (ApiEndpoints.baseUrl).
 */
public abstract class ApiServices {

    /**
     * Plain client of the secondary service (no session headers: its calls set their own or need none).
     * Kotlin's lazy() synchronizes by default, so it is created once even under concurrent access.
     */
    public static final Lazy authClient = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build());

    private static ApiService secondaryApiService;
    private static String secondaryBase;

    /** The app's service with the session token (RetrofitBuilder). */
    public static ApiService getApiService() {
        return RetrofitBuilder.INSTANCE.getApiService();
    }

    /** The service on the plain client, built again when the base URL changes. */
    public static synchronized ApiService getSecondaryApiService() {
        String base = ApiEndpoints.baseUrl + "/";
        if (secondaryApiService == null || !base.equals(secondaryBase)) {
            Retrofit secondaryRetrofit = new Retrofit.Builder().baseUrl(base).client((OkHttpClient) authClient.getValue()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
            secondaryApiService = secondaryRetrofit.create(ApiService.class);
            secondaryBase = base;
        }
        return secondaryApiService;
    }
}
