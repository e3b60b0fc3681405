/*
 * Binds one language choice as a tinted card and keeps one card checked across the list. The
 * adapter holds the shared selection state: the last checked card and text view, its position, and
 * its colour in searchText. updateSelection unchecks and fades the tracked card before checking
 * the current language's card.
 */
package app.support

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.views.localization.adapter.LanguageItemClickListener
import `in`.gov.torvolin.views.localization.dataclass.MultiLanguage

class LanguageViewHolder(val parentAdapter: LanguageListAdapter, listBinding: LanguageItemBinding) :
    RecyclerView.ViewHolder(listBinding.root){
    val listCardView = listBinding.languageListCardview
    val nameTextView = listBinding.languageNameTextview

    fun bind(multiLanguage: MultiLanguage, languageClickListener: LanguageSelectionHandler,
             currentLanguage: String) {
        var color = multiLanguage.color_code
        // parseColor needs a leading '#', so a stored "FF5722" becomes "#FF5722".
        if (!color.startsWith("#",false)) {
            color = "#" + color
        }
        val name = multiLanguage.name
        nameTextView.text = name
        // Alpha 51 of 255 draws the colour at 20% opacity for unselected rows.
        nameTextView.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(color), 51))

        // The adapter's context must be an Activity, or the cast throws. On a 2400-pixel-tall
        // screen each card gets 2400 / 8 - 30 = 270 pixels.
        val metrics = DisplayMetrics()
        (parentAdapter.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // Each card takes an eighth of the screen height, minus a margin
        listCardView.layoutParams.height = metrics.heightPixels / 8 - 30

        // The first bound row seeds the tracking only while nothing is tracked yet, giving
        // updateSelection a previous card to compare against.
        if (bindingAdapterPosition == 0 && parentAdapter.lastCheckedCardView == null) {
            parentAdapter.lastCheckedCardView = listCardView
            parentAdapter.lastCheckedTextView = nameTextView
            parentAdapter.selectedPosition = 0
            parentAdapter.searchText = color
        }


        if (multiLanguage.code.equals(currentLanguage,true)) {
            updateSelection(listCardView, nameTextView, bindingAdapterPosition, color)
        } else {
            // The faded background was already set above, so only the checked state and bold
            // weight from an earlier selection are undone on a reused card.
            listCardView.isChecked = false
            nameTextView.setTypeface(null, Typeface.NORMAL)
        }

        listCardView.setOnClickListener(LanguageItemClickListener(multiLanguage, this, color, languageClickListener))
    }


    /**
     * Unchecks and fades the tracked card unless it is this same card at the same position, then
     * checks this one. For example, after seeding from row 0, selecting row 0 clears nothing and
     * just checks it.
     */
    fun updateSelection(card: MaterialCardView, textView: MaterialTextView, position: Int, color: String) {
        if (parentAdapter.lastCheckedCardView != null) {
            if (parentAdapter.lastCheckedCardView != card || parentAdapter.selectedPosition != position) {
                parentAdapter.lastCheckedCardView!!.isChecked = false
                parentAdapter.lastCheckedTextView!!.setTypeface(null, Typeface.NORMAL)
                parentAdapter.lastCheckedTextView!!.setBackgroundColor(
                    ColorUtils.setAlphaComponent(Color.parseColor(parentAdapter.searchText), 51)
                )
            }
        }
        // An already checked card is left as it is, so the tracked state does not change.
        if (!card.isChecked) {
            card.isChecked = true
            textView.setTypeface(null, Typeface.BOLD)
            textView.setBackgroundColor(Color.parseColor(color))
            parentAdapter.selectedPosition = position
            parentAdapter.lastCheckedCardView = card
            parentAdapter.lastCheckedTextView = textView
            parentAdapter.searchText = color
        }
    }
}
