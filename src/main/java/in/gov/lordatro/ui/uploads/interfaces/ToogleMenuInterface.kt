/*
 * An empty interface that declares no members, so implementers gain no methods.
 */
package `in`.gov.lordatro.ui.uploads.interfaces

interface ToogleMenuInterface
