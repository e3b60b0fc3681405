package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.ActivityEventResultBinding
import app.support.EventClickListener
import app.support.IntentParcels
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.EventData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * EventResultActivity displays calendar event information from QR code scan results.
 * 
 * It shows the event title, location, description and the formatted start and
 * end dates received through the intent, with a button for adding the event
 * to the calendar.
 * 
 * @see EventData for event data structure
 * @see EventClickListener for user interaction handling
 */
class EventResultActivity : SecurityCheckActivity() {
    
    /** Data binding instance for event details layout */
    lateinit var binding: ActivityEventResultBinding
    /** Toolbar for navigation and title display */
    lateinit var toolBar: Toolbar
    /** Toolbar title text view */
    lateinit var toolBarTitle: TextView
    /** Event data received through the intent */
    lateinit var eventData: EventData

    /**
     * Called when the activity is first created.
     * 
     * Sets up the toolbar and back navigation, translates text elements,
     * extracts event data from the intent and populates the UI with it.
     * 
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls, which search this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_result)
        
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // Non-null after setSupportActionBar; a null title stops the action bar drawing the
        // activity label.
        supportActionBar!!.title = null
        
        toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.app_background_color))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        
        // 1 for back navigation here, 0 for the calendar tap on detailLayout.
        toolBar.setNavigationOnClickListener(
            EventClickListener(this, 1)
        )
        
        // Set up UI labels with translations
        binding.titleText.text = StringResources.translate("Event")
        binding.labelTitle.text = StringResources.translate("Title")
        binding.labelStartDate.text = StringResources.translate("Start Date")
        binding.labelEndDate.text = StringResources.translate("End Date")
        binding.labelGeoLocation.text = StringResources.translate("Geo Location")
        binding.labelDesc.text = StringResources.translate("Description")
        binding.tvActionBtn.text = StringResources.translate("ADD TO CALENDAR")

        // Date format for calendar timestamps (not used further)
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
        
        try {
            // Extract event data from intent with version compatibility
            eventData = if (Build.VERSION.SDK_INT >= 33) {
                // The untyped getParcelableExtra is deprecated from API 33, hence the branch; a
                // missing or mistyped "data" extra throws into the catch below.
                IntentParcels.readEventData(intent)!! as EventData
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("data")!! as EventData
            }
            
            // Populate UI with event data
            binding.tvTitle.text = eventData.title
            binding.tvGeoLocation.text = eventData.location
            binding.tvDesc.text = eventData.description
            // Dates arrive preformatted in separate string extras, not from eventData; a missing
            // extra yields null, which the TextView shows as empty.
            binding.tvStartDate.text = intent.getStringExtra("sFormatted")
            binding.tvEndDate.text = intent.getStringExtra("eFormatted")
            
        } catch (err: Exception) {
            // The calendar listener is attached after this block, so it is set even when reading
            // fails and eventData is left uninitialised.
            err.printStackTrace()
        }
        
        // Set up click listener for calendar event creation
        binding.llActionBtn.setOnClickListener(
            EventClickListener(
                this,
                0
            )
        )
    }
}
