/*
 * Holds one drive entry, a file or a directory, as a Room table row that can also be passed along
 * through Java serialization; sizes and timestamps are kept as strings.
 */
package `in`.gov.torvolin.views.health.hlocker.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity
data class HlDriveModel(
    @ColumnInfo var health_id: String = "",
    @ColumnInfo var ext: String = "",
    @ColumnInfo var name: String = "",
    @ColumnInfo var Key: String = "",
    @ColumnInfo var human_size: String = "",
    @ColumnInfo var size: String = "",
    @ColumnInfo var lastModified: String = "",
    @ColumnInfo var isParentObject: String = "",
    @ColumnInfo var thumbnailImage: String = "",
    @ColumnInfo var isDirectory: Boolean = false,
    @ColumnInfo var filePath: String = "",
    var current_pos : String = "",
    @ColumnInfo var username: String = ""
):Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; with autoGenerate
     * off, the caller must give each row a distinct pos before inserting, or every row keeps 0.
     */
    @PrimaryKey(autoGenerate = false)
    var pos : Int = 0
}
