/*
 * Plain holder for one grid item's id, icon resource and title.
 */
package `in`.gov.torvolin.views.dlservices

import androidx.annotation.Keep

@Keep
 class DLServicesModel
(var id: String,var images:Int,var title:String)
