/*
 * Shows a paged list of consents in which each entry is a consent card, a loading row or a retry
 * row, picked by the entry's rowType. Binding the last row asks the callback for the next page
 * once, guarded by hasMore and loadRequested. This class only ever sets loadRequested to true, so
 * another page is asked for only after something outside clears it. Each card shows status, dates
 * and the app icon, a nested list of shared documents taken from its permissions and provided
 * data, and an Update/Revoke bar that opens when the card is tapped. Update, revoke and retry taps
 * go to ConsentListCallback.
 */
package `in`.gov.torvolin.views.consent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torvolin.android.R

import `in`.gov.torvolin.databinding.AdapterMyConsentBinding
import `in`.gov.torvolin.databinding.CustomLoaderItemBinding
import `in`.gov.torvolin.databinding.CustomRetryItemBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.consent.interfaces.ConsentListCallback
import `in`.gov.torvolin.views.consent.model.ActivePermissions
import `in`.gov.torvolin.views.consent.model.Consent
import `in`.gov.torvolin.views.consent.model.ConsentGiven

import java.util.ArrayList

class MyConsentRecyclerAdapter(
    private val context: Context,
    private val consentListCallback: ConsentListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * View type codes returned by getItemViewType. onCreateViewHolder sends any code other than
     * loading or retry to the consent card layout.
     */
    companion object {
        const val TYPE_LOADING = 901
        const val TYPE_CONSENT_LIST = 902
        const val TYPE_RETRY = 903
    }

    /**
     * Set when a page load is requested. While true, binding the last row requests nothing more.
     */
    var loadRequested = false

    /**
     * Backing rows, including loading and retry placeholder entries marked by rowType. Read by
     * position on every bind and tap.
     */
    var consents = ArrayList<Consent>()

    /**
     * When false, reaching the last row no longer triggers onLoadMore.
     */
    var hasMore = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val adapterBinding: CustomLoaderItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_loader_item, parent, false)
                LoadingViewHolder(adapterBinding.root)
            }
            TYPE_RETRY -> {
                val adapterBinding: CustomRetryItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_retry_item, parent, false)
                RetryViewHolder(adapterBinding)
            }
            else -> {
                val adapterBinding: AdapterMyConsentBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_my_consent, parent, false)
                MyConsentViewHolder(adapterBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return consents.size
    }

    /**
     * rowType must equal "retry" or "loading" exactly to pick those rows. Any other value,
     * including null, is a consent card.
     */
    override fun getItemViewType(position: Int): Int {
        return if(consents[position].rowType == "retry"){
            TYPE_RETRY
        } else if (consents[position].rowType == "loading") {
            TYPE_LOADING
        } else {
            TYPE_CONSENT_LIST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // check if last row and load more
        if(position >= consents.size - 1) {
            if (hasMore && !loadRequested) {
                // consentListCallback is non-null, so this block always runs once the guard
                // passes.
                consentListCallback?.let {
                    loadRequested = true
                    it.onLoadMore()
                }
            }
        }
        if (getItemViewType(position) == TYPE_CONSENT_LIST) {
            val viewHolder: MyConsentViewHolder = holder as MyConsentViewHolder

            // Fixed labels are translated again on every bind.
            viewHolder.binding.tvMenu.text = translate("Update")
            viewHolder.binding.tvStatus.text = translate("Revoke")
            viewHolder.binding.tvName.text = translate("Consent given for :")
            viewHolder.binding.tvCreatedDate.text = translate("Expiry Date :")

            viewHolder.binding.labelExpiredDate.text = consents[position].expiryDate()
            viewHolder.binding.labelAppName.text = consents[position].appName()
            viewHolder.binding.labelModifiedDate.text = consents[position].modifiedDate()
            viewHolder.binding.labelConsentGiven.text = consents[position].consentGivenFor()


            Glide.with(context).load(consents[position].appIcon()).placeholder(R.drawable.ic_avatar_temp).into(viewHolder.binding.ivApp)


            // Status "A" shows as active and "E" as expired. Any other value, including null,
            // shows as revoked with the "Revoked On :" label.
            val isActive  = consents[position].status() == "A"

            val statusText = viewHolder.binding.tvExpiredDate
            val bullet = viewHolder.binding.tvBullet

            val labelRevoke = viewHolder.binding.labelRevoke

            if (isActive) {
                statusText.text = translate("Active")
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_active))
                labelRevoke.setTextColor(ContextCompat.getColor(context, R.color.color_active))
                bullet.text = translate("Modified On :")
            } else if (consents[position].status() == "E") {
                statusText.text = translate("Expired")
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_expired))
                labelRevoke.setTextColor(ContextCompat.getColor(context, R.color.color_expired))
                bullet.text = translate("Modified On :")
            } else {
                statusText.text = translate("Revoked")
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_revoked))
                labelRevoke.setTextColor(ContextCompat.getColor(context, R.color.color_revoked))
                bullet.text = translate("Revoked On :")
            }

            // The action bar is hidden only when both flags are "N". Any other value, null
            // included, keeps it visible.
            if(consents[position].revokeAllowed() == "N" && consents[position].updateAllowed() == "N"){
                viewHolder.binding.llApp.visibility = View.GONE
            } else {
                viewHolder.binding.llApp.visibility = View.VISIBLE
            }

            // INVISIBLE rather than GONE, so a hidden Revoke or Update button still keeps its
            // space in the bar.
            if(consents[position].revokeAllowed() == "Y") {
                viewHolder.binding.llRevoke.visibility = View.VISIBLE
            } else {
                viewHolder.binding.llRevoke.visibility = View.INVISIBLE
            }

            if(consents[position].updateAllowed() == "Y") {
                viewHolder.binding.llUpdate.visibility = View.VISIBLE
            } else {
                viewHolder.binding.llUpdate.visibility = View.INVISIBLE
            }


            // providedData is split on single spaces into docType tokens, and a null value throws
            // here. For "X Y" the tokens are X and Y, and only entries whose docType is X or Y are
            // shown.
            val providedData = consents[position].providedData()
            val doc = providedData!!.split(" ")

            val consentList = java.util.ArrayList<ConsentGiven>()


            (consents[position].permissions() as ArrayList<ActivePermissions>).forEach {
                val name = it.name()
                val docType = it.docType()
                val icon = it.icon()
                val status = it.hasSubPermissions()
                var description = ""
                // Only a true hasSubPermissions builds a description, and null counts as false.
                // Each sub-permission whose docType is among the tokens adds a bullet line, and
                // trim drops the last newline. With tokens X and Y and sub-permissions of docType
                // X and Z, the result is a single bullet line for the X entry.
                if (status == true) {
                    val subPermission = it.subPermissions()!!
                    subPermission.forEach {
                        if(doc.contains(it.docType())){
                            description = description + "\u2022 " + it.name() + "\n"
                        }
                    }

                    description = description.trim()
                } else {
                    description = ""
                }

                // The permission is listed only when its own docType is among the tokens, even if
                // some of its sub-permissions matched.
                if(doc.contains(docType)) {
                    val obj = ConsentGiven(name,description,icon)
                    consentList.add(obj)
                }


            }


            // A new nested adapter and layout manager are created each time this card is bound.
            val consentGivenAdapter = ConsentGivenRecyclerAdapter(context, consentList)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            viewHolder.binding.rvConsentGiven.layoutManager = layoutManager
            viewHolder.binding.rvConsentGiven.adapter = consentGivenAdapter

            // isExpanded lives on the Consent, so the open or closed state survives rebinding and
            // view recycling.
            if (consents[position].isExpanded) {
                viewHolder.binding.llUpdateRevoke.visibility = View.VISIBLE
            } else {
                viewHolder.binding.llUpdateRevoke.visibility = View.GONE
            }

            // Expand the tapped consent and collapse all others
            viewHolder.binding.llConsent.setOnClickListener {
                // The tapped card's flag is toggled rather than set, so tapping an open card
                // closes it.
                for (i in consents.indices) {
                    if(i == position) {
                        consents[position].isExpanded = !consents[position].isExpanded
                    } else {
                        consents[i].isExpanded = false
                    }
                }
                // Rebinds every row, which also repeats the last-row load check.
                notifyDataSetChanged()
            }

            // Update
            viewHolder.binding.llUpdate.setOnClickListener {
                // Uses the position captured at bind time and looks up the consent when the tap
                // happens.
                consentListCallback.onUpdateConsent(consents[position])
            }

            // Revoke
            viewHolder.binding.llRevoke.setOnClickListener {
                consentListCallback.onRevokeConsent(consents[position])
            }


        } else if (getItemViewType(position) == TYPE_RETRY){
            val viewHolder: RetryViewHolder = holder as RetryViewHolder
            viewHolder.binding.retryText.text = translate("Oops,something went wrong. Please try again.")
            viewHolder.binding.retryButton.text = translate("Retry")
            // Retry sets loadRequested and calls onLoadMore directly, without checking hasMore.
            viewHolder.binding.retryButton.setOnClickListener {
                loadRequested = true
                consentListCallback.onLoadMore()
            }
        } else if (getItemViewType(position) == TYPE_LOADING){
            // The loading row only shows its layout; nothing is bound to it.
            val viewHolder: LoadingViewHolder = holder as LoadingViewHolder
        }
    }


    inner class MyConsentViewHolder(val binding: AdapterMyConsentBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RetryViewHolder(val binding: CustomRetryItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Keeps only the root view, because the loader row binds no data.
     */
    inner class LoadingViewHolder(view: View): RecyclerView.ViewHolder(view)
}
