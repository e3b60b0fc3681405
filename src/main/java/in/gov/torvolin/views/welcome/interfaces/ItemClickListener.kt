package `in`.gov.torvolin.views.welcome.interfaces

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface ItemClickListener {
}
