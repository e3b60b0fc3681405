/*
 * Reads and changes stored credentials, each query except deleteAllVC limited to one username. The
 * insert suspends and three reads return Flows that Room re-runs after table changes, while the
 * other reads, updates and deletes are blocking calls that Room rejects on the main thread by
 * default.
 */
package `in`.gov.torvolin.database.entity.vcredentials

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VCredentialsDao {

        @Insert
        suspend fun addVCredentialData(vCredentials: VCredentials)      // insert update and delete operation are done using room

        /**
         * Higher ids come first.
         */
        @Query("SELECT * FROM v_credentials WHERE username =:username ORDER BY id DESC")
        fun getAllVCredentials(username: String): Flow<List<VCredentials>>

        /**
         * Same rows as getAllVCredentials, fetched once rather than observed.
         */
        @Query("SELECT * FROM v_credentials WHERE username =:username ORDER BY id DESC")
        fun getAllVCList(username: String): List<VCredentials>

        @Query("SELECT * FROM v_credentials WHERE username =:username AND selected =:selected")
        fun getSelectedVCredentials(selected: String, username: String): Flow<List<VCredentials>>

        /**
         * Emits null when this user has no row with that id.
         */
        @Query("SELECT * FROM v_credentials WHERE username =:username AND id =:id")
        fun getVCredentialsFromId(id: String, username: String): Flow<VCredentials?>

        @Query("UPDATE v_credentials SET vc_data = :vcStr WHERE username = :username AND id = :id")
        fun updateVCData(vcStr: String, id: Int, username: String)

        /**
         * Only the matching row changes, and other rows keep their selected value.
         */
        @Query("UPDATE v_credentials SET selected = :selected WHERE username = :username AND id = :id")
        fun updateSelected(selected: String, id: Int, username: String)

        @Query("UPDATE v_credentials SET selected = :selected WHERE username = :username")
        fun updateSelectedForAll(selected: String, username: String)

        @Query("DELETE FROM v_credentials WHERE username =:username AND id = :id")
        fun deleteVC(username: String, id: Int)

        /**
         * Removes the rows of every user.
         */
        @Query("DELETE FROM v_credentials")
        fun deleteAllVC()
}
