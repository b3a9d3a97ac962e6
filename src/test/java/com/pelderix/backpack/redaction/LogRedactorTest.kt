/*
 * Unit tests of LogRedactor.redact on JSON and form text with the keys password and pin; the plain
 * Application in @Config keeps the app's own startup from running.
 */
package com.pelderix.backpack.redaction

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TreeSet

/** The QA log capture masks the values of the keys it is given before a line is written. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogRedactorTest {
    private val keys = TreeSet(listOf("password", "pin"))

    @Test
    fun masksJsonValuesOfTheGivenKeysOnly() {
        assertEquals(
            """{"user":"ada","password":"se****et"}""",
            LogRedactor.redact("""{"user":"ada","password":"secret"}""", keys)
        )
    }

    @Test
    fun masksFormValuesIncludingTheLastOne() {
        assertEquals("user=ada&password=se****et&x=1", LogRedactor.redact("user=ada&password=secret&x=1", keys))
        // The last form field has no trailing &, and 123456 still becomes 12****56.
        assertEquals("user=ada&pin=12****56", LogRedactor.redact("user=ada&pin=123456", keys))
    }

    @Test
    fun leavesOtherTextAlone() {
        // Text without any of the keys comes back unchanged.
        assertEquals("GET /api/v2/heartbeat", LogRedactor.redact("GET /api/v2/heartbeat", keys))
    }
}
