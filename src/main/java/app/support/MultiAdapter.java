package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.databinding.InverseBindingListener;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import com.android.apksig.internal.pkcs7.Attribute;
import com.android.apksig.internal.pkcs7.Pkcs7DecodingException;
import com.bumptech.glide.util.pool.FactoryPools;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.firebase.sessions.settings.SettingsProvider;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.shockwave.pdfium.PdfiumCore;

import in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver;
import in.gov.torvolin.views.login.VerifyOtpLoginSignupActivity;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.Encodable;
import org.bouncycastle.util.encoders.Encoder;
import in.gov.torvolin.databinding.FragmentNonAadhaarUserHomeBinding;
import in.gov.torvolin.databinding.FragmentNonAadhaarUserHomeBindingImpl;

public final class MultiAdapter implements JcaJceHelper, Encoder, OnApplyWindowInsetsListener, Factory, LinkHandler, FactoryPools.Factory, DocumentSource, InverseBindingListener, FutureCallback, Lazy, SettingsProvider, ShapeAppearancePathProvider.PathListener, CorruptionHandler, SMSBroadcastReceiver.SmsBroadcastReceiverListener, ViewPropertyAnimatorUpdateListener, RemoteCall, SuccessContinuation {
    public static volatile BouncyCastleProvider bcProvider;
    public final int kind;
    public Object state;

    public MultiAdapter(Function1 function1) {
        this.kind = 18;
        this.state = function1;
    }

    public MultiAdapter(Field field) {
        this.kind = 19;
        this.state = field;
        field.setAccessible(true);
    }

    public MultiAdapter(CameraCaptureSession cameraCaptureSession) {
        this.kind = 3;
        this.state = new CaptureSessionWrapper(cameraCaptureSession, null);
    }

    public MultiAdapter(ProtoBuf.TypeTable typeTable) {
        this.kind = 21;
        List typeList = typeTable.getTypeList();
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            List<ProtoBuf.Type> types = typeTable.getTypeList();
            ArrayList adjustedTypes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
            int index = 0;
            for (ProtoBuf.Type type : types) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                // every type from the first nullable index on is rebuilt with its nullable flag set
                if (index >= firstNullable) {
                    kotlin.reflect.jvm.internal.impl.metadata.t builder = type.toBuilder();
                    builder.d |= 2;
                    builder.f = true;
                    type = builder.d();
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }
                adjustedTypes.add(type);
                index = nextIndex;
            }
            typeList = adjustedTypes;
        }
        this.state = typeList;
    }

    public MultiAdapter(Context context) {
        try {
            this.kind = 15;
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.state = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiAdapter(ArrayList<Attribute> arrayList) throws Pkcs7DecodingException {
        this.kind = 22;
        HashMap hashMap = new HashMap(arrayList.size());
        Iterator<Attribute> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Attribute next = iterator.next();
            if (hashMap.put(next.attrType, next.attrValues) != null) {
                throw new Pkcs7DecodingException("Duplicate signed attribute: " + next.attrType);
            }
        }
        this.state = hashMap;
    }

    public MultiAdapter(Object obj, int kind) {
        this.kind = kind;
        this.state = obj;
    }

    public MultiAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                byte[] alphabet = new byte[0];
                this.state = alphabet;
                // reverse lookup over the alphabet; built here but not stored
                byte[] decodingTable = new byte[128];
                for (int i = 0; i < 128; i++) {
                    decodingTable[i] = -1;
                }
                for (int i = 0; i < alphabet.length; i++) {
                    decodingTable[alphabet[i]] = (byte) i;
                }
                return;
            }
            case 4:
                this.state = new ByteArrayOutputStream();
                return;
            case 17:
                this.state = new ObjectArrayList(new androidx.compose.ui.node.h[16]);
                return;
            default: {
                Provider provider;
                synchronized (MultiAdapter.class) {
                    provider = Security.getProvider("");
                    if (!(provider instanceof BouncyCastleProvider)) {
                        if (bcProvider == null) {
                            bcProvider = new BouncyCastleProvider();
                        }
                        provider = bcProvider;
                    }
                }
                this.state = (BouncyCastleProvider) provider;
                return;
            }
        }
    }

    public static void notifyGlobalPositionRecursive(androidx.compose.ui.node.h layoutNode) {
        MeasureState measureState = layoutNode.Q;
        if (measureState.layoutState == LayoutNode.LayoutState.Idle && !measureState.isPending && !measureState.isDeferred && layoutNode.w) {
            ModifierNode node = (ModifierNode) layoutNode.P.f;
            if ((node.aggregateChildMask & 256) != 0) {
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 256) != 0 && node instanceof GlobalPositionAwareModifierNode) {
                        GlobalPositionAwareModifierNode positionAwareNode = (GlobalPositionAwareModifierNode) node;
                        positionAwareNode.J(AppUtils.requireCoordinator(positionAwareNode, 256));
                    }
                    if ((node.aggregateChildMask & 256) == 0) {
                        break;
                    }
                }
            }
        }
        int index = 0;
        layoutNode.C1 = false;
        ObjectArrayList children = layoutNode.z();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                notifyGlobalPositionRecursive((androidx.compose.ui.node.h) content[index]);
            } while (++index < size);
        }
    }

    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.state;
        if (!bundle.containsKey("firebase_sessions_enabled")) {
            return null;
        }
        return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
    }

    public SignedAttributeValue getSingleAttribute(String str) throws Pkcs7DecodingException {
        List list = (List) ((HashMap) this.state).get(str);
        if (list != null) {
            if (list.isEmpty()) {
                return null;
            }
            if (list.size() > 1) {
                throw new Pkcs7DecodingException(PathUtils.concat("Attribute ", str, " has multiple values"));
            }
            return (SignedAttributeValue) list.get(0);
        }
        return null;
    }

    public boolean hasKeyId(int keyId) {
        synchronized (this) {
            Iterator it = Collections.unmodifiableList(((KeysetProto) ((KeysetBuilder) this.state).b).getKeyList()).iterator();
            while (it.hasNext()) {
                if (((KeyProto) it.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    public void setFieldValue(Serializable target, Object value) {
        try {
            ((Field) this.state).set(target, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void a() {
        ((View) ((ActionBarImpl) this.state).contentView.getParent()).invalidate();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ClientHolder client = (TelemetryGmsClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            com.google.android.gms.common.api.b api = TelemetryClient.api;
            zaa service = (ServiceBinderClient) client.getService();
            TelemetryData telemetryData = (TelemetryData) this.state;
            Parcel parcel = service.zaa();
            zac.zac(parcel, telemetryData);
            service.zad(1, parcel);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object b(CorruptionException corruptionException) {
        return ((Function1) this.state).invoke(corruptionException);
    }

    @Override
    public void onIntentReceived(Intent intent) {
        ((VerifyOtpLoginSignupActivity) this.state).resultLauncher.a(intent);
    }

    @Override
    public void h() {
        FragmentNonAadhaarUserHomeBinding binding = (FragmentNonAadhaarUserHomeBindingImpl) this.state;
        String text = binding.titleText.getText().toString();
        WelcomeViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.LiveData bindableValue = viewModel.activityHint;
            if (bindableValue != null) {
                bindableValue.setValue(text);
            }
        }
    }

    @Override
    public Task then(Object obj) {
        List list = (List) obj;
        return Tasks.forResult(list);
    }

    @Override
    public PdfDocumentHandle n(PdfiumCore pdfiumCore) throws FileNotFoundException {
        // 268435456 opens the file read-only
        return pdfiumCore.h(ParcelFileDescriptor.open((File) this.state, 268435456));
    }

    @Override
    public Object j() {
        ComponentContainer container = (ComponentContainer) this.state;
        return new com.bumptech.glide.load.engine.i((TaskExecutor) container.first, (TaskExecutor) container.second, (TaskExecutor) container.third, (TaskExecutor) container.fourth, (com.bumptech.glide.load.engine.g) container.fifth, (com.bumptech.glide.load.engine.g) container.sixth, (AppConfig) container.seventh);
    }

    @Override
    public WindowInsetsCompat k(View view, WindowInsetsCompat windowInsets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.state;
        BottomInsetsListener bottomInsetsListener = bottomSheetDialog.insetsListener;
        if (bottomInsetsListener != null) {
            bottomSheetDialog.behavior.callbacks.remove(bottomInsetsListener);
        }
        bottomSheetDialog.insetsListener = new BottomInsetsListener(bottomSheetDialog.container, windowInsets);
        BottomInsetsListener bottomInsetsListener2 = bottomSheetDialog.insetsListener;
        bottomInsetsListener2.setWindow(bottomSheetDialog.getWindow());
        bottomSheetDialog.behavior.addCallback(bottomInsetsListener2);
        return windowInsets;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        switch (this.kind) {
            case 12:
                return;
            default:
                return;
        }
    }

    @Override
    public void q(Throwable th) {
        switch (this.kind) {
            case 12:
                ((CloseableResource) this.state).close();
                break;
            default:
                androidx.camera.camera2.internal.z session = (androidx.camera.camera2.internal.z) this.state;
                session.c();
                KeySerialization keySerialization = session.b;
                keySerialization.onSessionClosed(session);
                synchronized (keySerialization.lock) {
                    ((LinkedHashSet) keySerialization.sessions).remove(session);
                }
                break;
        }
    }

    public synchronized void addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeyProto keyProto;
        synchronized (this) {
            keyProto = createKey(com.google.crypto.tink.d.e(keyTemplate), keyTemplate.getOutputPrefixType());
        }
        com.google.crypto.tink.shaded.protobuf.y builder = (KeysetBuilder) this.state;
        builder.g();
        KeysetProto.addKey((KeysetProto) builder.b, keyProto);
    }

    // Base64-encodes in chunks of 54 input bytes (72 output bytes) using the alphabet in state
    public int encode(byte[] data, int offset, int length, ByteArrayOutputStream outputStream) throws IOException {
        if (length < 0) {
            return 0;
        }
        byte[] buffer = new byte[72];
        int remaining = length;
        int chunkStart = 0;
        while (remaining > 0) {
            int chunkLength = Math.min(54, remaining);
            byte[] alphabet = (byte[]) this.state;
            int chunkEnd = chunkStart + chunkLength;
            int fullGroupsEnd = chunkEnd - 2;
            int outPos = 0;
            int inPos = chunkStart;
            while (inPos < fullGroupsEnd) {
                byte first = data[inPos];
                int second = data[inPos + 1] & 255;
                byte third = data[inPos + 2];
                inPos += 3;
                buffer[outPos] = alphabet[(first >>> 2) & 63];
                buffer[outPos + 1] = alphabet[((first << 4) | (second >>> 4)) & 63];
                buffer[outPos + 2] = alphabet[((second << 2) | ((third & 255) >>> 6)) & 63];
                buffer[outPos + 3] = alphabet[third & 63];
                outPos += 4;
            }
            int leftover = chunkLength - (inPos - chunkStart);
            if (leftover == 1) {
                int first = data[inPos] & 255;
                buffer[outPos] = alphabet[(first >>> 2) & 63];
                buffer[outPos + 1] = alphabet[(first << 4) & 63];
                buffer[outPos + 2] = 61;
                buffer[outPos + 3] = 61;
                outPos += 4;
            } else if (leftover == 2) {
                int first = data[inPos] & 255;
                int second = data[inPos + 1] & 255;
                buffer[outPos] = alphabet[(first >>> 2) & 63];
                buffer[outPos + 1] = alphabet[((first << 4) | (second >>> 4)) & 63];
                buffer[outPos + 2] = alphabet[(second << 2) & 63];
                buffer[outPos + 3] = 61;
                outPos += 4;
            }
            outputStream.write(buffer, 0, outPos);
            remaining -= chunkLength;
            chunkStart = chunkEnd;
        }
        return (length + 2) / 3 * 4;
    }

    public void writeEncodable(Encodable encodable) {
        try {
            ((ByteArrayOutputStream) this.state).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeInt(int value) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.state;
        byteArrayOutputStream.write((byte) (value >>> 24));
        byteArrayOutputStream.write((byte) (value >>> 16));
        byteArrayOutputStream.write((byte) (value >>> 8));
        byteArrayOutputStream.write((byte) value);
    }

    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.state).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ProtoBuf.Type getTypeAt(int index) {
        return (ProtoBuf.Type) ((List) this.state).get(index);
    }

    public synchronized KeyProto createKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int keyId;
        synchronized (this) {
            do {
                keyId = IdSource.randomKeyId();
            } while (hasKeyId(keyId));
        }
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        com.google.crypto.tink.shaded.protobuf.y builder = KeyProto.newBuilder();
        builder.g();
        KeyProto.setKeyData((KeyProto) builder.b, keyData);
        builder.g();
        KeyProto.setKeyId((KeyProto) builder.b, keyId);
        KeyStatusType keyStatusType = KeyStatusType.ENABLED;
        builder.g();
        KeyProto.setStatus((KeyProto) builder.b, keyStatusType);
        builder.g();
        KeyProto.setOutputPrefixType((KeyProto) builder.b, outputPrefixType);
        return (KeyProto) builder.a();
    }

    public synchronized Notifier buildKeyset() throws GeneralSecurityException {
        return Notifier.fromKeyset((KeysetProto) ((KeysetBuilder) this.state).a());
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 5:
                return new AppConfig((Context) ((MultiAdapter) this.state).state, 18, new SystemClockQuery(), new ClockProvider(1));
            default:
                return this.state;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
