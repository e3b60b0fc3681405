/*
 * Defines one issued document as both a Room table row and a Gson-mapped record, so one object can
 * come from a server response, be stored locally and be passed along through Java serialization.
 * Every constructor parameter has a default, so Gson and Room can build an instance with no
 * arguments and then fill in fields. Fields without SerializedName are read and written under
 * their own property names. Storing categories and dataType as columns needs Room type converters,
 * since Room cannot store a list or a custom class directly.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming this class, so Gson's reflection still matches unannotated
 * fields such as status or pendingCount to JSON keys of the same name.
 */
@Keep
@Entity
data class IssuedDocModel(
    @ColumnInfo
    var requestId: String = "",

    @SerializedName("doc_type_id")
    @ColumnInfo
    var docTypeId: String = "",

    @SerializedName("uri")
    @ColumnInfo
    var uri: String = "",

    @SerializedName("modified_on")
    @ColumnInfo
    var modifiedOn: String = "",

    @SerializedName("orgName")
    @ColumnInfo
    var orgName: String = "",

    @SerializedName("docDescription")
    @ColumnInfo
    var docDescription: String = "",

    @ColumnInfo
    var requestParam: String = "",

    @SerializedName("metadata")
    @ColumnInfo
    var dataTypeMetadata: String = "",

    @SerializedName("data_type_xml")
    @ColumnInfo
    var dataTypeXml: String = "",

    @SerializedName("data_type_pdf")
    @ColumnInfo
    var dataTypePdf: String = "",

    @SerializedName("data_type_json")
    @ColumnInfo
    var dataTypeJson: String = "",

    @SerializedName("delete")
    @ColumnInfo
    var delete: String = "",

    @ColumnInfo
    var status: String = "",

    @ColumnInfo
    var authCount: String = "",

    @ColumnInfo
    var userName: String = "",

    @ColumnInfo
    var transactionId: String = "",

    @SerializedName("categories")
    @ColumnInfo
    var categories: ArrayList<String> = arrayListOf(),

    @SerializedName("date")
    @ColumnInfo
    var date: String = "",

    @SerializedName("org_id")
    @ColumnInfo
    var orgId: String = "",

    @SerializedName("issuer_id")
    @ColumnInfo
    var issuerId: String = "",

    @SerializedName("issuedOn")
    @ColumnInfo
    var issuedOn: String = "",

    @SerializedName("repoId")
    @ColumnInfo
    var repoId: String = "",

    @SerializedName("dataType")
    @ColumnInfo
    var dataType: DataType = DataType(),

    @ColumnInfo
    var showOnDashboard: Boolean = false,

    @ColumnInfo
    var pendingCount: Int = -1,

    @SerializedName("data_type_vc")
    @ColumnInfo
    var dataTypeVc: String = "",

    @SerializedName("doc_number")
    @ColumnInfo
    var uniqueDocumentNumber: String = "",

) : Serializable {
    // Kept out of the constructor so it is not part of equals, hashCode, toString or copy
    @PrimaryKey
    var id: Int = 0

    // The issued-documents count table's count and downloaded flag for this doc
    // (AppConstants.table_counts, ActionReceiver kind 7); not stored, not sent.
    @Ignore @Transient
    var count: String = ""

    // Ignore keeps this flag out of the table, and Transient keeps it out of Java serialization
    // and Gson output, so it always reads false on an object loaded from the database or
    // deserialized.
    @Ignore @Transient
    var isSynced: Boolean = false
}
