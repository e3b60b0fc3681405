package common

/** The busy indicator a sign-in reply callback closes once the answer is in. */
fun interface ProgressIndicator {
    fun dismiss()
}
