/*
 * Room entity that is also a Gson and Serializable model for one stored file or folder record.
 * Fields with SerializedName map to the JSON keys, while the other columns are filled in locally.
 */
package `in`.gov.torvolin.database.entity.hlocker.records

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
@Entity
data class HlDocRecordModel(
    @SerializedName("Ext") @ColumnInfo var ext: String,
    @SerializedName("Name") @ColumnInfo var name: String,
    @SerializedName("Key") @ColumnInfo var key: String,
    @SerializedName("human_size") @ColumnInfo var humanSize: String,
    @SerializedName("Size") @ColumnInfo var size: String,
    @SerializedName("LastModified") @ColumnInfo var lastModified: String,
    @ColumnInfo var isParentObject: String,
    @ColumnInfo var thumbnailImage: String,
    @ColumnInfo var isDirectory: Boolean = false,
    @ColumnInfo var isUploaded: Boolean = false,
    @ColumnInfo var filePath: String,
    var currentPos: String,
    @ColumnInfo var usedQuota: String,
    @ColumnInfo var usedQuotaHumanSize: String,
    @ColumnInfo var currentPathSize: String,
    @ColumnInfo var username: String = ""
) : Serializable {
    @PrimaryKey
    var pos: Int = 0

    // No-arg constructor with empty values
    constructor() : this("", "", "", "", "", "", "", "", false, false, "", "", "", "", "", "")
}
