/*
 * Gson calls this adapter, once registered, to turn a JSON value into an EitherStringOrListOfName.
 * Arrays become ListValue, string primitives keep their text, and all other input yields
 * StringValue("").
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

@Keep
class EitherStringOrListOfNameDeserializer : JsonDeserializer<EitherStringOrListOfName> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: java.lang.reflect.Type?,
        context: JsonDeserializationContext?
    ): EitherStringOrListOfName {
        // A missing or JSON null value becomes an empty StringValue, so callers never receive
        // null.
        if (json == null || json.isJsonNull) {
            return EitherStringOrListOfName.StringValue("")
        }

        return when {
            json.isJsonArray -> {
                // Elements that cannot be deserialized fall back to an empty Name
                val list = json.asJsonArray.map {
                    // The fallback applies when context is null or deserialize returns null, e.g.
                    // [null] yields one empty Name.
                    context?.deserialize<Name>(
                        it,
                        Name::class.java
                    ) ?: Name("", arrayListOf(), "", "")
                }
                EitherStringOrListOfName.ListValue(list)
            }

            json.isJsonPrimitive -> {
                // Numbers and booleans are also primitives but are not converted; 42 gives
                // StringValue("").
                if (json.asJsonPrimitive.isString) {
                    EitherStringOrListOfName.StringValue(json.asString)
                } else {
                    EitherStringOrListOfName.StringValue("")
                }
            }

            else -> EitherStringOrListOfName.StringValue("")
        }
    }
}
