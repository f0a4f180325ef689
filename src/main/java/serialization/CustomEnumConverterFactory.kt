package serialization

import b4.c_2
import nc.f_2
import nc.t_2
import rc.a_2
import java.lang.reflect.Type

/**
 * Converts enums to strings with their [CustomSerializedEnum.serializedValue], else with the value of their
 * serialized-name annotation, else with their name.
 */
class CustomEnumConverterFactory: f_2.a_2() {
    override fun e(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: t_2?
    ): f_2<*, String>? {
        return when {
            // Only directly declared interfaces are checked. This branch must come before the
            // plain enum branch, which matches every enum.
            type is Class<*> && type.isEnum && CustomSerializedEnum::class.java in type.interfaces -> {
                f_2<CustomSerializedEnum<*>, String> { it.serializedValue }
            }
            type is Class<*> && type.isEnum -> {
                f_2<Enum<*>, String> { it.getSerializedName() }
            }

            else -> null
        }
    }

    /**
     * A reflection failure is logged and gives null rather than aborting the request.
     */
    private fun <E: Enum<*>> E.getSerializedName(): String? {
        return kotlin.runCatching {
            // Each enum constant is a public static field named after the constant, so its
            // annotations are read from that field.
            javaClass.getField(name)
                .getAnnotation(c_2::class.java)
                ?.value
                ?: name
        }.onFailure {
            a_2.h(it, "Failed to serialize enum value")
        }.getOrNull()
    }
}
