/*
 * Orders UploadData by name with case-sensitive String.compareTo, for sorting the drive list.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import `in`.gov.torvolin.database.entity.uploads.UploadData

internal object UploadNameComparator : (UploadData, UploadData) -> Int {

    override fun invoke(a: UploadData, b: UploadData): Int = a.name.compareTo(b.name)
}
