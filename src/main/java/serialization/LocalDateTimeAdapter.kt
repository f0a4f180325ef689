/*
 * Gson adapter that writes and reads LocalDateTime with one formatter for both directions, mapping
 * JSON null to null and back.
 */
package serialization

import com.google.gson.TypeAdapter
import app.event.Resource
import app.event.Result
import app.event.getOrNull
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(private val dateTimeFormat: DateTimeFormatter) : TypeAdapter<LocalDateTime?>() {

    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, time: LocalDateTime?) {
        jsonWriter.value(time?.let { dateTimeFormat.format(it) })
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDateTime? {
        // nextNull consumes the null token; returning without it would leave the reader positioned
        // on that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }

        val value = jsonReader.nextString()
        // Zoned values are moved to the system zone; otherwise the value is parsed as a local date-time.
        val result: Result<LocalDateTime> = try {
            // A value with a +02:00 offset, read on a device set to UTC, comes back two hours
            // earlier.
            Resource.Success(
                ZonedDateTime.parse(value, dateTimeFormat)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            )
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        // Reached when the zoned parse fails, for example when the text has no zone or offset. If
        // the local parse also fails, its DateTimeParseException is thrown out of read.
        return result.getOrNull() ?: LocalDateTime.parse(value, dateTimeFormat)
    }
}
