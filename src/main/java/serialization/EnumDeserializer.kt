package serialization

import a4.j_2
import a4.k_2
import a4.l_2
import app.event.Resource
import app.event.Result
import app.event.exceptionOrNull
import app.event.getOrNull
import app.event.isSuccess
import rc.a_2
import java.lang.reflect.Type

/**
 * Matches the JSON string against the enum constant names, ignoring case and reading spaces as
 * underscores. Annotations on the enum constants are not considered.
 */
class EnumDeserializer : k_2<Enum<*>?> {
    override fun b(json: l_2, type: Type?, context: j_2?): Enum<*>? {
        val result: Result<Enum<*>?> = try {
            val enumValue = if (type is Class<*> && type.isEnum) {
                // For example, "in progress" becomes "IN_PROGRESS" and then matches the constant
                // named in_progress or In_Progress.
                val normalizedValue = json.g().uppercase().replace(" ", "_")
                ((type as? Class<*>)?.enumConstants as Array<Enum<*>>?)
                    ?.first { it.name.uppercase() == normalizedValue }
            } else {
                // A type that is not an enum class gives null without logging.
                null
            }
            Resource.Success(enumValue)
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        return if (result.isSuccess()) {
            result.getOrNull()
        } else {
            a_2.h(result.exceptionOrNull(), "Enum cannot be deserialized, json $json")
            null
        }
    }
}
