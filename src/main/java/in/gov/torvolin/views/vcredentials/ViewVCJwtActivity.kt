/*
 * Shows one stored verifiable credential as rows built at runtime. onCreate first wires the
 * binding, the view model, an edge-to-edge window and the toolbar. It then loads the credential by
 * the id extra and the stored USERNAME, and hands every emission to CredentialBinder(this, 1). The
 * add methods inflate heading, detail and row-group views into primaryInfoLayout or
 * secondaryInfoLayout. Each raw field key becomes a display label through preference lookups. Rows
 * are only appended, so the order of the calls sets the order on screen.
 */
package `in`.gov.torvolin.views.vcredentials

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityViewVcBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.CallbackAdapter
import androidx.lifecycle.asLiveData
import app.support.CredentialBinder
import app.support.TorvolinViewModelFactory
import app.support.DisclosureItemBinding
import app.support.HeadingItemBinding
import app.support.InsetsHelper2
import app.support.ObserverWrapper
import app.support.RowItemBinding
import app.support.RowTextItemBinding
import app.support.SecurityCheckActivity
import app.support.ViewVcClickListener
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ViewVCJwtActivity : SecurityCheckActivity() {


   lateinit var binding: ActivityViewVcBinding
    lateinit var viewModel: VcViewModel

    /**
     * Exposed as a plain Java field and never assigned inside this class, so it stays null unless
     * it is set from outside.
     */
    @JvmField
    var vCredentials: VCredentials? = null

    lateinit var progressBar : CallbackAdapter

    /**
     * Filled from the vcCategory intent extra in onCreate, or an empty string when that extra is
     * absent.
     */
    @JvmField
    var vcCategory = ""

    companion object {
        const val START_INDEX = 0
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and attached through setContentView on the next line.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_view_vc, null, false)
        setContentView(binding.root)
        val apiService = ApiServiceFactory(ApiServices.getApiService())
        val factory = TorvolinViewModelFactory(apiService)
        // ViewModelProvider builds the view model through the factory, which holds the
        // ApiServiceFactory. It returns the same instance for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[VcViewModel::class.java]
        binding.let {
            it.viewModel = viewModel
            // Lets the layout's bindings observe LiveData from the view model while this activity
            // is active.
            it.setLifecycleOwner(this)
        }
        val drawable = ContextCompat.getDrawable(this, R.drawable.vc_background)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the transparent bar colours below to
        // apply, so the vc_background drawable shows behind both bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(drawable)

        // API 30 and above style the bars through the WindowInsetsController. Older versions use
        // the deprecated flag, which asks for dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { controller ->
                InsetsHelper2.applyInsetsController(controller)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar was just called with the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = "Go Back"
        // The three ViewVcClickListener instances differ only by their integer: 2 for navigation
        // here, and 0 and 1 below for the primary and secondary action views.
        binding.toolbar.setNavigationOnClickListener(ViewVcClickListener(this, 2))

        progressBar = CallbackAdapter(17)
        vcCategory = intent.getStringExtra("vcCategory") ?: ""
       val context = TorvolinMain.appContext
           // A missing id extra or stored username is passed as an empty string. asLiveData
           // collects only while this activity is at least started, and each new emission re-runs
           // CredentialBinder.
           val data =  AppDatabaseHolder.getDatabase().vCredentialsDao().getVCredentialsFromId(intent.getStringExtra("id") ?: "", DLPreferenceManager.getInstance().getString("USERNAME", ""))
           data.asLiveData().observe(this) { CredentialBinder(this, 1).invoke(it) }
        binding.primaryActionView.setOnClickListener(ViewVcClickListener(this, 0))
        binding.secondaryActionView.setOnClickListener(ViewVcClickListener(this, 1))
    }

    @SuppressLint("InflateParams")
    fun addCreatedOnRow(input: String) {
        try {
            // The row is inflated before the empty check below, but it is attached only when input
            // is non-empty.
            val rowBinding = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.primaryInfoLayout)

            rowBinding.labelText.text = "Created On"

            val createdDate = try {
                // ISO_OFFSET_DATE_TIME needs an offset in the input, but LocalDateTime keeps only
                // the local date and time, so the offset is dropped rather than converted.
                val zonedDateTime =
                    LocalDateTime.parse(input, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                zonedDateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            } catch (e: Exception) {
                // Input that does not parse is shown exactly as given.
                input // fallback
            }
            rowBinding.valueText.text = createdDate

            // Empty input leaves the row unattached, so no Created On row appears.
            if (input.isEmpty()) {

            } else {
                binding.primaryInfoLayout.addView(rowBinding.root)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

   /**
    * Adds a heading row to the primary container.
    *
    * The display text is looked up via "reverse_vc_[input]" and then "rs_[mappedKey]",
    * falling back to "rs_[input]" and finally to [input] itself.
    *
    * @param input The raw key used to look up the display name.
    */

   @SuppressLint("InflateParams")

   fun addHeadingItem(input :String) {
      try {
         val rowBinding = DataBindingUtil.inflate<HeadingItemBinding>(LayoutInflater.from(this), R.layout.dynamic_preview_vc_heading_item, binding.primaryInfoLayout, false)

         // Example: when neither the rs_ entry for the mapped key nor rs_x holds a value, the
         // heading shows x unchanged.
         val newKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$input")
         val ew = EncryptedPreferenceManager.getInstance().getString("rs_${newKey}")
         val finalKey = if (ew.isEmpty()) {
            val swriteString = EncryptedPreferenceManager.getInstance().getString("rs_${input}")
            if (swriteString.isEmpty()) {
               input
            } else {
               swriteString
            }
         }else  {
            ew
         }
       // Only the heading label is trimmed here; the detail methods trim the value instead of the
       // label.
       rowBinding.headingText.text = finalKey.trim()
        // Inflated with attachToParent false, so it must be added explicitly; the parent only
        // supplies layout params.
        binding.primaryInfoLayout.addView(rowBinding.root)
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   /**
    * Adds a dynamic disclosure row to the secondary container.
    * Handles key remapping through EncryptedPreferenceManager and gender normalization.
    *
    * @param key the key of the credential field
    * @param value the corresponding value to display
    */

    @SuppressLint("InflateParams")
    fun addDetailRowToSecondary(key: String, value: String) {
        try {
            // Inflate the row
            val rowBinding = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.secondaryInfoLayout)
            // Map key (e.g., alternate key lookup)
            val newKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$key")
            // This is the same resolution order as addHeadingItem, and the first non-empty lookup
            // wins.
            val ew = EncryptedPreferenceManager.getInstance().getString("rs_${newKey}")
            val finalKey = if (ew.isEmpty()) {
               val swriteString = EncryptedPreferenceManager.getInstance().getString("rs_${key}")
               if (swriteString.isEmpty()) {
                  key
               } else {
                  swriteString
               }
            }else  {
               ew
            }
            rowBinding.labelText.text = finalKey


            // Normalize for Gender
            var finalValue = value
            // The test is on the resolved label, not the raw key, and is exact. Value matching
            // ignores case, so m becomes Male, T becomes Other, and X stays X.
            if (finalKey == "Gender") {
                finalValue = when {
                    value.equals("M", true) || value.equals("Male", true) -> "Male"
                    value.equals("F", true) || value.equals("Female", true) -> "Female"
                    value.equals("O", true) || value.equals("T", true) -> "Other"
                    else -> value
                }
            }

            // Set Value
            rowBinding.valueText.text = finalValue.trim()
            // Appended at the end of secondaryInfoLayout, so these rows appear in call order.
            binding.secondaryInfoLayout.addView(rowBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a new detail row to the primary info layout.
     * The label is looked up via the "reverse_vc_" and "rs_" keys, falling back to "rs_[key]"
     * and finally to the raw key.
     * Normalizes the value if the field is "Gender".
     *
     * @param key   Raw schema field key
     * @param value Value associated with that key
     */

    @SuppressLint("InflateParams")
    fun addDetailRowToPrimary(key: String, value: String) {

        try {
            // Works like addDetailRowToSecondary, except the row goes into primaryInfoLayout, so
            // it interleaves with headings, Created On rows and row groups there.
            val rowBinding = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.primaryInfoLayout)
            val newKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$key")
            val ew = EncryptedPreferenceManager.getInstance().getString("rs_${newKey}")
            val finalKey = if (ew.isEmpty()) {
                val swriteString = EncryptedPreferenceManager.getInstance().getString("rs_${key}")
                if (swriteString.isEmpty()) {
                    key
                } else {
                    swriteString
                }
            }else  {
                ew
            }

            rowBinding.labelText.text = finalKey

            var finalValue = value
            // Only an exact Gender label triggers this; a label such as gender keeps the value as
            // given.
            if (finalKey == "Gender") {
                finalValue = when {
                    value.equals("M", true) || value.equals("Male", true) -> "Male"
                    value.equals("F", true) || value.equals("Female", true) -> "Female"
                    value.equals("O", true) || value.equals("T", true) -> "Other"
                    else -> value
                }
            }

            rowBinding.valueText.text = finalValue.trim()


            binding.primaryInfoLayout.addView(rowBinding.root)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a row of text items to the primary container, one item per key.
     *
     * @param input Keys of the items in the row
     */
    @SuppressLint("InflateParams")
    fun addRowGroup(input : List<String>) {
        try {
            // The whole row is built, one text item per key, before it is added. An empty list
            // still adds a row with no items.
            val grpRowBinding = DataBindingUtil.inflate<RowItemBinding>(LayoutInflater.from(this), R.layout.dynamic_preview_vc_row_item, binding.primaryInfoLayout, false)
            val rowLayout = grpRowBinding.dynamicRowLay
            for (key in input) {
                addRowText(rowLayout, key)
            }
            binding.primaryInfoLayout.addView(grpRowBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

   /**
    * Adds a text item to the given row layout.
    *
    * @param layout The row layout to which the item will be added.
    * @param input The raw key used to look up the display text.
    */
    @SuppressLint("InflateParams")
    fun addRowText(layout: LinearLayout, input: String) {
      try {
         val itemBinding = DataBindingUtil.inflate<RowTextItemBinding>(LayoutInflater.from(this), R.layout.dynamic_preview_vc_row_text_item, layout, false)
         val applogtx = itemBinding.rowText
         // Uses the same lookup chain as the heading and detail methods, so a key in a group gets
         // the same label it would get elsewhere.
         val mappedKey = EncryptedPreferenceManager.getInstance().getString("reverse_vc_$input")
         val ew = EncryptedPreferenceManager.getInstance().getString("rs_${mappedKey}")
         val finalKey = if (ew.isEmpty()) {
            val swriteString = EncryptedPreferenceManager.getInstance().getString("rs_${input}")
            if (swriteString.isEmpty()) {
               input
            } else {
               swriteString
            }
         }else  {
            ew
         }
         applogtx.text = finalKey

         // Width 0 with weight 1 gives every item an equal share of the row; with three keys, each
         // gets a third of the width, less its margin.
         val params = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
         )
         // Converts 5 dp to pixels using the screen density, then truncates with toInt; at density
         // 2.0 this gives 10 px.
         val endMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
         ).toInt()
         params.marginEnd = endMarginPx   // Apply only to END

         applogtx.layoutParams = params
         layout.addView(itemBinding.root)
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }
}
