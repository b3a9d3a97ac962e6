package com.melvevio.crash

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Process
import com.melvevio.MelveVioApplication
import timber.log.Timber

class CrashRestartHandler : ContentProvider(){

    /**
     * Providers are created before Application.onCreate, so the handler is installed early.
     */
    override fun onCreate(): Boolean {
        Timber.d("onCreate")
        // Replaces any earlier default handler without chaining to it, so every uncaught exception
        // is logged and then restarts the app.
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread?, ex: Throwable?) {
                Timber.e(ex, "uncaughtException on thread ${thread?.name}")
                restartApplication()
            }
        })
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? { return null }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? { return null }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int { return 0 }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int { return 0 }

    override fun getType(uri: Uri): String? { return null }

    private fun restartApplication(): Nothing {
        val context = MelveVioApplication.instance
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        Timber.w("restartApplication: $intent")
        if (intent != null) {
            // NEW_TASK is needed outside an activity context; CLEAR_TASK drops the crashed task's
            // activities.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
        killProcess()
    }

    private fun killProcess(): Nothing {
        Timber.w("killCurrentProcess")
        Process.killProcess(Process.myPid())
        System.exit(10)
        // Lets the function type as Nothing, since the compiler can't see that exit never returns.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}
