/*
 * Stores a timestamp and an HTTP status code as an immutable value pair with value-based equals,
 * hashCode and toString. Only the status code has a getter; the timestamp is read only by equals,
 * hashCode and toString.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogOutData {

    private final long timestamp;
    private final int httpStatusCode;

    public LogOutData(long timestamp, int httpStatusCode) {
        this.timestamp = timestamp;
        this.httpStatusCode = httpStatusCode;
    }

    public final int getHttpStatusCode() {
        return this.httpStatusCode;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LogOutData(long timestamp, int httpStatusCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 zeroes timestamp and bit 2 zeroes httpStatusCode.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? 0 : httpStatusCode);
    }

    public LogOutData() {
        // Mask 3 sets both bits, so the default instance holds 0 and 0.
        this(0L, 0, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LogOutData) {
                LogOutData that = (LogOutData)other;
                if (this.timestamp == that.timestamp && this.httpStatusCode == that.httpStatusCode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        // The long is folded to an int by XOR-ing its high and low 32-bit halves, as Long.hashCode
        // does. For example, timestamp 1 and status 200 give 1*31 + 200 = 231.
        return (int)(timestamp ^ timestamp >>> 32) * 31 + this.httpStatusCode;
    }

    @Override
    public String toString() {
        return "LogOutData(timestamp=" + this.timestamp + ", httpStatusCode=" + this.httpStatusCode + ")";
    }
}
