package com.melvevio.heartbeat

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.melvevio.auth.login.LoginRepository
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.launch.StartupActivity
import com.melvevio.ui.login.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The heartbeat every 5 minutes while a screen is bound, and the inactivity timeout's logout. */
@RunWith(RobolectricTestRunner::class)
class SessionUpkeepTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun homeScreenKeepsTheSessionAliveEveryFiveMinutes() {
        // the heartbeat's interval runs on the main looper, so Robolectric's clock drives it
        RxJavaPlugins.setComputationSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val home = AppScreens.signIn()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.isNotEmpty())
        // Robolectric doesn't create bound services itself: it is created and bound as the system would
        val service = Robolectric.buildService(HeartBeatService::class.java, HeartBeatService.createIntent(home)).create().bind()
        val session = TestBackend.state.sessions.values.single()
        AppScreens.idleUntil(what = "the first heartbeat") { session.heartbeats == 1 }
        // from here each call runs while the looper idles, so the backend has answered every call when an idle ends
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        assertEquals(1, session.heartbeats)
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertEquals(2, session.heartbeats)

        service.unbind()
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        assertEquals(2, session.heartbeats)
    }

    // the monitor reads the time through DateUtils: instrumented, its System.currentTimeMillis() is Robolectric's clock
    @Test
    @Config(instrumentedPackages = ["com.melvevio.date"])
    fun backAfterTenIdleMinutesLogsOutThroughStartup() {
        val home = AppScreens.signIn()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // the user leaves the app and comes back 11 minutes later
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnStop(home)
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES)
        instrumentation.callActivityOnRestart(home)
        instrumentation.callActivityOnStart(home)

        AppScreens.next(StartupActivity::class.java)
        AppScreens.idleUntil(what = "the logout") { TestBackend.state.sessions.isEmpty() }
        assertFalse(LoginRepository().isLoggedIn)
        AppScreens.next(LoginActivity::class.java)
    }
}
