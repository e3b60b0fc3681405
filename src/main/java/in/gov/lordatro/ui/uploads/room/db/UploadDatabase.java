package in.gov.lordatro.ui.uploads.room.db;

import unnamed.UploadDao;
import unnamed.jm;

/**
 * Abstract; UploadDatabase_Impl supplies uploadDao and the schema handling.
 */
public  abstract class UploadDatabase extends jm {
    public abstract UploadDao uploadDao();
}
