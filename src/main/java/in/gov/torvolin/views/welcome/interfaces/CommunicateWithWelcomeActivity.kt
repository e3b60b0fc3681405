package `in`.gov.torvolin.views.welcome.interfaces

/**
 * Lets a caller signal its implementer without arguments or a return value.
 */
interface CommunicateWithWelcomeActivity {
    fun onCommunicate()
}
