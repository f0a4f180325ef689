/*
 * Retrofit string-converter factory for enum values; for any non-enum type it returns null, so
 * Retrofit moves on to its other factories.
 */
package serialization

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Converts enums to strings with their [CustomSerializedEnum.serializedValue], else with the value of their
 * serialized-name annotation, else with their name.
 */
class CustomEnumConverterFactory: Converter.Factory() {
    override fun stringConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, String>? {
        return when {
            // type.interfaces lists only the interfaces the enum declares directly, so an enum
            // that implements CustomSerializedEnum through another interface takes the annotation
            // branch below.
            type is Class<*> && type.isEnum && CustomSerializedEnum::class.java in type.interfaces -> {
                Converter<CustomSerializedEnum<*>, String> { it.serializedValue }
            }
            type is Class<*> && type.isEnum -> {
                Converter<Enum<*>, String> { it.getSerializedName() }
            }

            else -> null
        }
    }

    /**
     * Reflection failures are logged and yield null instead of being thrown.
     */
    private fun <E: Enum<*>> E.getSerializedName(): String? {
        return kotlin.runCatching {
            javaClass.getField(name)
                .getAnnotation(SerializedName::class.java)
                ?.value
                ?: name
        }.onFailure {
            Timber.e(it, "Failed to serialize enum value")
        }.getOrNull()
    }
}
