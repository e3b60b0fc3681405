package `in`.gov.torvolin.views.help

import app.support.StringResources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvolin.android.R
import support.ActivityHelpBinding
import app.support.HelpClickListener
import app.support.SecurityCheckActivity
class HelpActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityHelpBinding
    lateinit var activity: HelpActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@HelpActivity, R.layout.activity_help)
        activity = this

        // The number passed with this activity tells the shared HelpClickListener which view was
        // tapped. The back button is 0.
        binding.backButton.setOnClickListener(HelpClickListener(this@HelpActivity, 0))

        /**
         * Show Strings in current Language
         */
        binding.helpCenterText.text = StringResources.localize("Help Center")
        binding.profileSectionText.text = StringResources.localize("Profile Section")
        binding.issuedDocumentsText.text = StringResources.localize("Issued Documents")
        binding.uploadDocumentText.text = StringResources.localize("Upload Document")
        binding.miscellaneousIssuesText.text = StringResources.localize("Miscellaneous Issues")
        binding.raiseQueryText.text = StringResources.localize("Raise Query")
        binding.notFoundText.text = StringResources.localize("Didn't find what you are looking for?")


        /**
         * - Set Back Button Content Description in current Language
         */
        binding.backButton.contentDescription = StringResources.localize("Go Back")

        // The sections use 1 to 5, in the order they are labelled above. Keep each number tied to
        // its layout, because swapping two numbers swaps what those rows do.
        binding.profileSectionLayout.setOnClickListener(HelpClickListener(this@HelpActivity, 1))
        binding.issuedDocumentsLayout.setOnClickListener(HelpClickListener(this@HelpActivity, 2))
        binding.uploadDocumentLayout.setOnClickListener(HelpClickListener(this@HelpActivity, 3))
        binding.miscellaneousIssuesLayout.setOnClickListener(HelpClickListener(this@HelpActivity, 4))
        binding.raiseQueryLayout.setOnClickListener(HelpClickListener(this@HelpActivity, 5))

    }


}
