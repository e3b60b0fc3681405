// TaggedHolder3LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library roles R8 merged into TaggedHolder3, moved here line for line: Jackson's JsonFormatVisitorWrapper.Base
// (a, b, c), WorkManager's WorkLauncher and WorkNameDao (kinds 11, 12: t, l, d, m, g; R8-named Processor, Room
// query internals), RecyclerView's ViewInfoStore (default kind of the int constructor: clearPreFlag, removeHolder,
// popInfo, addPostInfo on package-private ViewInfo), GMS' pending-result tracker (kind 16) and reference queue (9),
// availability checker (17), Measurement's trigger registrar (p, on zzno/measurement internals), Firebase Auth's
// task callbacks (onComplete 14, 15, 20 and GenericIdp/Recaptcha activities; then 22 Recaptcha config, default
// GMS cloud-messaging resend), its user JSON parser (fromJson on zzad/zzz/zzagl internals), Compose's text input
// (kind 1), CameraX's executor (13), the service host (25) and AgentWeb's UrlLoaderImpl.loadUrl (o). None has a public
// API that does it and no app code creates these kinds; the real libraries run their own copies. The app creates
// kind 0 (UMANG token holder) and kind 5 (VC banner click), which stay in TaggedHolder3.
package app.support;

import in.gov.torvolin.utils.StaticFunctions;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.webkit.WebView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWrapper;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.firebase_auth_api.zzadk;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.internal.firebase_auth_api.zzzh;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.ViewUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbw;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzan;
import in.gov.torvolin.viewobjects.model.Items;
import in.gov.torvolin.viewobjects.model.Properties;
import in.gov.torvolin.views.upload.interfaces.TorvoLinCallback;
import in.gov.torvolin.views.vcredentials.CredentialWalletActivity;
import in.gov.torvolin.views.welcome.interfaces.BannerClickListener;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TaggedHolder3LibraryLambdas {
    /**
     * Kind 11: a processor and the executor that runs its start and stop tasks. Null arguments
     * throw.
     */
    public TaggedHolder3 ( androidx.work.impl.a a , TaskExecutor taskExecutor ) {
        this.kind = 11 ;
        Intrinsics.checkNotNullParameter ( a , "processor" ) ;
        Intrinsics.checkNotNullParameter ( taskExecutor , "workTaskExecutor" ) ;
        this.primary = a ;
        this.secondary = taskExecutor ;
    }
    /**
     * Kind 12: the database and an insertion adapter bound to it, used by g and m.
     */
    public TaggedHolder3 ( WorkDatabase_Impl workDatabase ) {
        this.kind = 12 ;
        this.primary = workDatabase;
        this.secondary = new InsertionAdapter (workDatabase, 3);
    }
    /**
     * Kinds 9, 16 and 17 get their own containers; every other kind gets the holder-record map and
     * item list used by the holder methods. Kind 16 holds weak, synchronized maps, read by
     * failPendingResults.
     */
    public TaggedHolder3 ( int i ) {
        this.kind = i ;
        switch ( i ) {
            case 9 :
                {
                    this.primary = new ReferenceList ( new Reference[16] );
                    this.secondary = new ReferenceQueue<> ();
                    return;
                }
            case 16 :
                {
                    this.primary = Collections.synchronizedMap ( new WeakHashMap<> () );
                    this.secondary = Collections.synchronizedMap ( new WeakHashMap<> () );
                    return;
                }
            case 17 :
                {
                    AvailabilityChecker availabilityChecker = AvailabilityChecker.INSTANCE ;
                    this.primary = new SparseIntArray () ;
                    this.secondary = availabilityChecker ;
                    return;
                }
            default :
                {
                    this.primary = new ExtraHeaders ( 0 ) ;
                    this.secondary = new ItemList () ;
                    return;
                }
        }
    }
    public TaggedHolder3 ( ServiceHost serviceHost ) {
        this.kind = 25 ;
        this.secondary = serviceHost;
    }
    public TaggedHolder3 ( TaggedHolder3 taggedHolder3 , androidx.compose.ui.text.input.c cVar ) {
        this.kind = 1 ;
        Intrinsics.checkNotNullParameter ( cVar , "value" ) ;
        this.primary = taggedHolder3;
        this.secondary = cVar;
    }
    public TaggedHolder3 ( androidx.camera.core.impl.utils.executor.b executor ) {
        this.kind = 13 ;
        this.secondary = new AtomicBoolean ( true ) ;
    }
    public final void clearPreFlag ( androidx.recyclerview.widget.RecyclerView.ViewHolder holder ) {
        ViewInfo viewInfo = (ViewInfo) ( (ExtraHeaders) this.primary ).get ( holder ) ;
        if ( viewInfo == null ) {
            return;
        }
        // Clears bit 1 (-2 is ~1) and leaves every other flag; a holder with no record is ignored.
        viewInfo.flags &= -2;
    }
    /**
     * Only workSpecId is checked; extras are passed through as given.
     */
    public final void t ( WorkSpecId workSpecId , StartExtras extras ) {
        Intrinsics.checkNotNullParameter ( workSpecId , "workSpecId" ) ;
        ( (TaskExecutor) this.secondary ).d ( new TaskRunnable ( this , 17 , workSpecId , extras ) ) ;
    }
    public final void failPendingResults ( Status status , boolean z ) {
        HashMap hashMap;
        // Each map is copied while holding its own lock, and results are failed outside the lock.
        // Completion callbacks that remove entries from these maps therefore cannot change the map
        // during iteration.
        synchronized ( (Map) this.primary ) {
            hashMap = new HashMap<> ( (Map) this.primary );
        }
        HashMap map;
        synchronized ( (Map) this.secondary ) {
            map = new HashMap<> ( (Map) this.secondary );
        }
        for ( Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet () ) {
            // When z is false, only entries whose value is true are failed; when z is true every
            // entry is failed.
            if ( !z && !( (Boolean) entry.getValue () ).booleanValue () ) {
                continue;
            }
            ( (BasePendingResult) entry.getKey () ).forceFailureUnlessReady ( status );
        }
        for ( Map.Entry entry : (Set<Map.Entry>) map.entrySet () ) {
            if ( !z && !( (Boolean) entry.getValue () ).booleanValue () ) {
                continue;
            }
            ( (TaskCompletionSource) entry.getKey () ).trySetException ( new ApiException ( status ) );
        }
    }
    @Override
    public final ArrayList m ( String workSpecId ) {
        String string = "SELECT name FROM workname WHERE work_spec_id=?" ;
        SqlQuery query = SqlQuery.acquire ( 1 , string ) ;
        query.bindString ( 1 , workSpecId ) ;
        RoomDatabase roomDatabase = (RoomDatabase) ( (WorkDatabase_Impl) this.primary ) ;
        // The list is presized from the cursor count; each row adds the first column, the name.
        roomDatabase.assertNotSuspendingTransaction () ;
        Cursor cursor = androidx.room.util.a.e ( roomDatabase, query, false ) ;
        // Cursor and query are released in finally, even when reading a row throws.
        try {
            ArrayList arrayList = new ArrayList<> ( cursor.getCount () ) ;
            while ( cursor.moveToNext () ) {
                arrayList.add ( cursor.getString ( 0 ) ) ;
            }
            return arrayList;
        } finally {
            cursor.close () ;
            query.release () ;
        }
    }
    @Override
    public final SerializerContext b () {
        return ( SerializerContext ) this.primary;
    }
    @Override
    public final JsonObjectFormatVisitor c () {
        return ( JsonObjectFormatVisitor ) this.secondary;
    }
    public final void p ( Throwable th ) {
        zzno trigger = (zzno) this.primary;
        TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        registrar.checkOnWorkerThread () ;
        registrar.registrationInProgress = false ;
        com.google.android.gms.measurement.internal.p app = registrar.app ;
        // Without the M0 flag, failures are not classified: the next trigger is registered and the
        // throwable is only logged.
        if ( !app.g.p ( null, com.google.android.gms.measurement.internal.f.M0 ) ) {
            registrar.registerNext () ;
            registrar.zzj () .f_2.b ( "registerTriggerAsync failed with throwable" , th ) ;
            return;
        }
        int i ;
        // Without the K0 flag, or when the message is null, every failure takes the backoff path.
        if ( app.g.p ( null, com.google.android.gms.measurement.internal.f.K0 ) ) {
            String message = th.getMessage () ;
            registrar.backgroundRestricted = false ;
            if ( message != null ) {
                // Retriable cases are an IllegalStateException, a garbage-collected message or a
                // ServiceUnavailableException. A message containing "Background" also marks the
                // registrar as background restricted.
                if ( th instanceof IllegalStateException || message.contains ( "garbage collected" ) || th.getClass () .getSimpleName () .equals ( "ServiceUnavailableException" ) ) {
                    if ( message.contains ( "Background" ) ) {
                        registrar.backgroundRestricted = true ;
                    }
                    i = 1 ;
                } else if ( th instanceof SecurityException && !message.endsWith ( "READ_DEVICE_CONFIG" ) ) {
                    i = 3 ;
                } else {
                    i = 2 ;
                }
            } else {
                i = 2 ;
            }
        } else {
            i = 2 ;
        }
        // i is 1 (retriable), 2 (retry with backoff) or 3 (drop); subtracting one maps these to
        // cases 0 to 2.
        switch ( i - 1 ) {
            case 0 :
                {
                    registrar.zzj () .i.c ( "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", MeasurementLog.redact ( app.j () .l () ), MeasurementLog.redact ( th.toString () ) ) ;
                    // A retriable error only re-queues the trigger and resets the backoff; no
                    // timer is scheduled here.
                    registrar.retryDelay = 1 ;
                    registrar.pendingTriggers () .add ( trigger ) ;
                    return;
                }
            case 1 :
                {
                    registrar.pendingTriggers () .add ( trigger ) ;
                    // Backoff in seconds doubles after each scheduled retry: 1, 2, 4, 8, 16, 32.
                    // Once it reaches 64 it goes back to 1, the trigger stays queued and no timer
                    // is set by this call.
                    if ( registrar.retryDelay > 32 ) {
                        registrar.retryDelay = 1 ;
                        registrar.zzj () .i.c ( "registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLog.redact ( app.j () .l () ), MeasurementLog.redact ( th.toString () ) ) ;
                        return;
                    }
                    registrar.zzj () .i.d ( "registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.redact ( app.j () .l () ), MeasurementLog.redact ( String.valueOf ( registrar.retryDelay ) ), MeasurementLog.redact ( th.toString () ) ) ;
                    int delay = registrar.retryDelay ;
                    if ( registrar.retryTask == null ) {
                        registrar.retryTask = new com.google.android.gms.measurement.internal.r ( registrar, app, 0 ) ;
                    }
                    // The timer takes milliseconds, so a delay of 8 schedules the retry after 8000
                    // ms. The retry task is built once and reused.
                    registrar.retryTask.b ( delay * 1000 ) ;
                    registrar.retryDelay <<= 1 ;
                    return;
                }
            case 2 :
                {
                    registrar.zzj () .f_2.c ( "registerTriggerAsync failed. Dropping URI. App ID, Throwable", MeasurementLog.redact ( app.j () .l () ), th ) ;
                    // The dropped trigger's b value is recorded under its c key and written back
                    // to settings, so later reads see the change.
                    SparseArray dropped = registrar.settings () .getDroppedTriggers () ;
                    dropped.put ( trigger.c, trigger.b ) ;
                    registrar.settings () .setDroppedTriggers ( dropped ) ;
                    registrar.retryDelay = 1 ;
                    registrar.registerNext () ;
                    return;
                }
        }
    }
    @Override
    public final void onComplete ( final Task task ) {
        switch ( this.kind ) {
            case 14 :
                {
                    final PendingTaskTracker tracker = (PendingTaskTracker) this.primary;
                    final TaskCompletionSource source = (TaskCompletionSource) this.secondary;
                    // The pending set is shared with other callers, so removal happens under the
                    // tracker's lock.
                    synchronized ( tracker.lock ) {
                        tracker.pending.remove ( source );
                        return;
                    }
                }
            case 15 :
                {
                    ( (Map) ( (TaggedHolder3) this.secondary ).secondary ).remove ( (TaskCompletionSource) this.primary ) ;
                    return;
                }
            case 20 :
                {
                    GenericIdpActivity activity = (GenericIdpActivity) this.secondary ;
                    String applicationId = (String) this.primary ;
                    final Intent intent = new Intent ( "android.intent.action.VIEW" ) ;
                    // With no activity for VIEW, zzadk.zzb handles the launch. With a Custom Tabs
                    // service, a custom tab is opened; otherwise a plain browser VIEW is used.
                    if ( activity.getPackageManager () .resolveActivity ( intent, 0 ) != null ) {
                        List<ResolveInfo> services = activity.getPackageManager () .queryIntentServices ( new Intent ( "android.support.customtabs.action.CustomTabsService" ), 0 ) ;
                        if ( services != null && !services.isEmpty () ) {
                            final Intent intent2 = new Intent ( "android.intent.action.VIEW" ) ;
                            // A new Intent never has the session extra, so the null session binder
                            // is always added.
                            if ( !intent2.hasExtra ( "android.support.customtabs.extra.SESSION" ) ) {
                                Bundle bundle = new Bundle () ;
                                bundle.putBinder ( "android.support.customtabs.extra.SESSION", null ) ;
                                intent2.putExtras ( bundle ) ;
                            }
                            intent2.putExtra ( "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true ) ;
                            intent2.putExtras ( new Bundle () ) ;
                            intent2.putExtra ( "androidx.browser.customtabs.extra.SHARE_STATE", 0 ) ;
                            // Expects the task to have succeeded with a Uri result.
                            intent2.setData ( (Uri) task.getResult () ) ;
                            ActivityLauncher.startActivity ( activity, intent2, null ) ;
                        } else {
                            final Intent intent2 = new Intent ( "android.intent.action.VIEW", (Uri) task.getResult () ) ;
                            // The application id asks the browser to reuse its window for this
                            // app. 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 268435456 is
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent2.putExtra ( "com.android.browser.application_id", applicationId ) ;
                            intent2.addFlags ( 1073741824 ) ;
                            intent2.addFlags ( 268435456 ) ;
                            activity.startActivity ( intent2 ) ;
                        }
                    } else {
                        zzadk.zzb ( activity, applicationId ) ;
                    }
                    return;
                }
            default :
                {
                    RecaptchaActivity activity = (RecaptchaActivity) this.secondary ;
                    String applicationId = (String) this.primary ;
                    activity.getClass() ;
                    final Intent intent3 = new Intent ( "android.intent.action.VIEW" ) ;
                    if ( activity.getPackageManager() .resolveActivity ( intent3, 0 ) != null ) {
                        List<ResolveInfo> services = activity.getPackageManager() .queryIntentServices ( new Intent ( "android.support.customtabs.action.CustomTabsService" ), 0 ) ;
                        if ( services != null && !services.isEmpty () ) {
                            final Intent intent2 = new Intent ( "android.intent.action.VIEW" ) ;
                            if ( !intent2.hasExtra ( "android.support.customtabs.extra.SESSION" ) ) {
                                Bundle bundle = new Bundle () ;
                                bundle.putBinder ( "android.support.customtabs.extra.SESSION", null ) ;
                                intent2.putExtras ( bundle ) ;
                            }
                            intent2.putExtra ( "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true ) ;
                            intent2.putExtras ( new Bundle () ) ;
                            intent2.putExtra ( "androidx.browser.customtabs.extra.SHARE_STATE", 0 ) ;
                            // Unlike kind 20, this custom tab also carries the no-history and
                            // new-task flags.
                            intent2.addFlags ( 1073741824 ) ;
                            intent2.addFlags ( 268435456 ) ;
                            intent2.setData ( (Uri) task.getResult () ) ;
                            ActivityLauncher.startActivity ( activity, intent2, null ) ;
                        } else {
                            final Intent intent2 = new Intent ( "android.intent.action.VIEW", (Uri) task.getResult () ) ;
                            intent2.putExtra ( "com.android.browser.application_id", applicationId ) ;
                            intent2.addFlags ( 1073741824 ) ;
                            intent2.addFlags ( 268435456 ) ;
                            activity.startActivity ( intent2 ) ;
                        }
                    } else {
                        zzadk.zzb ( activity, applicationId ) ;
                    }
                    return;
                }
        }
    }
    @Override
    public final Object then ( Task task ) throws ApiException, RecaptchaException {
        switch ( this.kind ) {
            case 22 :
                {
                    Task<RecaptchaTasksClient> clientTask;
                    // A failed config task becomes a failed task carrying its message; the
                    // exception and its message must both be non-null.
                    if ( !task.isSuccessful() ) {
                        Throwable exception = task.getException();
                        ClassLoaderAnchor.checkNotNull( exception );
                        final String message = exception.getMessage();
                        ClassLoaderAnchor.checkNotNull( message );
                        clientTask = Tasks.forException(new zzbw( message ) );
                    } else {
                        final zzagm config = (zzagm) task.getResult();
                        final String zza = config.zza();
                        if ( zzag.zzc( zza ) ) {
                            String error = StringUtils.concat( "No Recaptcha Enterprise siteKey configured for tenant/project ", (String) this.primary );
                            clientTask = Tasks.forException(new zzbw( error ) );
                        } else {
                            // The key must have exactly four slash-separated parts, and the last
                            // one is the site key. Example: "a/b/c/d" gives "d"; three or five
                            // parts fail the task.
                            List<String> parts = zzx.zza( '/' ).zza( (CharSequence) zza );
                            String siteKey;
                            if ( parts.size() != 4 ) {
                                siteKey = null;
                            } else {
                                siteKey = parts.get( 3 );
                            }
                            if ( TextUtils.isEmpty( siteKey ) ) {
                                String error = StringUtils.concat( "Invalid siteKey format ", zza );
                                clientTask = Tasks.forException(new Exception( error ) );
                            } else {
                                final RecaptchaClientCache cache = (RecaptchaClientCache) this.secondary;
                                RecaptchaFactory factory = (RecaptchaFactory) cache.factory;
                                AppInstance appInstance = (AppInstance) cache.app;
                                appInstance.checkNotDeleted();
                                Application application = (Application) appInstance.context;
                                factory.getClass();
                                clientTask = Recaptcha.getTasksClient( application, siteKey );
                                final RecaptchaClientCache cache2 = (RecaptchaClientCache) this.secondary;
                                final String s = ( String ) this.primary ;
                                // The client task is cached under the tenant key before it
                                // completes. The config is recorded under the same lock so both
                                // change together.
                                synchronized ( cache2.lock ) {
                                    cache2.lastConfig = config;
                                    ( (HashMap) cache2.clients ) .put ( s, clientTask );
                                }
                            }
                        }
                    }
                    return clientTask;
                }
            default :
                {
                    final TaskRegistry registry = (TaskRegistry) this.primary ;
                    final Bundle bundle = (Bundle) this.secondary ;
                    registry.getClass() ;
                    // Only a successful result carrying "google.messenger" triggers a resend
                    // through the registry. Every other outcome, including failure, returns the
                    // original task unchanged.
                    if ( task.isSuccessful() ) {
                        final BaseBundle result = (Bundle) task.getResult() ;
                        if ( result != null && result.containsKey( "google.messenger" ) ) {
                            task = registry.sendRequest ( bundle ).onSuccessTask ( ExecutorHolder.DIRECT, SuccessContinuations.DEFAULT ) ;
                        }
                    }
                    return task;
                }
        }
    }
    @Override
    public final void g ( WorkName workName ) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction () ;
        // endTransaction in finally rolls back the insert if it throws, because success is marked
        // only after it returns.
        workDatabase_Impl.beginTransaction () ;
        try {
            ( (InsertionAdapter) this.secondary ).insert ( workName ) ;
            workDatabase_Impl.setTransactionSuccessful () ;
        } finally {
            workDatabase_Impl.endTransaction () ;
        }
    }
    public final void o( final String str, final Map map ) {
        WebView webView = (WebView) this.primary;
        // WebView must be used on the main thread. Off it, the same URL and headers are posted to
        // the main looper, and the handler is created on first use.
        if ( Looper.myLooper() == Looper.getMainLooper() ) {
            Objects.toString ( map ) ;
            ClassHasher.log ( "UrlLoaderImpl" ) ;
            // Null or empty headers use the plain load.
            if ( map != null && !map.isEmpty() ) {
                webView.loadUrl ( str, map );
                return;
            }
            webView.loadUrl ( str );
            return;
        }
        // Not on the main thread: post the load to the main looper.
        MainThreadTask task = new MainThreadTask ( this, 5, str, map ) ;
        if ( MainThreadHandler.handler == null ) {
            MainThreadHandler.handler = new Handler ( Looper.getMainLooper () ) ;
        }
        MainThreadHandler.handler.post ( task ) ;
    }
    @Override
    public final void d( final int n ) {
    }
    public final void removeHolder( final androidx.recyclerview.widget.RecyclerView.ViewHolder holder ) {
        final ItemList itemList = (ItemList) this.secondary;
        // Scans from the end and removes only the first match. The slot is marked DELETED and
        // garbage is set, so compaction is deferred instead of shifting the arrays.
        for ( int j = itemList.size() - 1; j >= 0; --j) {
            if (holder == itemList.valueAt(j)) {
                final Object[] values = itemList.values;
                if (values[j] != SparseArrayMarkers.DELETED) {
                    values[j] = SparseArrayMarkers.DELETED;
                    itemList.garbage = true;
                    break;
                }
                break;
            }
        }
        final ViewInfo viewInfo = (ViewInfo)((ExtraHeaders) this.primary).remove(holder);
        if (viewInfo != null) {
            // Fields are cleared before the record goes back to the pool, so a reused record
            // carries no stale holder info.
            viewInfo.flags = 0;
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            ViewInfo.POOL.release(viewInfo);
        }
    }
    @Override
    public final void a ( DefaultSerializerProvider defaultSerializerProvider ) {
        // Stores the provider in primary; b returns the same object.
        this.primary = defaultSerializerProvider;
    }
    @Override
    public final void l( final WorkSpecId workSpecId, final int n ) {
        Intrinsics.checkNotNullParameter ( workSpecId , "workSpecId" ) ;
        ((TaskExecutor) this.secondary).d(new StopWorkTask((androidx.work.impl.a) this.primary, workSpecId, false, n));
    }
    /**
     * cachedTokenState, applicationName, anonymous, version and userInfos are required. A missing
     * key throws JSONException, which is logged and turns into null, as does an empty userInfos
     * array.
     */
    public final zzad fromJson( final JSONObject jsonObject ) {
        try {
            final String cachedTokenState = jsonObject.getString( "cachedTokenState" );
            final String applicationName = jsonObject.getString( "applicationName" );
            final boolean anonymous = jsonObject.getBoolean( "anonymous" );
            String version = "2";
            final String storedVersion = jsonObject.getString( "version" );
            if ( storedVersion != null ) {
                version = storedVersion;
            }
            final JSONArray jsonArray = jsonObject.getJSONArray( "userInfos" );
            final int length = jsonArray.length();
            if ( length == 0 ) {
                return null;
            }
            final ArrayList<Object> list = new ArrayList<Object>( length );
            int i = 0;
            for ( int j = 0; j < length; ++j ) {
                list.add(zzz.U1( jsonArray.getString( j ) ) );
            }
            final AppInstance appInstance = AppInstance.getInstance( applicationName );
            final zzad user = new zzad(appInstance, (List)list);
            // An empty token state leaves the user without a cached token.
            if ( !TextUtils.isEmpty( cachedTokenState ) ) {
                user.a2(zzagl.zzb( cachedTokenState ) );
            }
            // Only a false flag is written; true keeps whatever zzad starts with.
            if ( !anonymous ) {
                user.h = false;
            }
            user.g = version;
            if ( jsonObject.has( "userMetadata" ) ) {
                final zzaf metadata = zzaf.a( jsonObject.getJSONObject( "userMetadata" ) );
                if ( metadata != null ) {
                    user.i = metadata;
                }
            }
            if ( jsonObject.has( "userMultiFactorInfo" ) ) {
                final JSONArray factors = jsonObject.getJSONArray( "userMultiFactorInfo" );
                if ( factors != null ) {
                    final ArrayList factorList = new ArrayList<>();
                    for ( int k = 0; k < factors.length(); ++k ) {
                        final String string4 = factors.getString( k );
                        final JSONObject jsonObject2 = new JSONObject( string4 );
                        final String optString = jsonObject2.optString( "factorIdKey" );
                        // Factor types other than "phone" and "totp" add a null entry, so the list
                        // keeps the same positions as the JSON array.
                        factorList.add( "phone".equals( optString ) ? PhoneMultiFactorInfo.W1( jsonObject2 )
                                : Objects.equals( optString, "totp" ) ? TotpMultiFactorInfo.W1( jsonObject2 ) : null );
                    }
                    user.e2( factorList );
                }
            }
            if ( jsonObject.has( "passkeyInfo" ) ) {
                final JSONArray passkeys = jsonObject.getJSONArray( "passkeyInfo" );
                if ( passkeys != null ) {
                    final ArrayList passkeyList = new ArrayList<>();
                    // i is still 0 here, because the loops above use their own counters.
                    while ( i < passkeys.length() ) {
                        final String string5 = passkeys.getString( i );
                        passkeyList.add(zzan.V1(new JSONObject( string5 ) ) );
                        ++i;
                    }
                    user.m = passkeyList;
                }
            }
            return user;
        }
        catch ( final JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | zzzh obj ) {
            Log.wtf( ( (TaggedLogger) this.secondary ).tag, obj );
            return null;
        }
    }
    /**
     * Removes one stage of a holder's record and returns that stage's info, or null when there is
     * no record or the requested bit is not set. n must be 4 (pre) or 8 (post); any other value
     * throws only when it shares a bit with the stored flags.
     */
    public final HolderInfo popInfo(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int n) {
        final ExtraHeaders map = (ExtraHeaders) this.primary;
        final int index = map.indexOfKey(holder);
        if (index >= 0) {
            final ViewInfo viewInfo = (ViewInfo) map.valueAt(index);
            if ( viewInfo != null ) {
                final int flags = viewInfo.flags;
                if ((flags & n) != 0x0) {
                    final int n2 = flags & ~n;
                    viewInfo.flags = n2;
                    HolderInfo info;
                    if (n == 4) {
                        info = viewInfo.preInfo;
                    }
                    else {
                        if (n != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = viewInfo.postInfo;
                    }
                    // 0xC is the pre bit 4 and the post bit 8 together. The record is dropped and
                    // pooled once neither stage remains, even if other bits are still set.
                    // Example: flags 0xC, pop 4 gives 8, so the record is kept; flags 0x5, pop 4
                    // gives 1, so the record is removed.
                    if ((n2 & 0xC) == 0x0) {
                        map.removeAt(index);
                        viewInfo.flags = 0;
                        viewInfo.preInfo = null;
                        viewInfo.postInfo = null;
                        ViewInfo.POOL.release(viewInfo);
                    }
                    return info;
                }
            }
        }
        return null;
    }
    public final void addPostInfo(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final HolderInfo info) {
        final ExtraHeaders extraHeaders = (ExtraHeaders) this.primary;
        ViewInfo viewInfo = (ViewInfo) extraHeaders.get(holder);
        if (viewInfo == null) {
            // Records come from the shared pool; the post bit 8 marks postInfo as present.
            viewInfo = ViewInfo.obtain();
            extraHeaders.put(holder, viewInfo);
        }
        viewInfo.postInfo = info;
        viewInfo.flags |= 0x8;
    }
}
