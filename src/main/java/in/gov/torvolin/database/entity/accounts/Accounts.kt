package `in`.gov.torvolin.database.entity.accounts

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One signed-in account (table accounts); the account in use has active = 1. */
@Entity(tableName = "accounts")
@Keep
data class Accounts(
    @ColumnInfo(name = "device_id") var deviceId: String?,
    @PrimaryKey @ColumnInfo(name = "username") var username: String?,
    @ColumnInfo(name = "enc_username") var encUsername: String?,
    @ColumnInfo(name = "full_name") var fullName: String?,
    @ColumnInfo(name = "gender") var gender: String?,
    @ColumnInfo(name = "dob") var dob: String?,
    @ColumnInfo(name = "mobile_no") var mobileNumber: String?,
    @ColumnInfo(name = "aadhaar_seeded") var aadhaarSeeded: String?,
    @ColumnInfo(name = "account_verified") var accountVerified: String?,
    @ColumnInfo(name = "user_type") var userType: String?,
    @ColumnInfo(name = "active") var active: Int?,
    @ColumnInfo(name = "email") var email: String?,
    @ColumnInfo(name = "email_verified") var emailVerified: String?,
    @ColumnInfo(name = "user_alias") var userAlias: String?,
    @ColumnInfo(name = "jwt_token") var jwtToken: String?,
    @ColumnInfo(name = "locker_id") var lockerId: String?,
    @ColumnInfo(name = "user_photo") var userPhoto: String?,
    @ColumnInfo(name = "enc_password") var encPassword: String?,
)
