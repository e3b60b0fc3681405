/*
 * Runs one prepared SQL statement for a single item or for a batch and reports how many rows
 * changed. Subclasses supply the SQL through createQuery and copy an item's values into the
 * statement through bind. Each call prepares its own statement and closes it before returning or
 * rethrowing.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jdk7.AutoCloseableKt;

public abstract class StatementExecutor {
    /**
     * Called once per non-null item, on the statement built from createQuery, before each step.
     */
    public abstract void bind(SQLiteStatement statement, Object item);

    public abstract String createQuery();

    public final int handle(@NotNull SQLiteConnection connection, @Nullable Object item) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null item returns 0 without preparing any statement.
        if (item == null) {
            return 0;
        }
        SQLiteStatement prepare = connection.prepare(createQuery());
        try {
            bind(prepare, item);
            prepare.step();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AutoCloseableKt.closeFinally(prepare, throwable);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        // Read from the connection after the statement is closed.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public final int handleMultiple(@NotNull SQLiteConnection connection, @Nullable Iterable<Object> itemIds) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        int count = 0;
        if (itemIds == null) {
            return 0;
        }
        SQLiteStatement prepare = connection.prepare(createQuery());
        try {
            // One statement serves the whole batch, and reset after each step lets it be rebound.
            // Null items are skipped, so items a, null, b that each change one row give 2.
            for (Object item : itemIds) {
                if (item != null) {
                    bind(prepare, item);
                    prepare.step();
                    prepare.reset();
                    count += SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AutoCloseableKt.closeFinally(prepare, throwable);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        return count;
    }

    /**
     * Same as the Iterable form, for an array.
     */
    public final int handleMultiple(@NotNull SQLiteConnection connection, @Nullable Object[] values) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        int count = 0;
        if (values == null) {
            return 0;
        }
        SQLiteStatement prepare = connection.prepare(createQuery());
        try {
            for (Object element : values) {
                if (element != null) {
                    bind(prepare, element);
                    prepare.step();
                    prepare.reset();
                    count += SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AutoCloseableKt.closeFinally(prepare, throwable);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        return count;
    }
}
