package in.gov.torvolin.database;

import android.database.CursorWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in of a device part: SQLCipher's native library (libsqlcipher.so, built for Android only), on Robolectric,
 * the app's host. Listed in robolectric.properties (shadows=), so the start and every test use it. SQLCipher's own
 * Java layer (net.zetetic...SQLiteConnection) hands its natives on to the framework's
 * android.database.sqlite.SQLiteConnection natives, which Robolectric's native runtime binds to its SQLite.
 * There is no codec on the host: the key is not applied (nativeKey/nativeReKey do nothing and report success,
 * nativeHasCodec is false), so the database file is plain SQLite there.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
public class ShadowSqlCipherConnection {
    /** Calls the framework's native of this name (each name stands once there). */
    @SuppressWarnings("unchecked")
    private static <T> T framework(String name, Object... args) {
        for (Method m : android.database.sqlite.SQLiteConnection.class.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            m.setAccessible(true);
            try {
                return (T) m.invoke(null, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no framework native " + name);
    }

    @Implementation
    protected static long nativeOpen(String path, int openFlags, String label, boolean trace, boolean profile) {
        return framework("nativeOpen", path, openFlags, label, trace, profile, 0, 0);
    }

    @Implementation
    protected static int nativeKey(long connectionPtr, byte[] key) {
        return 0;
    }

    @Implementation
    protected static int nativeReKey(long connectionPtr, byte[] key) {
        return 0;
    }

    @Implementation
    protected static boolean nativeHasCodec() {
        return false;
    }

    @Implementation
    protected static void nativeClose(long connectionPtr) {
        framework("nativeClose", connectionPtr);
    }

    @Implementation
    protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
        framework("nativeRegisterLocalizedCollators", connectionPtr, locale);
    }

    @Implementation
    protected static long nativePrepareStatement(long connectionPtr, String sql) {
        return framework("nativePrepareStatement", connectionPtr, sql);
    }

    @Implementation
    protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
        framework("nativeFinalizeStatement", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
        return framework("nativeGetParameterCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
        return framework("nativeIsReadOnly", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
        return framework("nativeGetColumnCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
        return framework("nativeGetColumnName", connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
        framework("nativeBindNull", connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
        framework("nativeBindLong", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
        framework("nativeBindDouble", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
        framework("nativeBindString", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
        framework("nativeBindBlob", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
        framework("nativeResetStatementAndClearBindings", connectionPtr, statementPtr);
    }

    @Implementation
    protected static void nativeExecute(long connectionPtr, long statementPtr) {
        framework("nativeExecute", connectionPtr, statementPtr, false);
    }

    /** SQLCipher's executeRaw steps through rows (PRAGMAs that answer), as the framework's pragma form does. */
    @Implementation
    protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
        framework("nativeExecute", connectionPtr, statementPtr, true);
    }

    @Implementation
    protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
        return framework("nativeExecuteForLong", connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
        return framework("nativeExecuteForString", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
        return framework("nativeExecuteForChangedRowCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
        return framework("nativeExecuteForLastInsertedRowId", connectionPtr, statementPtr);
    }

    /** The framework's native takes the window's native pointer. */
    @Implementation
    protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
            int startPos, int requiredPos, boolean countAllRows) {
        return framework("nativeExecuteForCursorWindow", connectionPtr, statementPtr, windowPtr(window),
                startPos, requiredPos, countAllRows);
    }

    private static long windowPtr(CursorWindow window) {
        try {
            java.lang.reflect.Field ptr = CursorWindow.class.getDeclaredField("mWindowPtr");
            ptr.setAccessible(true);
            return ptr.getLong(window);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static void nativeCancel(long connectionPtr) {
        framework("nativeCancel", connectionPtr);
    }

    @Implementation
    protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
        framework("nativeResetCancel", connectionPtr, cancelable);
    }
}
