/*
 * Routes app log messages to a process-wide list of LogFileWriter instances, and lets users clear
 * or share the written files. startLogging must run first: it registers a writer, may replace the
 * redaction keys, and writes a start banner. Until then, and again after stopLogging empties the
 * list, log and deleteLogs do nothing. Every message passes through LogRedactor with the current
 * key set and goes to the first writer in the list. shareLogs works on its own, from whatever file
 * sits in the app's files/logs directory.
 */
package com.pelderix.backpack;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.pelderix.backpack.redaction.DateProvider;
import com.pelderix.backpack.redaction.LogFileWriter;
import com.pelderix.backpack.redaction.LogRedactor;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackpackLogger {
    public static final BackpackLogger INSTANCE = new BackpackLogger();
    /**
     * Only index 0 is ever read, by log and deleteLogs. Whether the list is empty is what decides
     * if logging is on.
     */
    private static volatile ArrayList<LogFileWriter> loggers = new ArrayList<>();
    /**
     * Kept across stop and start. It is replaced only when startLogging gets a non-empty array, so
     * an empty array keeps the earlier keys.
     */
    private static TreeSet<String> redactedKeys = new TreeSet<>();

    private BackpackLogger() {
    }

    public static boolean deleteLogs(final File filesDir) {
        Intrinsics.checkParameterIsNotNull(filesDir, "filesDir");
        // Returns false without touching disk when no writer is registered, for example before
        // startLogging or after stopLogging.
        return !(BackpackLogger.loggers == null || BackpackLogger.loggers.isEmpty()) && BackpackLogger.loggers.get(0).deleteLogs(filesDir);
    }

    public static void refreshLogs(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        final File filesDir = context.getFilesDir();
        Intrinsics.checkExpressionValueIsNotNull(filesDir, "context.filesDir");
        // The toast appears only when deletion reports success; the Log.d line below runs in both
        // cases.
        if (deleteLogs(filesDir)) {
            Toast.makeText(context, "Log history cleared successfully.", Toast.LENGTH_SHORT).show();
        }
        Log.d("Backpack", "Backpack logging refreshed and deleted all logs.");
    }

    public static void shareLogs(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // listFiles returns null when the directory is missing or cannot be read. The first entry
        // is taken, and File.listFiles guarantees no order, so with several files the choice is
        // arbitrary.
        final File[] listFiles = new File(context.getFilesDir(), "logs").listFiles();
        File file;
        if (listFiles != null && listFiles.length > 0) {
            file = listFiles[0];
        }
        else {
            file = null;
        }
        if (file == null) {
            Toast.makeText(context, "Could not find log file.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The share intent carries a URI from BackpackProvider, not a raw file path.
        final Uri uri = BackpackProvider.Companion.getFileUri(context, file);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the provider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(LogFileWriter.Companion.getMimeType(uri));
        // startActivity would throw ActivityNotFoundException if no app handled ACTION_SEND for
        // this type, so that case ends with a toast instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "Could not share Backpack log file.", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    public static void startLogging(final Context context, final String[] redact) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(redact, "redact");
        Log.d("Backpack", "Backpack logging started.");
        // The writer is added before the banner so the banner lines are written. A second
        // startLogging call adds another writer, but log still uses only the first one.
        BackpackLogger.loggers.add(new LogFileWriter(context));
        if (redact.length != 0) {
            BackpackLogger.redactedKeys = new TreeSet<String>(ArraysKt.asList(redact));
        }
        // Mask bit 0x1 turns the message into an empty string, so the banner is framed by two
        // empty messages.
        log$default(INSTANCE, null, 1, null);
        final StringBuilder sb = new StringBuilder();
        sb.append("**************** Backpack Logging Started at ");
        sb.append(DateProvider.INSTANCE.now());
        sb.append(" ****************");
        log(sb.toString());
        log$default(INSTANCE, null, 1, null);
    }

    /** startLogging without keys, keeping the ones already set (the Kotlin default). */
    public static void startLogging(final Context context) {
        startLogging(context, new String[0]);
    }

    public static void stopLogging() {
        // The closing banner is logged before the list is cleared, because log drops messages once
        // the list is empty.
        log$default(INSTANCE, null, 1, null);
        final StringBuilder sb = new StringBuilder();
        sb.append("**************** Backpack Logging Stopped at ");
        sb.append(DateProvider.INSTANCE.now());
        sb.append(" ****************");
        log(sb.toString());
        log$default(INSTANCE, null, 1, null);
        BackpackLogger.loggers.clear();
        Log.d("Backpack", "Backpack logging stopped.");
    }

    public static void log(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The ^ true negates the test: a message is written only when at least one writer exists,
        // otherwise it is dropped silently.
        if ((BackpackLogger.loggers == null || BackpackLogger.loggers.isEmpty()) ^ true) {
            // Redaction uses the key set in force at the moment of the call, so keys changed by a
            // later startLogging affect only later messages.
            message = LogRedactor.INSTANCE.redact(message, BackpackLogger.redactedKeys);
            BackpackLogger.loggers.get(0).write(message);
        }
    }

    public static /* synthetic */ void startLogging$default(final BackpackLogger backpackLogger, final Context context, String[] array, final int n, final Object o) {
        // Bit 0x2 of n marks the second argument as omitted; it becomes an empty array, which
        // keeps the current redaction keys.
        if ((n & 0x2) != 0x0) {
            array = new String[0];
        }
        backpackLogger.startLogging(context, array);
    }

    public static /* synthetic */ void log$default(final BackpackLogger backpackLogger, String s, final int n, final Object o) {
        // Bit 0x1 of n marks the message as omitted; it becomes an empty string.
        if ((n & 0x1) != 0x0) {
            s = "";
        }
        backpackLogger.log(s);
    }
}
