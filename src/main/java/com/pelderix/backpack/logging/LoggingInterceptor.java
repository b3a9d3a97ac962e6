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

import kotlin.b0.d.k_2;
import kotlin.d0.d_2;
import kotlin.g0.j_2;

import l.b0;
import l.c0;
import l.d0;
import l.e0;
import l.h0.f.e_2;
import l.h0.h.f_2;
import l.i_2;
import l.s;
import l.u;
import l.w;

import m.c;

/**
 * Writes a text trace of each request and response to the current logger, then returns whatever
 * chain.d produced.
 */
public final class LoggingInterceptor implements u
{
    /**
     * Volatile so a setLevel call from another thread is seen by the next call to a; the level is
     * read once per call.
     */
    private volatile Level level;
    /**
     * Replaced at the start of every call to a to match the level; NONE leaves it as it was.
     */
    private Logger logger;
    
    public LoggingInterceptor() {
        // Starts at LOGCAT with the matching logger.
        this.level = Level.LOGCAT;
        this.logger = Logger.DEFAULT.getLogcatLogger();
    }
    
    /**
     * A missing header, identity and gzip count as not encoded; gzip is decompressed for display
     * later, while any other value hides the body.
     */
    private final boolean hasEncodedBody(final s headers) {
        final String encoding = headers.c("Content-Encoding");
        final boolean notEncoded = false;
        boolean encoded = false;
        if (encoding == null) {
            encoded = notEncoded;
        } else {
            k_2.b(encoding, "headers[\"Content-Encoding\"] ?: return false");
            encoded = notEncoded;
            if (!j_2.q(encoding, "identity", true)) {
                encoded = notEncoded;
                if (!j_2.q(encoding, "gzip", true)) {
                    encoded = true;
                }
            }
        }
        return encoded;
    }
    
    private final String timestamp() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; Locale.US fixes the
        // day and month names.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.US);
        final Date time = new Date();
        final String format = simpleDateFormat.format(time);
        k_2.b(format, "SimpleDateFormat(\"E MMM \u2026Locale.US).format(Date())");
        return format;
    }
    
    // Samples up to 16 code points of the first 64 bytes for control characters
    private final boolean isPlainText(final c buffer) {
        try {
            final c prefix = new c();
            buffer.Y(prefix, 0L, d_2.e(buffer.z0(), 64L));
            for (int i = 0; i < 16; ++i) {
                if (prefix.D()) {
                    break;
                }
                final int codePoint = prefix.w0();
                // Whitespace controls such as newline and tab still count as text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        }
        catch (EOFException ex) {
            // An EOFException while reading the sample marks the body as not plain text.
            return false;
        }
    }
    
    @Override
    public d0 a(final u.a chain) throws IOException {
        k_2.c(chain, "chain");
        // FILE reaches the default branch; NONE bypasses all logging and returns at once.
        switch (this.level) {
            default: {
                this.logger = Logger.DEFAULT.getFileLogger();
                break;
            }
            case NONE: {
                final d0 response = chain.d(chain.i());
                k_2.b(response, "chain.proceed(request)");
                return response;
            }
            case LOGCAT: {
                this.logger = Logger.DEFAULT.getLogcatLogger();
                break;
            }
        }
        final b0 request = chain.i();
        final c0 requestBody = request.a();
        final i_2 connection = chain.e();
        this.logger.log("<-- " + this.timestamp() + " -->");
        final StringBuilder lineBuilder = new StringBuilder();
        lineBuilder.append("--> ");
        lineBuilder.append(request.f());
        lineBuilder.append(' ');
        lineBuilder.append(request.i());
        lineBuilder.append(' ');
        // Without a connection the protocol part is empty and the line ends in a trailing space.
        Object protocol = (connection != null) ? connection.a() : null;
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
            // requestBody.a() can be -1, which prints as "-1-byte body".
            sizeBuilder.append(requestBody.a());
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
        final s requestHeaders = request.d();
        if (requestBody != null) {
            final w contentType = requestBody.b();
            // Content-Type and Content-Length are taken from the body and logged only when the
            // request headers lack them.
            if (contentType != null && requestHeaders.c("Content-Type") == null) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("Content-Type: ");
                sb.append(contentType);
                out.log(sb.toString());
            }
            if (requestBody.a() != -1L && requestHeaders.c("Content-Length") == null) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("Content-Length: ");
                sb.append(requestBody.a());
                out.log(sb.toString());
            }
        }
        if (requestBody == null) {
            final Logger out = this.logger;
            final StringBuilder sb = new StringBuilder();
            sb.append("--> END ");
            sb.append(request.f());
            out.log(sb.toString());
        }
        else {
            final s headers = request.d();
            k_2.b(headers, "request.headers()");
            if (this.hasEncodedBody(headers)) {
                final Logger out = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("--> END ");
                sb.append(request.f());
                sb.append(" (encoded body omitted)");
                out.log(sb.toString());
            }
            else {
                final c buffer = new c();
                requestBody.h(buffer);
                final w bodyType = requestBody.b();
                Charset charset;
                // Falls back to UTF_8 when there is no body type or its b() yields null.
                if (bodyType == null || (charset = bodyType.b(l.h0.c.i)) == null) {
                    charset = l.h0.c.i;
                    k_2.b(charset, "UTF_8");
                }
                this.logger.log("");
                if (this.isPlainText(buffer)) {
                    this.logger.log(buffer.k0(charset));
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("--> END ");
                    sb.append(request.f());
                    sb.append(" (");
                    sb.append(requestBody.a());
                    sb.append("-byte body)");
                    out.log(sb.toString());
                }
                else {
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("--> END ");
                    sb.append(request.f());
                    sb.append(" (binary ");
                    sb.append(requestBody.a());
                    sb.append("-byte body omitted)");
                    out.log(sb.toString());
                }
            }
        }
        // Timing covers only chain.d, not the request logging above.
        final long nanoTime = System.nanoTime();
        final d0 response;
        try {
            response = chain.d(request);
            k_2.b(response, "chain.proceed(request)");
        }
        catch (Exception ex) {
            final Logger out = this.logger;
            final StringBuilder sb = new StringBuilder();
            sb.append("<-- HTTP FAILED: ");
            sb.append(ex);
            out.log(sb.toString());
            throw ex;
        }
        // Truncates: 1,999,999 ns is logged as 1ms.
        final long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        final e0 responseBody = response.a();
        long contentLength;
        if (responseBody != null) {
            contentLength = responseBody.g();
        }
        else {
            // No body counts as length 0, which later skips printing the body text.
            contentLength = 0L;
        }
        final Logger statusLogger = this.logger;
        final StringBuilder statusBuilder = new StringBuilder();
        statusBuilder.append("<-- ");
        statusBuilder.append(response.g());
        final CharSequence message = response.w();
        k_2.b(message, "response.message()");
        final String empty = "";
        String messagePart = empty;
        // The leading space is added only for a non-empty message, so an empty one leaves a single
        // space before the next field.
        if (message.length() != 0) {
            final String messageText = response.w();
            k_2.b(messageText, "response.message()");
            final StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(empty);
            messageBuilder.append(' ');
            messageBuilder.append(messageText);
            messagePart = messageBuilder.toString();
        }
        statusBuilder.append(messagePart);
        statusBuilder.append(' ');
        statusBuilder.append(response.I().i());
        statusBuilder.append(" (");
        statusBuilder.append(toMillis);
        statusBuilder.append("ms)");
        statusLogger.log(statusBuilder.toString());
        // When e_2.c(response) is false no body is read and only the end marker is logged.
        if (!e_2.c(response)) {
            this.logger.log("<-- END HTTP");
        }
        else {
            final s responseHeaders = response.l();
            k_2.b(responseHeaders, "response.headers()");
            if (this.hasEncodedBody(responseHeaders)) {
                this.logger.log("<-- END HTTP (encoded body omitted)");
            }
            else {
                m.e_2 source;
                if (responseBody != null) {
                    source = responseBody.l();
                }
                else {
                    source = null;
                }
                if (source != null) {
                    source.t(Long.MAX_VALUE);
                }
                c buffer;
                if (source != null) {
                    buffer = source.b();
                }
                else {
                    buffer = null;
                }
                Long byteCount = null;
                Long gzippedLength;
                // Gzipped bodies are decompressed into a fresh buffer before logging
                if (j_2.q("gzip", responseHeaders.c("Content-Encoding"), true)) {
                    if (buffer != null) {
                        // The compressed size is captured before buffer is replaced by the
                        // decompressed copy.
                        gzippedLength = buffer.z0();
                    }
                    else {
                        gzippedLength = null;
                    }
                    final m.j_2 gzipSource = new m.j_2((buffer != null) ? buffer.clone() : null);
                    buffer = new c();
                    buffer.p(gzipSource);
                }
                else {
                    gzippedLength = null;
                }
                w responseType;
                if (responseBody != null) {
                    responseType = responseBody.h();
                }
                else {
                    responseType = null;
                }
                Charset charset;
                if (responseType == null || (charset = responseType.b(l.h0.c.i)) == null) {
                    charset = l.h0.c.i;
                    k_2.b(charset, "UTF_8");
                }
                // The binary check runs on the decompressed bytes, so gzipped text still prints.
                if (buffer != null && this.isPlainText(buffer) ^ true) {
                    this.logger.log("");
                    final Logger out = this.logger;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("<-- END HTTP (binary ");
                    if (buffer != null) {
                        byteCount = buffer.z0();
                    }
                    sb.append(byteCount);
                    sb.append("-byte body omitted)");
                    out.log(sb.toString());
                }
                else {
                    // Any nonzero contentLength, including a negative one, prints the text; only
                    // exactly 0 skips it.
                    if (contentLength != 0L) {
                        this.logger.log("");
                        final Logger out = this.logger;
                        String bodyText = "";
                        if (buffer != null) {
                            // Text is decoded from a clone of buffer, and buffer is read again for
                            // its size below.
                            final c copy = buffer.clone();
                            if (copy != null) {
                                final String text = copy.k0(charset);
                                if (text != null) {
                                    bodyText = text;
                                }
                            }
                        }
                        out.log(bodyText);
                    }
                    // Both sizes are reported, e.g. 512 compressed bytes inflating to 2048 give
                    // "<-- END HTTP (2048-byte, 512-gzipped-byte body)".
                    if (gzippedLength != null) {
                        final Logger out = this.logger;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("<-- END HTTP (");
                        Long size;
                        if (buffer != null) {
                            size = buffer.z0();
                        }
                        else {
                            size = null;
                        }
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
                            size = buffer.z0();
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
        return response;
    }
    
    public final void setLevel(final Level level) {
        k_2.c(level, "<set-?>");
        this.level = level;
    }
    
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
                        k_2.c(message, "message");
                        f_2.j().p(4, message, null);
                    }
                };
                // Also passes each line to BackpackLogger, which drops it unless logging has been
                // started; the f_2 output below happens regardless.
                fileLogger = new Logger() {
                    @Override
                    public void log(final String message) {
                        k_2.c(message, "message");
                        BackpackLogger.INSTANCE.log(message);
                        f_2.j().p(4, message, null);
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
     * NONE skips logging entirely; FILE adds BackpackLogger output to what LOGCAT writes.
     */
    public enum Level
    {
        NONE, 
        LOGCAT, 
        FILE;
    }
}
