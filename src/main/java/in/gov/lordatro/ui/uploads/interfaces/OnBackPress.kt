/*
 * Declares one back-press handler that takes a single nullable string value.
 */
package `in`.gov.lordatro.ui.uploads.interfaces

interface OnBackPress {
    fun handleBackPress(value:String?)
}
