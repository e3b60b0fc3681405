/*
 * Single-argument function that either loads an account at a stored index from a database
 * connection or reports that index as out of range.
 */
package app.support;

import androidx.sqlite.SQLiteConnection;

import in.gov.torvolin.database.entity.accounts.AccountsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class IndexedDaoFunction implements Function1 {
    public final int kind;
    public final int index;

    /**
     * The first argument is the index and the second is the kind.
     */
    public IndexedDaoFunction(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccountsDao_Impl.runGetAccount(this.index, (SQLiteConnection) obj);
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(PathUtils.concat("Collection doesn't contain element at index ", this.index, '.'));
        }
    }
}
