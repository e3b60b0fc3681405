/*
 * Describes one stored locker credential as a Room row: every column is a string that defaults to
 * empty, and id is the key by which the DAO filters, sorts, updates and deletes rows.
 */
package `in`.gov.torvolin.database.entity.vcredentials

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Domain class for the credentials stored in locker
 */
@Entity
data class VCredentials(
        @ColumnInfo var username: String = "",
        @ColumnInfo var lockerId: String = "",
        @ColumnInfo var orgId: String = "",
        @ColumnInfo var docTypeId: String = "",
        @ColumnInfo var vcData: String = "",
        @ColumnInfo var name: String = "",
        @ColumnInfo var dateTime: String = "",
        @ColumnInfo var selected: String = "",
        @ColumnInfo var credentialName: String = "",
        @ColumnInfo var verifiedFrom: String = "",
        @ColumnInfo var textColor: String = "",
        @ColumnInfo var backgroundColor: String = "",
        @ColumnInfo var iconColor: String = "",
        @ColumnInfo var logo: String = "",
        @ColumnInfo var category: String = "") {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    @PrimaryKey
    var id: Int = 0
}
