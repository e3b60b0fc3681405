package `in`.gov.torvolin.views.upload.interfaces

/**
 * Told of an action picked from a drive item's pop-up menu: the action [type], the new and the old
 * name, the item's position in the list and in the upload table, whether it is uploaded, and the
 * request id where there is one. Lists whose items have no such menu (the issued and health-locker
 * lists) take the default and ignore it; the drive list handles it.
 */
interface PopUpMenuInterface {
    fun onItemAction(type: String, first: String, second: String, pos: Int, roomPos: Int, status: Boolean, requestId: String) {}
}
