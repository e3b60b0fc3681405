/*
 * Room type converter that stores an ArrayList<String> column as a Gson JSON array string and
 * reads it back. Null maps to null in both directions, so a null column is never parsed.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class IssuedDataTypeConvertor {

    @TypeConverter
    fun toUploadDataValuesList(listValue: String?): ArrayList<String>? {
        if (listValue == null) {
            return null
        } else {
            // The anonymous TypeToken subclass keeps the generic list type, so Gson yields a list
            // of strings. Because Gson builds a List as an ArrayList, the cast holds.
            val type: Type = object : TypeToken<List<String?>?>() {}.type
            return Gson().fromJson<ArrayList<String>>(listValue, type
            ) as ArrayList<String>?
        }
    }

    @TypeConverter
    fun fromDataString(listValues: ArrayList<String>?): String? {
        if (listValues == null) {
            return null
        } else {
            val gson = Gson()
            val type: Type = object : TypeToken<List<String?>?>() {}.type
            return gson.toJson(listValues, type)
        }
    }
}
