/*
 * Static helpers of three kinds. Some add int addends to a size returned by a Play services
 * internal routine. Some build annotation objects from an int through builder classes, optionally
 * passing the result through EditTextState.setData before build. Others put a value into a map
 * under its key's annotation type. It also has small string and arithmetic helpers. None of them
 * keep any state.
 */
package app.support;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbm;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzuc;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.recaptcha.internal.zzjg;

import java.util.Collections;
import java.util.HashMap;

public abstract class ProtoSizeUtil {
    public static int int32FieldSize(int value, int first, int second) {
        // Adds the two addends to zzdn.zzA(value); int overflow wraps around.
        return zzdn.zzA(value) + first + second;
    }

    public static int int32FieldSize4(int value, int first, int second, int third) {
        return zzbn.zzt(value) + first + second + third;
    }

    /**
     * Computes factor times multiplier plus both addends in long arithmetic; for example, 3, 4, 1
     * and 2 give 15.
     */
    public static long int64Sum(long factor, long multiplier, long first, long second) {
        return (factor * multiplier) + first + second;
    }

    public static FieldDescriptor buildMessageA(int i, EditTextState editTextState) {
        // setData must run before build so that the returned FieldDescriptor carries the built
        // object.
        zzay builder = new zzay();
        builder.zza(i);
        editTextState.setData(builder.zzb());
        return editTextState.build();
    }

    public static zzfe buildAnnotationA(int i) {
        zzfa builder = new zzfa();
        builder.zza(i);
        return builder.zzb();
    }

    public static zzfe putAnnotationA(zzfe key, HashMap annotations, zzfe value, HashMap source, int i) {
        // If the key's annotation type is already present, its entry is replaced.
        annotations.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
        zzfa builder = new zzfa();
        // Returns a new zzfe built from i, not the value that was put into the map.
        builder.zza(i);
        return builder.zzb();
    }

    public static zzbm putAnnotationB(zzbm key, HashMap annotations, zzbm value, HashMap source, int i) {
        annotations.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
        zzbi builder = new zzbi();
        builder.zza(i);
        return builder.zzb();
    }

    public static String appendChar(String str, char c) {
        // For example, "ab" with 'c' gives "abc".
        return new StringBuilder(str).append(c).toString();
    }

    public static String concatWithInt(String str, int capacity, String suffix) {
        // The capacity only sizes the initial buffer; ("a", 16, "b") gives "ab". A negative
        // capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(str).append(suffix).toString();
    }

    public static void putAnnotationC(zzbc key, HashMap annotations, zzbc value, HashMap source) {
        annotations.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
    }

    public static void putAnnotationD(zzfe key, HashMap annotations, zzfe value, HashMap source) {
        annotations.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
    }

    public static void putAnnotationE(zzbm key, HashMap annotations, zzbm value, HashMap source) {
        annotations.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
    }

    public static int doubledQuotient(int dividend, int divisor, int addend) {
        // Integer division truncates toward zero, so (7, 2, 1) gives 3 + 3 + 1 = 7; a divisor of 0
        // throws ArithmeticException.
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    public static int int32Sum4(int value, int first, int second, int third) {
        return zzii.zzg(value) + first + second + third;
    }

    public static FieldDescriptor buildMessageB(int i, EditTextState editTextState) {
        // Same setData-then-build order as buildMessageA, but using the zzbi builder.
        zzbi builder = new zzbi();
        builder.zza(i);
        editTextState.setData(builder.zzb());
        return editTextState.build();
    }

    public static int sizeOfZzjg(int value, int first, int second) {
        return zzjg.zzx(value) + first + second;
    }

    public static FieldDescriptor buildMessageC(int i, EditTextState editTextState) {
        // Same setData-then-build order, using the zzfa builder.
        zzfa builder = new zzfa();
        builder.zza(i);
        editTextState.setData(builder.zzb());
        return editTextState.build();
    }

    public static int sizeOfZzuc(int value, int first, int second) {
        return zzuc.zzz(value) + first + second;
    }
}
