package `in`.gov.torvolin.views.profile.nominee

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.support.SecurityCheckActivity
import app.support.StringResources
import com.torvolin.android.R

/**
 * A nominee's details (NomineeListAdapter.openNomineeDetails): name, date of birth, gender, relation,
 * mobile and e-mail as the list passed them; a date of birth keeps only its part before "T".
 */
class ViewNomineeActivity : SecurityCheckActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_nominee)
        findViewById<ImageView>(R.id.back_image).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_text).text = StringResources.translate("Nominee Details")
        val gender = when (intent.getStringExtra("gender")?.uppercase()) {
            "M" -> "Male"
            "F" -> "Female"
            else -> "Other"
        }
        val rows = listOf(
            Triple(R.id.name_label, R.id.name_value, "Name" to intent.getStringExtra("name")),
            Triple(R.id.dob_label, R.id.dob_value, "Date Of Birth" to intent.getStringExtra("dob")?.substringBefore("T")),
            Triple(R.id.gender_label, R.id.gender_value, "Gender" to StringResources.translate(gender)),
            Triple(R.id.relation_label, R.id.relation_value, "Relation" to intent.getStringExtra("relation")),
            Triple(R.id.mobile_label, R.id.mobile_value, "Mobile" to intent.getStringExtra("mobile")),
            Triple(R.id.email_label, R.id.email_value, "Email" to intent.getStringExtra("email"))
        )
        for ((labelId, valueId, row) in rows) {
            findViewById<TextView>(labelId).text = StringResources.translate(row.first)
            findViewById<TextView>(valueId).text = row.second ?: ""
        }
    }
}
