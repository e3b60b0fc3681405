/*
 * Wraps a server listing response parsed by Gson: a status, quota size strings, and the data array
 * mapped to UploadData items.
 */
package `in`.gov.torvolin.database.entity.uploads

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * It carries no Room Entity annotation, so Room makes no table for it.
 */
@Keep
data class UploadDocsEntity(
    @SerializedName("status") var status: String,
    @SerializedName("used_quota") @ColumnInfo var usedQuota : String ,
    @SerializedName("used_quota_human_size") @ColumnInfo var usedQuotaHumanSize : String ,
    @SerializedName("current_path_size") @ColumnInfo var currentPathSize : String ,

    @SerializedName("data") @ColumnInfo var uploadData_list: List<UploadData>) : Serializable
