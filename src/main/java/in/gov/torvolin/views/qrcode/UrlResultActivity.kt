package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.support.IntentParcels
import app.support.SecurityCheckActivity
import app.support.UrlClickListener
import `in`.gov.torvolin.databinding.ActivityUrlResultBinding
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.UrlData

/**
 * UrlResultActivity displays URL information from QR code scan results.
 * 
 * It shows the link received through the intent with a button for opening it.
 * 
 * @see UrlData for URL data structure
 * @see UrlClickListener for user interaction handling
 */
class UrlResultActivity : SecurityCheckActivity() {
    
    /** Data binding instance for URL result layout */
    lateinit var binding: ActivityUrlResultBinding
    /** Toolbar for navigation and title display */
    lateinit var toolBar: Toolbar
    /** Toolbar title text view */
    lateinit var toolBarTitle: TextView
    /** URL data received through the intent */
    lateinit var urlData: UrlData

    /**
     * Called when the activity is first created.
     * 
     * Sets up the toolbar and back navigation, translates text elements,
     * extracts URL data from the intent and sets the open link listener.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the findViewById calls, which search this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_url_result)
        
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // Non-null after setSupportActionBar; a null title keeps the action bar from drawing the
        // activity label.
        supportActionBar!!.title = null
        
        toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.app_background_color))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        
        // 1 for back navigation, 0 for the open link button.
        toolBar.setNavigationOnClickListener(
            UrlClickListener(this, 1)
        )
        
        // Set up UI labels with translations
        binding.titleText.text = StringResources.translate("Website Link")
        binding.labelLink.text = StringResources.translate("Link")
        binding.actionButtonText.text = StringResources.translate("OPEN LINK")

        try {
            // Extract URL data from intent with version compatibility
            urlData = if (Build.VERSION.SDK_INT >= 33) {
                // The untyped getParcelableExtra is deprecated from API 33, hence the branch; in
                // both, a missing or mistyped "data" extra throws into the catch below.
                IntentParcels.readUrlData(intent)!! as UrlData
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("data")!! as UrlData
            }
            
            // Populate UI with URL data
            binding.linkText.text = urlData.url
            
            // Set up open link button click listener
            binding.actionLayout.setOnClickListener(
                UrlClickListener(
                    this,
                    0
                )
            )
        } catch (err: Exception) {
            // Failure is only logged: urlData stays uninitialised, the link field keeps its layout
            // text and the open link button gets no listener.
            err.printStackTrace()
        }
    }
}
