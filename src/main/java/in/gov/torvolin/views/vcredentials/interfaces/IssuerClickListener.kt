/*
 * Declares an interface with no members, so implementers override nothing.
 */
package `in`.gov.torvolin.views.vcredentials.interfaces

interface IssuerClickListener
