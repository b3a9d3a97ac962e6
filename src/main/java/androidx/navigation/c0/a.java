/*
 * Holds three int constants and two int arrays, all assigned once in a static initializer.
 */
package androidx.navigation.c0;

public final class a {
    public static final int b;
    public static final int d;
    public static final int e;
    public static final int[] a;
    public static final int[] c;

    static {
        b = 0;
        d = 0;
        e = 1;
        a = new int[]{2130969270};
        c = new int[]{16842753, 16842960};
    }
}
