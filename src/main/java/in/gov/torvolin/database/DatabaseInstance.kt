/*
 * Builds one process-wide TorvolinDataBase encrypted with SQLCipher, keyed from
 * Common.getSigningCertHash. getInstance creates the object once under a lock. The init block then
 * loads the native library, forms the passphrase and builds the database, after which callers read
 * appDatabase. The Migration objects carry hand-written schema changes for particular version
 * steps.
 */
package `in`.gov.torvolin.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import `in`.gov.torvolin.source.Common
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

class DatabaseInstance private constructor(context: Context) {
    /**
     * Only the application context is kept, so the static INSTANCE does not pin an Activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Runs on upgrades from 12 to 13, and existing rows get an empty unique_document_number.
     */
    private val MIGRATION_11_12 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `issued_docs_list` ADD COLUMN `unique_document_number` TEXT DEFAULT ''")
        }
    }

    /**
     * Drops three tables outright, so their rows are not carried forward.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `hlocker_drive`")
            db.execSQL("DROP TABLE IF EXISTS `hlocker_list`")
            db.execSQL("DROP TABLE IF EXISTS `abha_list1`")
        }
    }

    /**
     * Drops and recreates v_credentials with the extra logo column, so rows stored under version 8
     * are lost.
     */
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `v_credentials`")
            db.execSQL(
                "CREATE TABLE `v_credentials` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`username` TEXT NOT NULL, " +
                        "`locker_id` TEXT NOT NULL, " +
                        "`org_id` TEXT NOT NULL, " +
                        "`doc_type_id` TEXT NOT NULL, " +
                        "`vc_data` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`date_time` TEXT NOT NULL, " +
                        "`selected` TEXT NOT NULL, " +
                        "`credential_name` TEXT NOT NULL, " +
                        "`verified_from` TEXT NOT NULL, " +
                        "`text_color` TEXT NOT NULL, " +
                        "`background_color` TEXT NOT NULL, " +
                        "`icon_color` TEXT NOT NULL, " +
                        "`logo` TEXT NOT NULL" +
                        ")"
            )
        }
    }

    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE `v_credentials` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`username` TEXT NOT NULL, " +
                        "`locker_id` TEXT NOT NULL, " +
                        "`org_id` TEXT NOT NULL, " +
                        "`doc_type_id` TEXT NOT NULL, " +
                        "`vc_data` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`date_time` TEXT NOT NULL, " +
                        "`selected` TEXT NOT NULL, " +
                        "`credential_name` TEXT NOT NULL, " +
                        "`verified_from` TEXT NOT NULL, " +
                        "`text_color` TEXT NOT NULL, " +
                        "`background_color` TEXT NOT NULL, " +
                        "`icon_color` TEXT NOT NULL" +
                        ")"
            )
        }
    }

    var appDatabase: TorvolinDataBase?
        private set

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile private var INSTANCE: DatabaseInstance? = null

        /**
         * The volatile read skips the lock once INSTANCE is set, and the second check inside
         * synchronized stops two threads from building two databases.
         */
        fun getInstance(context: Context): DatabaseInstance {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DatabaseInstance(context).also { INSTANCE = it }
            }
        }
    }

    init {
        try {
            // A failure to load the library is swallowed, and the database build below still runs.
            System.loadLibrary("sqlcipher")
        } catch (e: Throwable) {
        }

        // Get the password and convert to ByteArray
        val password = Common.getSigningCertHash(appContext)
        // The passphrase is the UTF-8 bytes of this string. It must be identical on every launch,
        // or the existing encrypted file cannot be opened.
        val passphrase = password.toByteArray()

        // Use the factory with the ByteArray
        val factory = SupportOpenHelperFactory(passphrase)

        appDatabase = Room.databaseBuilder(
            appContext,
            TorvolinDataBase::class.java,
            "encrypted_db_torvolin_v2"
        ).apply {
            openHelperFactory(factory)
            allowMainThreadQueries()
            // When no chain of the listed migrations covers an upgrade, for example one starting
            // from version 9 or 11, Room drops and recreates every table and the stored data is
            // lost.
            fallbackToDestructiveMigration()
            addMigrations(MIGRATION_7_8, MIGRATION_8_9, MIGRATION_10_11,MIGRATION_11_12)
        }.build()
    }
}
