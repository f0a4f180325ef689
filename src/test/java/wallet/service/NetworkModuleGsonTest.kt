/*
 * Parses JSON with the Gson built by NetworkModule.createGson and checks how its adapters read the
 * app's models. Timestamps with a zone are moved to the device's zone and kept as local time,
 * while timestamps without one are taken as they are; credential property values become single or
 * list values; activity methods are matched loosely. The last test checks that bad input reaches
 * the adapters' exceptions instead of being read as something else.
 */
package wallet.service

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.ActivityMethod
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Status
import me.id.wallet.data.model.service.TypedStringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkModuleGsonTest {
    private val gson = NetworkModule.createGson()

    @Test
    fun readsTheModelsTheAppReceives() {
        val activities: List<Activity> = gson.fromJson(
            """[{"timestamp":"2024-01-31T10:15:30Z","type":"signin","method":"Google","device":"Phone",
                "browser":"Firefox","ip":"127.0.0.1","location":{"city":"Austin","countryCode":"US"}},
               {"timestamp":"2024-01-31T10:15:30","type":"verification","method":null,"device":"PC",
                "browser":"Chrome","ip":"127.0.0.1","location":{}}]""",
            object : TypeToken<List<Activity>>() {}.type
        )
        // The expected value is computed in the system default zone, so the test holds in whatever
        // zone the machine runs.
        val zoned = ZonedDateTime.parse("2024-01-31T10:15:30Z").withZoneSameInstant(ZoneId.systemDefault())
        assertEquals(zoned.toLocalDateTime(), activities[0].timestamp)
        assertEquals("Austin", activities[0].location.city)
        // With no offset in the text, the local time is kept unchanged.
        assertEquals(LocalDateTime.of(2024, 1, 31, 10, 15, 30), activities[1].timestamp)

        val credential = gson.fromJson(
            """{"type":"military","status":"EXPIRED","expires":"2024-01-31T10:15:30.000Z","properties":[
                {"type":"title","name":"Branch","value":"Army"},
                {"type":"list_item","name":"Units","value":["A",null,"B"]},
                {"type":"sub_title","name":"Empty","value":null}]}""",
            Credential::class.java
        )
        assertEquals(Status.EXPIRED, credential.status)
        assertTrue(credential.isExpired)
        assertTrue(credential.expires != null)
        val values = credential.properties!!.map { it.value }
        assertEquals(TypedStringValue.SingleValue("Army"), values[0])
        // The null inside the list is dropped, so three raw entries give two values.
        assertEquals(TypedStringValue.ListValue(listOf("A", "B")), values[1])
        // A null value stays null rather than becoming an empty value.
        assertNull(values[2])
        // Writing a list value gives the bare array, with no wrapper object.
        assertEquals("""["A","B"]""", gson.toJson(values[1], TypedStringValue::class.java))
    }

    @Test
    fun activityMethodsMatchIgnoringCaseAndSpaces() {
        // A lowercase name with a space matches the underscore-separated constant.
        assertEquals(ActivityMethod.FIRST_RESPONDER, gson.fromJson("\"first responder\"", ActivityMethod::class.java))
        assertEquals(ActivityMethod.GOOGLE, gson.fromJson("\"Google\"", ActivityMethod::class.java))
        // an unknown name is logged and read as null
        assertNull(gson.fromJson("\"carrier pigeon\"", ActivityMethod::class.java))
    }

    @Test
    fun malformedValuesTakeTheAdaptersErrorPath() {
        assertThrows(JsonParseException::class.java) {
            // A number where a string or list is expected makes the property adapter throw
            // JsonParseException.
            gson.fromJson("""{"type":"title","name":"Age","value":42}""", Credential.Property::class.java)
        }
        // An unparseable timestamp surfaces DateTimeParseException from java.time directly, not a
        // Gson exception.
        assertThrows(DateTimeParseException::class.java) {
            gson.fromJson(
                """{"timestamp":"yesterday","type":"t","device":"d","browser":"b","ip":"i","location":{}}""",
                Activity::class.java
            )
        }
    }
}
