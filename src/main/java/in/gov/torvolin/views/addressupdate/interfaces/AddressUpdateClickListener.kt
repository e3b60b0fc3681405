package `in`.gov.torvolin.views.addressupdate.interfaces

import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel

/** The address-update screen as its documents list sees it: a tap on a document's action. */
interface AddressUpdateClickListener {
    fun updateItem(model: AddressUpdateAllDocsModel)
}
