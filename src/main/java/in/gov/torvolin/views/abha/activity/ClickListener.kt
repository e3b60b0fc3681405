/*
 * Declares a single callback that reports a selection as four strings: name, parent, view id and
 * type.
 */
package `in`.gov.torvolin.views.abha.activity

interface ClickListener {
    fun onSelected(name: String, parent: String, viewId: String, type: String)
}
