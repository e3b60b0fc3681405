/*
 * Declares one callback that receives a type, two strings, two positions, a status flag and a
 * request id.
 */
package `in`.gov.lordatro.ui.uploads.interfaces

interface PopUpMenuInterface {
    fun operation_of(type: String, first:String,second:String,pos:Int,roomPos:Int,status: Boolean, requestId:String)
}
