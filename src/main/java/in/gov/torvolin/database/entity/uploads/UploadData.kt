/*
 * Describes one uploaded file or folder: Gson fills it from server JSON by the SerializedName
 * keys, Room stores it as a row, and unannotated fields like thumbnailImage or username are set
 * locally afterward.
 */
package `in`.gov.torvolin.database.entity.uploads

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
@Keep
data class UploadData(
    @ColumnInfo
    @SerializedName("Ext") var ext: String = "",
    @ColumnInfo
    @SerializedName("Name") var name: String = "",
    @ColumnInfo
    @SerializedName("Key") var key: String = "",
    @ColumnInfo
    @SerializedName("human_size") var humanSize: String = "",
    @ColumnInfo
    @SerializedName("Size") var size: String = "",
    @ColumnInfo
    @SerializedName("LastModified") var lastModified: String = "",
    @ColumnInfo var isParentObject : String = "",
    @ColumnInfo var thumbnailImage : String = "",
    @ColumnInfo var isDirectory: Boolean = false,
    @ColumnInfo var isUploaded: Boolean = false,
    @ColumnInfo var filePath : String = "",
    var currentPos : String = "",
    @ColumnInfo var usedQuota : String = "",
    @ColumnInfo var usedQuotaHumanSize : String = "",
    @ColumnInfo var currentPathSize : String = "",
    @ColumnInfo var username : String = "",
): Serializable {
    @PrimaryKey
    var pos = 0
}
