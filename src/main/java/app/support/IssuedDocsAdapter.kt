/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: kind 0 shows service tiles,
 * and kind 1 shows issued-document rows with an organisation logo loaded by Glide.
 * onCreateViewHolder inflates the layout for the mode and wires the holder's views.
 * onBindViewHolder then fills those views from items and sets click listeners that carry this
 * adapter. openDocument and openPdf look up a document's stored children in the local database and
 * start the metadata or PDF viewer. The context field is set by the kind-1 constructor or by the
 * first kind-0 holder creation, and inflation, sizing and openDocument all read it.
 */
package app.support

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.govtdocs.callback.ChildDataCallback
import `in`.gov.torvolin.views.issueddoc.ActivityViewPdf
import `in`.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity
import `in`.gov.torvolin.databinding.AdapterDlserviceContainerBinding

/**
 * Adapter with two layouts: kind 0 lists TorvoLin service tiles, kind 1 lists government issued documents.
 */
class IssuedDocsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, ChildDataCallback {
    /**
     * onCreateViewHolder overwrites this on every call, so it holds the last inflated row's
     * binding, not the row currently being bound.
     */
    @JvmField
    var binding: ViewDataBinding? = null

    /**
     * Every override branches on this: 0 selects the service-tile path, and any other value takes
     * the issued-document path.
     */
    @JvmField
    val kind: Int

    /**
     * Null until the kind-1 constructor sets it or the first kind-0 onCreateViewHolder takes the
     * parent's context; binding force-unwraps it and casts it to Activity.
     */
    @JvmField
    var context: Context? = null

    /**
     * Kind 0 starts with a new empty list whose elements are cast to Items when bound; kind 1
     * keeps the caller's list and casts its elements to IssuedDocModel.
     */
    @JvmField
    val items: ArrayList<*>

    /**
     * Kind 0 uses this class's simple name; kind 1 uses the stored USERNAME preference, or an
     * empty string if it is unset. It is the third key given to every getChild lookup.
     */
    @JvmField
    val label: String

    /**
     * Kind 0 stores the dispatch handler and kind 1 stores the storage directory string. openPdf
     * casts it to String, which holds only for kind 1.
     */
    @JvmField
    val extra: Any

    /**
     * Leaves context null; it is filled in when the first holder is created.
     */
    constructor(handler: DispatchLambda) : super() {
        this.kind = 0
        this.extra = handler
        this.label = IssuedDocsAdapter::class.java.simpleName
        this.items = ArrayList<Any?>()
    }

    /**
     * Fetches the document's "pdf" child by uri and label, and if that child's uri is non-empty,
     * opens ActivityViewPdf with the uri as file name and extra as directory. Any exception, such
     * as a failed lookup or cast, is swallowed and nothing opens.
     */
    fun openPdf(ctx: Context, model: IssuedDocModel) {
        try {
            val pdfResult = AppDatabaseHolder.getDatabase().issuedDao().getChild(model.uri, "pdf", label)
            if (pdfResult.uri.length > 0) {
                var formattedUri = pdfResult.uri
                // Uris longer than 60 characters are cut to their first 59, then stripped of
                // backslashes and slashes, so a 70-character uri ends as 59 characters or fewer; a
                // uri of exactly 60 stays whole with its slashes.
                if (formattedUri.length > 60) {
                    val shortenedUri = formattedUri.substring(0, 59)
                    val withoutBackslashes = Regex("\\\\").replace(shortenedUri, "")
                    formattedUri = Regex("/").replace(withoutBackslashes, "")
                }
                val selectedDocName = model.orgName
                val viewPdfIntent = Intent(ctx, ActivityViewPdf::class.java)
                viewPdfIntent.putExtra("filename", formattedUri)
                viewPdfIntent.putExtra("filedir", extra as String)
                viewPdfIntent.putExtra("title", selectedDocName)
                viewPdfIntent.putExtra("menutype", "download")
                viewPdfIntent.putExtra("URI", model.uri)
                ctx.startActivity(viewPdfIntent)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Prefers the metadata view: if the model flags metadata and the stored metadata response is
     * non-empty, it opens MetaViewActivity; otherwise it opens the PDF when that is flagged and
     * present. Both children are fetched first, so if either lookup throws, neither view opens.
     */
    fun openDocument(ctx: Context, model: IssuedDocModel) {
        val label = this.label
        try {
            val pdfResult = AppDatabaseHolder.getDatabase().issuedDao().getChild(model.uri, "pdf", label)
            val metaResult = AppDatabaseHolder.getDatabase().issuedDao().getChild(model.uri, "metadata", label)
            if (model.dataTypeMetadata == "1" && "" != metaResult.response) {
                // Uses the adapter's context rather than ctx, so a null context throws here and
                // the catch swallows it.
                val someoneContext = context!!
                val modelUri = model.uri
                val metaViewIntent = Intent(someoneContext, MetaViewActivity::class.java)
                metaViewIntent.putExtra("uri", modelUri)
                metaViewIntent.putExtra("parentAuthDocModel", model)
                metaViewIntent.putExtra("title", model.docDescription)
                someoneContext.startActivity(metaViewIntent)
            } else if (model.dataTypePdf == "1" && "" != pdfResult.uri) {
                // openPdf fetches the pdf child again and applies its own non-empty check before
                // starting the viewer.
                openPdf(ctx, model)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Both branches return the list size, so an empty list gives 0 either way.
     */
    override fun getItemCount(): Int {
        when (kind) {
            0 -> return this.items.size
            else -> {
                val items = this.items
                return if (items.isNotEmpty()) items.size else 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val serviceHolder = holder as ServiceViewHolder
                val items = this.items
                val icon = serviceHolder.icon
                try {
                    val screenWidth: Int
                    // API 30 and above use the current window bounds minus the left and right
                    // system-bar insets; older releases use the default display's full width in
                    // pixels.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // The context must be an Activity; any other kind throws
                        // ClassCastException, which the outer catch logs, and the tile stays
                        // unsized and untitled.
                        val currentWindowMetrics = (context as Activity).windowManager.currentWindowMetrics
                        val insetsIgnoringVisibility = currentWindowMetrics.windowInsets
                            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                        val bounds = currentWindowMetrics.bounds
                        screenWidth = bounds.width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right
                    } else {
                        val metrics = DisplayMetrics()
                        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                        screenWidth = metrics.widthPixels
                    }
                    // Three tiles per row
                    val itemHeight = screenWidth / 3 - 40
                    // A width of 1080 px gives height 1080 / 3 - 40 = 320 px.
                    serviceHolder.container?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight)
                    // A non-null value goes through StringResources.translate for the title; a
                    // null value leaves the title null, and null properties throw into the outer
                    // catch.
                    val properties = (items[position] as Items).properties!!
                    val value = properties.value
                    val displayValue = if (value != null) StringResources.translate(value) else null
                    try {
                        val iconProperties = (items[position] as Items).properties!!
                        val iconName = iconProperties.icon
                        val resources = context!!.resources
                        // getIdentifier returns 0 when no drawable has that name, so an unknown
                        // icon name falls back to default_category.
                        val identifier = resources.getIdentifier(iconName, "drawable", context!!.packageName)
                        if (identifier == 0) {
                            icon?.setImageResource(R.drawable.default_category)
                        } else {
                            icon?.setImageResource(identifier)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (icon != null) {
                            try {
                                icon.setImageResource(R.drawable.default_category)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    serviceHolder.title?.text = displayValue
                    // Reads the binding attached to this row's own view rather than the shared
                    // binding field, so the listener goes on this row's card.
                    val adapterBinding = DataBindingUtil.getBinding<AdapterDlserviceContainerBinding>(serviceHolder.itemView)
                        ?: throw UninitializedPropertyAccessException("lateinit property _adapterBinding has not been initialized")
                    adapterBinding.serviceCard.setOnClickListener(DocumentClickListener(position, 5, this))
                } catch (e: Exception) {
                    // Any failure in this branch is logged under label, and the holder may be left
                    // partly bound.
                    val tag = label
                    LoggerFactory.tag(tag).error("Exception in onBindViewHolder from " + tag + ": " + e.message)
                }
            }
            else -> {
                val addRepoViewholder = holder as IssuedDocViewHolder
                val someoneContext = context
                val items = this.items
                if (items.isNotEmpty()) {
                    val rowItem = items[position] as IssuedDocModel
                    addRepoViewholder.orgName.setText(rowItem.orgName)
                    addRepoViewholder.docDesc.setText(rowItem.docDescription)

                    // These options serve both the main load and the thumbnail: the default
                    // doctype image shows while loading and on error, and animation and transforms
                    // are turned off.
                    val options = com.bumptech.glide.request.RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.default_doctype)
                        .error(R.drawable.default_doctype)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .dontTransform()

                    // Load the .png logo, with the .jpg logo as thumbnail
                    com.bumptech.glide.Glide.with(someoneContext!!)
                        .load(ApiEndpoints.GET_ORG_LOGO_URL + rowItem.orgId + ".png")
                        .thumbnail(com.bumptech.glide.Glide.with(someoneContext)
                            .load(ApiEndpoints.GET_ORG_LOGO_URL + rowItem.orgId + ".jpg").apply(options))
                        .apply(options)
                        .into(addRepoViewholder.docIcon)

                    // Both listeners capture rowItem, the model bound now, rather than looking it
                    // up by position on click.
                    addRepoViewholder.menuImage.setOnClickListener(
                        ClickDispatcher2(this, 5, addRepoViewholder, rowItem)
                    )
                    addRepoViewholder.mainLayout.setOnClickListener(ActionClickListener2(12, this, rowItem))
                }
            }
        }
    }

    /**
     * viewType is ignored; the layout depends only on kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                // Kind 0 takes its context from the parent here, because its constructor sets none
                // and binding needs it for width and resources.
                this.context = parent.context
                val inflater = LayoutInflater.from(this.context)
                this.binding = DataBindingUtil.inflate<AdapterDlserviceContainerBinding>(
                    inflater, R.layout.adapter_dlservice_container, parent, false, null
                )
                // Throws if inflation produced no binding of the expected type.
                val adapterBinding = this.binding as AdapterDlserviceContainerBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property _adapterBinding has not been initialized")
                val root = adapterBinding.root
                val serviceViewHolder = ServiceViewHolder(root)
                serviceViewHolder.container = adapterBinding.serviceContainer
                serviceViewHolder.icon = adapterBinding.serviceIcon
                serviceViewHolder.title = adapterBinding.serviceName
                return serviceViewHolder
            }
            else -> {
                // Inflates with the context from the constructor, so that context must be
                // non-null.
                val inflater = LayoutInflater.from(this.context)
                this.binding = DataBindingUtil.inflate<GovernmentIssuedDocItemsAdapterBinding>(
                    inflater, R.layout.government_issued_doc_items_adapter, parent, false, null
                )
                val itemBinding = this.binding as GovernmentIssuedDocItemsAdapterBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property _binding has not been initialized")
                val root = itemBinding.root
                val issuedDocViewHolder = IssuedDocViewHolder(root)
                issuedDocViewHolder.mainLayout = itemBinding.govtIssuedDocAdapterMainLayout
                issuedDocViewHolder.docDesc = itemBinding.govtIssuedDocDesc
                issuedDocViewHolder.orgName = itemBinding.govtIssuedDocOrgName
                issuedDocViewHolder.docIcon = itemBinding.govtIssuedDocIcon
                issuedDocViewHolder.progressBar = itemBinding.govtIssuedDocAdapterProgressBar
                issuedDocViewHolder.menuImage = itemBinding.govtMenuImageIssued
                return issuedDocViewHolder
            }
        }
    }

    constructor(context: Context?, govtDocs: ArrayList<*>) : super() {
        this.kind = 1
        this.context = context
        this.items = govtDocs
        this.label = (DLPreferenceManager.holder.getInstance() as DLPreferenceManager).getString("USERNAME", "")
        // The parts given to CodeUtils.concat are the first account name of the app's account type
        // (or an empty string when there is none), "/", label and "@authdocs".
        val systemService = AppDatabaseHolder.getAppContext().getSystemService(Context.ACCOUNT_SERVICE)
        val accountsByType = (systemService as AccountManager).getAccountsByType(AppDatabaseHolder.getAccountType())
        // Storage directory for this user's authentic documents
        this.extra = CodeUtils.concat(
            if (accountsByType.size != 0) accountsByType[0].name else "",
            "/",
            this.label,
            "@authdocs"
        )
    }
}
