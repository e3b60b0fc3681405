package app.support

import android.content.Context
import org.json.JSONObject

/**
 * Reads the ABHA drive answers into row lists for the record screens' adapters: the folders object
 * (each key a folder name) becomes one object per folder with its "name"; "files" and "documents"
 * arrays become one object per entry. A malformed answer gives null and is reported.
 */
class FetchDataFile(private val helper: ExceptionHelper, private val context: Context) {

    fun parseFolderResponse(json: String): ArrayList<JSONObject>? = parse {
        val folders = JSONObject(json)
        val list = ArrayList<JSONObject>()
        for (key in folders.keys()) {
            val entry = folders.optJSONObject(key) ?: JSONObject()
            list.add(JSONObject(entry.toString()).put("name", entry.optString("name", key)))
        }
        list
    }

    fun parseFileResponse(json: String): ArrayList<JSONObject>? = parse { arrayOf(JSONObject(json), "files") }

    fun parseDocumentsResponse(json: String): ArrayList<JSONObject>? = parse { arrayOf(JSONObject(json), "documents") }

    private fun arrayOf(obj: JSONObject, key: String): ArrayList<JSONObject> {
        val array = obj.getJSONArray(key)
        return ArrayList((0 until array.length()).map { array.getJSONObject(it) })
    }

    private fun parse(block: () -> ArrayList<JSONObject>): ArrayList<JSONObject>? =
        try {
            block()
        } catch (e: Exception) {
            helper.report(context.javaClass.simpleName, e)
            null
        }
}
