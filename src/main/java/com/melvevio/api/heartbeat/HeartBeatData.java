/*
 * Immutable timestamp wrapper with value equality; the timestamp defaults to 0 through the mask or
 * no-argument constructor.
 */
package com.melvevio.api.heartbeat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeartBeatData {
    private final long timestamp;

    public HeartBeatData(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Bit 1 of mask replaces the timestamp with 0; a primitive long needs no null check.
     */
    public HeartBeatData(long timestamp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : timestamp);
    }

    public HeartBeatData() {
        this(0L, 1, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeartBeatData) {
                HeartBeatData data = (HeartBeatData) other;
                if (this.timestamp != data.timestamp) {
                    return false;
                }
            } else return false;
        }
        return true;
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, the same mixing Long.hashCode uses.
     * Example: timestamp 1L << 32 becomes 2^32 ^ 1, which casts to the int 1.
     */
    public int hashCode() {
        return (int) (this.timestamp ^ this.timestamp >>> 32);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HeartBeatData(timestamp=");
        builder.append(this.timestamp);
        builder.append(")");
        return builder.toString();
    }
}
