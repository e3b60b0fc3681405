/*
 * Room type converters that store issued-document values as JSON text columns and read them back
 * with Gson. A string list is written as a JSON array and a DataType as a JSON object. A null
 * column reads back as null, and a null list is stored as null rather than as JSON text.
 */
package `in`.gov.torvolin.database

import androidx.annotation.Keep
import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.gov.torvolin.database.entity.issueddocs.DataType

@Keep
class Convertor {

    @TypeConverter
    fun fromIssuedDataString(listValues: ArrayList<String>?): String? {
        // Returning early stores a SQL NULL instead of the JSON literal null.
        if (listValues == null) {
            return null
        }

        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(listValues, type)
    }

    @TypeConverter
    fun fromIssuedDataType(dataType: DataType): String? {
        val type = object : TypeToken<DataType>() {}.type // Define the desired type
        return Gson().toJson(dataType, type)
    }

    @TypeConverter
    fun toIssuedDataType(dataTypeString: String?): DataType? {
        if (dataTypeString == null) {
            return null
        }
        return Gson().fromJson(dataTypeString, object : TypeToken<DataType>() {}.type)
    }

    @TypeConverter
    fun toIssuedDataValuesList(listValue: String?): ArrayList<String>? {
        if (listValue == null) {
            return null
        }

        // Gson builds an ArrayList for the declared List type, so the result fits the ArrayList
        // return type.
        return Gson().fromJson(listValue, object : TypeToken<List<String>?>() {}.type)
    }

}
