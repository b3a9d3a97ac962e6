/*
 * Reads a whole raw Android resource into a String, decoding it as UTF-8. The resource stream is
 * wrapped in a reader and buffered, then read to the end with Kotlin's readText. The reader is
 * closed both when the read succeeds and when it throws.
 */
package com.melvevio.resources;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Utility used to easily get raw file content.
 */
public final class RawResourceReader {

    /**
     * The Context argument stands in for a receiver. If resourceId names no raw resource,
     * openRawResource throws before any stream exists, so nothing needs closing.
     */
    public static String readRawFile(Context $this$getRawFileContent, int resourceId) {
        Intrinsics.checkParameterIsNotNull($this$getRawFileContent, "$this$getRawFileContent");
        InputStream inputStream = $this$getRawFileContent.getResources().openRawResource(resourceId);
        Intrinsics.checkExpressionValueIsNotNull(inputStream, "resources.openRawResource(resourceId)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        Reader $this$buffered$iv = reader;
        int bufferSize = 8192;
        // A freshly made InputStreamReader is never a BufferedReader, so this line always wraps it
        // in an 8192-character buffer.
        BufferedReader reader2 = $this$buffered$iv instanceof BufferedReader ? (BufferedReader) $this$buffered$iv : new BufferedReader($this$buffered$iv, bufferSize);
        String text;
        try {
            text = TextStreamsKt.readText(reader2);
        } catch (Throwable th) {
            // Rethrows the read failure after closeFinally closes the reader. A failure during
            // close is attached to the original exception as suppressed instead of replacing it.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(reader2, th);
            }
        }
        // On the success path there is no pending exception, so a failure during close propagates
        // to the caller and the text already read is not returned.
        CloseableKt.closeFinally(reader2, null);
        return text;
    }
}
