package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.support.SecurityCheckActivity
import `in`.gov.torvolin.databinding.ActivityTextResultBinding
import app.support.TextResultClickListener
import com.torvolin.android.R

/**
 * TextResultActivity displays simple text content from QR code scan results.
 * 
 * The text is received through the intent and shown with a button for
 * copying it.
 * 
 * @see TextResultClickListener for user interaction handling
 */
class TextResultActivity : SecurityCheckActivity() {
    
    /** Data binding instance for text result layout */
    lateinit var binding: ActivityTextResultBinding
    /** Toolbar for navigation and title display */
    lateinit var toolBar: Toolbar
    /** Toolbar title text view */
    lateinit var toolBarTitle: TextView

    /**
     * Called when the activity is first created.
     * 
     * Sets up the toolbar and back navigation, translates text elements and
     * populates the UI with the text content from the intent.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the findViewById calls, which search this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_result)
        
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
        
        // 1 for back navigation, 0 for the copy button.
        toolBar.setNavigationOnClickListener(
            TextResultClickListener(this, 1)
        )
        
        // Set up UI labels with translations
        binding.titleText.text = StringResources.translate("Text")
        // The text below comes from the "displayValue" string extra, so no parcel, SDK branch or
        // catch is involved; if it is missing, the TextView shows nothing.
        binding.actionButtonText.text = StringResources.translate("COPY TEXT")

        // Populate UI with text content from intent
        binding.contentText.text = intent.getStringExtra("displayValue")
        
        // Set up copy text button click listener
        binding.actionButtonLayout.setOnClickListener(
            TextResultClickListener(this, 0)
        )
    }
}
