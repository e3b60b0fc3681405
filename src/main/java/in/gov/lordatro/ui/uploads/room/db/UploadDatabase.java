/*
 * Room database base type whose one abstract accessor returns the UploadDao; UploadDatabase_Impl
 * supplies it.
 */
package in.gov.lordatro.ui.uploads.room.db;

import androidx.room.RoomDatabase;
import in.gov.torvolin.database.entity.uploads.UploadDao;

public  abstract class UploadDatabase extends RoomDatabase {
    public abstract UploadDao uploadDao();
}
