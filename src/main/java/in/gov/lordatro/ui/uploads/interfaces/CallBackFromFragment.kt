package `in`.gov.lordatro.ui.uploads.interfaces

interface CallBackFromFragment {
    /**
     * The upload fragment reports its current folder with the listed files; element types vary.
     */
    fun onFilesSelected(folderPath: String, files: ArrayList<*>, locationPath: ArrayList<*>)
    fun onFragmentClosed()
}
