/*
 * Empty marker type, carried as the optional callback of IssuedDocChildErrorResponse.
 */
package `in`.gov.torvolin.views.govtdocs.callback

interface ChildDataCallback {
}
