package com.melvevio.testing

import android.os.Looper
import androidx.core.content.FileProvider
import backend.BackendServer
import backend.BackendState
import backend.SampleCustomer
import com.melvevio.cache.CacheHolder
import com.melvevio.security.SecureStorage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * The stand-in backend (stubs/backend) for Robolectric tests. Call [start] first in each test (e.g. in @Before):
 * it starts the server on a free port of 127.0.0.1 (once per Robolectric sandbox, since the app keeps its SSO and
 * config clients for the sandbox's life), gives it a fresh sample state, and points the app at it: the system
 * properties of the config and SSO hosts and the main API's base URL stored in EncryptedPrefs.
 */
object TestBackend {
    private var running: BackendServer? = null

    val server: BackendServer get() = checkNotNull(running) { "call TestBackend.start() first" }

    /** What the server holds now; tests read it to see what the app changed. */
    val state: BackendState get() = server.state

    fun start(state: BackendState = SampleCustomer.newState()): BackendServer {
        val server = running ?: BackendServer(state).start().also { running = it }
        server.state = state
        // the app's Application does this on start; tests may run with a plain Application
        SecureStorage.instance.init(RuntimeEnvironment.getApplication())
        server.pointAppHere()
        // the app's in-memory cache (tokens, "login", reads) lives as long as the sandbox, not the test
        CacheHolder.instance.getMelveVioCache().clear()
        // FileProvider keeps the folders of the first test that used it for the sandbox's life; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return server
    }

    /**
     * Runs [call], which hands its result to the callback it is given, and idles the main looper until the result
     * arrives (the app's calls run on background threads and answer on the main looper or their own thread).
     */
    fun <T> await(timeoutMillis: Long = 15_000, call: (done: (T) -> Unit) -> Unit): T {
        val result = AtomicReference<Any?>(PENDING)
        call { result.set(it) }
        var waited = 0L
        while (result.get() === PENDING) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.get() !== PENDING) break
            check(waited < timeoutMillis) { "no result within $timeoutMillis ms" }
            Thread.sleep(10)
            waited += 10
        }
        @Suppress("UNCHECKED_CAST")
        return result.get() as T
    }

    private val PENDING = Any()
}
