/*
 * Drives many unrelated RecyclerView lists from one adapter class. Each constructor fixes the
 * integer mode and fills the three untyped slots; onCreateViewHolder, onBindViewHolder and
 * getItemCount then switch on that same mode. Each of the three has ten numbered branches (0 to 9)
 * and an else branch, which serves mode 10 and any other value. Rows attach click listeners that
 * carry a position or model, a numeric code and the adapter itself. openDocument serves only mode
 * 10 and depends on that mode's crosswise slot layout. Mode 9 also writes to a slot while creating
 * holders, so extra changes as rows are inflated.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torvolin.android.R
import com.normevik.umangwebview.data.adapter.RecyclerViewAdapter.RDClickListener
import com.normevik.umangwebview.data.model.biomodel.DeviceData

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.addressupdate.AddressUpdateActivity
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.model.SIMDetail
import `in`.gov.torvolin.views.searchnew.SearchViewAllActivity
import `in`.gov.torvolin.views.vcredentials.CredentialWalletActivity

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.AdapterCredentialBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener

/**
 * One adapter serving several unrelated lists. The mode code chosen by the constructor decides
 * the row layout, the binding and what context, items and extra hold.
 */
class MultiViewAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which kind of list this adapter shows
    @JvmField
    val mode: Int

    /**
     * Holds a Context in most modes, the SplitScreenActionHandler in mode 9 and the document list
     * in mode 10; each reader casts it to what its own mode stored.
     */
    @JvmField
    var context: Any? = null

    /**
     * Holds the row list in every mode except 10, where it holds the FragmentActivity that is used
     * for Glide, colors, the database and openDocument.
     */
    @JvmField
    var items: Any? = null

    /**
     * Holds a different value in each mode: the address string (1), AddressUpdateActivity (2),
     * IssuedDocsHandler (4), issuer name (6), Dialog (8), IssuedWelcomeFragment (10) and the last
     * inflated row binding (9); modes 0 and 5 read it as a click listener.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Leaves context, items and extra null. Every getItemCount branch casts a slot to a non-null
     * list type, so the caller must assign the slots before the adapter is attached.
     */
    constructor(mode: Int) : super() {
        this.mode = mode
    }

    /**
     * General constructor used for modes 0, 3, 5, 6 and 7. The caller supplies mode, and the
     * casts in onBindViewHolder must match the types passed here.
     */
    constructor(context: Context?, items: List<*>?, extra: Any?, mode: Int) : super() {
        this.mode = mode
        this.context = context
        this.items = items
        this.extra = extra
    }

    /**
     * Mode 1 rows read only the name of each DocumentData in items.
     */
    constructor(context: Context?, items: ArrayList<*>?, abhaAddress: String) : super() {
        mode = 1
        this.context = context
        this.items = items
        this.extra = abhaAddress
    }

    /**
     * context receives callingActivity and extra receives the dialog. The mode-8 binding reads
     * only items, and it expects every entry to be a SIMDetail.
     */
    constructor(
        activity: AddMobileSignUpActivity?,
        dataList: ArrayList<*>,
        callingActivity: AddMobileSignUpActivity?,
        dialog: Dialog?
    ) : super() {
        mode = 8
        this.items = dataList
        this.context = callingActivity
        this.extra = dialog
    }

    /**
     * The handler is stored in context. extra stays unset until onCreateViewHolder writes a
     * binding into it.
     */
    constructor(handler: SplitScreenActionHandler?) : super() {
        mode = 9
        this.context = handler
        // Split-screen mode starts with an empty list, so getItemCount returns 0 until items is
        // replaced.
        items = ArrayList<Any?>()
    }

    /**
     * Mode 4 rows cast each entry to IssuedDocModel and use context for Glide and the drawables.
     */
    constructor(
        context: Context,
        items: ArrayList<*>?,
        issuedDocsHandler: IssuedDocsHandler?
    ) : super() {
        mode = 4
        this.context = context
        this.items = items
        this.extra = issuedDocsHandler
    }

    /**
     * The issuer name in extra is shown on every mode-6 row as "Issued by : …". A null or blank
     * value hides that line instead.
     */
    constructor(context: Context?, items: List<*>, issuedBy: String?) : super() {
        this.mode = 6
        this.context = context
        this.items = items
        this.extra = issuedBy
    }

    /**
     * The list comes first in the argument order but is still stored in items. Rows cast each
     * entry to AddressUpdateAllDocsModel and pass the adapter itself to ClickDispatcher2.
     */
    constructor(
        arrayList: ArrayList<*>,
        context: Context?,
        addressUpdateActivity: AddressUpdateActivity?
    ) : super() {
        mode = 2
        this.items = arrayList
        this.context = context
        this.extra = addressUpdateActivity
    }

    /**
     * In this mode the fields are stored crosswise: context holds the document list, items holds
     * the activity and extra holds the fragment. Binding, getItemCount and openDocument all read
     * them that way, so changing this constructor means changing all three.
     */
    constructor(list: ArrayList<*>, activity: FragmentActivity?, fragment: IssuedWelcomeFragment?) : super() {
        // None of the numbered branches matches 10, so the three dispatchers all handle this mode
        // in their else branch.
        mode = 10
        this.context = list
        this.items = activity
        this.extra = fragment
    }

    /**
     * Chooses how a tapped issued document opens, based on two stored preferences. Only a user
     * with both flags set reaches the document itself. Everyone else gets the welcome bottom
     * sheet, whatever the item is.
     */
    fun openDocument(item: IssuedDocModel) {
        // Only valid in mode 10, where items holds the FragmentActivity and extra holds the
        // IssuedWelcomeFragment; in any other mode these casts throw ClassCastException.
        val activity = items as FragmentActivity
        val prefs = DLPreferenceManager.getInstance()
        val aadhaarSeeded = prefs.getString("IS_AADHAAR_SEEDED", "N")
        val user_type = prefs.getString("USER_TYPE", "")
        // Both comparisons must match exactly. Missing preferences default to "N" and "", so a
        // user without them takes the bottom-sheet path.
        if (aadhaarSeeded == "Y" && user_type == "aadhaar") {
            // For the ADHAR type, the adapter builds a one-element DocTypes list itself and opens
            // DocTypeContainerActivity. Every other type is handed to the fragment with the
            // "get_button" tag.
            if (item.docTypeId == "ADHAR") {
                val docTypesList = ArrayList<DocTypes>()
                // Both icon arguments get the same URL, docTypeIconBase + docTypeId + ".png". For
                // this branch that URL always ends in "ADHAR.png".
                docTypesList.add(
                    DocTypes(
                        item.orgId, item.docTypeId, "", "",
                        "Y", item.docDescription, "1",
                        ApiEndpoints.docTypeIconBase + item.docTypeId + ".png",
                        null, null, "",
                        ApiEndpoints.docTypeIconBase + item.docTypeId + ".png",
                        "1", null, 0, 0, "",
                        item.docDescription, "Unique Identification Authority of India (UIDAI)", docAbbr = item.docDescription
                    )
                )
                val intent = Intent(activity, DocTypeContainerActivity::class.java)
                intent.putExtra("CAT_DESC", "AadhaarCard")
                intent.putExtra("CALL_FROM", "MOST_POPULAR")
                intent.putExtra("RECORD_DESC", "Aadhaar Card")
                // The shared AppState.docTypes field is set before startActivity and replaces
                // whatever list it held before.
                AppState.docTypes = docTypesList
                activity.startActivity(intent)
            } else {
                (extra as IssuedWelcomeFragment).onDocumentClicked(item.orgId, item.docTypeId, "get_button")
            }
        } else {
            // Hide keyboard before showing BottomSheet
            val view = activity.window.currentFocus
            // The keyboard is hidden only when a view in the window has focus. With no focused
            // view there is no window token, and this step is skipped.
            view?.let {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }

            // Pass sub-title to the bottom sheet
            val subTitle = "vy_sub_title".translate()
            // The arguments "param" = "profile" and "subtitle" are attached before showSheet, so
            // the sheet is created with them.
            val bottomSheet = WelcomeBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("param", "profile")
            bundle.putString("subtitle", subTitle)
            bottomSheet.arguments = bundle
            bottomSheet.showSheet((activity as FragmentActivity).supportFragmentManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Dispatch uses mode, not viewType, so every row in one adapter instance gets the same
        // layout.
        when (mode) {
            // Each new mode-9 binding overwrites extra, so extra holds only the binding of the
            // most recently created row. The holder keeps its own references to the two views it
            // needs.
            9 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                extra = SplitScreenIssuedDocListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                val mBinding = extra as SplitScreenIssuedDocListBinding
                // docContainer and titleText are copied onto the holder so that bindChildItem can
                // reach them without the binding.
                val splitScreenHolder = SplitScreenHolder(mBinding.root)
                splitScreenHolder.clickTarget = mBinding.docContainer
                splitScreenHolder.titleText = mBinding.titleText
                return splitScreenHolder
            }
            8 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val binding = AdapterSimNumbersBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return SimNumberHolder(binding)
            }
            7 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val binding = AdapterSearchDocItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return SearchDocHolder(binding)
            }
            6 -> {
                // Unlike most other modes, mode 6 inflates from the adapter's context rather than
                // parent.context, so context must be a Context here.
                val layoutInflater =
                    LayoutInflater.from(context as Context)
                val binding = EventItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return EventViewHolder(binding)
            }
            5 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.jp_device_item_view, parent, false)
                // The listener is read from extra once, when the holder is created. A later change
                // to extra only reaches holders created after it, and the whole row view forwards
                // taps through the holder.
                val recycleItemClick = extra as RDClickListener?
                val deviceHolder = DeviceHolder(itemView)
                deviceHolder.nameText = itemView.findViewById<View>(R.id.bioDeviceTxt) as TextView
                deviceHolder.makeText = itemView.findViewById<View>(R.id.bioDeviceMakeTxt) as TextView
                deviceHolder.imageView = itemView.findViewById<View>(R.id.bioDeviceImg) as ImageView
                deviceHolder.listener = recycleItemClick
                itemView.setOnClickListener(deviceHolder)
                return deviceHolder
            }
            4 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val binding = CustomNominatorIssuedRecyclerItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return NomineeHolder(binding)
            }
            3 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                // Mode 3 inflates through DataBindingUtil with an explicit layout id, while the
                // other binding-based modes call the generated inflate method.
                val binding = DataBindingUtil.inflate<AdapterCredentialBinding>(
                    layoutInflater,
                    R.layout.adapter_credential,
                    parent,
                    false
                )
                return CredentialHolder(binding)
            }
            2 -> {
                // Mode 2 looks up its views by id once and stores them on the holder, so binding
                // does not search the view tree again.
                val con = LayoutInflater.from(context as Context)
                    .inflate(R.layout.custom_address_update_doc_list, parent, false)
                val addressUpdateHolder = AddressUpdateHolder(con)
                addressUpdateHolder.thumbnail = con.findViewById<View>(R.id.authDocThumbnailIV) as ImageView
                addressUpdateHolder.titleText = con.findViewById<View>(R.id.titleText) as TextView
                addressUpdateHolder.descText = con.findViewById<View>(R.id.descText) as TextView
                addressUpdateHolder.actionText = con.findViewById<View>(R.id.address_update_button_text) as TextView
                addressUpdateHolder.issuedLayout = con.findViewById<View>(R.id.linear_layout_issued) as LinearLayout
                addressUpdateHolder.progressBar = con.findViewById<View>(R.id.address_update_progress_bar) as ProgressBar
                return addressUpdateHolder
            }
            1 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val binding = AbhaUploadedRecordFolderItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return FolderViewHolder(binding)
            }
            0 -> {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                val binding = ItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return SimpleViewHolder(binding)
            }
            else -> {
                // The else branch covers mode 10 and any unlisted mode. It looks up the
                // welcome-card views by id and stores them on the holder.
                val convertView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.custom_welcome_issued_doc_list, parent, false)
                val welcomeHolder = WelcomeDocHolder(convertView)
                welcomeHolder.detailMsg =
                    convertView.findViewById<View>(R.id.issued_detail_msg) as TextView
                welcomeHolder.getDocTextView =
                    convertView.findViewById<View>(R.id.get_document_text) as TextView
                welcomeHolder.thumbnail =
                    convertView.findViewById<View>(R.id.auth_doc_thumbnail) as ImageView
                welcomeHolder.backgroundImage = convertView.findViewById<View>(R.id.background_image_issued) as ImageView
                welcomeHolder.docDesc =
                    convertView.findViewById<View>(R.id.issued_doc_desc) as TextView
                welcomeHolder.orgName =
                    convertView.findViewById<View>(R.id.org_name) as TextView
                welcomeHolder.issuedCard = convertView.findViewById<View>(R.id.card_issued) as CardView
                welcomeHolder.contentContainer =
                    convertView.findViewById<View>(R.id.content_container) as ConstraintLayout
                welcomeHolder.seeAll = convertView.findViewById<View>(R.id.see_all) as TextView
                return welcomeHolder
            }
        }
    }

    /**
     * Each branch casts the holder, the slot and the item to the types its constructor stored. A
     * mismatch throws ClassCastException, except in mode 6, whose whole bind runs inside a try.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            9 -> {
                // Mode 9 binding is delegated to bindChildItem.
                bindChildItem(holder, position)
            }
            8 -> {
                val viewHolder = holder as SimNumberHolder
                val simDetailList = items as List<*>
                val simSlot = (simDetailList[position] as SIMDetail).simSlot
                val number = (simDetailList[position] as SIMDetail).number
                // For a SIMDetail with simSlot 1, the line reads "SIM 1 - " followed by the
                // number.
                viewHolder.binding.numberText.text = "SIM " + simSlot + " - " + number
                viewHolder.binding.carrierText.text = (simDetailList[position] as SIMDetail).carrier
                // The listener carries the position, code 20 and this adapter, and the whole
                // container is the tap target.
                viewHolder.binding.container.setOnClickListener(DocumentClickListener(position, 20, this))
            }
            7 -> {
                val viewHolder = holder as SearchDocHolder
                // context must be a SearchViewAllActivity, not just any Context, or this cast
                // fails.
                val ctxt: Context = context as SearchViewAllActivity
                val searchList = items as ArrayList<*>
                // A null docDescription gives a null title, which the TextView shows as empty.
                viewHolder.binding.title.text = (searchList[position] as DocTypes).docDescription?.translate()
                // Mode 7 rows never show a subtitle.
                viewHolder.binding.subtitle.visibility = View.GONE
                // The placeholder is shown while the icon at the item's link loads, at high
                // priority and without animation.
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(ctxt, R.drawable.icon_search_default))
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                Glide.with(ctxt)
                    .load((searchList[position] as DocTypes).link)
                    .apply(requestOptions)
                    .into(viewHolder.binding.icon)
                viewHolder.binding.container.setOnClickListener(DocumentClickListener(position, 18, this))
            }
            6 -> {
                val holder = holder as EventViewHolder
                val ctx = context as Context
                // Any failure below, such as a wrong item type,
                // is caught here. The row then keeps whatever was bound before the failure, and
                // the holder may still show values from a recycled row.
                try {
                    val selected = (items as List<*>)[position] as WeatherAlert
                    val eventT = selected.event ?: ""
                    val headlineT = selected.headline ?: ""
                    val descText = selected.description ?: ""
                    // Only the first area is shown, and an empty areas list gives "".
                    val areaEffected = selected.areas.firstOrNull()?.toString() ?: ""
                    // A null extra becomes "", and the issued-by line below is then hidden.
                    val issuedBy = extra as String? ?: ""

                    // --- Bind text ---
                    holder.eventText.text = eventT
                    holder.headingText.text = headlineT
                    holder.descriptionText.text = descText
                    holder.shareButton.text = "Share"

                    // --- Expiry ---
                    if (selected.expires.isNullOrBlank()) {
                        // The date line's visibility is set in both branches, so a recycled row
                        // never keeps the previous row's date.
                        holder.eventDate.visibility = View.GONE
                    } else {
                        val expires = selected.expires!!
                        val expiryDate = if (expires.isBlank()) {
                            ""
                        } else {
                            try {
                                // The value must be ISO text with an offset. It is shifted to
                                // Asia/Kolkata and printed on a 12-hour clock; for example, 18:30
                                // at offset +00:00 shows as 12:00 AM on the next day.
                                OffsetDateTime.parse(expires)
                                    .atZoneSameInstant(ZoneId.of("Asia/Kolkata"))
                                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a"))
                            } catch (e: java.time.format.DateTimeParseException) {
                                // Text that does not parse, such as a time with no offset, is
                                // shown raw after "Valid Upto: ".
                                expires
                            }
                        }
                        holder.eventDate.text = "Valid Upto: $expiryDate"
                        holder.eventDate.visibility = View.VISIBLE
                    }

                    // --- Onset ---
                    if (selected.onset.isNullOrBlank()) {
                        // The onset line follows the same rules as expiry: hidden when null or
                        // blank, converted to Asia/Kolkata when it parses, and shown raw when it
                        // does not.
                        holder.publishOnText.visibility = View.GONE
                    } else {
                        val onset = selected.onset!!
                        val publishDate = if (onset.isBlank()) {
                            ""
                        } else {
                            try {
                                OffsetDateTime.parse(onset)
                                    .atZoneSameInstant(ZoneId.of("Asia/Kolkata"))
                                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a"))
                            } catch (e: java.time.format.DateTimeParseException) {
                                onset
                            }
                        }
                        holder.publishOnText.text = "Publish on : $publishDate"
                        holder.publishOnText.visibility = View.VISIBLE
                    }

                    // --- Issued by ---
                    if (issuedBy.isBlank()) {
                        holder.issuedByText.visibility = View.GONE
                    } else {
                        holder.issuedByText.text = "Issued by : $issuedBy"
                        holder.issuedByText.visibility = View.VISIBLE
                    }

                    // --- Severity colors & icons ---
                    val severityColor = when ((selected.severity ?: "").lowercase()) {
                        "severe", "high" -> R.color.high_severity
                        "moderate" -> R.color.moderate_severity
                        else -> R.color.low_severity
                    }

                    // The lookup key is the lowercased event with spaces and commas removed. For
                    // example, "Lightning, Gusty Winds" becomes "lightninggustywinds". Hyphens are
                    // kept, which is why "thunderstorm-2" matches as written.
                    val iconRes = when (eventT.lowercase().replace("[ ,]".toRegex(), "")) {
                        "lightningheavyrain" -> R.drawable.lightning_heavy_rain
                        "severethunderstormswithsurfacewind" -> R.drawable.severe_thunderstorms_with_surface_wind
                        "moderatethunderstormswithsurfacewind" -> R.drawable.moderate_thunderstorms_with_surface_wind
                        "extremelyheavyrain" -> R.drawable.extremely_heavy_rain
                        "floods" -> R.drawable.floods
                        "flood" -> R.drawable.flood
                        "lightninggustywinds" -> R.drawable.lightning_gusty_winds
                        "veryheavyrain" -> R.drawable.very_heavy_rain
                        "moderaterain" -> R.drawable.moderate_rain
                        "thunderstormwithlightning" -> R.drawable.thunderstorm_with_lightning
                        "thunderstorm", "thunderstorm-2" -> R.drawable.thunderstorm
                        "lightningthunderstormandgustywinds" -> R.drawable.lightning_thunderstorm_and_gusty_winds
                        "lightthunderstormwithsurfacewind" -> R.drawable.light_thunderstorm_with_surface_wind
                        "generaladvisory" -> R.drawable.general_advisory
                        "heavyrain" -> R.drawable.heavy_rain
                        "lightthunderstorms" -> R.drawable.light_thunderstorms
                        "lightning" -> R.drawable.lightning
                        "lightrain" -> R.drawable.light_rain
                        "moderatethunderstorms" -> R.drawable.moderate_thunderstorms
                        "thundershower" -> R.drawable.thunder_shower
                        "moderatecloudtogroundlightning" -> R.drawable.moderate_cloud_to_ground_lightning
                        else -> R.drawable.default_weather
                    }

                    // --- Card & icon tint ---
                    holder.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(ctx, severityColor)
                    )
                    // Any event text not in the table gets default_weather.
                    holder.eventIcon.setImageResource(iconRes)
                    // On high-severity cards the icon is tinted white; otherwise it is tinted
                    // black. Moderate and low cards therefore share the same tint.
                    holder.eventIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            ctx,
                            if (severityColor == R.color.high_severity)
                                R.color.white_color else R.color.actual_black
                        )
                    )

                    // --- Area impacted with dynamic text style ---
                    val areaStyle = if (severityColor == R.color.high_severity)
                        // The label style, like every color choice below, depends only on whether
                        // the severity color is high_severity.
                        R.style.text_sans_bold_white_weather_14p
                    else
                        R.style.text_sans_bold_black_weather_14p

                    // The span covers the first 16 characters, "Area Impacted : ", so only the
                    // label takes areaStyle and the area name keeps the default look.
                    val areaTextFull = "Area Impacted : $areaEffected"
                    val span = SpannableString(areaTextFull).apply {
                        setSpan(
                            TextAppearanceSpan(ctx, areaStyle),
                            0,
                            "Area Impacted : ".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.areaEffected.text = span

                    // --- Text colors ---
                    val textColor = if (severityColor == R.color.high_severity)
                        // Text is white on high-severity cards; otherwise it uses the feed text
                        // color.
                        R.color.white_color else R.color.text_color_for_rss_feed
                    val mutedTextColor = if (severityColor == R.color.high_severity)
                        R.color.default_color_white_opacity_80 else R.color.subtext_color_for_rss_feed

                    // The main texts are recolored on every bind, which keeps recycled rows from
                    // keeping another severity's colors.
                    listOf(
                        holder.eventText,
                        holder.headingText,
                        holder.descriptionText,
                        holder.areaEffected
                    ).forEach { it.setTextColor(ContextCompat.getColor(ctx, textColor)) }

                    // The date, publish and issued-by lines get the muted color, even when they
                    // are hidden.
                    listOf(
                        holder.eventDate,
                        holder.publishOnText,
                        holder.issuedByText
                    ).forEach { it.setTextColor(ContextCompat.getColor(ctx, mutedTextColor)) }

                    // --- Share button ---
                    holder.shareButton.setOnClickListener(ShareClickListener(this, holder, position, 10))

                } catch (e: Exception) {
                    // After an exception the row keeps whatever was bound before the failing line.
                    e.printStackTrace()
                }

            }
            5 -> {
                val holder = holder as DeviceHolder
                // Mode 5 expects every entry in items to be a DeviceData.
                val deviceList = items as List<*>
                holder.nameText.text = (deviceList[position] as DeviceData).deviceName
                holder.makeText.text = (deviceList[position] as DeviceData).deviceMake
                // The fingerprint drawable is shown until the image at imageUrl loads.
                Glide.with(context as Context)
                    .load((deviceList[position] as DeviceData).imageUrl)
                    .placeholder(R.drawable.fingerprint_acc_setting)
                    .centerCrop()
                    .into(holder.imageView)
            }
            4 -> {
                val holder = holder as NomineeHolder
                val binding = holder.binding
                val ctx = context as Context
                // Mode 4 expects an ArrayList of IssuedDocModel.
                val issuedList = items as ArrayList<*>
                binding.titleText.text = (issuedList[position] as IssuedDocModel).docDescription
                binding.subtitleText.text = (issuedList[position] as IssuedDocModel).orgName

                val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                    .error(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()

                // For orgId "X" the load tries orgIconBase + "X.png", then "X.jpg", and finally
                // the default_doctype drawable.
                val pngUrl = ApiEndpoints.orgIconBase + (issuedList[position] as IssuedDocModel).orgId + ".png"
                val jpgUrl = ApiEndpoints.orgIconBase + (issuedList[position] as IssuedDocModel).orgId + ".jpg"

                val request = Glide.with(ctx)
                    .load(pngUrl)
                    .apply(requestOptions)
                    .error(
                        Glide.with(ctx)
                            .load(jpgUrl)
                            .apply(requestOptions)
                            .error(R.drawable.default_doctype)
                    )
                // The clone is taken before the thumbnail is attached, so the tenth-size preview
                // request has no thumbnail of its own.
                request.thumbnail(request.clone().sizeMultiplier(0.1f))
                    .into(binding.thumbnail)
                // The whole click area opens the row through code 13.
                binding.clickArea.setOnClickListener(DocumentClickListener(position, 13, this))
            }
            3 -> {
                val viewHolder = holder as CredentialHolder
                val binding = viewHolder.binding
                val credentials = items as ArrayList<*>
                // context must be a CredentialWalletActivity, or this cast fails.
                val activity: Context = context as CredentialWalletActivity
                Glide.with(activity)
                    .load((credentials[position] as VCredentials).logo)
                    .error(R.drawable.torvolin_logo)
                    .into(binding.ivLogo)
                binding.tvCredentialTitle.text = (credentials[position] as VCredentials).credentialName
                binding.tvCredentialDesc.text = (credentials[position] as VCredentials).verifiedFrom
                binding.tvLabel1.text = "Name"
                binding.tvValue1.text = (credentials[position] as VCredentials).name
                binding.tvLabel2.text = "Created On"
                // Parse the ISO offset date-time and show it as dd-MM-yyyy; keep the raw value if parsing fails
                var convertedDateTime = (credentials[position] as VCredentials).dateTime
                try {
                    // ISO_OFFSET_DATE_TIME requires an offset in the text, but LocalDateTime keeps
                    // only the date and time as written. For example, "…T23:30:00+05:30" shows
                    // that same day, with no shift to another zone.
                    val offsetDateTime = LocalDateTime.parse(
                        convertedDateTime,
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    )
                    val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                    convertedDateTime = offsetDateTime.format(formatter)
                } catch (e: java.lang.Exception) {
                }
                binding.tvValue2.text = convertedDateTime
                // The whole card opens the credential through code 4.
                binding.cardView.setOnClickListener(DocumentClickListener(position, 4, this))
            }
            2 -> {
                val holder = holder as AddressUpdateHolder
                // Mode 2 expects an ArrayList of AddressUpdateAllDocsModel.
                val addressUpdateData = (items as ArrayList<*>)[position] as AddressUpdateAllDocsModel
                val ctx = context as Context
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                    .error(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                // Each icon source is tried in turn: docTypeId + ".png", then ".jpg", then
                // default_doctype. Any exception thrown while starting the load is swallowed, and
                // the thumbnail keeps its previous image.
                try {
                    Glide.with(ctx)
                        .load(ApiEndpoints.docTypeIconBase + addressUpdateData.docTypeId + ".png")
                        .error(
                            Glide.with(ctx)
                                .load(ApiEndpoints.docTypeIconBase + addressUpdateData.docTypeId + ".jpg")
                                .error(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                                .apply(requestOptions)
                        )
                        .apply(requestOptions)
                        .into(holder.thumbnail)
                } catch (e: Exception) {
                }
                holder.titleText.text = addressUpdateData.docDescription.translate().trim()
                // For a uri "a-b-c" the description shows "c", and a uri without "-" is shown
                // whole. An empty uri shows the translated organization name instead.
                if (addressUpdateData.uri != "") {
                    val split = addressUpdateData.uri.split("-").toTypedArray()
                    holder.descText.text = "" + (split.lastOrNull() ?: "")
                } else {
                    holder.descText.text = addressUpdateData.orgName.translate()
                }
                // The progress bar and the action text are never visible together.
                if (addressUpdateData.isFetching) {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.actionText.visibility = View.GONE
                } else {
                    holder.progressBar.visibility = View.GONE
                    holder.actionText.visibility = View.VISIBLE
                }
                // The action button has four states: sent for update (greyed, disabled, "Update"),
                // coming soon (disabled), ready to update (enabled, "Update") and not yet
                // available (enabled, "Get now"). isEnabled and both tints are set in each state,
                // so recycling cannot carry a state over.
                if (addressUpdateData.isAvailable) {
                    holder.actionText.text = "Update".translate()
                    // The label stays "Update" in this state but is disabled and greyed.
                    if (addressUpdateData.isSentForUpdate) {
                        holder.issuedLayout.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.background_shadow))

                        holder.actionText.isEnabled = false
                        holder.actionText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.colour_highlight_grey))
                    } else {
                        // An addressUpdate of exactly "0" marks the document as not yet updatable,
                        // even though it is available.
                        if (addressUpdateData.addressUpdate == "0") {
                            holder.actionText.text = "Coming Soon".translate()
                            holder.issuedLayout.backgroundTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.app_background_color))
                            holder.actionText.isEnabled = false
                            holder.actionText.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.colour_highlight_grey)
                            )
                        } else {
                            holder.issuedLayout.backgroundTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.app_background_color))

                            holder.actionText.isEnabled = true
                            holder.actionText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.primary_dark))
                        }
                    }
                } else {
                    // The document is not available yet, so the row offers to fetch it.
                    holder.issuedLayout.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.app_background_color))

                    holder.actionText.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.primary_dark))

                    holder.actionText.text = "Get now".translate()
                    holder.actionText.isEnabled = true
                }
                // Every state gets the listener. In the disabled states the view does not deliver
                // taps because isEnabled is false.
                holder.actionText.setOnClickListener(ClickDispatcher2(addressUpdateData, 1, this, holder))
            }
            1 -> {
                val holder = holder as FolderViewHolder
                val binding = holder.binding
                // Each row shows only the DocumentData's name, and code 1 goes with the position
                // on tap.
                binding.label.text = ((items as ArrayList<*>)[position] as DocumentData).name
                binding.container.setOnClickListener(DocumentClickListener(position, 1, this))
            }
            0 -> {
                val viewHolder = holder as SimpleViewHolder
                val ctx = context as Context
                val binding = viewHolder.binding
                val item = (items as List<*>)[position] as DocumentData
                val text = binding.nameText
                val view_background = binding.cardBackground
                val logo = binding.iconView
                text.text = item.name
                val recordDate = "Record Date".translate()
                val itemName = item.name
                // The date is read between the first '_' and the first '.'. For "a_b.c", start is
                // 2 and end is 3, and the extracted "b" fails parsing and leaves the date blank. A
                // name with no '_' starts at index 0, and a name with no '.' skips parsing.
                val startDate = itemName.indexOf('_') + 1
                val endDate = itemName.indexOf('.')
                var formattedDate = ""
                if (startDate < endDate) {
                    val extractedDatePart = itemName.substring(startDate, endDate)
                    // The part must match ddMMMyyyy with English month abbreviations, and it is
                    // printed as dd-MM-yyyy.
                    val inputFormat = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

                    try {
                        val inputDate = inputFormat.parse(extractedDatePart)!!
                        formattedDate = outputFormat.format(inputDate)
                    } catch (e: Exception) {
                    }
                }
                // When parsing fails or is skipped, the line shows the translated label followed
                // by " : " and nothing else.
                binding.dateText.text = "$recordDate : $formattedDate"
                // Extensions are matched case-insensitively. Any extension other than pdf or png,
                // including an empty one, gets the jpg icon and the education background.
                if (item.ext.endsWith("pdf", true)) {
                    Glide.with(ctx).load(R.drawable.ic_pdf).into(logo)
                    view_background.background = ContextCompat.getDrawable(ctx, R.drawable.default_folder_background)
                } else if (item.ext.endsWith("png", true)) {
                    Glide.with(ctx).load(R.drawable.ic_png).into(logo)
                    view_background.background = ContextCompat.getDrawable(ctx, R.drawable.health_background)
                } else {
                    Glide.with(ctx).load(R.drawable.ic_jpg).into(logo)
                    view_background.background = ContextCompat.getDrawable(ctx, R.drawable.education_background)
                }
                // If extra is not an OnAbhaDriveDocumentItemClickListener, the safe cast gives
                // null and a tap does nothing.
                binding.clickTarget.setOnClickListener { (extra as? OnAbhaDriveDocumentItemClickListener)?.onDocumentSelected(item) }
            }
            else -> {
                val holder = holder as WelcomeDocHolder
                // The activity comes from items and serves as the Context for everything in this
                // branch.
                val ctx = items as FragmentActivity
                // Mode 10 reads its rows from context and its activity from items, matching the
                // crosswise storage set in its constructor.
                val issuedDocModel = (context as ArrayList<*>)[position] as IssuedDocModel
                // A non-empty description makes a document card; an empty one turns the row into
                // the "See All" tile.
                if (issuedDocModel.docDescription != "") {
                    holder.contentContainer.visibility = View.VISIBLE
                    holder.seeAll.visibility = View.GONE

                    holder.docDesc.text = issuedDocModel.docDescription.translate()
                    // A non-empty uri shows the organization name and hides "Get now". An empty
                    // uri shows "Get now" and moves the organization name into the detail line.
                    if (issuedDocModel.uri != "") {
                        holder.orgName.visibility = View.VISIBLE
                        holder.getDocTextView.visibility = View.GONE
                        holder.orgName.text = issuedDocModel.orgName.translate()
                        if (issuedDocModel.docTypeId == "ADHAR") {
                            // The metadata lookup is keyed by the document uri, the "metadata"
                            // child type and the stored USERNAME.
                            val username = DLPreferenceManager.getInstance().getString("USERNAME", "")
                            var maskedAadhaar: String
                            try {
                                // The database is opened for the activity and queried while the
                                // row binds.
                                val appDatabase = AppDatabaseHolder.getDatabaseFor(
                                    ctx
                                )
                                val pendingXML: IssuedDocChildModel? =
                                    appDatabase.issuedDao().getChild(issuedDocModel.uri, "metadata", username)
                                // The placeholder "XXXX-XXXX-XXXX" is shown when the row is
                                // missing or its response is empty. It is also used when any step
                                // throws, such as a response without "maskedAadhaar".
                                maskedAadhaar = if (pendingXML != null && "" != pendingXML.response) {
                                    JSONObject(pendingXML.response).getString("maskedAadhaar")
                                } else {
                                    "XXXX-XXXX-XXXX"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                maskedAadhaar = "XXXX-XXXX-XXXX"
                            }
                            holder.detailMsg.text = maskedAadhaar
                        } else {
                            // The last '-' segment is translated before display, so for a uri
                            // "a-b-c" the text shown is the translation of "c".
                            val split = issuedDocModel.uri.split("-")
                            holder.detailMsg.text = split[split.size - 1].translate()
                        }
                    } else {
                        holder.orgName.visibility = View.GONE
                        holder.getDocTextView.visibility = View.VISIBLE
                        holder.getDocTextView.text = "Get now".translate()
                        holder.detailMsg.text = issuedDocModel.orgName.translate()
                    }
                    val requestOptions = RequestOptions()
                        .centerCrop()
                        .placeholder(
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.default_doctype
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.default_doctype
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .dontTransform()
                    try {
                        // The thumbnail tries the organization's png, then its jpg, then
                        // default_doctype. Exceptions thrown while starting the load are
                        // swallowed.
                        Glide.with(ctx as Context)
                            .load(ApiEndpoints.orgIconBase + issuedDocModel.orgId + ".png")
                            .error(
                                Glide.with(ctx as Context)
                                    .load(ApiEndpoints.orgIconBase + issuedDocModel.orgId + ".jpg")
                                    .error(ContextCompat.getDrawable(ctx, R.drawable.default_doctype))
                                    .apply(requestOptions)
                            )
                            .apply(requestOptions)
                            .into(holder.thumbnail)
                    } catch (e: Exception) {
                    }
                    // The background image loads only the png, with no fallback or options.
                    Glide.with(ctx as Context)
                        .load(ApiEndpoints.orgIconBase + issuedDocModel.orgId + ".png")
                        .into(holder.backgroundImage)
                    // The card passes code 0. The "Get now" text uses the other
                    // IssuedDocClickListener constructor, with the adapter first.
                    holder.issuedCard.setOnClickListener(IssuedDocClickListener(issuedDocModel, this@MultiViewAdapter2, 0))
                    holder.getDocTextView.setOnClickListener(
                        IssuedDocClickListener(
                            this@MultiViewAdapter2,
                            issuedDocModel
                        )
                    )
                    // The card color is reset to white because see-all rows set white_trans and
                    // holders are recycled between the two kinds.
                    holder.issuedCard.setCardBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.white_color)
                    )
                } else {
                    // On the see-all tile, the content container is hidden and only the "See All"
                    // text shows.
                    holder.contentContainer.visibility = View.GONE
                    holder.issuedCard.setCardBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.white_trans)
                    )
                    holder.seeAll.visibility = View.VISIBLE
                    holder.seeAll.text = "See All".translate()
                    // The see-all tile passes code 2 instead of 0.
                    holder.issuedCard.setOnClickListener(IssuedDocClickListener(issuedDocModel, this@MultiViewAdapter2, 2))
                }
            }
        }
    }

    /**
     * Mode 9 rows expect items to be an ArrayList of IssuedDocChildModel, since the mode-9
     * constructor starts with one.
     */
    private fun bindChildItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SplitScreenHolder
        val childList = items as ArrayList<*>
        // This guard only matters if the list is emptied while getItemCount still reports rows.
        // titleText and clickTarget are nullable and are set only when present.
        if (childList.isNotEmpty()) {
            viewHolder.titleText?.text = (childList[position] as IssuedDocChildModel).docDescription.translate()
            // A tap passes the position, code 23 and this adapter.
            viewHolder.clickTarget?.setOnClickListener(DocumentClickListener(position, 23, this))
        }
    }

    override fun getItemCount(): Int {
        // Each branch casts the same slot that onBindViewHolder reads. Modes 3 and 7 arrive
        // through the general constructor, which takes any List, but both counting and binding
        // cast to ArrayList, so callers must pass an ArrayList there.
        when (mode) {
            9 -> {
                // Mode 9 counts whatever list has replaced the empty one set by its constructor.
                return (items as ArrayList<*>).size
            }

            8 -> {
                return (items as List<*>).size
            }

            7 -> {
                return (items as ArrayList<*>).size
            }

            6 -> {
                return (items as List<*>).size
            }

            5 -> {
                return (items as List<*>).size
            }

            4 -> {
                return (items as ArrayList<*>).size
            }

            3 -> {
                return (items as ArrayList<*>).size
            }

            2 -> {
                return (items as ArrayList<*>).size
            }

            1 -> {
                return (items as ArrayList<*>).size
            }

            0 -> {
                // Modes 0, 5, 6 and 8 accept any List, matching the casts in their bind branches.
                return (items as List<*>).size
            }

            else -> {
                // The default mode (10) keeps its list in context, not items; see the
                // constructor that sets mode to 10.
                return (context as ArrayList<*>).size
            }
        }
    }

}
