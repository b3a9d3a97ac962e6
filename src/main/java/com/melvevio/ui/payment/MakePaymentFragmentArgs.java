/*
 * Navigation arguments holding one long, noteNo, which is 0 when not given. fromBundle reads it
 * from a Bundle under the key "noteNo". equals, hashCode and toString are based on noteNo alone,
 * so two instances with the same note number are interchangeable.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MakePaymentFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Note number; 0 when neither the caller nor the bundle supplies one.
     */
    private final long noteNo;

    public MakePaymentFragmentArgs() {
        // Mask 1 selects the default, so this instance has noteNo 0.
        this(0, 1, null);
    }

    public MakePaymentFragmentArgs(long noteNo) {
        this.noteNo = noteNo;
    }

    /**
     * Bit 1 of mask set means the passed noteNo is ignored and 0 used: (42, 1, null) yields 0,
     * while (42, 0, null) yields 42.
     */
    public MakePaymentFragmentArgs(long noteNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : noteNo);
    }

    public static final MakePaymentFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference is equal; otherwise only another MakePaymentFragmentArgs with the
        // same noteNo is.
        if (this != obj) {
            return (obj instanceof MakePaymentFragmentArgs) && this.noteNo == ((MakePaymentFragmentArgs) obj).noteNo;
        }
        return true;
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.noteNo);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MakePaymentFragmentArgs(noteNo=" + this.noteNo + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final MakePaymentFragmentArgs fromBundle(Bundle bundle) {
            long noteNo;
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Class loader is set before any read, so values in the bundle are unpacked with this
            // app's classes.
            bundle.setClassLoader(MakePaymentFragmentArgs.class.getClassLoader());
            // A missing key yields 0, the same default as the no-argument constructor.
            if (bundle.containsKey("noteNo")) {
                noteNo = bundle.getLong("noteNo");
            } else {
                noteNo = 0;
            }
            return new MakePaymentFragmentArgs(noteNo);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
