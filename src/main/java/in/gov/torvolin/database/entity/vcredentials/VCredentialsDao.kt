package `in`.gov.torvolin.database.entity.vcredentials

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.support.tz3

@Dao
interface VCredentialsDao {

        /**
         * With Room's default conflict strategy, inserting a row whose id already exists fails
         * with an exception.
         */
        @Insert
        suspend fun addVCredentialData(vCredentials: VCredentials)      // insert update and delete operation are done using room

        @Query
        fun getAllVCredentials(username: String): tz3<*>

        /**
         * This query blocks and is not suspend, so Room rejects it on the main thread.
         */
        @Query
        fun getAllVCList(username: String): List<VCredentials>

        @Query
        fun getSelectedVCredentials(selected: String, username: String): tz3<*>

        @Query
        fun getVCredentialsFromId(id: String, username: String): tz3<*>

        @Query
        fun updateVCData(vcStr: String, id: Int, username: String)

        @Query
        fun updateSelected(selected: String, id: Int, username: String)

        @Query
        fun updateSelectedForAll(selected: String, username: String)

        @Query
        fun deleteVC(username: String, id: Int)

        @Query
        fun deleteAllVC()
}
