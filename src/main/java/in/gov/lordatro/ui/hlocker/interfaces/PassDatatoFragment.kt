package `in`.gov.lordatro.ui.hlocker.interfaces

/**
 * Used to pass data to a Fragment
 */
interface PassDatatoFragment {
    /**
     * All seven parameters are String?, so swapping two of them still compiles. Argument order
     * must match exactly.
     */
    fun passData(
        data: String?,
        id: String?,
        token: String?,
        accesstoken: String?,
        refreshtoken: String?,
        refreshtokenUrl: String?,
        clientId: String?
    )
}
