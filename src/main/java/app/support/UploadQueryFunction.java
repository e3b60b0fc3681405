/*
 * Function1 that takes an SQLiteConnection and runs one of two static UploadDao_Impl operations
 * with arguments captured at construction. The constructor used fixes kind: 0 for runUpdateData
 * and 1 for updateItemRows. The fields first and second hold different types per kind, and invoke
 * casts them to match.
 */
package app.support;

import androidx.sqlite.SQLiteConnection;

import in.gov.torvolin.database.entity.uploads.UploadDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UploadQueryFunction implements Function1 {
    public final int kind;
    public final boolean flag;
    public final String name;
    public final String type;
    public final Object first;
    public final Object second;
    
    public UploadQueryFunction(UploadDao_Impl uploadDao_Impl, String str, boolean z, List list, String str2) {
        this.kind = 0;
        this.first = uploadDao_Impl;
        this.name = str;
        this.flag = z;
        this.second = list;
        this.type = str2;
    }

    /**
     * For kind 1, str3 and str4 go into first and second, and invoke passes them after name and
     * type.
     */
    public UploadQueryFunction(String str, String str2, String str3, String str4, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.name = str;
        this.type = str2;
        this.first = str3;
        this.second = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast, so invoke must be given an SQLiteConnection or a
                // ClassCastException follows.
                return UploadDao_Impl.runUpdateData((UploadDao_Impl) this.first, this.name, this.flag, (List) this.second, this.type, (SQLiteConnection) obj);
            default:
                return UploadDao_Impl.updateItemRows(this.flag, this.name, this.type, (String) this.first, (String) this.second, (SQLiteConnection) obj);
            }
    }
}
