/*
 * Gson deserializer for enums that never throws: any failure while matching is caught, logged with
 * the raw JSON and turned into null.
 */
package serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.event.Resource
import app.event.Result
import app.event.exceptionOrNull
import app.event.getOrNull
import app.event.isSuccess
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Matches the JSON string against the enum constant names, ignoring case and reading spaces as
 * underscores. Annotations on the enum constants are not considered.
 */
class EnumDeserializer : JsonDeserializer<Enum<*>?> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): Enum<*>? {
        val result: Result<Enum<*>?> = try {
            val enumValue = if (type is Class<*> && type.isEnum) {
                // For example, "in progress" becomes "IN_PROGRESS" and matches a constant named
                // IN_PROGRESS or In_Progress. first throws NoSuchElementException when no constant
                // matches, and asString throws for objects; both reach the catch and end as null.
                val normalizedValue = json.asString.uppercase().replace(" ", "_")
                ((type as? Class<*>)?.enumConstants as Array<Enum<*>>?)
                    ?.first { it.name.uppercase() == normalizedValue }
            } else {
                // Non-enum target types give null without logging.
                null
            }
            Resource.Success(enumValue)
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        return if (result.isSuccess) {
            result.getOrNull()
        } else {
            Timber.e(result.exceptionOrNull(), "Enum cannot be deserialized, json $json")
            null
        }
    }
}
