/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package `in`.gov.lordatro.ui.hlocker.interfaces

interface CallbackDriveData {
}
