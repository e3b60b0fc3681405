/*
 * Shows an issued document's schema fields as rows with on/off switches, and passes the chosen
 * fields on to PreviewVCActivity. onCreate reads the issuer document, the field-label map and
 * three identifiers from the launching intent. It then loads the stored metadata JSON for that uri
 * and the saved user name, and inflates one row per schema name into the container. goToPreview
 * pairs each schema name with the switch at the same position in switches to build finalSchema. It
 * then forwards everything in a new intent and closes this screen.
 */
package `in`.gov.torvolin.views.vcredentials

import app.support.StringResources
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.databinding.ActivityCreateVcBinding as CreateVcBinding
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.databinding.DynamicCreateVcItemBinding
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.switchmaterial.SwitchMaterial

import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel

import org.json.JSONObject

class CreateVCActivity : SecurityCheckActivity() {
    private lateinit var binding: CreateVcBinding
    /**
     * uri, orgId and vcName default to empty when the intent lacks those extras, and are passed on
     * unchanged to the next screen.
     */
    private var uri: String = ""
    private var orgId: String = ""
    private var vcName: String = ""
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    private lateinit var issuerDoc: IssuerDoc
    companion object {
        @JvmField
        val initialFlag: Int = 0
    }
    private lateinit var vcMasterMap: HashMap<String, String>
    /**
     * Holds the switch of each row added in onCreate, in the order rows were built, and
     * goToPreview reads it by position.
     */
    private val switches = ArrayList<SwitchCompat>()
    /**
     * Cleared at the start of goToPreview, so pressing Next more than once does not add duplicate
     * names.
     */
    private val finalSchema = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateVcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*Viewmodel attach start*/
        val viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[VcViewModel::class.java]

        binding.v = viewModel
        binding.lifecycleOwner = this
        /*Viewmodel attach end*/

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)

        // Toolbar code and style start
        setSupportActionBar(toolBar)
        supportActionBar!!.title = null
        toolBar.setBackgroundColor(ContextCompat.getColor(this,R.color.app_background_color))
        toolBarTitle.text =""
        toolBar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey))
        toolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Toolbar code and style end

        issuerDoc = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableExtra("issuerDoc", IssuerDoc::class.java)
            else -> intent.getParcelableExtra<IssuerDoc>("issuerDoc")
        }!!

        // Uses the same version split for the serializable map, and the cast throws if the extra
        // is missing or is not a HashMap.
        vcMasterMap = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getSerializableExtra("vcMaster", HashMap::class.java)
            else -> intent.getSerializableExtra("vcMaster")
        } as HashMap<String, String>

        uri = intent.getStringExtra("uri") ?: ""
        vcName = intent.getStringExtra("vcName") ?: ""
        orgId = intent.getStringExtra("orgId") ?: ""


        // title and the name of the source document
        binding.titleText.text = "${StringResources.translate("TorvoLin Verifiable Credential")} 1"
        binding.generatedFromText.text = "${StringResources.translate("Generated from")} ${issuerDoc.docName}"

        // starting to build dynamic layout
        val context = TorvolinMain.appContext
        val db = AppDatabaseHolder.getDatabase().issuedDao()
        // Looks up the stored "metadata" child for this uri under the USERNAME preference, using
        // an empty string if it is unset, and takes its response text as JSON.
        val json = db.getChild(uri, "metadata", DLPreferenceManager.getInstance().getString("USERNAME","")).response

        // JSONObject throws if the response is not a JSON object, which ends onCreate before any
        // row is built.
        val jsonObject = JSONObject(json)
        // Each schema name becomes one row, and a failure while building a row is printed and that
        // row is skipped.
        for (name in issuerDoc.rsSchema) {
            try {
                val dynamicPreviewBinding = DynamicCreateVcItemBinding.inflate(
                    LayoutInflater.from(this),
                    binding.container,
                    false
                )
                val switch = dynamicPreviewBinding.switchD
                val value = dynamicPreviewBinding.docValue
                val key = dynamicPreviewBinding.docKey

                // A schema name missing from vcMasterMap gives a null label.
                key.text = vcMasterMap[name]
                if (vcMasterMap[name] == "Photo") {
                    value.text = "Image from ${issuerDoc.docName}"
                } else {
                    // optString returns an empty string for an absent key, so a name missing from
                    // the metadata shows a blank value.
                    value.text = jsonObject.optString(name)
                }
                // Every row starts switched on, so pressing Next without changes forwards the
                // whole schema.
                switch.isChecked = true
                switches.add(switch)
                binding.container.addView(dynamicPreviewBinding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.nextButton.setOnClickListener { goToPreview() }
    }

    /** The Next button: the switched-on schema fields go to PreviewVCActivity with the issuer data. */
    fun goToPreview() {
        finalSchema.clear()
        // For example, rsSchema [a, b, c] with b switched off gives finalSchema [a, c].
        for ((i, name) in issuerDoc.rsSchema.withIndex()) {
            // The cast throws ClassCastException unless the inflated switch is a SwitchMaterial.
            if ((switches[i] as SwitchMaterial).isChecked) {
                finalSchema.add(name)
            }
        }

        val loadNext = Intent(this, PreviewVCActivity::class.java)
        loadNext.putExtra("issuerDoc", issuerDoc)
        loadNext.putExtra("finalSchema", finalSchema) // list of string
        loadNext.putExtra("vcMaster", vcMasterMap) // hash map
        loadNext.putExtra("uri", uri)
        loadNext.putExtra("orgId", orgId)
        loadNext.putExtra("vcName", vcName)
        startActivity(loadNext)
        // finish removes this screen from the back stack, so going back from the preview does not
        // return here.
        finish()
    }
}
