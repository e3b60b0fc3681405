@file:JvmName("Translate")

package `in`.gov.torvolin.localization

import app.support.StringResources

/** The text for key in the chosen language, or key itself (see StringResources). */
fun translate(key: String?): String = StringResources.translate(key)

/** The same lookup, written as "Text".translate(). */
@JvmName("translateReceiver")
fun String?.translate(): String = StringResources.translate(this)

fun localized(key: String?): String = StringResources.translate(key)

@JvmName("localizedReceiver")
fun String?.localized(): String = StringResources.translate(this)
