/*
 * Declares the Room schema: four entity tables at version 13, column conversion through
 * Converters, and one DAO accessor per entity, which Room implements.
 */
package `in`.gov.torvolin.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import `in`.gov.torvolin.database.entity.accounts.AccountsDao
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDao
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.uploads.UploadDao
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.entity.vcredentials.VCredentialsDao
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials

/**
 * Version 13 must equal the highest target in DatabaseInstance's migrations. Raising it without a
 * matching Migration makes Room fall back to destructive recreation.
 */
@Database(
    entities = [
        Accounts::class,
        UploadData::class,
        IssuedDocModel::class,
        VCredentials::class
               ],
    version = 13,
    autoMigrations = []
)
@TypeConverters(Converters::class)
abstract class TorvolinDataBase:RoomDatabase() {

    abstract fun accountsDao(): AccountsDao
    abstract fun uploadDao(): UploadDao
    abstract fun issuedDao(): IssuedDao
    abstract fun vCredentialsDao(): VCredentialsDao
}
