package com.melvevio.run

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.PopupMenu
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import backend.BackendServer
import backend.SampleCustomer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import com.melvevio.heartbeat.HeartBeatService
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command: runs the app under Robolectric, its host, as a program (not a test). It starts the stand-in
 * backend in-process and points the app's settings at it, launches the manifest's launcher activity, follows the
 * activities the app starts and the dialogs it shows, and carries out commands from -Dapp.commands="cmd; cmd; ..."
 * or, without it, from standard input:
 *   type <id> <text> | click <id> | text <id> | dump | shot <name> | back | wait <ms> | quit
 * A shown popup menu comes first: dump lists its items, click takes one, back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val activity: Activity get() = stack.last().get()
    private var heartbeat: ServiceController<HeartBeatService>? = null

    @Test
    fun run() {
        val backend = BackendServer().start()
        backend.pointAppHere()
        println("backend ${backend.baseUrl} (sign in as ${SampleCustomer.EMAIL} / ${SampleCustomer.PASSWORD})")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's bindService hands the connection (null, null), which a device never does; the heartbeat's
        // connection refuses nulls. A device gives the service's name.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app.packageName, "com.melvevio.heartbeat.HeartBeatService"), Binder()
        )
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        start(launch)
        settle()
        val given = System.getProperty("app.commands")
        val lines = if (!given.isNullOrBlank()) given.split(';').asSequence()
        else generateSequence { print("> "); System.out.flush(); readLine() }
        try {
            for (line in lines) {
                val parts = line.trim().split(Regex("\\s+"), limit = 3)
                if (parts[0].isEmpty()) continue
                try {
                    when (parts[0]) {
                        "type" -> (view(parts[1]) as TextView).text = parts.getOrElse(2) { "" }
                        "click" -> popupItem(parts[1])?.let { (popup, item) -> popup.dismiss(); shadowOf(popup).onMenuItemClickListener?.onMenuItemClick(item) }
                            ?: view(parts[1]).let { check(it.isClickable) { "${parts[1]} is not clickable" }; it.performClick() }
                        "text" -> println((view(parts[1]) as TextView).text)
                        "dump" -> {
                            if (ShadowBiometricPrompt.getCurrentPrompt() != null) println("fingerprint prompt (back: use password)")
                            popup()?.menu?.let { menu ->
                                println("popup menu")
                                for (i in 0 until menu.size()) menu.getItem(i).takeIf { it.isVisible }?.let {
                                    println("  #${activity.resources.getResourceEntryName(it.itemId)} \"${it.title}\"")
                                }
                            }
                            dump(window(), "")
                        }
                        "shot" -> shot(parts.getOrElse(1) { "screen" })
                        "back" -> back()
                        "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(parts[1].toLong()))
                        "quit", "exit" -> return
                        else -> println("? type <id> <text> | click <id> | text <id> | dump | shot <name> | back | wait <ms> | quit")
                    }
                    settle()
                } catch (e: Exception) {
                    println("! ${e.javaClass.simpleName}: ${e.message}")
                }
            }
        } finally {
            backend.stop()
        }
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        // the screens below the top are stopped already: a new task only destroys them
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeLast().destroy()
        }
        stack.addLast(Robolectric.buildActivity(cls, intent).setup().visible())
        println("screen ${cls.simpleName}")
    }

    /** Runs the main looper until the app is quiet: no queued work, no new screen, for a moment. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var waited = 0
        while (quiet < 20 && waited < 15_000) {
            looper.idle()
            followHeartbeat()
            if (follow()) quiet = 0
            if (looper.isIdle) quiet++ else quiet = 0
            Thread.sleep(20)
            waited += 20
        }
    }

    /** Robolectric binds without creating the service: like the system, the heartbeat service runs while the app is bound to it. */
    private fun followHeartbeat() {
        val app = RuntimeEnvironment.getApplication()
        val bound = shadowOf(app).boundServiceConnections.isNotEmpty()
        if (bound && heartbeat == null) {
            heartbeat = Robolectric.buildService(HeartBeatService::class.java, HeartBeatService.createIntent(app)).create().bind()
        } else if (!bound && heartbeat != null) {
            heartbeat!!.unbind().destroy()
            heartbeat = null
        }
    }

    /** Starts the activities the app asked for and drops finished ones; true when the screen changed. */
    private fun follow(): Boolean {
        var changed = false
        while (true) {
            // Robolectric hands the queued intents newest first; the system starts them in the order they were asked for
            val queued = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            if (queued.isEmpty()) break
            for (started in queued.asReversed()) {
                if (started.component == null) { println("intent ${started.action} ${started.data ?: ""}"); continue }
                start(started)
                changed = true
            }
        }
        while (stack.isNotEmpty() && activity.isFinishing) {
            val done = stack.removeLast()
            val result = shadowOf(done.get())
            done.pause().stop().destroy()
            // screens that finished while below the top (stopped) go without coming back
            while (stack.isNotEmpty() && activity.isFinishing) stack.removeLast().destroy()
            stack.lastOrNull()?.let { parent ->
                runCatching {
                    shadowOf(parent.get()).receiveResult(Intent(done.get(), done.get().javaClass), result.resultCode, result.resultIntent)
                }
                parent.restart().resume()
                println("screen ${parent.get().javaClass.simpleName}")
            }
            changed = true
        }
        if (stack.isEmpty()) { println("the app closed"); System.exit(0) }
        return changed
    }

    /** Back closes the fingerprint prompt (as "Use password"), else the dialog on top, else the screen. */
    @Suppress("DEPRECATION")
    private fun back() {
        when {
            ShadowBiometricPrompt.getCurrentPrompt() != null ->
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Use password")
            popup() != null -> popup()!!.dismiss()
            dialog() != null -> dialog()!!.onBackPressed()
            else -> activity.onBackPressed()
        }
    }

    private fun popup(): PopupMenu? = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }

    /** The item of the shown popup menu with that id (R.id name), if a popup menu shows. */
    private fun popupItem(idName: String): Pair<PopupMenu, MenuItem>? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return popup()?.let { popup -> popup.menu.findItem(id)?.takeIf { it.isVisible }?.let { popup to it } }
    }

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun window(): View = dialog()?.window?.decorView ?: activity.window.decorView

    private fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        require(id != 0) { "no id $idName" }
        // the first shown view with that id (rows of a list repeat their ids, some of them hidden)
        return shown(window(), id) ?: shown(activity.window.decorView, id) ?: window().findViewById(id)
            ?: activity.findViewById(id) ?: error("no view with id $idName on screen")
    }

    private fun shown(v: View, id: Int): View? = when {
        !v.isShown -> null
        v.id == id -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), id) }
        else -> null
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        val checked = if (v is Checkable && v.isChecked) " [x]" else ""
        println("$indent${v.javaClass.simpleName}$id$text$checked")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun shot(name: String) {
        val root = window()
        // state changes (a ticked box) animate on the app's clock; the picture shows where they end
        root.jumpDrawablesToCurrentState()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("app.screenshots", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("app.commands", args.joinToString(" "))
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
