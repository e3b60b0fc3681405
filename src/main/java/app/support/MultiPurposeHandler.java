/*
 * One final class serves as the callback for many library interfaces. These include Play services
 * task continuations, Firebase component factories and version extractors, a Tink key parser and
 * primitive constructor, an OkHttp DNS and logger, a window-insets listener, a Glide supplier and
 * an androidx Function. The kind value fixed at construction picks the branch in extract, create,
 * then(Object) and apply. A kind outside a method's listed cases runs that method's default
 * branch, so each handler must be built with the kind meant for the interface it is passed as. All
 * other methods ignore kind, and kind is the only state.
 */
package app.support;

import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.KeyParser;
import com.bumptech.glide.util.GlideSuppliers;
import androidx.camera.view.impl.ZoomGestureDetector;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.internal.KeyParser.KeyParsingFunction;
import com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.Dns;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MultiPurposeHandler
        implements
        Continuation,
        LibraryVersionComponent.VersionExtractor,
        OnFailureListener,
        ComponentFactory,
        SuccessContinuation,
        EventHandler,
        FirebaseAppLifecycleListener,
        GlideSuppliers.GlideSupplier,
        OnApplyWindowInsetsListener,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        KeyParser.KeyParsingFunction,
        Transformer,
Deferred.DeferredHandler,
Dns,
HttpLoggingInterceptor.Logger,
ZoomGestureDetector.OnZoomGestureListener,
Function {
    public final int kind;

    public MultiPurposeHandler(int kind){
        this.kind = kind;
    }

    public MultiPurposeHandler(Object source, int kind) {
        this.kind = kind;
    }

    /**
     * Returns a detail of the given context chosen by the handler kind: the target or min sdk
     * version, the device type, or the installer package name.
     */
    @Override
    public String extract(Context context) {
        // Kinds 1 and 2 return an SDK level as text; for example, a targetSdkVersion of 34 gives
        // "34". A missing ApplicationInfo gives an empty string.
        String versionString = "";
        switch (kind) {
            case 1: {
                ApplicationInfo info = context.getApplicationInfo();
                versionString = info == null ? "" : String.valueOf(info.targetSdkVersion);
                break;
            }
            case 2: {
                ApplicationInfo info = context.getApplicationInfo();
                versionString = info == null ? "" : String.valueOf(info.minSdkVersion);
                break;
            }
            case 3: {
                PackageManager pm = context.getPackageManager();
                // The checks run in order and the first match wins. A device reporting both
                // television and watch features therefore gets the television result, an empty
                // string, just like a device that matches none.
                if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                    versionString = "";
                } else if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                    versionString = "watch";
                } else if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                    versionString = "auto";
                } else if (pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                    versionString = "embedded";
                } else {
                    versionString = "";
                }
                break;
            }
            default: {
                PackageManager pm = context.getPackageManager();
                // A null installer package name yields an empty string; any other name is passed
                // through FirebaseCommonRegistrar.a.
                String installerPackageName = pm.getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    versionString = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    versionString = "";
                }
                break;
            }
        }
        return versionString;
    }

    @Override
    public Object create(DependencyContainer arg) {
        Object value;
        // Kind 6 builds through FirebaseInstallationsRegistrar. Kinds 12 to 16 use
        // FirebaseSessionsRegistrar methods f, e, d, c and a in turn, and every other kind falls
        // to FirebaseSessionsRegistrar.b.
        switch (kind) {
            case 6: {
                value = FirebaseInstallationsRegistrar.a(arg);
                break;
            }
            case 12: {
                value = FirebaseSessionsRegistrar.f(arg);
                break;
            }
            case 13: {
                value = FirebaseSessionsRegistrar.e(arg);
                break;
            }
            case 14: {
                value = FirebaseSessionsRegistrar.d(arg);
                break;
            }
            case 15: {
                value = FirebaseSessionsRegistrar.c(arg);
                break;
            }
            case 16: {
                value = FirebaseSessionsRegistrar.a(arg);
                break;
            }
            default: {
                value = FirebaseSessionsRegistrar.b(arg);
                break;
            }
        }
        return value;
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and its result and always produces the boxed Integer -1.
        return -1;
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void handle(Provider eventProvider) {

    }

    // Reports whether copying a bitmap to a hardware bitmap fails on API 34.
    @Override
    public Object get() {
        boolean found;
        // Only API 34 is probed; other versions return false without allocating. The source is a
        // 1x1 ALPHA_8 bitmap that is recycled right after the copy. A successful hardware copy is
        // recycled too, so the probe keeps no bitmap.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            found = false;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap hwBitmap = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            found = hwBitmap == null;
            if (hwBitmap != null) {
                hwBitmap.recycle();
            }
        }
        return found;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        // Sets the insets chosen by the 519 type mask as the view's padding, replacing any earlier
        // padding, and returns the same insets object unchanged.
        InsetsHolder mInsets = insets.impl.getInsets(519);
        v.setPadding(mInsets.left, mInsets.top, mInsets.right, mInsets.bottom);
        return insets;
    }

    @Override
    public Object constructPrimitive(ToastUtils key) throws GeneralSecurityException {
        HmacPrimitive u;
        Object obj = HmacPrimitive.FIPS;
        // The cast throws ClassCastException for any key that is not an HmacSecretKey. The
        // primitive is built before the FIPS compatibility check, and a failed check throws
        // GeneralSecurityException instead of returning it.
        HmacSecretKey hmacKey = (HmacSecretKey) key;
        u = new HmacPrimitive(hmacKey);
        if(!HmacPrimitive.FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return u;
    }

    @Override
    public ToastUtils a(KeySerialization ks) throws GeneralSecurityException {
        // The type URL check runs before the try block, so a wrong URL escapes as
        // IllegalArgumentException rather than the wrapped GeneralSecurityException.
        if (!((String)ks.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto h0 = HmacKeyProto.parseFrom((ByteString)ks.value, ExtensionRegistries.empty());
            // This GeneralSecurityException is not caught by the handlers below and reaches the
            // caller with its own message.
            if (h0.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The fields are cleared first, then filled from the parsed key. Key size is the byte
            // length of the key value, for example 32 for a 32-byte key. The variant comes from
            // the serialization's output prefix type.
            ParamsBuilder paramsBuilder = new ParamsBuilder(17, false);
            paramsBuilder.keySize = null;
            paramsBuilder.tagSize = null;
            paramsBuilder.hashType = null;
            paramsBuilder.variant = HashVariant.DEFAULT;
            paramsBuilder.keySize = h0.getKeyValue().size();
            paramsBuilder.tagSize = h0.getParams().getTagSize();
            paramsBuilder.hashType = HmacProtoConverter.toHashType(h0.getParams().getHash());
            paramsBuilder.variant = HmacProtoConverter.toVariant((OutputPrefixType) ks.outputPrefixType);
            TagParameters hmacParameters0 = paramsBuilder.build();
            KeyBuilder keyBuilder = new KeyBuilder(28);
            keyBuilder.keyBytes = null;
            keyBuilder.keyId = null;
            keyBuilder.parameters = hmacParameters0;
            // The raw key bytes are copied out of the proto and wrapped, and the key id is taken
            // from the serialization as it is.
            byte[] keyBytes = h0.getKeyValue().toByteArray();
            keyBuilder.keyBytes = new CallbackAdapter(ByteArrayValue.of(keyBytes), 19);
            keyBuilder.keyId = (Integer) ks.keyId;
            return keyBuilder.build();
        }
        catch(IllegalArgumentException kv1) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
        catch(InvalidProtocolBufferException kv) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public List lookup(String s) throws UnknownHostException {
        // A new ProcessHelper of kind 28 is built on every call, and its result is returned as it
        // is.
        return new ProcessHelper(28).lookup(s);
    }

    @Override
    public void log(String message) {
        // A null message is rejected; any other message is logged with an "HTTP " prefix under a
        // fixed tag.
        KtUtils.requireParam(message, "msg");
        TagLogger.tag("PinnedNetworkClient").log("HTTP " + message);
    }

    @Override
    public Task then(Object o) {
        switch (kind){
            case 7: {
                // Kind 7 queues an operation for a fixed topic name. It returns a task that
                // completes only when its completion source, registered below, is set elsewhere.
                TopicSubscriber instance = (TopicSubscriber) o;
                String s = "";
                TopicOperation operation = new TopicOperation(s, "torvolin-default");
                TopicStore wg = instance.store;
                // The store lock is held while the transport's queue lock is taken, so code that
                // takes both must take them in the same order. The operation is queued only when
                // its serialized text is non-empty and lacks the transport separator.
                // ArrayDeque.add returns true for any non-null element, so each queued operation
                // schedules one KindRunnable on the executor.
                synchronized (wg) {
                    ReceiverHost fcmTransport = wg.host;
                    String serialized = operation.serialized;
                    if (!TextUtils.isEmpty(serialized) && !serialized.contains((String) fcmTransport.separator)) {
                        synchronized ((ArrayDeque) fcmTransport.queue) {
                            if (((ArrayDeque) fcmTransport.queue).add(serialized)) {
                                ((ScheduledThreadPoolExecutor) fcmTransport.executor).execute(new KindRunnable(fcmTransport, 26));
                            }
                        }
                    }
                }
                TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
                // Completion sources are kept per serialized key in arrival order. Repeated calls
                // for the same operation each get their own task, held in one shared deque.
                synchronized (instance.pendingOperations) {
                    String key = operation.serialized;
                    ArrayDeque deque;
                    if (instance.pendingOperations.containsKey(key)) {
                        deque = (ArrayDeque) instance.pendingOperations.get(key);
                    } else {
                        deque = new ArrayDeque<>();
                        instance.pendingOperations.put(key, deque);
                    }
                    deque.add(taskCompletionSource);
                }
                Task<Void> task = taskCompletionSource.getTask();
                // A sync starts with zero delay only when the store still holds an operation and
                // no sync is running. The running flag is read under the subscriber's own lock.
                if(instance.store.peekOperation() !=null){
                    boolean syncing;
                    synchronized (instance){
                        syncing = instance.syncRunning;
                    }
                    if(!syncing){
                        instance.scheduleSync(0L);
                    }
                }
                return task;
            }
            case 9:{
                CheckResult instance = (CheckResult) o;
                // Kind 9 and every kind other than 7 only cast the input, then return an already
                // completed task with a null result.
                Task task = Tasks.forResult(null);
                return task;
            }
            default:{
                SyncResult instance = (SyncResult) o;
                Task task = Tasks.forResult(null);
                return task;
            }
        }

    }

    @Override
    public Object apply(Object o) {
        Object result;
        switch (kind){
            case 22: {
                EventRecord record = (EventRecord)o;
                // Kind 22 encodes the record with the shared encoder into a new byte stream. If
                // encoding throws IOException, the bytes written up to that point are returned.
                RecordEncoder encoder = EncoderHolder.encoder;
                ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, bytesOutputStream);
                }
                catch(IOException e) {
                }
                return bytesOutputStream.toByteArray();
            }
            case 27: {
                // Kind 27 maps any input to ResultValues.EMPTY, and kind 28 returns the input
                // itself.
                Void instance = (Void)o;
                result = ResultValues.EMPTY;
                break;
            }
            case 28: {
                result = o;
                break;
            }
            default:
                // Every other kind casts the input to List, which throws for a non-list, and
                // returns null.
                List pics =(List) o;
                result = null;
        }
        return result;
    }
}
