package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.support.EmailClickListener
import `in`.gov.torvolin.databinding.ActivityEmailResultBinding
import app.support.IntentParcels
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.EmailData

/**
 * EmailResultActivity displays email data from QR code scan results.
 *
 * It shows the email address, subject and message body received through
 * the intent, with a button for sending the email.
 *
 * @see EmailData for email data structure
 * @see EmailClickListener for email action handling
 */
class EmailResultActivity : SecurityCheckActivity() {
    
    /** Data binding instance for email result layout */
    lateinit var binding: ActivityEmailResultBinding
    /** Toolbar for navigation and title display */
    lateinit var toolBar: Toolbar
    /** Toolbar title text view */
    lateinit var toolBarTitle: TextView
    /** Email data received through the intent */
    lateinit var emailData: EmailData

    /**
     * Called when the activity is first created.
     * 
     * Sets up the toolbar and back navigation, translates text elements,
     * extracts email data from the intent and sets the send button listener.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, which search this layout for
        // the toolbar views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_result)
        
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // Non-null once setSupportActionBar has run; a null title stops the action bar drawing the
        // activity label beside toolBarTitle.
        supportActionBar!!.title = null
        
        toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.app_background_color))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        
        // The second argument picks the action: 1 here for back navigation, 0 for the send button.
        toolBar.setNavigationOnClickListener(
            EmailClickListener(this, 1)
        )
        
        // Set up UI labels with translations
        binding.titleText.text = StringResources.translate("Email")
        binding.labelEmail.text = StringResources.translate("Email")
        binding.labelSubject.text = StringResources.translate("Subject")
        binding.labelMessage.text = StringResources.translate("Message")
        binding.actionButtonText.text = StringResources.translate("SEND EMAIL")

        // Extract email data from intent with version compatibility
        try {
            // The untyped getParcelableExtra is deprecated from API 33, hence the branch. In both
            // branches a missing "data" extra, or one of another type, throws into the catch
            // below.
            emailData = if (Build.VERSION.SDK_INT >= 33) {
                IntentParcels.readEmailData(intent)!! as EmailData
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("data")!! as EmailData
            }
            
            // Populate UI with email data
            binding.emailText.text = emailData.email
            binding.subjectText.text = emailData.subject
            binding.messageText.text = emailData.body
            
            // Set up send email button click listener
            binding.actionButtonLayout.setOnClickListener(
                EmailClickListener(
                    this,
                    0
                )
            )
        } catch (err: Exception) {
            // Failure is only logged: emailData stays uninitialised, the value fields keep their
            // layout text and the send button gets no listener.
            err.printStackTrace()
        }
    }
}
