/*
 * An OkHttp interceptor that writes a line-by-line trace of each call: request line, missing
 * Content-Type and Content-Length, request body, then status, elapsed time and response body. The
 * level is read at the start of intercept. NONE hands straight to chain.proceed, LOGCAT prints
 * through OkHttp's Platform, and FILE also forwards each line to BackpackLogger. Request bodies
 * are copied into a local buffer. Response bodies are fully buffered from their source and read
 * from clones, so the caller gets back the same response with its body still unread. Exceptions
 * from chain.proceed are logged and rethrown.
 */
package com.pelderix.backpack.logging;

import com.pelderix.backpack.BackpackLogger;
import com.pelderix.backpack.redaction.DateProvider;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Writes a text trace of each request and response to the current logger, then returns whatever
 * chain.proceed produced.
 */
public final class LoggingInterceptor implements Interceptor
{
    /**
     * Volatile so a setLevel call from another thread is seen by the next call to intercept; the level is
     * read once per call.
     */
    private volatile Level level;
    /**
     * Replaced at the start of every call to intercept to match the level; NONE leaves it as it was.
     */
    private Logger logger;
    
    /**
     * Starts at LOGCAT with the matching logger, so tracing is on until setLevel(NONE) is called.
     */
    public LoggingInterceptor() {
        this.level = Level.LOGCAT;
        this.logger = Logger.DEFAULT.getLogcatLogger();
    }
    
    /**
     * True only when Content-Encoding is present and is neither identity nor gzip, compared
     * case-insensitively. For example, br gives true, GZIP gives false and a missing header gives
     * false. For responses, gzip is decompressed further down.
     */
    private final boolean hasEncodedBody(final Headers headers) {
        final String encoding = headers.get("Content-Encoding");
        final boolean notEncoded = false;
        boolean encoded = false;
        if (encoding == null) {
            encoded = notEncoded;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(encoding, "headers[\"Content-Encoding\"] ?: return false");
            encoded = notEncoded;
            if (!StringsKt.equals(encoding, "identity", true)) {
                encoded = notEncoded;
                if (!StringsKt.equals(encoding, "gzip", true)) {
                    encoded = true;
                }
            }
        }
        return encoded;
    }
    
    /**
     * A new SimpleDateFormat on every call, because instances of that class are not thread-safe.
     * The pattern gives a 12-hour time with milliseconds and an AM/PM marker, using US day and
     * month names.
     */
    private final String timestamp() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.US);
        final Date time = new Date();
        final String format = simpleDateFormat.format(time);
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\"E MMM \u2026Locale.US).format(Date())");
        return format;
    }
    
    // Samples up to 16 code points of the first 64 bytes for control characters
    private final boolean isPlainText(final Buffer buffer) {
        try {
            final Buffer prefix = new Buffer();
            // Copies at most 64 bytes into a separate buffer, so the caller's buffer is not
            // consumed and can still be read in full.
            buffer.copyTo(prefix, 0L, RangesKt.coerceAtMost(buffer.size(), 64L));
            // At most 16 code points are checked; a body that turns binary only after them still
            // counts as plain text.
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }
                final int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte, for example, returns false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        }
        catch (EOFException ex) {
            // readUtf8CodePoint throws EOFException when the sampled bytes end inside a multi-byte
            // sequence; that case is treated as binary.
            return false;
        }
    }
    
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // The default branch handles FILE.
        switch (this.level) {
            default: {
                this.logger = Logger.DEFAULT.getFileLogger();
                break;
            }
            // Returns before any logging, and the logger field keeps its previous value.
            case NONE: {
                final Response response = chain.proceed(chain.request());
                Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
                return response;
            }
            case LOGCAT: {
                this.logger = Logger.DEFAULT.getLogcatLogger();
                break;
            }
        }
        final Request request = chain.request();
        final RequestBody requestBody = request.body();
        // For an application interceptor, chain.connection() is null, so the protocol is empty and
        // the request line ends in a bare space. With a connection it reads, for example, "-->
        // POST <url> http/1.1".
        final Connection connection = chain.connection();
        this.logger.log("<-- " + this.timestamp() + " -->");
        final StringBuilder lineBuilder = new StringBuilder();
        lineBuilder.append("--> ");
        lineBuilder.append(request.method());
        lineBuilder.append(' ');
        lineBuilder.append(request.url());
        lineBuilder.append(' ');
        Object protocol = (connection != null) ? connection.protocol() : null;
        if (protocol == null) {
            protocol = "";
        }
        lineBuilder.append(protocol);
        final String requestLine = lineBuilder.toString();
        String requestStart;
        if (requestBody != null) {
            final StringBuilder sizeBuilder = new StringBuilder();
            sizeBuilder.append(requestLine);
            sizeBuilder.append(" (");
            // requestBody.contentLength() can be -1, which prints as "-1-byte body".
            sizeBuilder.append(requestBody.contentLength());
            sizeBuilder.append("-byte body)");
            requestStart = sizeBuilder.toString();
        }
        else {
            requestStart = requestLine;
        }
        final StringBuilder startBuilder = new StringBuilder();
        startBuilder.append(requestStart);
        startBuilder.append(" (");
        startBuilder.append(DateProvider.INSTANCE.now());
        startBuilder.append(')');
        this.logger.log(startBuilder.toString());
        final Headers requestHeaders = request.headers();
        if (requestBody != null) {
            final MediaType contentType = requestBody.contentType();
            // Headers set on the request are never printed. Only the body's content type and
            // length are shown, and only when the request headers lack them.
            if (contentType != null && requestHeaders.get("Content-Type") == null) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("Content-Type: ");
                sb.append(contentType);
                out.log(sb.toString());
            }
            // A length of -1 means unknown, and that line is skipped.
            if (requestBody.contentLength() != -1L && requestHeaders.get("Content-Length") == null) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("Content-Length: ");
                sb.append(requestBody.contentLength());
                out.log(sb.toString());
            }
        }
        if (requestBody == null) {
            final Logger out = this.logger;
            final StringBuilder sb = new StringBuilder();
            sb.append("--> END ");
            sb.append(request.method());
            out.log(sb.toString());
        }
        else {
            final Headers headers = request.headers();
            Intrinsics.checkExpressionValueIsNotNull(headers, "request.headers()");
            // Bodies with a Content-Encoding other than identity or gzip are not read or printed.
            if (this.hasEncodedBody(headers)) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("--> END ");
                sb.append(request.method());
                sb.append(" (encoded body omitted)");
                out.log(sb.toString());
            }
            else {
                final Buffer buffer = new Buffer();
                // Serialises the body into a local buffer only for logging; chain.proceed later
                // writes the same body object to the network itself.
                requestBody.writeTo(buffer);
                final MediaType bodyType = requestBody.contentType();
                Charset charset;
                // Falls back to UTF_8 when there is no body type or its charset() yields null.
                if (bodyType == null || (charset = bodyType.charset(StandardCharsets.UTF_8)) == null) {
                    charset = StandardCharsets.UTF_8;
                    Intrinsics.checkExpressionValueIsNotNull(charset, "UTF_8");
                }
                // The empty line separates the header lines from the body text.
                this.logger.log("");
                if (this.isPlainText(buffer)) {
                    // Reading consumes only the local copy; the logged length still comes from
                    // contentLength, which may be -1.
                    this.logger.log(buffer.readString(charset));
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("--> END ");
                    sb.append(request.method());
                    sb.append(" (");
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body)");
                    out.log(sb.toString());
                }
                else {
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("--> END ");
                    sb.append(request.method());
                    sb.append(" (binary ");
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body omitted)");
                    out.log(sb.toString());
                }
            }
        }
        // Timing covers only chain.proceed, not the request logging above.
        final long nanoTime = System.nanoTime();
        final Response response;
        try {
            response = chain.proceed(request);
            Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
        }
        catch (Exception ex) {
            final Logger out = this.logger;
            final StringBuilder sb = new StringBuilder();
            sb.append("<-- HTTP FAILED: ");
            sb.append(ex);
            out.log(sb.toString());
            throw ex;
        }
        // Truncates to whole milliseconds, so 1,999,999 ns is logged as 1ms.
        final long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        final ResponseBody responseBody = response.body();
        long contentLength;
        // The length may be -1 when unknown; a null body is treated as 0.
        if (responseBody != null) {
            contentLength = responseBody.contentLength();
        }
        else {
            contentLength = 0L;
        }
        final Logger statusLogger = this.logger;
        final StringBuilder statusBuilder = new StringBuilder();
        statusBuilder.append("<-- ");
        statusBuilder.append(response.code());
        final CharSequence message = response.message();
        Intrinsics.checkExpressionValueIsNotNull(message, "response.message()");
        final String empty = "";
        String messagePart = empty;
        // An empty reason phrase adds nothing, giving "<-- 200 <url> (35ms)"; otherwise it gives
        // "<-- 200 OK <url> (35ms)".
        if (message.length() != 0) {
            final String messageText = response.message();
            Intrinsics.checkExpressionValueIsNotNull(messageText, "response.message()");
            final StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(empty);
            messageBuilder.append(' ');
            messageBuilder.append(messageText);
            messagePart = messageBuilder.toString();
        }
        statusBuilder.append(messagePart);
        statusBuilder.append(' ');
        statusBuilder.append(response.request().url());
        statusBuilder.append(" (");
        statusBuilder.append(toMillis);
        statusBuilder.append("ms)");
        statusLogger.log(statusBuilder.toString());
        // When HttpHeaders.hasBody(response) is false no body is read and only the end marker is logged.
        if (!HttpHeaders.hasBody(response)) {
            // This case covers, for example, HEAD requests and 204 or 304 statuses, which
            // HttpHeaders.hasBody reports as bodiless.
            this.logger.log("<-- END HTTP");
        }
        else {
            final Headers responseHeaders = response.headers();
            Intrinsics.checkExpressionValueIsNotNull(responseHeaders, "response.headers()");
            // Response bodies with an unsupported encoding are neither buffered nor printed.
            if (this.hasEncodedBody(responseHeaders)) {
                this.logger.log("<-- END HTTP (encoded body omitted)");
            }
            else {
                BufferedSource source;
                if (responseBody != null) {
                    source = responseBody.source();
                }
                else {
                    source = null;
                }
                if (source != null) {
                    // Pulls the whole body into the source's buffer, which holds it all in memory.
                    // source.buffer() then exposes it without consuming it, so the caller can
                    // still read everything.
                    source.request(Long.MAX_VALUE);
                }
                Buffer buffer;
                if (source != null) {
                    buffer = source.buffer();
                }
                else {
                    buffer = null;
                }
                Long byteCount = null;
                Long gzippedLength;
                // Gzipped bodies are decompressed into a fresh buffer before logging
                if (StringsKt.equals("gzip", responseHeaders.get("Content-Encoding"), true)) {
                    if (buffer != null) {
                        // Records the compressed size before the buffer is replaced with its
                        // decompressed form.
                        gzippedLength = buffer.size();
                    }
                    else {
                        gzippedLength = null;
                    }
                    // Decompresses a clone, so the gzipped bytes the caller will read stay
                    // untouched. From here on, buffer holds the decompressed copy.
                    final GzipSource gzipSource = new GzipSource((buffer != null) ? buffer.clone() : null);
                    buffer = new Buffer();
                    try {
                        buffer.writeAll(gzipSource);
                    }
                    finally {
                        // The source is closed even when writeAll fails. A corrupt gzip stream
                        // makes writeAll throw an IOException, which then leaves intercept after
                        // the response has already been received.
                        gzipSource.close();
                    }
                }
                else {
                    gzippedLength = null;
                }
                MediaType responseType;
                if (responseBody != null) {
                    responseType = responseBody.contentType();
                }
                else {
                    responseType = null;
                }
                Charset charset;
                if (responseType == null || (charset = responseType.charset(StandardCharsets.UTF_8)) == null) {
                    charset = StandardCharsets.UTF_8;
                    Intrinsics.checkExpressionValueIsNotNull(charset, "UTF_8");
                }
                // The ^ true negates the test. Binary bodies print only their byte count, while a
                // null buffer falls through to the text branch.
                if (buffer != null && this.isPlainText(buffer) ^ true) {
                    this.logger.log("");
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("<-- END HTTP (binary ");
                    if (buffer != null) {
                        // The count is the buffer size, which for gzip responses is the
                        // decompressed size.
                        byteCount = buffer.size();
                    }
                    sb.append(byteCount);
                    sb.append("-byte body omitted)");
                    out.log(sb.toString());
                }
                else {
                    // Body text is skipped only when the declared length is exactly 0; an unknown
                    // length of -1 still prints.
                    if (contentLength != 0L) {
                        this.logger.log("");
                        final Logger out = this.logger;
                        String bodyText = "";
                        if (buffer != null) {
                            // Reads from a clone so the buffer keeps its size for the end line,
                            // and in the non-gzip case the caller's unread body stays intact.
                            final Buffer copy = buffer.clone();
                            if (copy != null) {
                                final String text = copy.readString(charset);
                                if (text != null) {
                                    bodyText = text;
                                }
                            }
                        }
                        out.log(bodyText);
                    }
                    // Gzip example: "<-- END HTTP (1200-byte, 300-gzipped-byte body)", giving the
                    // decompressed size first and the compressed size second.
                    if (gzippedLength != null) {
                        final Logger out = this.logger;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("<-- END HTTP (");
                        Long size;
                        if (buffer != null) {
                            size = buffer.size();
                        }
                        else {
                            size = null;
                        }
                        // With no buffer, the null size is printed as the text "null".
                        sb.append(size);
                        sb.append("-byte, ");
                        sb.append(gzippedLength);
                        sb.append("-gzipped-byte body)");
                        out.log(sb.toString());
                    }
                    else {
                        final Logger out = this.logger;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("<-- END HTTP (");
                        Long size;
                        if (buffer != null) {
                            size = buffer.size();
                        }
                        else {
                            size = null;
                        }
                        sb.append(size);
                        sb.append("-byte body)");
                        out.log(sb.toString());
                    }
                }
            }
        }
        // The same response object chain.proceed returned, with its body still unconsumed.
        return response;
    }
    
    /**
     * Because the field is volatile, the new level applies from the next intercept call on any
     * thread; a call already running keeps its own branch.
     */
    public final void setLevel(final Level level) {
        Intrinsics.checkParameterIsNotNull(level, "<set-?>");
        this.level = level;
    }
    
    /**
     * Receives each trace line; DEFAULT supplies the two shared implementations that intercept
     * chooses from.
     */
    public interface Logger
    {
        public static final DefaultLoggers DEFAULT = DefaultLoggers.INSTANCE;
        
        void log(final String message);
        
        public static final class DefaultLoggers
        {
            static final DefaultLoggers INSTANCE;
            private static final Logger logcatLogger;
            private static final Logger fileLogger;
            
            private DefaultLoggers() {
            }
            
            static {
                INSTANCE = new DefaultLoggers();
                logcatLogger = new Logger() {
                    @Override
                    public void log(final String message) {
                        Intrinsics.checkParameterIsNotNull(message, "message");
                        // Prints through OkHttp's Platform at INFO level, with no throwable.
                        Platform.get().log(Platform.INFO, message, null);
                    }
                };
                // Also passes each line to BackpackLogger, which drops it unless logging has been
                // started; the Platform output below happens regardless.
                fileLogger = new Logger() {
                    @Override
                    public void log(final String message) {
                        Intrinsics.checkParameterIsNotNull(message, "message");
                        BackpackLogger.INSTANCE.log(message);
                        Platform.get().log(Platform.INFO, message, null);
                    }
                };
            }
            
            public final Logger getLogcatLogger() {
                return DefaultLoggers.logcatLogger;
            }
            
            public final Logger getFileLogger() {
                return DefaultLoggers.fileLogger;
            }
        }
    }
    
    /**
     * NONE disables tracing, LOGCAT prints through Platform only, and FILE also hands each line to
     * BackpackLogger.
     */
    public enum Level
    {
        NONE, 
        LOGCAT, 
        FILE;
    }
}
