/*
 * Help Center screen: onCreate inflates activity_help through data binding, sets the header,
 * section labels and back-button description from StringResources.localize, and attaches a
 * HelpClickListener to the back image and to each of the five section rows.
 */
package `in`.gov.torvolin.views.help

import app.support.StringResources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityHelpBinding
import app.support.HelpClickListener
import app.support.SecurityCheckActivity
class HelpActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityHelpBinding
    lateinit var context: HelpActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView returns the generated binding, and every later view access goes through
        // it, so it must be assigned first.
        binding = DataBindingUtil.setContentView(this@HelpActivity, R.layout.activity_help)
        context = this

        // One listener class serves all six views; the number passed with this activity (0 here, 1
        // to 5 below) is the only thing that tells the instances apart.
        binding.backImage.setOnClickListener(HelpClickListener(this@HelpActivity, 0))

        /**
         * Show Strings in current Language
         */
        binding.tvHeader.text = StringResources.localize("Help Center")
        binding.tvProfile.text = StringResources.localize("Profile Section")
        binding.tvIssued.text = StringResources.localize("Issued Documents")
        binding.tvDrive.text = StringResources.localize("Upload Document")
        binding.tvMisc.text = StringResources.localize("Miscellaneous Issues")
        binding.tvQyery.text = StringResources.localize("Raise Query")
        binding.tvDidNotFind.text = StringResources.localize("Didn't find what you are looking for?")


        /**
         * - Set Back Button Content Description in current Language
         */
        binding.backImage.contentDescription = StringResources.localize("Go Back")

        binding.llProfile.setOnClickListener(HelpClickListener(this@HelpActivity, 1))
        binding.llIssued.setOnClickListener(HelpClickListener(this@HelpActivity, 2))
        binding.llDrive.setOnClickListener(HelpClickListener(this@HelpActivity, 3))
        binding.llMisc.setOnClickListener(HelpClickListener(this@HelpActivity, 4))
        binding.llRaiseQuery.setOnClickListener(HelpClickListener(this@HelpActivity, 5))

    }


}
