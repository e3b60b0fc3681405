/*
 * Wraps the language entries that Gson reads under the field name multiLanguageList.
 */
package `in`.gov.torvolin.views.localization.dataclass

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class MultiLanguageList(
    val multiLanguageList: ArrayList<MultiLanguage>
    )
