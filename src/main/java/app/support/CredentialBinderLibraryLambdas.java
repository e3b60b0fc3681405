// CredentialBinderLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library role of CredentialBinder (its default kind), moved here line for line from CredentialBinder.java:
// it hands a result to a device-fingerprint SDK provider (FingerprintProvider: its state and ready latch) after
// name checks on hidden strings; the SDK's internals have no public API, and no app code creates a
// CredentialBinder of this kind (the app creates kinds 0 and 1). CredentialBinder keeps its app kinds.
package app.support;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.torvolin.android.R;
import in.gov.torvolin.database.entity.vcredentials.VCredentials;
import in.gov.torvolin.views.vcredentials.ViewVCActivity;
import in.gov.torvolin.views.vcredentials.ViewVCJwtActivity;
import in.gov.torvolin.views.vcredentials.models.IssuerDoc;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.source.Common;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

final class CredentialBinderLibraryLambdas {
    // From CredentialBinder.invoke(Object input):
    Object invoke(int kind, Object target, Object input) {
        switch (kind) {
                default: {
                    final FingerprintProvider provider = (FingerprintProvider) target;
                    ResultValue result = (ResultValue) input;
                    byte[] providerParamName = {-75, -61, -108, 67, 43, 23};
                    int classNameLength = FingerprintProvider.class.getName().length();
                    int firstOffset = (0xf59229fe | ~classNameLength - classNameLength + classNameLength) & 0x240b0283;
                    int maskedLength = FingerprintProvider.class.getName().length() & 0x41490201;
                    long firstSeed = 1094746120;
                    long firstOperand = maskedLength;
                    long firstMix = BitMath.combine((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            (((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((firstSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            (((firstOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((firstOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstOperand >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((firstOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    long firstLane3 = firstMix >>> 48 & 0xaaaaL;
                    long firstLane3Pairs = (firstLane3 >>> 2 | firstLane3 >>> 1) & 0x33333333L;
                    long firstLane3Nibbles = (firstLane3Pairs >>> 2 | firstLane3Pairs) & 0xf0f0f0fL;
                    long firstLane2 = firstMix >>> 32 & 0xaaaaL;
                    long firstLane2Pairs = (firstLane2 >>> 2 | firstLane2 >>> 1) & 0x33333333L;
                    long firstLane2Nibbles = (firstLane2Pairs >>> 2 | firstLane2Pairs) & 0xf0f0f0fL;
                    long firstLane1 = firstMix >>> 16 & 0xaaaaL;
                    long firstLane1Pairs = (firstLane1 >>> 2 | firstLane1 >>> 1) & 0x33333333L;
                    long firstLane1Nibbles = (firstLane1Pairs >>> 2 | firstLane1Pairs) & 0xf0f0f0fL;
                    long firstLane0 = firstMix & 0xaaaaL;
                    long firstLane0Pairs = (firstLane0 >>> 2 | firstLane0 >>> 1) & 0x33333333L;
                    long firstLane0Nibbles = (firstLane0Pairs >>> 2 | firstLane0Pairs) & 0xf0f0f0fL;
                    long secondSeed = 1699447490;
                    long secondOperand = (int) ((firstLane0Nibbles >>> 4 | firstLane0Nibbles) & 0xff00ffL | (((firstLane1Nibbles >>> 4 | firstLane1Nibbles) & 0xff00ffL) << 8
                            | (((firstLane2Nibbles >>> 4 | firstLane2Nibbles) & 0xff00ffL) << 16 | ((firstLane3Nibbles >>> 4 | firstLane3Nibbles) & 0xff00ffL) << 24))) + ~-firstOffset
                            + 1;
                    long secondMix = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((secondSeed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((secondOperand >>> 24 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((secondOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((secondOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long secondLane3 = secondMix >>> 48 & 0x5555L;
                    long secondLane3Pairs = (secondLane3 >>> 1 | secondLane3) & 0x33333333L;
                    long secondLane3Nibbles = (secondLane3Pairs >>> 2 | secondLane3Pairs) & 0xf0f0f0fL;
                    long secondLane2 = secondMix >>> 32 & 0x5555L;
                    long secondLane2Pairs = (secondLane2 >>> 1 | secondLane2) & 0x33333333L;
                    long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
                    long secondLane1 = secondMix >>> 16 & 0x5555L;
                    long secondLane1Pairs = (secondLane1 >>> 1 | secondLane1) & 0x33333333L;
                    long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
                    long secondLane0 = secondMix & 0x5555L;
                    long secondLane0Pairs = (secondLane0 | secondLane0 >>> 1) & 0x33333333L;
                    long secondLane0Nibbles = (secondLane0Pairs | secondLane0Pairs >>> 2) & 0xf0f0f0fL;
                    // The return value is not used; providerParamName is read as text afterwards,
                    // so this call is relied on to rewrite that array using the second one.
                    FingerprintProvider.decrypt(providerParamName,
                            new byte[]{-86, -37, -25,
                            (byte) (int) ((secondLane0Nibbles | secondLane0Nibbles >>> 4) & 0xff00ffL | (((secondLane1Nibbles >>> 4 | secondLane1Nibbles) & 0xff00ffL) << 8)
                            + (((secondLane2Nibbles >>> 4 | secondLane2Nibbles) & 0xff00ffL) << 16 | ((secondLane3Nibbles >>> 4 | secondLane3Nibbles) & 0xff00ffL) << 24)), 15,
                            39, -121, 94});
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(provider, new String(providerParamName, charset).intern());
                    int sizeMask = (ReflectUtil.classHash(-1, FingerprintProvider.class) | 0x84da72b5) & 0x1890248c;
                    int thirdLength = FingerprintProvider.class.getName().length();
                    long thirdSeed = 436241928;
                    long thirdOperand = thirdLength;
                    long thirdMix = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((thirdSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((thirdSeed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((thirdOperand >>> 24 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((thirdOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((thirdOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long thirdLane3 = thirdMix >>> 48 & 0xaaaaL;
                    long thirdLane3Pairs = (thirdLane3 >>> 2 | thirdLane3 >>> 1) & 0x33333333L;
                    long thirdLane3Nibbles = (thirdLane3Pairs >>> 2 | thirdLane3Pairs) & 0xf0f0f0fL;
                    long thirdLane2 = thirdMix >>> 32 & 0xaaaaL;
                    long thirdLane2Pairs = (thirdLane2 >>> 2 | thirdLane2 >>> 1) & 0x33333333L;
                    long thirdLane2Nibbles = (thirdLane2Pairs >>> 2 | thirdLane2Pairs) & 0xf0f0f0fL;
                    long thirdLane1 = thirdMix >>> 16 & 0xaaaaL;
                    long thirdLane1Pairs = (thirdLane1 >>> 2 | thirdLane1 >>> 1) & 0x33333333L;
                    long thirdLane1Nibbles = (thirdLane1Pairs >>> 2 | thirdLane1Pairs) & 0xf0f0f0fL;
                    long thirdLane0 = thirdMix & 0xaaaaL;
                    long thirdLane0Pairs = (thirdLane0 >>> 2 | thirdLane0 >>> 1) & 0x33333333L;
                    long thirdLane0Nibbles = (thirdLane0Pairs | thirdLane0Pairs >>> 2) & 0xf0f0f0fL;
                    // The array length is derived at run time from ReflectUtil.classHash and the
                    // class name length. Only indices 0 to 5 are written explicitly below.
                    byte[] resultParamName = new byte[0x1a95a68a ^ sizeMask + ((int) ((thirdLane0Nibbles | thirdLane0Nibbles >>> 4) & 0xff00ffL | (((thirdLane1Nibbles >>> 4
                            | thirdLane1Nibbles) & 0xff00ffL) << 8)
                            + (((thirdLane2Nibbles >>> 4 | thirdLane2Nibbles) & 0xff00ffL) << 16 | ((thirdLane3Nibbles >>> 4 | thirdLane3Nibbles) & 0xff00ffL) << 24))
                            | 0x2058200)];
                    resultParamName[0] = 35;
                    resultParamName[1] = -1;
                    resultParamName[2] = -40;
                    resultParamName[3] = -98;
                    resultParamName[4] = 32;
                    resultParamName[5] = -3;
                    byte[] resultKey = new byte[8];
                    resultKey[0] = 58;
                    resultKey[1] = -54;
                    resultKey[2] = -107;
                    resultKey[3] = 4;
                    int fourthLength = FingerprintProvider.class.getName().length();
                    long fourthSeed = 1192158083;
                    long fourthOperand = ~fourthLength - fourthLength + fourthLength;
                    long fourthMix = BitMix.combine((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            (((fourthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((fourthSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((fourthSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            (((fourthOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((fourthOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthOperand >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((fourthOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L), 6148914691236517205L);
                    long fourthLane3 = fourthMix >>> 48 & 0xaaaaL;
                    long fourthLane3Pairs = (fourthLane3 >>> 2 | fourthLane3 >>> 1) & 0x33333333L;
                    long fourthLane3Nibbles = (fourthLane3Pairs >>> 2 | fourthLane3Pairs) & 0xf0f0f0fL;
                    long fourthLane2 = fourthMix >>> 32 & 0xaaaaL;
                    long fourthLane2Pairs = (fourthLane2 >>> 2 | fourthLane2 >>> 1) & 0x33333333L;
                    long fourthLane2Nibbles = (fourthLane2Pairs >>> 2 | fourthLane2Pairs) & 0xf0f0f0fL;
                    long fourthLane1 = fourthMix >>> 16 & 0xaaaaL;
                    long fourthLane1Pairs = (fourthLane1 >>> 2 | fourthLane1 >>> 1) & 0x33333333L;
                    long fourthLane1Nibbles = (fourthLane1Pairs >>> 2 | fourthLane1Pairs) & 0xf0f0f0fL;
                    long fourthLane0 = fourthMix & 0xaaaaL;
                    long fourthLane0Pairs = (fourthLane0 >>> 2 | fourthLane0 >>> 1) & 0x33333333L;
                    long fourthLane0Nibbles = (fourthLane0Pairs | fourthLane0Pairs >>> 2) & 0xf0f0f0fL;
                    int indexMask = (int) (((fourthLane0Nibbles | fourthLane0Nibbles >>> 4) & 0xff00ffL) + ((((fourthLane1Nibbles >>> 4 | fourthLane1Nibbles) & 0xff00ffL) << 8)
                            + ((((fourthLane2Nibbles >>> 4 | fourthLane2Nibbles) & 0xff00ffL) << 16) + (((fourthLane3Nibbles >>> 4 | fourthLane3Nibbles) & 0xff00ffL) << 24))))
                            & 0x4e50021c;
                    // The index that receives 76 is computed from the class name length; the fixed
                    // writes around it cover indices 0 to 3 and 5 to 7.
                    resultKey[0x4e5a4318
                            ^ -(indexMask * -4 + 1 - (FingerprintProvider.class.getName().length() & 0x85a001c | 0xa4100)) - indexMask * 3 + 1] = 76;
                    resultKey[5] = -119;
                    resultKey[6] = -64;
                    resultKey[7] = 34;
                    // As above, the name passed to the null check is read from resultParamName
                    // after this call rewrites it with resultKey.
                    FingerprintProvider.decrypt(resultParamName, resultKey);
                    Intrinsics.checkNotNullParameter(result, new String(resultParamName, charset).intern());
                    // The result is stored on the provider only after both name checks above have
                    // run.
                    provider.state = result;
                    // The state is written before the latch is released, so a thread blocked on
                    // readyLatch sees this result once its await returns.
                    provider.readyLatch.countDown();
                    return DefaultSentinel.INSTANCE;
                }
        }
    }
}
