/*
 * Four int constants that b.c passes as its navigation animation values.
 */
package com.pelderix.backpack.redaction;

public final class c {
    public static final int a = 2130772015;
    public static final int b = 2130772016;
    public static final int c = 2130772017;
    public static final int d = 2130772018;
}
