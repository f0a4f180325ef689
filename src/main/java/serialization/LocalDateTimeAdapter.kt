package serialization

import a4.s_2
import app.event.Resource
import app.event.Result
import app.event.getOrNull
import h4.a_2
import h4.b_2
import h4.c_2
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(private val dateTimeFormat: DateTimeFormatter) : s_2<LocalDateTime?>() {

    /**
     * A null time is handed to the writer as null.
     */
    @Throws(IOException::class)
    override fun d(jsonWriter: c_2, time: LocalDateTime?) {
        jsonWriter.p0(time?.let { dateTimeFormat.format(it) })
    }

    @Throws(IOException::class)
    override fun b(jsonReader: a_2): LocalDateTime? {
        // The null token is consumed so the reader moves past it before returning.
        if (jsonReader.n0() == b_2.NULL) {
            jsonReader.g0()
            return null
        }

        val value = jsonReader.l0()
        // Zoned values are moved to the system zone; otherwise the value is parsed as a local date-time.
        val result: Result<LocalDateTime> = try {
            // This only succeeds when the formatter and the value carry a zone.
            Resource.Success(
                ZonedDateTime.parse(value, dateTimeFormat)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            )
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        // When this local parse fails, its exception reaches the caller uncaught.
        return result.getOrNull() ?: LocalDateTime.parse(value, dateTimeFormat)
    }
}
