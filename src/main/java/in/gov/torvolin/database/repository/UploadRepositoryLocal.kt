package `in`.gov.torvolin.database.repository

import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.DLPreferenceManager

// The drive's local copy that [UploadRepository] keeps: rows of the user stored under USERNAME.

private fun username() = DLPreferenceManager.getInstance().getString("USERNAME", "")

/** Stores the listing of folder [parent]; with [replace] its earlier rows go first. */
fun UploadRepository.insertListDB(parent: String, replace: Boolean, list: List<UploadData>) {
    val dao = AppDatabaseHolder.getDatabase().uploadDao()
    if (replace) dao.deleteAllWithSameParent(parent, username())
    dao.insertList(list)
}

fun UploadRepository.insertSingleDataDB(data: UploadData) = AppDatabaseHolder.getDatabase().uploadDao().addItem(data)

fun UploadRepository.updateDBQuota(usedQuota: String) =
    AppDatabaseHolder.getDatabase().uploadDao().updateQuota(usedQuota, username())
