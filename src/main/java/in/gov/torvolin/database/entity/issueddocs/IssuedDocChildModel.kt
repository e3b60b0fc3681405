/*
 * Describes one issued-document entry that Gson can fill from JSON and Room stores as a table row.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key is uri plus data_type, so one uri can hold one row per data type. Columns take the field
 * names. Fields without a SerializedName use their own names in JSON. Every column is a non-null
 * String defaulting to empty.
 */
@Keep
@Entity(primaryKeys = ["uri", "data_type"])
data class IssuedDocChildModel (

    @ColumnInfo()
    var requestId: String="",

    @SerializedName("data_type")
    @ColumnInfo()
    var data_type: String="",

    @SerializedName("doc_type_id")
    @ColumnInfo()
    var docTypeId: String="",

    @SerializedName("uri")
    @ColumnInfo()
    var uri: String="",

    @SerializedName("orgName")
    @ColumnInfo()
    var orgName: String="",

    @SerializedName("docDescription")
    @ColumnInfo()
    var docDescription: String="",

    @SerializedName("response")
    @ColumnInfo()
    var response: String="",

    @ColumnInfo
    var status: String="",

    @ColumnInfo
    var authCount: String="",

    @ColumnInfo
    var userName: String="",

    @SerializedName("date")
    @ColumnInfo()
    var date: String=""
):Serializable
