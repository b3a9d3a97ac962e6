/*
 * Robolectric tests of BackpackLogger's file logging and of the CrashRestartHandler content
 * provider. The first test runs one cycle in order: start logging into filesDir/logs, write a
 * line, share the file through a content URI, clear the folder, then stop. The second starts
 * logging with the redaction keys from resources and checks the masked lines. The third resolves
 * the provider from the manifest, creates it and checks the uncaught-exception handler it
 * installs.
 */
package com.pelderix.backpack

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.melvevio.android.R
import com.melvevio.crash.CrashRestartHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The QA log capture as the More tab's rows call it (start, share, clear, stop); in the default prod flavor
 * the rows are hidden (MoreTest), so it is called directly here. And the crash restart handler the manifest
 * registers installs its restart handler.
 */
@RunWith(RobolectricTestRunner::class)
class BackpackLoggerTest {
    @Test
    fun capturesThenSharesAndClearsTheLogFile() {
        val screen = Robolectric.setupActivity(Activity::class.java)
        val logs = File(screen.filesDir, "logs")
        BackpackLogger.startLogging(screen)
        BackpackLogger.log("GET /api/v2/heartbeat 200")
        // single() fails unless starting and one log call left exactly one file in the folder.
        val file = logs.listFiles()!!.single()
        assertTrue(file.readText().contains("Backpack Logging Started"))
        assertTrue(file.readText().contains("GET /api/v2/heartbeat 200"))

        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        // Gives Robolectric's package manager an activity for plain-text ACTION_SEND, so the share
        // intent has a target to start.
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), mail)
        BackpackLogger.shareLogs(screen)
        val shared = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melvevio.android.backpack.fileprovider", uri.authority)
        // Reading the URI back through the content resolver must give the file's own text, so the
        // provider serves this very file.
        assertEquals(file.readText(), screen.contentResolver.openInputStream(uri)!!.reader().readText())

        BackpackLogger.refreshLogs(screen)
        assertEquals("Log history cleared successfully.", ShadowToast.getTextOfLatestToast())
        assertTrue(logs.listFiles()!!.isEmpty())
        BackpackLogger.stopLogging()
        BackpackLogger.log("after stop")
        // After the clear, single() expects one log file again, and the line logged after stop
        // must not be in it.
        assertFalse(logs.listFiles()!!.single().readText().contains("after stop"))
    }

    @Test
    fun masksTheTokensOfTheSsoCallsWithTheAppsKeysAndKeepsTheScope() {
        val screen = Robolectric.setupActivity(Activity::class.java)
        // as MelveVioApplication starts it in the qa flavor
        BackpackLogger.startLogging(screen, screen.resources.getStringArray(R.array.logKeysToRedact))
        BackpackLogger.log("grant_type=refresh_token&scope=system-status%2Cretrieve-history&refresh_token=9b1f2c7d")
        BackpackLogger.log("""{"oauthToken":"5e8a4d21"}""")
        // Each masked value keeps its first two and last two characters around four asterisks, so
        // 9b1f2c7d becomes 9b****7d, while the scope and token_type values stay readable.
        BackpackLogger.log("""{"token":"5e8a4d21","token_type":"bearer","refresh":"9b1f2c7d"}""")
        BackpackLogger.stopLogging()
        val text = File(screen.filesDir, "logs").listFiles()!!.single().readText()
        assertTrue(text, text.contains("grant_type=refresh_token&scope=system-status%2Cretrieve-history&refresh_token=9b****7d"))
        assertTrue(text, text.contains("""{"oauthToken":"5e****21"}"""))
        assertTrue(text, text.contains("""{"token":"5e****21","token_type":"bearer","refresh":"9b****7d"}"""))
    }

    @Test
    fun crashRestartHandlerIsRegisteredAndInstallsItsHandler() {
        val declared = RuntimeEnvironment.getApplication().packageManager
            .resolveContentProvider("com.melvevio.android.crashrestarthandler", 0)!!
        assertEquals(CrashRestartHandler::class.java.name, declared.name)
        // created as the system does at process start; its handler is only looked at (calling it ends the JVM)
        val before = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Robolectric.setupContentProvider(CrashRestartHandler::class.java, declared.authority)
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            // startsWith also accepts a nested class of CrashRestartHandler, whose name carries a
            // $ suffix.
            assertTrue("$handler", handler!!.javaClass.name.startsWith(CrashRestartHandler::class.java.name))
        } finally {
            // Restoring the earlier handler keeps the installed one from staying in force for
            // later tests in the same JVM.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
