/*
 * Keeps process-wide state in mutable companion fields that any caller can read or replace. It has
 * no locking or reset method. The String fields start as empty strings, the lists start empty, and
 * the nullable fields start as null until code assigns them.
 */
package `in`.gov.torvolin.common

import android.graphics.Bitmap
import `in`.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.SmartDashboardMain

// Holds shared data in static fields
class DataHolder {
  companion object {
    @JvmField
    var authToken: String = ""

    @JvmField
    var userName: String = ""

    @JvmField
    var userId: String = ""

    @JvmField
    var abhaProfile: AbhaProfileResponse = AbhaProfileResponse()

    @JvmField
    var pendingValue: String? = null

    @JvmField
    var profileBitmap: Bitmap? = null

    @JvmField
    var dashboard: SmartDashboardMain? = null

    @JvmField
    var documentList: ArrayList<Any> = arrayListOf()

    @JvmField
    var issuedDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var pendingDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var sharedDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var recentDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var favouriteDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var archivedDocuments: ArrayList<Any> = arrayListOf()

    @JvmField
    var docType: DocTypes? = null

    @JvmField
    var currentPage: String? = null
  }
}
