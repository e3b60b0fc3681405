/*
 * Lists ConsentGiven items, one data-bound row per item. Each row shows the title as the subject,
 * the description below it, and the image loaded through Glide with a sample consent icon as the
 * placeholder. The adapter keeps the list it was given and reads it by position on every bind, so
 * edits to that list appear only after the adapter is notified.
 */
package `in`.gov.torvolin.views.consent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torvolin.android.R

import `in`.gov.torvolin.databinding.AdapterConsentGivenBinding
import `in`.gov.torvolin.views.consent.model.ConsentGiven

import java.util.ArrayList

class  ConsentGivenRecyclerAdapter(
    private val context: Context,
    private val dataList: ArrayList<ConsentGiven>
) : RecyclerView.Adapter<ConsentGivenRecyclerAdapter.ConsentGivenViewHolder>() {

    /**
     * Inflated without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentGivenViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val adapterBinding: AdapterConsentGivenBinding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_consent_given, parent, false)
        return ConsentGivenViewHolder(adapterBinding)
    }



    /**
     * Holds the row binding so that bind can reach the subject, description and image views.
     */
    inner class ConsentGivenViewHolder(val binding: AdapterConsentGivenBinding) :RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ConsentGivenViewHolder, position: Int) {
        val adapterHolder : ConsentGivenViewHolder = holder

        adapterHolder.binding.tvConsentSubject.text = dataList[position].title
        val consentTitle = dataList[position].desc
        adapterHolder.binding.consentTitle.text = consentTitle
        Glide.with(context).load(dataList[position].image).placeholder(R.drawable.icon_consent_sample).
        into(adapterHolder.binding.consentImage)

        // A null or empty description removes its view with GONE, leaving only title and image.
        // MyConsentRecyclerAdapter passes "" for permissions that have no sub-permissions.
        if (!consentTitle.isNullOrEmpty()) {
            adapterHolder.binding.consentTitle.visibility = View.VISIBLE
        } else {
            adapterHolder.binding.consentTitle.visibility = View.GONE
        }


    }
}
