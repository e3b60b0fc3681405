package app.support;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * SQLiteDatabase's hidden thread-session methods, looked up once by reflection (Factory3 kinds 4
 * and 5); each holds null where the platform does not have it.
 */
public final class SqliteReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new Factory3(4));
    public static final Lazy beginTransactionMethod = LazyKt.lazy(new Factory3(5));

    private SqliteReflection() {
    }
}
