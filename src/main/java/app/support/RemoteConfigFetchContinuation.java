/*
 * Holds five untyped values whose meaning depends on the callback that runs. As a
 * CallbackToFutureAdapter resolver it reads them as an executor, tracer, label, callback and
 * observed string, and hands a FetchRunnable to the executor. As a task continuation it reads them
 * as a fetch handler, installation-ID task, auth-token task, fetch time and custom-attribute map,
 * then runs a Remote Config fetch. The field names fit only the continuation reading, and each
 * method needs its matching constructor arguments or its casts fail.
 */
package app.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigFetchContinuation implements Continuation, CallbackToFutureAdapter.Resolver {

    public final Object fetchHandler;
    public final Object installIdTask;
    public final Object authTokenTask;
    public final Object fetchTime;
    public final Object customAttributes;

    public RemoteConfigFetchContinuation(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.fetchHandler = first;
        this.installIdTask = second;
        this.authTokenTask = third;
        this.fetchTime = fourth;
        this.customAttributes = fifth;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        Executor executor = (Executor) this.fetchHandler;
        Tracer tracer = (Tracer) this.installIdTask;
        String label = (String) this.authTokenTask;
        Function0 callback = (Function0) this.fetchTime;
        ObservableString watchedString = (ObservableString) this.customAttributes;
        executor.execute(new FetchRunnable(tracer, label, callback, watchedString, completer));
        // Returns at once without waiting; the completer goes to the FetchRunnable, and the
        // returned sentinel serves as the adapter's debug tag.
        return DefaultSentinel.INSTANCE;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.fetchHandler;
        Task installIdTask = (Task) this.installIdTask;
        Task authTokenTask = (Task) this.authTokenTask;
        Date fetchTime = (Date) this.fetchTime;
        HashMap customAttributes = (HashMap) this.customAttributes;
        // The installation ID is checked before the token, so when both tasks failed the error
        // reports the ID failure and wraps only that exception.
        if (!installIdTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installIdTask.getException()));
        }
        if (!authTokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    authTokenTask.getException()));
        }
        String installationId = (String) installIdTask.getResult();
        String token = ((InstallationTokenResult) authTokenTask.getResult()).token;
        try {
            ConfigFetchResponse response = fetchHandler.fetch(installationId, token, fetchTime, customAttributes);
            // A non-zero status is returned as is without touching storage. Only status 0 commits
            // response.value and then continues on the handler's executor with a CallbackRouter
            // built from the response and 19.
            if (response.status != 0) {
                return Tasks.forResult(response);
            }
            return fetchHandler.configStorage.commit(response.value).onSuccessTask(fetchHandler.executor, new CallbackRouter(response, 19));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
