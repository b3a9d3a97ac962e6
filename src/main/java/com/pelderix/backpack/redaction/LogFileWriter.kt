package com.pelderix.backpack.redaction

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Appends Backpack log lines to one file in <filesDir>/logs, the folder BackpackLogger.shareLogs
 * shares from.
 */
class LogFileWriter(context: Context) {

    private val logDir = File(context.filesDir, LOG_DIR)
    private val logFile = File(logDir, LOG_FILE)

    /**
     * Each message becomes one line. The folder is made again if deleteLogs removed it.
     */
    @Synchronized
    fun write(message: String) {
        try {
            logDir.mkdirs()
            FileWriter(logFile, true).use { it.append(message).append('\n') }
        } catch (e: IOException) {
            Log.e("Backpack", "Could not write the Backpack log file.", e)
        }
    }

    /**
     * Deletes every file in <filesDir>/logs; true when none is left.
     */
    @Synchronized
    fun deleteLogs(filesDir: File): Boolean {
        val files = File(filesDir, LOG_DIR).listFiles() ?: return true
        return files.fold(true) { deleted, file -> file.delete() && deleted }
    }

    companion object {
        private const val LOG_DIR = "logs"
        private const val LOG_FILE = "backpack_log.txt"

        /**
         * The MIME type for the shared file's extension, plain text when it is unknown.
         */
        fun getMimeType(uri: Uri): String {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "text/plain"
        }
    }
}
