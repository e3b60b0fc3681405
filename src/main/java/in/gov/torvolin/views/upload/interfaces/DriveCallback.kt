package `in`.gov.torvolin.views.upload.interfaces

/** The drive list's host: told when the row selection changes ([selectedStates], one flag a row) and when a file is to be e-signed. */
interface DriveCallback {
    fun onSelectionChanged(selectedStates: ArrayList<*>)
    fun startEsign(key: String)
}
