package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.torvolin.android.R

/** One row of the language list (adapter_language_data_container): the card and the language's name. */
class LanguageItemBinding(@JvmField val root: View) {
    @JvmField val languageListCardview: MaterialCardView = root.findViewById(R.id.card_view)
    @JvmField val languageNameTextview: MaterialTextView = root.findViewById(R.id.text_view)

    companion object {
        const val LAYOUT_VERSION = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LanguageItemBinding =
            LanguageItemBinding(inflater.inflate(R.layout.adapter_language_data_container, parent, attach))
    }
}
