package app.support

/** The text for this key in the chosen language (StringResources.toDisplayText). */
fun String?.toDisplayText(): String = StringResources.toDisplayText(this)
