/*
 * Holds three nullable strings, and Keep shields it from code shrinking.
 */
package `in`.gov.torvolin.views.vcredentials.models

import androidx.annotation.Keep

@Keep
data class VCCard(var key: String?, var value: String?, var sdValue: String?)
