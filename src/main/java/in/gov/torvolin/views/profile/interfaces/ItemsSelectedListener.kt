/*
 * Declares a listener interface that has no methods to implement.
 */
package `in`.gov.torvolin.views.profile.interfaces

interface  ItemsSelectedListener {
}
