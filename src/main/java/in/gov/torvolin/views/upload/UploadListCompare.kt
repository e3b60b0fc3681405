package `in`.gov.torvolin.views.upload

import `in`.gov.torvolin.database.entity.uploads.UploadData

/**
 * Compares the drive folder kept in Room with the server's list of it: the stored files that are
 * not uploaded yet and that the server does not list (by name) go to newEntries, to be shown with
 * the server's files. True once the comparison has run.
 */
fun compareRoomAndApi(roomEntries: ArrayList<UploadData>, apiItems: ArrayList<UploadData>, newEntries: ArrayList<UploadData>): Boolean {
    val listed = apiItems.map { it.name }.toHashSet()
    for (entry in roomEntries) {
        if (!entry.isUploaded && entry.name !in listed) {
            newEntries.add(entry)
        }
    }
    return true
}
