package `in`.gov.lordatro.ui.uploads.interfaces

interface CallBackFromFragment {
    /**
     * Both lists and their elements may be null; check before use.
     */
    fun onFilesSelected(folderPath: String, files: ArrayList<DocsUploadEntity?>?, locationPath: ArrayList<DocsLocationEntity?>?)
    fun onFragmentClosed()
}
