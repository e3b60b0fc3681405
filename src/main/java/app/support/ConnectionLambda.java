/*
 * Function that checks that its connection argument is non-null, then runs the wrapped block and
 * returns its result; the connection is not otherwise used.
 */
package app.support;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionLambda implements Function1 {
    public final int mode;
    public final Function0 block;

    public ConnectionLambda(int i, Function0 fn) {
        this.mode = i;
        this.block = fn;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0:
                // Mode 0 also requires a SQLiteConnection, so any other type throws
                // ClassCastException before the null check.
                SQLiteConnection useReader = (SQLiteConnection) connection;
                NullChecks.requireParameter(useReader, "");
                return this.block.invoke();
            default:
                NullChecks.requireParameter(connection, "");
                return this.block.invoke();
        }
    }
}
