/*
 * Shows a credential preview and saves the credential once the user accepts it. onCreate reads the
 * issuer document, a map from schema key to label, the ordered field list and identifiers from the
 * intent. It then loads the stored metadata record for this uri and user and turns each field into
 * a key/value row. The first three rows go to the header box, the rest to the details container,
 * address parts are merged into one row, and a dated "Created On" row comes last. Clicks go to
 * PreviewVcClickListener, and callCreateCredentialsJwt stores the credential with holderName,
 * orgId, vcName and issuerDoc, which onCreate must already have set.
 */
package `in`.gov.torvolin.views.vcredentials

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.support.CallbackAdapter
import app.support.DisclosureItemBinding
import app.support.InsetsHelper2
import `in`.gov.torvolin.databinding.ActivityPreviewVcBinding as PreviewVcBinding
import app.support.PreviewVcClickListener
import app.support.SecurityCheckActivity
import app.support.AppDatabaseHolder
import app.support.ApiServices
import app.support.ApiServiceFactory
import app.support.WelcomeViewModelFactory

import com.bumptech.glide.Glide
import com.torvolin.android.R

import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class PreviewVCActivity : SecurityCheckActivity() {

    private lateinit var binding: PreviewVcBinding
    lateinit var viewModel: VcViewModel
    lateinit var issuerDoc: IssuerDoc
    lateinit var finalSchema: ArrayList<String>
    /**
     * Maps each schema key to its display label; the labels "Photo", "Name" and "Gender" also
     * decide how a field is treated.
     */
    private lateinit var vcMasterMap: HashMap<String, String>
    private lateinit var uri: String
    private lateinit var orgId: String
    private lateinit var vcName: String
    /**
     * Created in onCreate; its dismissDialog is called when the create answer arrives.
     */
    var helper: CallbackAdapter? = null
    /**
     * Replaced in onCreate by the parsed stored metadata of the credential being previewed.
     */
    var metadata: JSONObject = JSONObject()
    /**
     * Schema key whose label is "Name", or empty when no field has that label.
     */
    private var nameField: String = ""
    /**
     * Captured while rows are rendered and saved as the holder name; it stays empty if no rendered
     * key equals nameField.
     */
    private var holderName: String = ""
    var userName: String = ""
    /**
     * Accumulates the merged address parts before they are shown in one row.
     */
    var addressText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then attaches the root to the window.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_preview_vc, null, false)
        setContentView(binding.root)

        val factory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // Obtained through viewModelStore, so the same instance survives configuration changes,
        // and it is bound to the layout with this activity as lifecycle owner.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[VcViewModel::class.java]
        binding.vm = viewModel
        binding.lifecycleOwner = this

        addressText = ""
        // The system bars are made transparent and the window background is this drawable, so it
        // shows behind the status and navigation bars.
        val dr = ContextCompat.getDrawable(this, R.drawable.vc_background)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(dr)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // light status bar appearance
            window.decorView.windowInsetsController?.let { InsetsHelper2.applyLightStatusBars(it) }
        } else {
            // Assigning the whole field replaces any other system UI visibility flags already set.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding.toolbar.navigationContentDescription = "Go Back"
        binding.toolbar.setNavigationOnClickListener(PreviewVcClickListener(this,2))

        helper = CallbackAdapter(17)
        // The stored user name keys both the metadata lookup below and the saved credential
        // record.
        userName = DLPreferenceManager.getInstance().getString("USERNAME", "")

        issuerDoc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The issuerDoc extra is required: if it is missing the assertion throws and the
            // activity fails to start.
            intent.getParcelableExtra("issuerDoc", IssuerDoc::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<IssuerDoc>("issuerDoc")!!
        }

        vcMasterMap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing vcMaster extra yields null, and the cast to a non-null HashMap then
            // throws.
            intent.getSerializableExtra("vcMaster", HashMap::class.java) as HashMap<String, String>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("vcMaster") as HashMap<String, String>
        }

        // These extras are optional and fall back to empty values; an empty schema leaves only the
        // "Created On" row.
        finalSchema = intent.getStringArrayListExtra("finalSchema") ?: arrayListOf()
        uri = intent.getStringExtra("uri") ?: ""
        orgId = intent.getStringExtra("orgId") ?: ""
        vcName = intent.getStringExtra("vcName") ?: ""

        Glide.with(this)
            .load(issuerDoc.logo ?: "")
            .placeholder(R.drawable.default_doctype)
            .into(binding.issuerLogo)

        binding.docTitleTxt.text = vcName
        binding.issuerTxt.text = issuerDoc.orgName

        val dao = AppDatabaseHolder.getDatabase().issuedDao()
        // The record is found by uri, the key "metadata" and the user; its response text must be
        // valid JSON or the JSONObject constructor throws out of onCreate.
        val decMeta = JSONObject(dao.getChild(uri, "metadata", userName).response)
        metadata = decMeta

        var photoSchema = ""
        var hasPhoto = false

        // If several keys share a label, the last matching key wins for both the photo and the
        // name field.
        finalSchema.forEach { schema ->
            if (vcMasterMap[schema] == "Photo") {
                hasPhoto = true
                photoSchema = schema
            }
            if (vcMasterMap[schema] == "Name") {
                nameField = schema
            }
        }

        if (hasPhoto) {
            binding.photoHolder.visibility = View.VISIBLE
            // The photo field holds Base64 image bytes; malformed Base64 makes decode throw, and
            // nothing here catches it.
            val imageB = Base64.decode(decMeta.optString(photoSchema), Base64.DEFAULT)
            Glide.with(this)
                .load(imageB)
                .placeholder(R.drawable.ic_myprofile)
                .into(binding.holderPhoto)
        } else {
            binding.photoHolder.visibility = View.GONE
        }

        // address parts ("uidAddr|<key>") are merged into a single "uidAddr" entry
        val addressKeys = ArrayList<String>()
        // Example: ["name", "uidAddr|house", "uidAddr|street", "dob"] gives addressKeys ["name",
        // "uidAddr", "dob"] and addressExternal ["house", "street"], so the single "uidAddr" entry
        // takes the position of the first address part.
        val addressExternal = ArrayList<String>()
        finalSchema.forEach { schema ->
            if (schema != photoSchema) {
                if (schema.startsWith("uidAddr")) {
                    if (schema.contains("|")) {
                        // Only the piece after the first "|" is kept, so "uidAddr|a|b" contributes
                        // just "a".
                        addressExternal.add(schema.split("|")[1])
                    }
                    if (!addressKeys.contains("uidAddr")) {
                        addressKeys.add("uidAddr")
                    }
                } else {
                    // Keys are added as they come, so a key repeated in finalSchema produces a
                    // repeated row.
                    addressKeys.add(schema)
                }
            }
        }

        // the first three fields go to the header, the rest to the details list
        addressKeys.forEachIndexed { y, keys ->
            if (keys != photoSchema) {
                try {
                    // y counts entries of the merged list, so for keys a, b, c, d the rows a, b
                    // and c go to the header and d is the first details row.
                    if (y < 3) {
                        val b = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.headerBox, false)
                        b.key.text = vcMasterMap[keys]

                        var value = decMeta.optString(keys)
                        // Matching ignores case: "m" or "male" shows as Male, "f" or "female" as
                        // Female, "o" or "t" as Other, and any other value, including empty, is
                        // shown unchanged.
                        if (vcMasterMap[keys]?.let { it == "Gender" } == true) {
                            value = when {
                                value.equals("M", true) || value.equals("Male", true) -> "Male"
                                value.equals("F", true) || value.equals("Female", true) -> "Female"
                                value.equals("O", true) || value.equals("T", true) -> "Other"
                                else -> value
                            }
                        }
                        b.value.text = value

                        if (keys == nameField) {
                            // The raw metadata value is kept as the holder name, not the displayed
                            // row text.
                            holderName = decMeta.optString(keys)
                        }
                        // Header rows are added even when their value is empty, unlike details
                        // rows.
                        binding.headerBox.addView(b.root)
                    } else {
                        val b = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.valueContainer, false)
                        b.key.text = vcMasterMap[keys]

                        if (keys == "uidAddr") {
                            // Parts are joined in schema order with single spaces, skipping empty
                            // and "-" values; "12", "-", "Main St" becomes "12 Main St".
                            addressExternal.forEach { k ->

                                if (decMeta.optString(k).isEmpty()) return@forEach
                                if (decMeta.optString(k) == "-") return@forEach
                                addressText += "${decMeta.optString(k)} "
                            }
                            addressText = addressText.trim()
                            b.value.text = addressText
                        } else {
                            var value = decMeta.optString(keys)
                            if (vcMasterMap[keys]?.let { it == "Gender" } == true) {
                                value = when {
                                    value.equals("M", true) || value.equals("Male", true) -> "Male"
                                    value.equals("F", true) || value.equals("Female", true) -> "Female"
                                    value.equals("O", true) || value.equals("T", true) -> "Other"
                                    else -> value
                                }
                            }
                            b.value.text = value
                        }

                        if (keys == nameField) {
                            holderName = decMeta.optString(keys)
                        }

                        val checkAdd = b.value.text.toString().trim()
                        // Details rows whose shown text is empty or just "-" are dropped, and this
                        // includes the merged address row.
                        if (checkAdd.isNotEmpty() && checkAdd != "-") {
                            binding.valueContainer.addView(b.root)
                        }
                    }
                } catch (e: Exception) {
                    // A failure while building one row is printed and that row is skipped, so the
                    // remaining rows still render.
                    e.printStackTrace()
                }
            }
        }
        try {
            val b = DisclosureItemBinding.inflate(LayoutInflater.from(this), binding.valueContainer, false)
            b.key.text = "Created On"
            // The device's current date is formatted as dd-MM-yyyy in the default locale.
            b.value.text = SimpleDateFormat("dd-MM-yyyy").format(Date())
            binding.valueContainer.addView(b.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each button gets its own listener with this activity and an integer code for that
        // button.
        binding.accept.setOnClickListener(PreviewVcClickListener(this,1))
        binding.reject.setOnClickListener(PreviewVcClickListener(this,0))
    }

    /** The create answer has come (PreviewResultHandler): Accept works again and the progress closes. */
    fun acceptButtonToggleBtmBar() {
        binding.accept.isEnabled = true
        helper?.dismissDialog()
    }

    /** Stores the issued JWT credential and opens the wallet (PreviewResultHandler, off the main thread). */
    suspend fun callCreateCredentialsJwt(vcStr: String?) = coroutineScope { saveJwtCredential(this, vcStr) }

    /**
     * Builds and inserts a credential record from a parsed credential JSON and then opens the
     * wallet; it takes the caller's scope to launch the navigation.
     */
    private suspend fun saveVcCredential(scope: CoroutineScope, vcJson: JSONObject, vcStr: String?) {
        // The credential's validFrom text is stored as given when present; otherwise today's date
        // in dd-MM-yyyy is used.
        val issueDate = vcJson.optString("validFrom").ifEmpty {
            SimpleDateFormat("dd-MM-yyyy").format(Date())
        }
        val dao = AppDatabaseHolder.getDatabase().vCredentialsDao()
        // vcStr!! throws before anything is written when vcStr is null, and null issuer fields are
        // stored as empty strings.
        dao.addVCredentialData(
            VCredentials(
                userName,
                DLPreferenceManager.getInstance().getString("LOCKER_ID", ""),
                orgId,
                issuerDoc.docTypeId ?: "",
                vcStr!!,
                holderName,
                issueDate,
                "true",
                vcName,
                issuerDoc.orgName ?: "",
                "",
                "",
                "",
                issuerDoc.logo ?: "",
                issuerDoc.category ?: ""
            )
        )
        // Navigation starts on the main dispatcher only after the insert has returned; CLEAR_TOP
        // finishes the activities above an existing wallet instance, this preview included, and
        // the wallet receives refreshUI "true".
        scope.launch(Dispatchers.Main) {
            val intent = Intent(this@PreviewVCActivity, CredentialWalletActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("refreshUI", "true")
            startActivity(intent)
        }
    }

    /**
     * Same record as saveVcCredential, but for a credential string that is not parsed, so the
     * issue date is always today.
     */
    private suspend fun saveJwtCredential(scope: CoroutineScope, vcStr: String?) {
        val issueDate = SimpleDateFormat("dd-MM-yyyy").format(Date())
        val dao = AppDatabaseHolder.getDatabase().vCredentialsDao()
        dao.addVCredentialData(
            VCredentials(
                userName,
                DLPreferenceManager.getInstance().getString("LOCKER_ID", ""),
                orgId,
                issuerDoc.docTypeId ?: "",
                vcStr!!,
                holderName,
                issueDate,
                "true",
                vcName,
                issuerDoc.orgName ?: "",
                "",
                "",
                "",
                issuerDoc.logo ?: "",
                issuerDoc.category ?: ""
            )
        )
        // As in saveVcCredential, the wallet opens on the main dispatcher after the record has
        // been inserted.
        scope.launch(Dispatchers.Main) {
            val intent = Intent(this@PreviewVCActivity, CredentialWalletActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("refreshUI", "true")
            startActivity(intent)
        }
    }
}
