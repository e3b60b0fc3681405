package app.support;

import in.gov.torvolin.network.ApiService;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created API service instances.
 */
public abstract class ApiServices {

    /**
     * Each instance is built on first getValue. Kotlin's lazy() synchronizes by default, so each
     * is created once even under concurrent access.
     */
    public static final Lazy baseClient = LazyKt.lazy(new Factory3(
            10));
    public static final Lazy authClient = LazyKt.lazy(new Factory3(
            11));
    public static final Lazy retrofitBuilder = LazyKt.lazy(new Factory3(
            12));

    public static final Lazy apiService = LazyKt.lazy(new Factory3(
            13));

    public static final Lazy secondaryApiService = LazyKt.lazy(new Factory3(
            14));
    public static final Lazy tertiaryApiService = LazyKt.lazy(new Factory3(
            15));

    public static ApiService getApiService() {
        return (ApiService) apiService.getValue();
    }

    public static ApiService getSecondaryApiService() {
        return (ApiService) secondaryApiService.getValue();
    }
}
