package app.support;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatementExecutorTest {

    private static final class MarkRead extends StatementExecutor {
        @Override
        public String createQuery() {
            return "UPDATE docs SET read = 1 WHERE id = ?";
        }

        @Override
        public void bind(SQLiteStatement statement, Object item) {
            statement.bindLong(1, (Long) item);
        }
    }

    @Test
    public void countsChangedRowsAndSkipsNulls() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        exec(connection, "CREATE TABLE docs (id INTEGER PRIMARY KEY, read INTEGER NOT NULL)");
        exec(connection, "INSERT INTO docs VALUES (1, 0), (2, 0), (3, 0)");
        MarkRead update = new MarkRead();

        assertEquals(1, update.handle(connection, 2L));
        assertEquals(0, update.handle(connection, null));
        // The null element and the missing id 9 change nothing.
        assertEquals(2, update.handleMultiple(connection, Arrays.<Object>asList(1L, null, 9L, 3L)));
        connection.close();
    }

    private static void exec(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        statement.step();
        statement.close();
    }
}
