/*
 * Room type converter for a List<UploadData?> column, stored as a Gson JSON array string. Null
 * passes through unchanged each way. The same TypeToken is used both to read and to write, so each
 * UploadData is serialized and rebuilt field by field.
 */
package `in`.gov.torvolin.database.entity.uploads

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DataConvertor {
    @TypeConverter
    fun toUploadDataValuesList(optionValuesString: String?): List<UploadData?>? {
        if (optionValuesString == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<UploadData?>?>() {}.type
        return gson.fromJson<List<UploadData>>(optionValuesString, type)
    }

    @TypeConverter
    fun uploadDataString(optionValues: List<UploadData?>?): String? {
        if (optionValues == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<UploadData?>?>() {}.type
        return gson.toJson(optionValues, type)
    }
}
