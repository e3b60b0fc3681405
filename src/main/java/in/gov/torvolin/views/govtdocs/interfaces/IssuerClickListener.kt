/*
 * Empty listener interface; it declares no methods, so implementers need to supply none.
 */
package `in`.gov.torvolin.views.govtdocs.interfaces

interface IssuerClickListener {
}
