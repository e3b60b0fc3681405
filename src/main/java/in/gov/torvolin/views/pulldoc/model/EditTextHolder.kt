/*
 * Pairs an input field with its required-field string; both are reassignable.
 */
package `in`.gov.torvolin.views.pulldoc.model

import androidx.annotation.Keep
import com.google.android.material.textfield.TextInputEditText

@Keep
data class EditTextHolder(var editText: TextInputEditText,
                          var required:String)
