/*
 * Shares one lazily compiled SQL statement among callers. acquire hands it out when the inUse flag
 * switches from false to true, and otherwise compiles a separate copy. release clears the flag
 * only when the shared statement comes back, so copies made for overlapping callers are simply
 * dropped.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedSqlStatement {
    public final AtomicBoolean inUse;

    public final RoomDatabase database;
    public final Lazy statement;

    public SharedSqlStatement(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        // Compilation waits for the first acquire, so createQuery is not called while a subclass's
        // fields may still be unset.
        this.statement = LazyKt.lazy(() -> database.compileStatement(createQuery()));
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        RoomDatabase database = this.database;
        // Room throws here if the call comes from the main thread.
        database.assertNotMainThread();
        // The atomic swap lets only one caller hold the shared statement at a time.
        if (this.inUse.compareAndSet(false, true)) {
            return (SupportSQLiteStatement) this.statement.getValue();
        }
        return database.compileStatement(createQuery());
    }

    public final void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == ((SupportSQLiteStatement) this.statement.getValue())) {
            this.inUse.set(false);
        }
    }

}
