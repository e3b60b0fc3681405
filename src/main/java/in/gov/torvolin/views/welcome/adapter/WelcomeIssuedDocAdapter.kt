/*
 * Renders the issued-document cards on the welcome screen, plus a trailing See All card. A row
 * with an empty description becomes the See All card. Any other row shows the description and the
 * issuer logo, and then one of three states: a Get now prompt when the uri is empty, a masked
 * Aadhaar number read from the local database when docType is ADHAR, or a label taken from the
 * uri. Taps go to DocClickHandler, with a mode number that tells it which control was pressed.
 */
package `in`.gov.torvolin.views.welcome.adapter

import app.support.AppDatabaseHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torvolin.android.R
import handlers.DocClickHandler
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.localization.translate
import app.support.ApiEndpoints
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.welcome.interfaces.ItemClickListener
import org.json.JSONObject

class WelcomeIssuedDocAdapter(
    val items: ArrayList<IssuedDocModel>, context: FragmentActivity,
    val itemListener: ItemClickListener
) : RecyclerView.Adapter<WelcomeIssuedDocAdapter.ViewHolder>() {


    /**
     * Kept as a plain Context for ContextCompat lookups and Glide requests.
     */
    private val context: Context = context

    /**
     * All fields are filled in onCreateViewHolder before any bind, so the lateinit properties are
     * set when onBindViewHolder reads them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var issuedDetailMsg: TextView
        lateinit var getDocumentText: TextView
        lateinit var thumbnail: ImageView
        lateinit var backgroundImage: ImageView
        lateinit var issuedDocDesc: TextView
        lateinit var orgName: TextView
        lateinit var cardIssued: CardView
        lateinit var linearIssued: RelativeLayout
        lateinit var seeAll: TextView
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val issuedDocModel: IssuedDocModel = items[position]
        // Only a description equal to the empty string selects the See All layout in the else
        // branch.
        if (!issuedDocModel.description.equals("")) {
            holder.linearIssued.visibility = View.VISIBLE
            // Views are recycled between both row kinds, so every branch sets visibility
            // explicitly.
            holder.seeAll.visibility = View.GONE
            holder.issuedDocDesc.text = issuedDocModel.description.translate()
            // With no uri, the row shows the Get now prompt and puts the issuer name in the detail
            // line.
            if (issuedDocModel.uri.equals("")) {
                holder.orgName.visibility = View.GONE
                holder.getDocumentText.visibility = View.VISIBLE
                holder.getDocumentText.text = "Get now".translate()
                holder.issuedDetailMsg.text = issuedDocModel.issuerName
                    .translate()
            } else {
                holder.orgName.visibility = View.VISIBLE
                holder.getDocumentText.visibility = View.GONE
                holder.orgName.text = issuedDocModel.issuerName.translate()
                if (issuedDocModel.docType.equals("ADHAR")) {
                    val userId = DLPreferenceManager.getInstance()
                        .getString("USERNAME", "")!!

                    // This placeholder stays when no child record exists, its content is null, or
                    // its JSON lacks maskedAadhaar (getString then throws and is caught below).
                    var aadhaarNo = "XXXX-XXXX-XXXX"

                    try {

                        // The child record is looked up synchronously, inside the bind, by the
                        // document uri, the literal "metadata" and the saved username.
                        val doc = AppDatabaseHolder.getDatabase()
                            .issuedDocChildDao()
                            .getIssuedDocChild(
                                issuedDocModel.uri,
                                "metadata",
                                userId
                            )

                        if (doc?.content != null) {

                            val content = JSONObject(
                                doc.content
                            )

                            aadhaarNo = content.getString("maskedAadhaar")
                        }
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }

                    holder.issuedDetailMsg.text = aadhaarNo
                } else {
                    // Expects the uri to contain at least one '-'; the segment after the first
                    // hyphen is shown, so "a-PANCR-1" displays the translation of "PANCR".
                    holder.issuedDetailMsg.text = issuedDocModel.uri.split("-")[1].translate()
                }
            }

            // These options reference the default_doctype drawable and are applied to both
            // thumbnail requests below.
            val requestOptions = RequestOptions()
                .b()
                .s(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                .l(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                .diskCacheStrategy(DiskCacheStrategy.a)
                .priority(Priority.HIGH)
                .h()
                .dontTransform()

            try {
                // The thumbnail asks for the issuer's .png logo and also builds a request for the
                // .jpg variant of the same issuer. Any exception is swallowed so the rest of the
                // row still binds.
                Glide.with(context)
                    .load(ApiEndpoints.logoUrl + issuedDocModel.issuerId + ".png")
                    .M(
                        Glide.b(context)
                            .b(context)
                            .load(ApiEndpoints.logoUrl + issuedDocModel.issuerId + ".jpg")
                            .l(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                            .apply(requestOptions)
                            .T()
                    )
                    .apply(requestOptions)
                    .T()
                    .into(holder.thumbnail)
            } catch (e: Exception) {

            }

            // The background image loads only the .png logo, without the shared options.
            Glide.with(context)
                .load(ApiEndpoints.logoUrl + issuedDocModel.issuerId + ".png")
                .T()
                .into(holder.backgroundImage)

            // Mode 0 is a tap on the card, 1 on the Get now text and 2 on the See All card; the
            // adapter itself is passed along with the row model.
            holder.cardIssued.setOnClickListener(
                DocClickHandler(
                    issuedDocModel, this, 0
                )
            )
            holder.getDocumentText.setOnClickListener(
                DocClickHandler(
                    issuedDocModel, this, 1
                )
            )
            // Resets to white because a recycled holder may last have been a See All card with the
            // translucent background.
            val backgroundColor = ContextCompat.getColor(context, R.color.white_color)
            holder.cardIssued.setCardBackgroundColor(backgroundColor)

        } else {
            holder.linearIssued.visibility = View.GONE
            val backgroundColor = ContextCompat.getColor(context, R.color.white_trans)
            holder.cardIssued.setCardBackgroundColor(backgroundColor)
            holder.seeAll.visibility = View.VISIBLE
            holder.seeAll.text = "See All".translate()
            // The card listener is replaced as well, so a recycled holder never keeps a document
            // row's handler.
            holder.cardIssued.setOnClickListener(
                DocClickHandler(
                    issuedDocModel, this, 2
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.custom_welcome_issued_doc_list, parent, false
        )

        // Views are looked up once per holder rather than on every bind.
        return ViewHolder(view).also {
            it.issuedDetailMsg = view.findViewById(R.id.issued_detail_msg)
            it.getDocumentText = view.findViewById(R.id.get_document_text)
            it.thumbnail = view.findViewById(R.id.auth_doc_thumbnail)
            it.backgroundImage = view.findViewById(R.id.background_image_issued)
            it.issuedDocDesc = view.findViewById(R.id.issued_doc_desc)
            it.orgName = view.findViewById(R.id.org_name)
            it.cardIssued = view.findViewById(R.id.card_issued)
            it.linearIssued = view.findViewById(R.id.linear_issued)
            it.seeAll = view.findViewById(R.id.see_all)
        }
    }
}
