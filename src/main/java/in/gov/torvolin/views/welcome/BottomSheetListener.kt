package `in`.gov.torvolin.views.welcome

/**
 * Callback from the details bottom sheet: the kind of check, the id checked, then the answer's
 * status and message (either may be missing).
 */
interface BottomSheetListener {
    fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?)
    fun onDismiss()
}
