package `in`.gov.torvolin.views.welcome

/**
 * Callback from the details bottom sheet; every field, including the date of birth, arrives as a
 * plain String.
 */
interface BottomSheetListener {
    fun onDetailsSubmitted(aadhaar: String, name: String, gender: String, dob: String)
    fun onDismiss()
}
