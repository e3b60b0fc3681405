package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.ActivitySmsResultBinding
import app.support.IntentParcels
import app.support.SecurityCheckActivity
import app.support.SmsClickListener
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.SMSData

/**
 * SMSResultActivity displays SMS data from QR code scan results.
 * 
 * It shows the phone number and message content received through the intent,
 * with a button for sending the SMS.
 * 
 * @see SMSData for SMS data structure
 * @see SmsClickListener for SMS action handling
 */
class SMSResultActivity : SecurityCheckActivity() {
    
    /** Data binding instance for SMS result layout */
    lateinit var binding: ActivitySmsResultBinding
    /** Toolbar for navigation and title display */
    lateinit var toolBar: Toolbar
    /** Toolbar title text view */
    lateinit var toolBarTitle: TextView
    /** SMS data received through the intent */
    lateinit var smsData: SMSData

    /**
     * Called when the activity is first created.
     * 
     * Sets up the toolbar and back navigation, translates text elements,
     * extracts SMS data from the intent and sets the send button listener.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the findViewById calls, which search this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_result)
        
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        supportActionBar!!.title = null
        
        toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.app_background_color))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        
        // 1 for back navigation, 0 for the container that sends the SMS.
        toolBar.setNavigationOnClickListener(
            SmsClickListener(this, 1)
        )
        
        // Set up UI labels with translations
        binding.titleText.text = StringResources.translate("SMS")
        binding.labelContact.text = StringResources.translate("Contact")
        binding.labelSmsContent.text = StringResources.translate("SMS Content")
        binding.actionButtonText.text = StringResources.translate("SEND SMS")

        // Extract SMS data from intent with version compatibility
        try {
            smsData = if (Build.VERSION.SDK_INT >= 33) {
                // The untyped getParcelableExtra is deprecated from API 33; in both branches a
                // missing or mistyped "data" extra throws into the catch.
                IntentParcels.readSmsData(intent)!! as SMSData
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("data")!! as SMSData
            }
            
            // Populate UI with SMS data
            binding.contactText.text = smsData.phoneNumber
            binding.smsContentText.text = smsData.message
            
            // Set up send SMS button click listener
            binding.actionButtonLayout.setOnClickListener(
                SmsClickListener(
                    this,
                    0
                )
            )
        } catch (err: Exception) {
            // Failure is only logged; smsData stays uninitialised and the container gets no click
            // listener.
            err.printStackTrace()
        }
    }
}
