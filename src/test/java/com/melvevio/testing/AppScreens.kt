package com.melvevio.testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.SampleCustomer
import com.melvevio.android.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The app's screens as its users reach them, for Robolectric tests: [launch] starts the manifest's launcher activity
 * the way the system does, [next] follows the activity the app starts next (creating and showing it, and stopping
 * the one before), [signIn] goes from the launcher through welcome and login to the home screen. The app's calls
 * answer on background threads; [idleUntil] idles the main looper until what a test waits for has happened.
 * Call [TestBackend.start] first.
 */
object AppScreens {
    private var current: ActivityController<out Activity>? = null
    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** The activity on top, the one [next] or [launch] showed last. */
    val activity: Activity get() = checkNotNull(current) { "no activity started yet" }.get()

    /** Starts the launcher activity (MAIN/LAUNCHER, as the system starts the app) and returns it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's bindService hands the connection (null, null), which a device never does; the heartbeat's
        // connection refuses nulls. A device gives the service's name (and HeartBeatService has no binder).
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app.packageName, "com.melvevio.heartbeat.HeartBeatService"), Binder()
        )
        shadowOf(app).clearNextStartedActivities()
        current = null
        shown.clear()
        val intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        return show(intent)
    }

    /**
     * Waits until the app starts another activity, then shows it. When several were started, the last one is shown
     * (the earlier ones finished or were cleared, as the app's own CLEAR_TASK and finish() calls mean).
     */
    fun next(timeoutMillis: Long = 15_000): Activity = show(nextStarted(timeoutMillis))

    /** Waits until the app starts another activity and returns its intent (the last one, as [next]), not showing it. */
    fun nextStarted(timeoutMillis: Long = 15_000): Intent {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        idleUntil(timeoutMillis, "an activity to start") {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { intent = it }
            intent != null
        }
        return intent!!
    }

    /** [next], checked to be of [type]. */
    fun <T : Activity> next(type: Class<T>, timeoutMillis: Long = 15_000): T {
        val shown = next(timeoutMillis)
        check(type.isInstance(shown)) { "expected ${type.simpleName}, the app started ${shown.javaClass.simpleName}" }
        return type.cast(shown)
    }

    /** The class name of the activity the app asked to start last, without showing it (null: none). */
    fun startedClassName(): String? {
        idle()
        var intent: Intent? = null
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { intent = it }
        return intent?.component?.className
    }

    /**
     * From the launcher to the screen after sign-in, as a new user does: launcher, startup (mobile config), welcome,
     * "Sign in", then email and password on the login screen. Returns the activity the login screen started.
     */
    fun signIn(email: String = SampleCustomer.EMAIL, password: String = SampleCustomer.PASSWORD): Activity {
        launch()
        next() // startup
        next() // welcome (or login, when an email is stored)
        if (activity.findViewById<View>(R.id.enterUsername) == null) {
            click(R.id.signIn)
            next()
        }
        type(R.id.enterUsername, email)
        type(R.id.enterPassword, password)
        click(R.id.btnSignin)
        declineEasySignIn()
        return next()
    }

    /**
     * After a first sign-in the login screen offers easy sign-in (the fingerprint prompt); this waits for the offer
     * (or for the next screen, when there is none) and answers "Use password", as a user who declines does.
     */
    fun declineEasySignIn(timeoutMillis: Long = 15_000) {
        val app = RuntimeEnvironment.getApplication()
        idleUntil(timeoutMillis, "the easy sign-in offer or the next screen") {
            ShadowBiometricPrompt.getCurrentPrompt() != null || shadowOf(app).peekNextStartedActivity() != null
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Use password")
            idle()
        }
    }

    /** Idles the main looper (background calls post their answers there) until [done], or fails after the timeout. */
    fun idleUntil(timeoutMillis: Long = 15_000, what: String = "the condition", done: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Back from the screen on top (finished, unless it finished itself) to [below], which comes to the front again (restarted and resumed, as on a device). */
    fun backTo(below: Activity): Activity {
        val top = checkNotNull(current) { "no activity started yet" }
        if (!top.get().isFinishing) top.get().finish()
        top.pause().stop().destroy()
        val controller = shown.first { it.get() === below }
        current = controller
        controller.restart().resume()
        idle()
        return below
    }

    /** The view with [id] on top: in a dialog the screen shows, else in the activity; null when none is shown. */
    fun <V : View> find(id: Int): V? {
        val host = activity
        if (host is FragmentActivity) {
            fun dialogs(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
                manager.fragments.reversed().flatMap { dialogs(it.childFragmentManager) + it }
            for (fragment in dialogs(host.supportFragmentManager)) {
                if (fragment is DialogFragment && fragment.dialog?.isShowing == true) {
                    fragment.view?.findViewById<V>(id)?.let { return it }
                }
            }
        }
        return host.findViewById(id)
    }

    fun <V : View> view(id: Int): V = checkNotNull(find<V>(id)) { "no view ${name(id)} on ${activity.javaClass.simpleName}" }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun click(id: Int) {
        val target = view<View>(id)
        check(target.isShown && target.isEnabled) { "${name(id)} can't be clicked" }
        target.performClick()
        idle()
    }

    private fun name(id: Int) = try { RuntimeEnvironment.getApplication().resources.getResourceEntryName(id) } catch (e: Exception) { "$id" }

    private fun show(intent: Intent): Activity {
        val type = Class.forName(checkNotNull(intent.component) { "not an explicit intent: $intent" }.className)
            .asSubclass(Activity::class.java)
        current?.let { previous ->
            // the one before goes to the background (or away, when it finished), as on a device
            if (!previous.get().isDestroyed) {
                previous.pause().stop()
                if (previous.get().isFinishing) previous.destroy()
            }
        }
        val controller = Robolectric.buildActivity(type, intent)
        current = controller
        shown += controller
        controller.setup()
        idle()
        return controller.get()
    }
}
