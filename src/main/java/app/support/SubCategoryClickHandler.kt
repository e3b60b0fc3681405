package app.support

import android.content.Intent
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.home.model.Records

/**
 * A tapped sub-category of the records screen (kind 2): its records open in a new records screen
 * under the sub-category's description, handed over through DataHolder as the category screens do.
 */
class SubCategoryClickHandler(val activity: RecordsContainerActivity, val kind: Int) :
    Function2<ArrayList<Records>, String, Unit> {
    override fun invoke(records: ArrayList<Records>, description: String) {
        DataHolder.pendingDocuments = ArrayList()
        DataHolder.sharedDocuments = ArrayList<Any>(records)
        activity.startActivity(Intent(activity, RecordsContainerActivity::class.java).apply {
            putExtra("CAT_DESC", description)
            putExtra("CALL_FROM", "CATEGORY")
        })
    }
}
