package app.support

/** The log tag of the issued-documents fetch now running ("ISSUED" from the issued list, as set by IssuedDocsFragment). */
object LogTags {
    @JvmField
    var logTag: String = ""
}
