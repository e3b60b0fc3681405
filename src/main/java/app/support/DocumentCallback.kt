package app.support

import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.databinding.AdapterSelectVcIssuerBinding

/**
 * One issuer row of the credential issuer list (SelectVCIssuerActivity): the row's binding, whose
 * icon, progress bar and container the screen switches while the issuer's document is fetched.
 */
class DocumentCallback(@JvmField val binding: AdapterSelectVcIssuerBinding) : RecyclerView.ViewHolder(binding.root)
