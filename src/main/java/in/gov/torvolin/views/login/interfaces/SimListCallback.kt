/*
 * Declares a marker interface with no methods, so implementers need no members.
 */
package `in`.gov.torvolin.views.login.interfaces

interface SimListCallback
