package `in`.gov.torvolin.views.localization.adapter

import android.view.View
import app.support.LanguageSelectionHandler
import app.support.LanguageViewHolder
import `in`.gov.torvolin.views.localization.dataclass.MultiLanguage

/** A tap on a language row: marks that row as the chosen one, then hands the language to the screen. */
class LanguageItemClickListener(
    private val language: MultiLanguage,
    private val holder: LanguageViewHolder,
    private val color: String,
    private val listener: LanguageSelectionHandler,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.updateSelection(holder.listCardView, holder.nameTextView, holder.bindingAdapterPosition, color)
        listener.invoke(language)
    }
}
