/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package `in`.gov.torvolin.views.consent.interfaces

interface ConsentListCallback
