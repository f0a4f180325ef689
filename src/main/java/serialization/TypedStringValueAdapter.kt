package serialization

import a4.i_2
import a4.j_2
import a4.k_2
import a4.l_2
import a4.m_2
import a4.o_2
import a4.p_2
import a4.q_2
import app.di.AppConfig
import com.google.gson.JsonParseException
import me.id.wallet.data.model.service.TypedStringValue
import java.lang.reflect.Type

/**
 * Converts Gson deserialized object to [TypedStringValue] and vice versa.
 */
class TypedStringValueAdapter : k_2<TypedStringValue?>, q_2<TypedStringValue?> {

    override fun b(
        json: l_2?,
        typeOfT: Type?,
        context: j_2?
    ): TypedStringValue? = when {
        // Branch order matters: the first checks must run before the element is read as a list or
        // a single value.
        json == null || json.k() -> null

        // Elements rejected by the filter are dropped, so the list can be shorter than the JSON
        // array.
        json.j() -> json.a()
            .filter { !it.k() }
            .map { it.g() }
            .let { TypedStringValue.ListValue(it) }

        json.m() && json.d().H() -> json.g()
            .let { TypedStringValue.SingleValue(it) }

        else -> JsonParseException(
            "Unexpected type for property value${if (AppConfig.isNonProduction()) " '$json'" else ""}."
        ).let { throw it }
    }

    override fun a(
        src: TypedStringValue?,
        typeOfSrc: Type?,
        context: p_2?
    ): l_2 {
        val jsonElement: l_2 = when (src) {
            is TypedStringValue.ListValue -> i_2().apply {
                // A null values list gives an empty array.
                src.values?.forEach { p(it) }
            }

            is TypedStringValue.SingleValue -> o_2(src.value)
            null -> m_2.a
        }
        return jsonElement
    }
}
