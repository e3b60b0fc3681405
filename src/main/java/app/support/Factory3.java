/*
 * Produces a different value on each invoke(), depending on the kind fixed at construction. The
 * results are random ints, a directionality lookup map, reflective SQLite methods, sentinels,
 * OkHttp clients and Retrofit ApiService instances. The class keeps no cache, so the client and
 * service kinds build new objects on every call. Kinds 13 and 15 obtain their client by invoking
 * kinds 12 and 10 on a new Factory3. Kinds without a case return a random UUID string.
 */
package app.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.gson.GsonBuilder;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.network.ApiService;
import in.gov.torvolin.network.RetrofitBuilder;
import in.gov.lordatro.ui.uploads.service.Upload_Service;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.channels.ProduceKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class Factory3 implements Function0 {
    public final int kind;

    /**
     * kind selects the branch of invoke() and never changes after construction.
     */
    public Factory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // 2147483647, which is Integer.MAX_VALUE. The sum never overflows, and values
                // below 65536 never occur.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            case 1:
                // The directionality of each Unicode directionality value, by value.
                java.util.Map byValue = new java.util.LinkedHashMap();
                // Entries are inserted in the order of values(); if two constants shared a value,
                // the later one would replace the earlier.
                for (CharDirectionality directionality : CharDirectionality.values()) {
                    byValue.put(directionality.getValue(), directionality);
                }
                return byValue;
            case 2:
                Object progressSpec = ProgressDefaults.defaultSpec;
                return null;
            case 3:
                return DefaultSentinel.INSTANCE;
            case 4:
                try {
                    // Any failure here, such as the method being absent or access being refused,
                    // is caught, and this kind returns null instead of throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 5:
                try {
                    // Relies on the lazily resolved thread-session method; when that method is
                    // null, or its return type is null, this kind returns null.
                    Method method = (Method) ((Lazy) SqliteReflection.threadSessionMethod).getValue();
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType != null) {
                        // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal) on that return type; a missing method throws, is
                        // caught and yields null.
                        return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 6:
                Object layoutSpec = LayoutDefaults.defaultPadding;
                return null;
            case 7:
                return DefaultSentinel.INSTANCE;
            case 8:
                // Kind 8 never returns a value; every invocation throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10: {
                Context mainContext = TorvolinMain.appContext;
                Context applicationContext = AppDatabaseHolder.getAppContext();
                // Kind 10 sets TLS from the socket factory and trust manager supplied together by
                // the certificate helper's trust config.
                TrustConfig trustConfig = CertificateCryptoHelper.INSTANCE.getTrustConfig(applicationContext);
                return HttpClients.newBuilder(applicationContext).sslSocketFactory(trustConfig.socketFactory, trustConfig.trustManager).build();
            }
            case 11: {
                Context mainContext = TorvolinMain.appContext;
                Context applicationContext = AppDatabaseHolder.getAppContext();
                // Kind 11 builds the client with the builder's defaults and adds no custom TLS.
                return HttpClients.newBuilder(applicationContext).build();
            }
            case 12: {
                Context mainContext = TorvolinMain.appContext;
                Context applicationContext = AppDatabaseHolder.getAppContext();
                TrustConfig trustConfig = CertificateCryptoHelper.INSTANCE.getTrustConfig(applicationContext);
                // Kind 12 uses the same TLS setup as kind 10 and adds the session interceptor on
                // top.
                return HttpClients.newBuilder(applicationContext).sslSocketFactory(trustConfig.socketFactory, trustConfig.trustManager).addInterceptor(new RetrofitBuilder.SessionInterceptor()).build();
            }
            case 13:
                // Retrofit requires a base URL ending in a slash, hence the appended slash.
                // Converter factories are consulted in the order added, so scalar bodies such as
                // String reach the scalars converter before Gson.
                Retrofit mainRetrofit = new Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl + "/").client((OkHttpClient) new Factory3(12).invoke()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
                NullChecks.requireValue(mainRetrofit, "build(...)");
                return mainRetrofit.create(ApiService.class);
            case 14:
                // Takes its client from ApiServices.authClient instead of building a new one.
                Retrofit secondaryRetrofit = new Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl + "/").client((OkHttpClient) ApiServices.authClient.getValue()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
                NullChecks.requireValue(secondaryRetrofit, "build(...)");
                return secondaryRetrofit.create(ApiService.class);
            case 15:
                // Matches kind 13 but uses kind 10's client, which has no session interceptor, and
                // Gson from a default GsonBuilder.
                Retrofit tertiaryRetrofit = new Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl + "/").client((OkHttpClient) new Factory3(10).invoke()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).build();
                NullChecks.requireValue(tertiaryRetrofit, "build(...)");
                return tertiaryRetrofit.create(ApiService.class);
            case 18:
                return Boolean.TRUE;
            case 19:
                return DefaultSentinel.INSTANCE;
            case 23:
                return new HomeActivityViewModel();
            default:
                // Every kind without a case, such as 9, 16 or 24, returns a new random UUID
                // string.
                return UUID.randomUUID().toString();
        }
    }

    public Factory3(Object owner, int kind) {
        this.kind = kind;
    }
}
