package `in`.gov.torvolin.views.welcome

/**
 * Callback from the details bottom sheet; every field arrives as a String, the last two possibly
 * null.
 */
interface BottomSheetListener {
    fun onDetailsSubmitted(aadhaar: String, name: String, gender: String?, dob: String?)
    fun onDismiss()
}
