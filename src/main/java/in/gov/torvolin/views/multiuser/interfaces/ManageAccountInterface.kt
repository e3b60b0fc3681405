/*
 * Callback contract that reports the position of a selected account.
 */
package `in`.gov.torvolin.views.multiuser.interfaces

interface ManageAccountInterface {
    fun onAccountSelected(position:Int)
}
