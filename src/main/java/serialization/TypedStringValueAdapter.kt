/*
 * Gson adapter between JSON and TypedStringValue: arrays become ListValue, strings become
 * SingleValue, and JSON null becomes null. Any other shape raises JsonParseException, whose
 * message includes the raw JSON only when AppConfig.isNonProduction is true. Serialization
 * reverses these mappings.
 */
package serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.di.AppConfig
import com.google.gson.JsonParseException
import me.id.wallet.data.model.service.TypedStringValue
import java.lang.reflect.Type

/**
 * Converts Gson deserialized object to [TypedStringValue] and vice versa.
 */
class TypedStringValueAdapter : JsonDeserializer<TypedStringValue?>, JsonSerializer<TypedStringValue?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TypedStringValue? = when {
        json == null || json.isJsonNull -> null

        // Null elements are dropped and other primitives become text, so ["a", null, 5] gives
        // ListValue(["a", "5"]); a nested object makes asString throw.
        json.isJsonArray -> json.asJsonArray
            .filter { !it.isJsonNull }
            .map { it.asString }
            .let { TypedStringValue.ListValue(it) }

        // Numbers and booleans at the top level are not accepted and fall through to the exception
        // branch.
        json.isJsonPrimitive && json.asJsonPrimitive.isString -> json.asString
            .let { TypedStringValue.SingleValue(it) }

        else -> JsonParseException(
            "Unexpected type for property value${if (AppConfig.isNonProduction) " '$json'" else ""}."
        ).let { throw it }
    }

    override fun serialize(
        src: TypedStringValue?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonElement: JsonElement = when (src) {
            is TypedStringValue.ListValue -> JsonArray().apply {
                // A null values list serializes to an empty array.
                src.values?.forEach { add(it) }
            }

            is TypedStringValue.SingleValue -> JsonPrimitive(src.value)
            null -> JsonNull.INSTANCE
        }
        return jsonElement
    }
}
