package app.support

/** String comparison the result dispatchers use: null equals only null, [ignoreCase] as in String.equals. */
object TextMatcher {
    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
