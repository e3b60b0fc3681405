/*
 * Shows the details of one issued document passed in through intent extras. onCreate sets the
 * layout, attaches a view model from the factory to the binding, reads the extras into fields and
 * fills the text views from them. The date row and the document-number row are shown only when
 * their value is non-empty. The number row also gets a copy button that puts the number on the
 * clipboard and confirms with a snackbar. Last, the organisation logo is requested from a URL
 * built from orgId, with a default drawable as placeholder and error image.
 */
package `in`.gov.torvolin.views.issueddoc

import app.support.StringResources
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.support.ActivityIssuedDocDetailBinding
import app.support.ActivityIssuedDocDetailBindingImpl
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BindingHolder
import app.support.CacheStrategy
import app.support.ContextCompat
import app.support.CreationExtras
import app.support.TorvolinViewModelFactory
import app.support.DrawableRequestBuilder
import app.support.IssuedDocViewModel
import app.support.SecurityCheckActivity
import app.support.ToolbarBinding
import app.support.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.torvolin.android.R

class IssuedDocDetailActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityIssuedDocDetailBinding
    lateinit var toolbarBinding: ToolbarBinding
    lateinit var context: IssuedDocDetailActivity
    /**
     * These fields are filled from intent extras in onCreate; a missing extra becomes an empty
     * string.
     */
    var description = ""
    var agencyName = ""
    var uri = ""
    var date = ""
    var orgId: String = ""
    /**
     * Declared nullable, but onCreate always assigns a non-null value through orEmpty.
     */
    var documentNumber: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run before toolbarHolder and the other binding views are read.
        binding = BindingHolder.setContentView(this, R.layout.activity_issued_doc_detail)
        toolbarBinding = binding.toolbarHolder
        context = this

        val viewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory, CreationExtras.Empty)
        val modelClass = IssuedDocViewModel::class
        // qualifiedName is null for local or anonymous classes, so those are rejected here.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is built from the qualified name, so every lookup for this class in this
        // viewModelStore uses the same key.
        val issuedDocViewModel = viewModelProvider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
        ) as IssuedDocViewModel

        // Bind the view model on the generated binding and schedule a rebind
        val bindingImpl = binding as ActivityIssuedDocDetailBindingImpl
        bindingImpl.mViewModel = issuedDocViewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x20L
        }
        bindingImpl.notifyPropertyChanged(193)
        bindingImpl.requestRebind()
        description = intent.getStringExtra("Description").orEmpty()
        agencyName = intent.getStringExtra("AgencyName").orEmpty()
        uri = intent.getStringExtra("URI").orEmpty()
        date = intent.getStringExtra("Date").orEmpty()
        // orEmpty turns a missing extra into "", as in the lines above.
        orgId = intent.getStringExtra("org_id").orEmpty()
        documentNumber = intent.getStringExtra("unique_document_number").orEmpty()
        // setSupportActionBar must come first, or supportActionBar below would be null and the !!
        // would throw.
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar!!.setTitle(null)
        toolbarBinding.titleView.text = ""

        toolbarBinding.toolbar.navigationIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24)
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            // Handle back arrow click
            onBackPressedDispatcher.onBackPressed()
        }

        binding.apply {
            val txtDescriptionValue: TextView = documentId
            val lout: View = llId
            val txtIssuedDate: TextView = issuedDate



            // Description, agency and URI go through StringResources.getString, while the date and
            // number below are set as they are.
            txtDescription.text = StringResources.getString(description)
            txtAgencyName.text = StringResources.getString(agencyName)
            txtUri.text = StringResources.getString(uri)
            // For example, date "" hides dateLayout and clears the text, so no earlier value stays
            // visible.
            if (date != "") {
                dateLayout.visibility = View.VISIBLE
                txtIssuedDate.text = date
            } else {
                txtIssuedDate.text = ""
                dateLayout.visibility = View.GONE
            }

            // orEmpty makes documentNumber non-null, so this only checks for an empty string.
            if (documentNumber != "") {
                lout.visibility = View.VISIBLE
                txtDescriptionValue.text = documentNumber
                // The lambda reads the documentNumber field when it is clicked and copies it as
                // plain text.
                IvCopy.setOnClickListener({
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", documentNumber)
                    clipboard.setPrimaryClip(clip)
                    com.google.android.material.snackbar.Snackbar.make(
                            findViewById<View>(android.R.id.content).rootView,
                            "Document Number Is Copied!",
                            com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
                        )
                        .show()
                })
            } else {
                txtDescriptionValue.text = ""
                lout.visibility = View.GONE
            }

            try {
                val options = DrawableRequestBuilder()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .error(ContextCompat.getDrawable(context, R.drawable.default_doctype))

                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                // For an orgId of "X", the request URL is LOGO_BASE_URL followed by "X.png".
                Glide.b(context).b(context).p(ApiEndpoints.LOGO_BASE_URL + orgId + ".png")
                    .a(options).S().O(logo)
            } catch (e: Exception) {
            }
        }

    }

    companion object {
        const val NONE = 0
    }
}
