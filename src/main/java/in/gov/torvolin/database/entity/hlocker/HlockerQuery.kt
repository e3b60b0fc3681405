/*
 * Room data access for two tables. hlocker_data holds HlDriveModel rows grouped by the
 * isParentObject column, and hlocker_health_data holds HealthModel rows. Each table is refreshed
 * by a transactional helper that deletes the old rows and then inserts the new list, so a failure
 * rolls back both steps.
 */
package `in`.gov.torvolin.database.entity.hlocker

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import `in`.gov.torvolin.views.health.hlocker.model.HealthModel
import `in`.gov.torvolin.views.health.hlocker.model.HlDriveModel

@Dao
interface HlockerQuery {

    @Insert
    fun addItem(item: HlDriveModel)

    @Delete
    fun deleteItem(item: HlDriveModel)

    /**
     * The parent is matched with LIKE, so % or _ in the argument act as wildcards. Within the
     * matched group, the row whose Name equals name is kept.
     */
    @Query("DELETE FROM hlocker_data where isParentObject LIKE :isParentObject AND Name != :name")
    fun deleteAnItem(isParentObject: String, name: String)

    /**
     * In SQL, LIKE NULL matches no rows, so a null parent deletes nothing.
     */
    @Query("DELETE FROM hlocker_data WHERE isParentObject LIKE :isParentObject")
    fun deleteAllWithSameParent(isParentObject: String?)

    @Query("DELETE FROM hlocker_data")
    fun deleteAll()


    @Transaction
    fun UpdateData(isParentObject: String, isUploaded: Boolean, list: List<HlDriveModel>) {
        deleteAllWithSameParent(isParentObject)
        insertList(list)

    }

    @Insert
    fun insertList(items: List<HlDriveModel>)

    /**
     * The parent must match exactly, while name is matched with LIKE.
     */
    @Query("select * from  hlocker_data where isParentObject = :parentName and Name LIKE :name")
    fun getSingleItem(name: String?, parentName: String?): HlDriveModel?

    @Query("select * from  hlocker_data where isParentObject = :isParentObject")
    fun getItemByPath(isParentObject: String?): HlDriveModel?

    @get:Query("select * from  hlocker_data")
    val allData: List<HlDriveModel>?

    @Insert
    fun insertHomeList(healthModelList: List<HealthModel>)

    @Query("DELETE FROM hlocker_health_data")
    fun deleteAllHomeList()


    @Transaction
    fun updateHomeList(list: List<HealthModel>) {
        deleteAllHomeList()
        insertHomeList(list)
    }


    @Query("select * from  hlocker_health_data")
    fun getHLockerList(): List<HealthModel>?
}
