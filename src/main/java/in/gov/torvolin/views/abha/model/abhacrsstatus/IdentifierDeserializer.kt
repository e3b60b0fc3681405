/*
 * Converts an identifier field that may arrive as a single JSON object or as an array into an
 * EitherObjectOrList of Identifier, for use as a Gson deserializer. A missing value or JSON null
 * becomes an empty ListValue. An object is passed to the Gson context and wrapped in ObjectValue.
 * An array has each element decoded through the context and is wrapped in ListValue. Any primitive
 * value is rejected with a JsonParseException.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

@Keep
class IdentifierDeserializer: JsonDeserializer<EitherObjectOrList<Identifier>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: java.lang.reflect.Type?,
        context: JsonDeserializationContext?
    ): EitherObjectOrList<Identifier> {
        // Handle null or JSON null
        if (json == null || json.isJsonNull) {
            // The return type is non-null, so an absent field still gives callers an empty list.
            return EitherObjectOrList.ListValue(emptyList())
        }

        return when {
            json.isJsonObject -> {
                // Single object case
                val identifier = context?.deserialize<Identifier>(json, Identifier::class.java)
                EitherObjectOrList.ObjectValue(identifier!!)
            }

            json.isJsonArray -> {
                // List of objects; elements that cannot be deserialized become empty identifiers
                val jsonArray = json.asJsonArray
                // Every array element adds exactly one entry, so the list keeps the array's order
                // and size; for example, a three-element array always yields three identifiers.
                val identifiers = mutableListOf<Identifier>().apply {
                    jsonArray.forEach { element ->
                        val identifier = context?.deserialize<Identifier>(element, Identifier::class.java)
                            ?: Identifier(
                                "", "",
                                Type("", "",
                                    "", mutableListOf()
                                )
                            )
                        add(identifier)
                    }
                }
                EitherObjectOrList.ListValue(identifiers)
            }

            else -> throw JsonParseException("Unexpected JSON type for identifier")
        }
    }
}
