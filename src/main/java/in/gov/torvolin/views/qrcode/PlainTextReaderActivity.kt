package `in`.gov.torvolin.views.qrcode

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import app.support.PlainTextActionListener
import app.support.SecurityCheckActivity
import app.support.SectionsBinding

/**
 * PlainTextReaderActivity displays plain text content from QR code scan results.
 * 
 * The text is received through the intent. When it is empty, the section
 * holding it is hidden.
 * 
 * @see PlainTextActionListener for text operation handling
 */
class PlainTextReaderActivity : SecurityCheckActivity() {

    /** Data binding instance for plain text reader layout */
    lateinit var binding: SectionsBinding
    /** Toolbar for navigation and title display */
    lateinit var appToolbar: MaterialToolbar
    /** Text content received through the intent */
    lateinit var result: String

    /**
     * Called when the activity is first created.
     * 
     * Sets up the MaterialToolbar, extracts text content from the intent,
     * populates the view and configures click listeners for text operations.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SectionsBinding.inflate(getLayoutInflater())
        // The root of the binding inflated above becomes the content view; the toolbar is then
        // taken from its included header.
        setContentView(binding.root)
        
        appToolbar = binding.headerBinding.toolbar
        setSupportActionBar(appToolbar)
        // The action bar shows no up arrow; the icon is set by hand below and its click goes to
        // listener code 3.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        
        appToolbar.setNavigationIcon(ContextCompat.getDrawable(this, com.torvolin.android.R.drawable.icon_rounded_left))
        appToolbar.setBackgroundColor(ContextCompat.getColor(this, com.torvolin.android.R.color.app_background_color))
        appToolbar.setTitleTextColor(ContextCompat.getColor(this, com.torvolin.android.R.color.default_color_black))
        appToolbar.setNavigationIconTint(ContextCompat.getColor(this, com.torvolin.android.R.color.default_color_black))
        
        appToolbar.setNavigationOnClickListener(
            PlainTextActionListener(this, 3)
        )
        
        try {
            // Extract text content from intent
            result = if (intent.getStringExtra("data") != null &&
                "" != intent.getStringExtra("data")
            ) {
                // The extra is read again here; the check above ensures it is neither null nor
                // empty, so result is never null.
                intent.getStringExtra("data")!!
            } else {
                ""
            }
            
            // With empty text the section listeners are never attached and centerSection is
            // hidden.
            if (!result.equals("")) {
                // Display the plain text content
                binding.titleView.setText(result)
                
                // Set up click listeners for text operations
                setupClickListeners()
            } else {
                // Hide the section if there is no text content
                binding.centerSection.visibility = View.GONE
            }
        } catch (err: Exception) {
            // Any failure returns silently, leaving the layout defaults and no section listeners.
            return
        }
    }

    /**
     * Sets up click listeners for the footer, left and right sections.
     */
    fun setupClickListeners() {
        // Codes 0, 1 and 2 select the action for the footer, left and right sections; 3 is used
        // for navigation.
        binding.footerSection.setOnClickListener(
            PlainTextActionListener(
                this,
                0
            )
        )
        
        binding.leftSection.setOnClickListener(
            PlainTextActionListener(
                this,
                1
            )
        )
        
        binding.rightSection.setOnClickListener(
            PlainTextActionListener(
                this,
                2
            )
        )
    }
}
