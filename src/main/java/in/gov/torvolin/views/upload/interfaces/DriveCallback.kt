package `in`.gov.torvolin.views.upload.interfaces

/** The drive screen as its file rows see it: the selection changed, or a document is to be e-signed. */
interface DriveCallback {
    fun onSelectionChanged(selectedStates: ArrayList<*>)

    fun startEsign(key: String)
}
