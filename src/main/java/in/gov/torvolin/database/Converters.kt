/*
 * Lets Room store DataType values and string lists as JSON text through one shared Gson instance,
 * and rebuild them when reading. Null maps to null in both directions.
 */
package `in`.gov.torvolin.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.torvolin.database.entity.issueddocs.DataType

object Converters {

    private val gson = Gson()

    @TypeConverter
    fun fromDataType(dataType: DataType?): String? {
        return dataType?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toDataType(json: String?): DataType? {
        return json?.let {
            val type = object : TypeToken<DataType>() {}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun toList(json: String?): ArrayList<String>? {
        return json?.let {
            // The TypeToken keeps the generic type, so Gson builds an ArrayList<String> instead of
            // a raw list.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            gson.fromJson(it, type)
        }
    }
}
