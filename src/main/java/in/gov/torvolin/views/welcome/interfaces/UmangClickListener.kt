package `in`.gov.torvolin.views.welcome.interfaces

/**
 * Callback with no arguments, fired when the Umang entry is tapped.
 */
interface UmangClickListener {

    fun onUmangClick()
}
