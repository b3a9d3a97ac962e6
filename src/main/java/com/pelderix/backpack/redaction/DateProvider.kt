package com.pelderix.backpack.redaction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The current date and time, as stamped on the Backpack log banners and request lines.
 */
object DateProvider {

    fun now(): String {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
    }
}
