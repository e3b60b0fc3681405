/*
 * MaterialButton subclass carrying a late-initialised string property for callers.
 */
package `in`.gov.torvolin.viewobjects

import android.content.Context
import com.google.android.material.button.MaterialButton

class CustomButton protected constructor() : MaterialButton(null as Context, null) {
    lateinit var property: String
}
