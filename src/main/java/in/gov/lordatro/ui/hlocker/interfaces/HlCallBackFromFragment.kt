package `in`.gov.lordatro.ui.hlocker.interfaces

import java.util.ArrayList

/**
 * Callback interface from a Fragment
 */
interface HlCallBackFromFragment {

    fun onFragmentClosed()

    /**
     * The star-projected list lets elements be read only as Any?, and nothing can be added to it.
     */
    fun onFolderChanged( name: String?, driveContentArrayList: ArrayList<*>)
}
