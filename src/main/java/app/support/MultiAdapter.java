/*
 * Holds a single `state` object whose type depends on the constructor used, and each method casts
 * `state` to the type its role needs. The roles are a reflective field setter, an SMS listener
 * that forwards to an activity, a data-binding inverse listener, a task continuation, a chunked
 * encoder with a byte alphabet, and a writer of bytes and big-endian ints to an in-memory stream.
 * Calling a method on an instance built for another role fails with a ClassCastException. The
 * `kind` code is fixed at construction, and the int constructor uses it to decide what `state` is.
 */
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

public final class MultiAdapter implements Factory, InverseBindingListener, Lazy, SMSBroadcastReceiver.SmsBroadcastReceiverListener, SuccessContinuation {
    /**
     * Shared fallback provider, created once. It is declared volatile and written only inside the
     * class-level lock, so every thread sees the same instance.
     */
    public static volatile BouncyCastleProvider bcProvider;
    public final int kind;
    /**
     * Its runtime type follows the role: a Field, an activity, a binding, a byte alphabet, a
     * ByteArrayOutputStream or a BouncyCastleProvider. The (int, boolean) constructor leaves it
     * null.
     */
    public Object state;

    public MultiAdapter(Field field) {
        this.kind = 19;
        this.state = field;
        // Making the field accessible here lets setFieldValue write private fields without
        // repeating the access check on each call.
        field.setAccessible(true);
    }

    public MultiAdapter(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Sets only the kind, so `state` stays null and get() returns null.
     */
    public MultiAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        // Kind 1 stores a byte alphabet for encode, kind 4 stores an empty output stream for the
        // write methods, and every other kind resolves a BouncyCastleProvider.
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
            default: {
                Provider provider;
                // Locking on the class means concurrent constructors cannot create two fallback
                // providers.
                synchronized (MultiAdapter.class) {
                    provider = Security.getProvider("");
                    // A registered BouncyCastleProvider is used as is. Anything else, including no
                    // provider at all, falls back to the shared instance, so the cast below always
                    // succeeds.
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

    public void setFieldValue(Serializable target, Object value) {
        try {
            ((Field) this.state).set(target, value);
        } catch (IllegalAccessException e) {
            // The constructor already made the field accessible, so an access failure is treated
            // as impossible rather than as a recoverable error.
            throw new AssertionError(e);
        }
    }

    /**
     * Hands the received SMS intent to the activity's result launcher. `state` must be a
     * VerifyOtpLoginSignupActivity.
     */
    @Override
    public void onSmsReceived(Intent intent) {
        ((VerifyOtpLoginSignupActivity) this.state).getResultLauncher().launch(intent);
    }

    /**
     * Inverse half of a two-way binding: it copies the title text that the user edited back into
     * the view model's activity hint.
     */
    @Override
    public void onChange() {
        FragmentNonAadhaarUserHomeBinding binding = (FragmentNonAadhaarUserHomeBinding) this.state;
        String text = binding.titleText.getText().toString();
        WelcomeViewModel viewModel = binding.viewModel;
        // With no view model or no LiveData bound, the edit is dropped silently. LiveData.setValue
        // must run on the main thread.
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData bindableValue = viewModel.getActivityHint();
            if (bindableValue != null) {
                bindableValue.setValue(text);
            }
        }
    }

    /**
     * Wraps the incoming List in an already-completed Task, so the continuation adds no
     * asynchronous step. A non-List result throws ClassCastException.
     */
    @Override
    public Task then(Object result) {
        List list = (List) result;
        return Tasks.forResult(list);
    }

    // Base64-encodes in chunks of 54 input bytes (72 output bytes) using the alphabet in state
    public int encode(byte[] data, int offset, int length, ByteArrayOutputStream outputStream) throws IOException {
        // A length of 0 skips the loop, writes nothing and returns 0.
        if (length < 0) {
            return 0;
        }
        byte[] buffer = new byte[72];
        int remaining = length;
        int chunkStart = offset;
        while (remaining > 0) {
            int chunkLength = Math.min(54, remaining);
            byte[] alphabet = (byte[]) this.state;
            int chunkEnd = chunkStart + chunkLength;
            // Stopping two bytes short of the end makes the loop run only while a full three-byte
            // group remains. A 54-byte chunk gives 18 groups and no leftover.
            int fullGroupsEnd = chunkEnd - 2;
            int outPos = 0;
            int inPos = chunkStart;
            while (inPos < fullGroupsEnd) {
                // Bytes are signed, so shifts can carry sign bits. The `& 63` mask on each index
                // keeps it within 0..63, and `second` and `third` are masked to 255 before right
                // shifts.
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
            // Only the last chunk can end with one or two spare bytes. One spare byte gives two
            // characters plus two '=' (61), and two spare bytes give three characters plus one
            // '='.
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
        // The result is computed from `length`, not counted from the bytes written. For 5 bytes,
        // one group is encoded, 2 bytes are left over, 8 characters are written, and (5+2)/3*4 =
        // 8.
        return (length + 2) / 3 * 4;
    }

    /**
     * Appends the encoding of `encodable`. Any failure, including a checked IOException from
     * getEncoded, is rethrown unchecked with the same message.
     */
    public void writeEncodable(Encodable encodable) {
        try {
            ((ByteArrayOutputStream) this.state).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Writes the int big-endian, most significant byte first: 0x01020304 becomes 01 02 03 04. The
     * stream's write(int) keeps only the low 8 bits of each shifted value.
     */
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

    /**
     * Serves both Factory and Lazy. Every kind reaches the default branch, so it always returns
     * `state` unchanged.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            default:
                return this.state;
        }
    }

    /**
     * The cast to type parameter T is erased at runtime, so any Throwable, checked or not, is
     * rethrown without being declared by the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
