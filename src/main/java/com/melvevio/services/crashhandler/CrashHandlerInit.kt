/*
 * A content provider that serves no data. When the platform creates it, onCreate replaces the
 * process-wide default uncaught exception handler with a CrashHandler that is given the handler it
 * replaced. Every query, insert, update, delete and getType call returns null or zero.
 */
package com.melvevio.services.crashhandler

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import timber.log.Timber

/**
 * ContentProvider used only to install the custom uncaught exception handler when it is created.
 */
class CrashHandlerInit : ContentProvider() {

    override fun onCreate(): Boolean {
        installExceptionHandler()
        return false
    }

    /**
     * Wraps the current default uncaught exception handler with [CrashHandler].
     */
    private fun installExceptionHandler() {
        Timber.d("initFirebaseExceptionHandler()")

        // The existing handler is read before it is replaced, so CrashHandler receives the
        // previous handler rather than itself.
        val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(exceptionHandler))
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

}
