/*
 * A Function4 whose type selects one of two unrelated jobs for the receiver it was given. Type 0
 * treats the receiver as a SupportSQLiteQuery and works as a cursor factory: it binds the query's
 * arguments to the framework SQLiteQuery and returns a new SQLiteCursor. Any other type treats the
 * receiver as a RecordsContainerActivity and opens DocTypeContainerActivity for a non-empty
 * document-type list. A receiver of the wrong class fails with ClassCastException at the first
 * cast.
 */
package app.support;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import in.gov.torvolin.views.categories.DocTypeContainerActivity;
import in.gov.torvolin.views.categories.RecordsContainerActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class MultiFunction4 implements Function4 {
    public final int type;
    public final Object receiver;

    public MultiFunction4(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        if (this.type != 0) {
            RecordsContainerActivity recordsContainerActivity = (RecordsContainerActivity) this.receiver;
            ArrayList doctypeList = (ArrayList) first;
            String title = (String) second;
            String recordDesc = (String) third;
            String callFrom = (String) fourth;
            int i = RecordsContainerActivity.DEFAULT_ZERO;
            Intrinsics.checkNotNullParameter(doctypeList, "doctypeList");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(recordDesc, "recordDesc");
            Intrinsics.checkNotNullParameter(callFrom, "callFrom");
            // Throws UninitializedPropertyAccessException when the activity's view model has not
            // been set, even for an empty list.
            if (recordsContainerActivity.recordsContainerActivityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordsContainerActivityViewModel");
                throw null;
            }
            // An empty list starts nothing, but the sentinel is returned either way.
            if (!doctypeList.isEmpty()) {
                Intent intent = new Intent(recordsContainerActivity, (Class<?>) DocTypeContainerActivity.class).putExtra("CAT_DESC", title).putExtra("RECORD_DESC", recordDesc).putExtra("CALL_FROM", callFrom);
                // The list travels through the static AppState field, not the intent. It is set
                // before startActivity so the new activity can read it.
                AppState.doctypeList = doctypeList;
                recordsContainerActivity.startActivity(intent);
            }
            return DefaultSentinel.INSTANCE;
        }
        SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) this.receiver;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) first;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
        String editTable = (String) third;
        SQLiteQuery sqLiteQuery = (SQLiteQuery) fourth;
        Intrinsics.checkNotNull(sqLiteQuery);
        // Arguments are bound before the cursor is built on the same SQLiteQuery.
        supportSQLiteQuery.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
        return new SQLiteCursor(driver, editTable, sqLiteQuery);
    }
}
