/*
 * Checks that picking another server in AppConfigModalFragment sends the next main-API call there.
 * A second HttpServer on the same host only records requested paths and answers 503. It is added
 * to TestBackend's mobile config as "Other". After signing in with that choice, the test waits for
 * a recorded path and checks that TestBackend holds no session. The finally block stops the extra
 * server even when an assertion fails.
 */
package com.melvevio.ui.appconfig

import android.widget.RadioButton
import android.widget.RadioGroup
import backend.BackendServer
import backend.MobileConfig
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.login.LoginActivity
import com.melvevio.ui.welcome.WelcomeActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/** The server picker on the login screen; the server chosen there takes the main API's next call. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @Test
    fun theChosenServerTakesTheNextCall() {
        // the other server only notes the paths it is asked for
        val asked = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port, read back later through other.address.port.
        val other = HttpServer.create(InetSocketAddress(InetAddress.getByName(BackendServer.HOST), 0), 0).apply {
            // A length of -1 sends no body, and closing the exchange ends the response.
            createContext("/") { exchange -> asked += exchange.requestURI.path; exchange.sendResponseHeaders(503, -1); exchange.close() }
            start()
        }
        try {
            // The server is added before launch, so the startup's config read includes it.
            TestBackend.start().state.config.servers += MobileConfig.Server("Other", "Another backend", "http://${BackendServer.HOST}:${other.address.port}/", "MELVEVIOUSER")
            AppScreens.launch()
            AppScreens.next() // startup
            AppScreens.next(WelcomeActivity::class.java)
            AppScreens.click(R.id.signIn)
            val login = AppScreens.next(LoginActivity::class.java)

            // as the qa flavor's button on the login screen opens it
            AppConfigModalFragment().show(login.supportFragmentManager, "APP_CONFIG_FRAGMENT")
            AppScreens.idle()
            val servers = AppScreens.view<RadioGroup>(R.id.configurationRadioGroup)
            val buttons = (0 until servers.childCount).map { servers.getChildAt(it) as RadioButton }
            // "Other" comes first and TestBackend's own server starts checked, so index 0 is the
            // new choice.
            assertEquals(listOf("Other", "Stand-in"), buttons.map { it.text.toString() })
            assertTrue(buttons[1].isChecked)
            buttons[0].performClick()
            AppScreens.click(R.id.confirmServer)

            AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
            AppScreens.type(R.id.enterPassword, SampleCustomer.PASSWORD)
            AppScreens.click(R.id.btnSignin)
            AppScreens.idleUntil(what = "the session call on the other server") { asked.isNotEmpty() }
            // single() also fails if the other server got more than one call; the message shows
            // the path that was asked for.
            assertTrue(asked.single(), asked.single().startsWith("/api/v2/login/create"))
            // No session on TestBackend shows the login call did not go to the previously chosen
            // server.
            assertTrue(TestBackend.state.sessions.isEmpty())
        } finally {
            other.stop(0)
        }
    }
}
