/*
 * Declares one callback for opening a breadcrumb by its position and nullable name.
 */
package `in`.gov.lordatro.ui.hlocker.interfaces

interface BreadcrumsInterface {
    fun openBreadcrumb(position: Int, name: String?)
}
