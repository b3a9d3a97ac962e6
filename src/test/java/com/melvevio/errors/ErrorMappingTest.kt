/*
 * Tests two mappers. One turns server error keys into user messages through ErrorMapper and
 * ErrorMessages. The other, the network ErrorMapper, turns thrown exceptions into error objects
 * with a status code and type. The key test collects, by reflection, every static String constant
 * shaped like an error key from the backend's area classes. It then requires that none of them
 * falls back to the generic message.
 */
package com.melvevio.errors

import backend.BillingArea
import backend.ContactsArea
import backend.EasyPayArea
import backend.LocationArea
import backend.OrderArea
import backend.PaymentArea
import backend.PreferencesArea
import backend.ProfileArea
import backend.RegistrationArea
import backend.SessionArea
import backend.SystemArea
import com.melvevio.network.util.ErrorMapper as NetworkErrorMapper
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Modifier
import java.net.UnknownHostException

/** What a screen shows for a failed call: the code from the server or the failure, mapped to a message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorMappingTest {
    /**
     * ErrorMessages is a singleton, initialized with the Robolectric application before each test
     * and ahead of any message lookup.
     */
    @Before
    fun loadMessages() = ErrorMessages.INSTANCE.initialize(RuntimeEnvironment.getApplication())

    @Test
    fun serverCodesBecomeMessagesAndKeepTheCode() {
        val known = ErrorMapper.INSTANCE.getMelveVioApiError("Generic.unknownHostException")
        assertTrue(known.errorMsg.startsWith("We can't reach MelveVio"))
        assertEquals("Generic.unknownHostException", known.errorKey)

        // An unknown key falls back to the generic text rather than failing.
        val unknown = ErrorMapper.INSTANCE.getMelveVioApiError("Nothing.like.this")
        assertEquals("Something went wrong. Please try again later.", unknown.errorMsg)

        // Raw exception text, here a host-resolution failure, is recognized too and gets the same
        // can't-reach message as the known key.
        val noHost = ErrorMapper.INSTANCE.getMelveVioApiError("Unable to resolve host \"www.portal.example\"")
        assertTrue(noHost.errorMsg.startsWith("We can't reach MelveVio"))
    }

    @Test
    fun everyKeyTheBackendRefusesWithHasItsOwnMessage() {
        // This is the text an unmapped key yields, so any key whose message equals it counts as
        // having no message of its own.
        val generic = ErrorMessages.INSTANCE.getMessage("Generic.errorCodeNotFound")
        val keys = listOf(ProfileArea::class.java, RegistrationArea::class.java, PaymentArea::class.java, SessionArea::class.java,
            BillingArea::class.java, EasyPayArea::class.java, SystemArea::class.java, OrderArea::class.java, PreferencesArea::class.java,
            ContactsArea::class.java, LocationArea::class.java)
            .flatMap { it.declaredFields.toList() }
            .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
            .map { it.isAccessible = true; it.get(null) as String }
            .filter { it.matches(Regex("[A-Z][A-Za-z]*\\.[a-z][A-Za-z]*")) }
        // Checks the collection itself, since an empty list would make the next assertion pass
        // vacuously.
        assertTrue(keys.contains(PaymentArea.AMOUNT_OUT_OF_RANGE))
        // Comparing against an empty list makes a failure print every key that lacks its own
        // message.
        assertEquals(emptyList<String>(), keys.filter { ErrorMessages.INSTANCE.getMessage(it) == generic })
    }

    @Test
    fun failuresBecomeErrorsWithTheirKind() {
        val body = ResponseBody.create(MediaType.get("application/json"), "{}")
        // A 401 HttpException keeps its HTTP status and is typed by the exception's class name.
        val http = NetworkErrorMapper.instance.mapError(HttpException(Response.error<Any>(401, body)))
        assertEquals(401, http.statusCode)
        assertEquals("HttpException", http.errorType)

        val offline = NetworkErrorMapper.instance.mapError(UnknownHostException("www.portal.example"))
        // With no HTTP response the status code is -1 and the failure is flagged as a network
        // error.
        assertEquals(-1, offline.statusCode)
        assertTrue(offline.isNetworkError)
    }
}
