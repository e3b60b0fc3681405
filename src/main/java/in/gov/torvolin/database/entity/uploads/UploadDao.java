package in.gov.torvolin.database.entity.uploads;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/** Room access to the user's uploaded files and folders (table onupload_data); UploadDao_Impl implements it. */
@Dao
public interface UploadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addItem(UploadData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<UploadData> list);

    @Query("UPDATE onupload_data SET isUploaded = :isUploaded, `Key` =:filePath WHERE isParentObject = :parentObject AND name = :temporaryName AND username = :username")
    void updateAnItem(String filePath, String temporaryName, boolean isUploaded, String username, String parentObject);

    @Query("UPDATE onupload_data SET name = :newName, `Key` =:key WHERE isParentObject = :filePath AND name = :temporaryName AND username = :username")
    void updateAnItemUsingPath(String newName, String filePath, String temporaryName, String key, String username);

    @Query("DELETE FROM onupload_data WHERE isParentObject = :parent AND username = :username")
    void deleteFolder(String parent, String username);

    @Query("DELETE FROM onupload_data WHERE isParentObject = :parent AND name = :temporaryName AND username = :username")
    void deleteAnItem(String parent, String temporaryName, String username);

    @Query("DELETE FROM onupload_data WHERE username = :username")
    void deleteAll(String username);

    @Query("delete from onupload_data where isParentObject = :parent AND username = :username")
    void deleteAllWithSameParent(String parent, String username);

    @Query("DELETE FROM onupload_data where name = :name AND isParentObject = :parent AND isUploaded = :isUploaded AND username = :username")
    void deleteAllWithSameParentAndName(String name, String parent, boolean isUploaded, String username);

    @Query("UPDATE onupload_data SET used_quota = :usedQuota WHERE username = :username")
    void updateQuota(String usedQuota, String username);

    /** Marks the entry once named oldName under parent with its new key (filePath) and upload state. */
    @Transaction
    default void updateSingleData(String filePath, String parent, boolean uploaded, String username, String oldName) {
        updateAnItem(filePath, oldName, uploaded, username, parent);
    }

    @Query("select * from onupload_data WHERE username = :username order by isUploaded desc")
    List<UploadData> getAllData(String username);

    @Query("select * from onupload_data WHERE ext!='Collection' AND username = :username order by isUploaded desc ")
    List<UploadData> getAllFiles(String username);

    @Query("SELECT * FROM onupload_data WHERE isParentObject = :parent AND name = :name AND username = :username limit 1")
    UploadData getSingleFileUsingParent(String parent, String name, String username);

    /** Replaces the listing of folder oldFilePath with newData. */
    @Transaction
    default void updateData(String oldFilePath, boolean oldUploaded, List<UploadData> newData, String username) {
        deleteAllWithSameParent(oldFilePath, username);
        insertList(newData);
    }
}
