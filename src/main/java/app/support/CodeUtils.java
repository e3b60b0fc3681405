package app.support;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/** Small helpers of the app's code. */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** True when a file or directory stands at the path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random code of length letters and digits (the prefix of a transaction id). */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    /** The start of a transaction id: the time in milliseconds, as digits. */
    public static String timestampId(long millis) {
        return String.valueOf(millis);
    }

    /** The parts, in order, as one string. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The two request headers {firstKey: first, secondKey: second} (hash and uniqueTxn). */
    public static HashMap<String, String> headerMap(String first, String firstKey, String second, String secondKey) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(firstKey, first);
        headers.put(secondKey, second);
        return headers;
    }

    /** A JSON answer read into its model. */
    public static <T> T fromJson(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    public static void showToast(Context context, int duration, String message) {
        Toast.makeText(context, message, duration).show();
    }

    /** The context of a view model's network call: its two arguments must not be null. */
    public static CoroutineContext ioContext(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return Dispatchers.getIO();
    }
}
