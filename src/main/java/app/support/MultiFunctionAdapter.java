/*
 * One object type serves seven single-method callback roles, and the int mode fixed at
 * construction chooses the branch inside parseKey and apply; the other five callbacks ignore it.
 * parseKey reads a Tink proto key serialization and rebuilds a typed AES-CMAC, AES-EAX, AES-GCM,
 * AES-GCM-SIV or ChaCha20-Poly1305 key. apply turns a Crashlytics report or a sessions event into
 * bytes. The remaining methods build an AES-CMAC MAC, supply a camera preview surface, pass
 * registrar components through, pad a view for window insets and answer a task with a constant. No
 * state exists beyond the final mode field.
 */
package app.support;

import com.google.firebase.components.ComponentContainer;

import androidx.camera.core.SurfaceRequest;
import androidx.core.view.WindowInsetsCompat;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.util.SecretBytes;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.Preview;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// One class serving many single-method interfaces; the mode picks the behaviour.
public final class MultiFunctionAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction, KeyParser.KeyParsingFunction, Preview.SurfaceProvider, ComponentRegistrarProcessor, Transformer, OnApplyWindowInsetsListener, Continuation {

    /**
     * Only parseKey (modes 2, 6, 7, 8, else) and apply (mode 21, else) read this. Any unlisted
     * value quietly selects the fallback branch rather than failing.
     */
    public final int mode;

    public MultiFunctionAdapter(int mode) {
        this.mode = mode;
    }

    // Parses a proto key serialization into a key, depending on the mode
    @Override
    public Key parseKey(Serialization protoSerialization, SecretKeyAccess access) throws GeneralSecurityException {
        // A Serialization of any other class fails this cast with ClassCastException. The prefix
        // type is read once here and then mapped to a per-algorithm variant inside each branch.
        ProtoKeySerialization serialization = (ProtoKeySerialization) protoSerialization;
        OutputPrefixType prefixType = serialization.getOutputPrefixType();
        // Modes 2, 6, 7 and 8 select CMAC, EAX, GCM and GCM-SIV. Every other value, including 0
        // and negative numbers, reaches the ChaCha20-Poly1305 branch.
        switch (this.mode) {
            case 2:
                // AES-CMAC params
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    // This check sits outside the try block, so a wrong type URL escapes as
                    // IllegalArgumentException rather than being turned into
                    // GeneralSecurityException.
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    // Malformed bytes throw InvalidProtocolBufferException here, which the catch
                    // below converts. The version check that follows also applies to every later
                    // branch.
                    com.google.crypto.tink.proto.AesCmacKey keyMessage = com.google.crypto.tink.proto.AesCmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int tagSize = keyMessage.getParams().getTagSize();

                    // Tag sizes from 10 to 16 inclusive pass; for example 9 and 17 are rejected,
                    // and 16 is accepted.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                    } else {
                        AesCmacParameters.Variant cmacVariant;
                        // Unlike the other branches, LEGACY keeps its own LEGACY variant here
                        // instead of folding into CRUNCHY, and RAW becomes NO_PREFIX. Any other
                        // prefix type is rejected with its enum number in the message.
                        switch (prefixType) {
                            case TINK: cmacVariant = AesCmacParameters.Variant.TINK; break;
                            case CRUNCHY: cmacVariant = AesCmacParameters.Variant.CRUNCHY; break;
                            case LEGACY: cmacVariant = AesCmacParameters.Variant.LEGACY; break;
                            case RAW: cmacVariant = AesCmacParameters.Variant.NO_PREFIX; break;
                            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                        // The key size is the length of the stored key bytes, not a separate proto
                        // field, so the parameters always describe the material attached below.
                        AesCmacParameters parameters = AesCmacParameters.builder()
                                .setKeySizeBytes(keyMessage.getKeyValue().size())
                                .setTagSizeBytes(tagSize)
                                .setVariant(cmacVariant)
                                .build();

                        // AES-CMAC
                        byte[] keyBytes = keyMessage.getKeyValue().toByteArray();
                        // SecretKeyAccess.requireAccess rejects a null access before the key bytes
                        // are wrapped. The id requirement from the serialization is passed through
                        // as is, null included.
                        return AesCmacKey.builder()
                                .setParameters(parameters)
                                .setAesKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)))
                                .setIdRequirement(serialization.getIdRequirementOrNull())
                                .build();
                    }
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    // Only this branch also catches IllegalArgumentException, so a builder
                    // rejecting a value yields this same GeneralSecurityException. The version and
                    // tag-size GeneralSecurityExceptions are not caught and pass through with
                    // their own messages.
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }

            case 6:
                // AES-EAX params
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    // As in the CMAC branch, a mismatched type URL leaves the method as
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesEaxKey keyMessage = com.google.crypto.tink.proto.AesEaxKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = keyMessage.getKeyValue().size();
                    // Only 16-, 24- or 32-byte AES keys pass; a 20-byte key, for instance, fails
                    // here before any builder runs.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    int ivSize = keyMessage.getParams().getIvSize();
                    // The IV size is read from the proto params and must be 12 or 16; in the GCM
                    // branch it is fixed at 12 instead.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    AesEaxParameters.Variant variant;
                    switch (prefixType) {
                        case TINK: variant = AesEaxParameters.Variant.TINK; break;
                        // CRUNCHY and LEGACY share one variant, so serializations with either
                        // prefix produce identical CRUNCHY-variant keys.
                        case CRUNCHY: case LEGACY: variant = AesEaxParameters.Variant.CRUNCHY; break;
                        case RAW: variant = AesEaxParameters.Variant.NO_PREFIX; break;
                        default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // The tag size is fixed at 16 bytes rather than taken from the proto.
                    AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant(variant).build();

                    byte[] keyBytes = keyMessage.getKeyValue().toByteArray();
                    return AesEaxKey.builder()
                            .setParameters(parameters)
                            .setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)))
                            .setIdRequirement(serialization.getIdRequirementOrNull())
                            .build();
                } catch (InvalidProtocolBufferException e) {
                    // Only protobuf parse errors are converted here; an IllegalArgumentException
                    // raised inside the try propagates unchanged, unlike in the CMAC branch.
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }

            case 7:
                // AES-GCM params
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesGcmKey keyMessage = com.google.crypto.tink.proto.AesGcmKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = keyMessage.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    AesGcmParameters.Variant variant;
                    switch (prefixType) {
                        case TINK: variant = AesGcmParameters.Variant.TINK; break;
                        case CRUNCHY: case LEGACY: variant = AesGcmParameters.Variant.CRUNCHY; break;
                        case RAW: variant = AesGcmParameters.Variant.NO_PREFIX; break;
                        default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // The IV is fixed at 12 bytes and the tag at 16; the proto is consulted only
                    // for the key bytes, version and prefix.
                    AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
                    byte[] keyBytes = keyMessage.getKeyValue().toByteArray();
                    return AesGcmKey.builder()
                            .setParameters(parameters)
                            .setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)))
                            .setIdRequirement(serialization.getIdRequirementOrNull())
                            .build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 8:
                // AES-GCM-SIV params
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesGcmSivKey keyMessage = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    int keySize = keyMessage.getKeyValue().size();
                    // Only 16- or 32-byte keys are allowed, so a 24-byte key that the GCM and EAX
                    // branches accept is rejected here.
                    if (keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    AesGcmSivParameters.Variant variant;
                    switch (prefixType) {
                        case TINK: variant = AesGcmSivParameters.Variant.TINK; break;
                        case CRUNCHY: case LEGACY: variant = AesGcmSivParameters.Variant.CRUNCHY; break;
                        case RAW: variant = AesGcmSivParameters.Variant.NO_PREFIX; break;
                        default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // Only key size and variant are set; no IV or tag size is supplied for this
                    // key type.
                    AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(keySize).setVariant(variant).build();
                    byte[] keyBytes = keyMessage.getKeyValue().toByteArray();
                    return AesGcmSivKey.builder()
                            .setParameters(parameters)
                            .setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)))
                            .setIdRequirement(serialization.getIdRequirementOrNull())
                            .build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            default:
                // ChaCha20-Poly1305 params
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.ChaCha20Poly1305Key keyMessage = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    ChaCha20Poly1305Parameters.Variant variant;
                    switch (prefixType) {
                        case TINK: variant = ChaCha20Poly1305Parameters.Variant.TINK; break;
                        case CRUNCHY: case LEGACY: variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY; break;
                        case RAW: variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX; break;
                        default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    byte[] keyBytes = keyMessage.getKeyValue().toByteArray();
                    // No key-size check is made in this branch. The variant, wrapped secret bytes
                    // and id requirement are passed positionally to the create factory instead of
                    // a builder.
                    return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)), serialization.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Mode 21 encodes a crash report; any other mode encodes a SessionEvent. Both return the
        // encoded string as UTF-8 bytes.
        switch (this.mode) {
            // Each call builds a fresh CrashlyticsReportJsonTransform. Input that is not a
            // CrashlyticsReport fails the cast with ClassCastException.
            case 21:
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport value = (com.google.firebase.crashlytics.internal.model.CrashlyticsReport) input;
                return new com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform()
                        .reportToJson(value).getBytes(Charset.forName("UTF-8"));

            default:
                // The encoder is fetched from the SessionEvents singleton on every call; input of
                // any other type throws ClassCastException at the cast.
                com.google.firebase.sessions.SessionEvent value2 = (com.google.firebase.sessions.SessionEvent) input;
                String encoded = com.google.firebase.sessions.SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(value2);

                byte[] utf8Bytes = encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8);

                return utf8Bytes;
        }
    }

    // AesCmac primitive constructor
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesCmacKey cmacKey = (AesCmacKey) key;
        // The MAC is created first, but it is returned only when ALGORITHM_NOT_FIPS reports itself
        // compatible. Otherwise the call ends in GeneralSecurityException and the created object
        // is discarded.
        com.google.crypto.tink.Mac primitive = com.google.crypto.tink.subtle.PrfMac.create(cmacKey);

        if (!com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return primitive;
    }

    /**
     * CameraX calls this for each preview surface request. The surface is handed back with a
     * direct executor, so the completion callback runs on the thread that reports completion; that
     * callback is built from both the surface and the texture it wraps.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // Create a SurfaceTexture with texture name 0
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The texture's buffer takes exactly the width and height of the resolution in the
        // request.
        surfaceTexture.setDefaultBufferSize(
                request.getResolution().getWidth(),
                request.getResolution().getHeight()
        );

        // Detach the SurfaceTexture from the OpenGL context
        surfaceTexture.detachFromGLContext();
        // Create a Surface from the SurfaceTexture
        Surface surface = new Surface(surfaceTexture);

        // Provide the Surface to the SurfaceRequest
        request.provideSurface(surface, androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor(), new SurfaceCleanup(0, surface, surfaceTexture));
    }

    /**
     * The registrar's component list is returned unfiltered; nothing is added, removed or
     * reordered.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 519: system bars and IME
        androidx.core.graphics.Insets systemInsets = insets.getInsets(519);
        // Only top and bottom padding come from the insets, while left and right keep the view's
        // current padding. The insets are returned unchanged, so they are not consumed.
        view.setPadding(view.getPaddingLeft(), systemInsets.top, view.getPaddingRight(), systemInsets.bottom);
        return insets;
    }

    @Override
    public Object then(Task task) {
        // The task is never inspected, not even for failure; every call yields the boxed Integer
        // 403.
        return 403;
    }
}
