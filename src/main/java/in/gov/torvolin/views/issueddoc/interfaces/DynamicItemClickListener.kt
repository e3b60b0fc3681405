/*
 * Callback for reacting to a click on an item, given its URL.
 */
package `in`.gov.torvolin.views.issueddoc.interfaces

interface DynamicItemClickListener {
    fun onItemClick(url: String)
}
