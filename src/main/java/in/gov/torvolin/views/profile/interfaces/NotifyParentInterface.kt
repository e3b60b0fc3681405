/*
 * Declares an interface with no members, so implementing classes need supply nothing.
 */
package `in`.gov.torvolin.views.profile.interfaces

interface NotifyParentInterface {
}
