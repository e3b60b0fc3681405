/*
 * Declares one callback that receives a nullable JSON result and a nullable Volley error.
 */
package `in`.gov.lordatro.ui.hlocker.interfaces

import com.android.volley.VolleyError

import org.json.JSONObject

interface CallbackRequestHlData {
    fun onHlDataResult(result: JSONObject?, error: VolleyError?)
}
