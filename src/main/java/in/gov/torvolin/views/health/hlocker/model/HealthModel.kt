package `in`.gov.torvolin.views.health.hlocker.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One linked health locker of the signed-in user (a row of hlocker_list): the fields the
 * linked-locker list answer carries, in the order HlockerQuery_Impl reads them back.
 */
@Keep
@Entity(tableName = "hlocker_list")
data class HealthModel(
    @ColumnInfo var torvolin_id: String,
    @ColumnInfo var hl_ar_status: String,
    @ColumnInfo var hl_txnId: String,
    @ColumnInfo var hl_name: String,
    @PrimaryKey @ColumnInfo(name = "health_id") var hl_id: String,
    @ColumnInfo var hl_cr_status: String,
    @ColumnInfo var hl_sb_status: String,
    @ColumnInfo var hl_created_at: String,
    @ColumnInfo var hiu_consentArtefacts: String,
    @ColumnInfo var hl_hips_size: Int,
    @ColumnInfo var username: String
)
