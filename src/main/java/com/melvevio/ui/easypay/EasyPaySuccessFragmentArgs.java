/*
 * Holds the three navigation arguments for the easy-pay success screen: two flags and a long
 * number. When they are missing, they default to false, false and 0. The static fromBundle method
 * hands the work to Companion.fromBundle, which reads each key from a Bundle and falls back to
 * that default when the key is absent. The mask constructor applies the same defaults, and the
 * no-argument constructor uses it with every bit set. Equality, hashing and the text form all
 * cover all three fields, which are final.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EasyPaySuccessFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final long noteNo;
    private final boolean isCC;
    private final boolean isBank;

    public EasyPaySuccessFragmentArgs(boolean isCC, boolean isBank, long noteNo) {
        this.isCC = isCC;
        this.isBank = isBank;
        this.noteNo = noteNo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public EasyPaySuccessFragmentArgs(boolean isCC, boolean isBank, long noteNo, int mask, DefaultConstructorMarker marker) {
        // Mask 7 (bits 1, 2 and 4) yields (false, false, 0L). Mask 2 keeps the given isCC and
        // noteNo but forces isBank to false.
        this((mask & 1) != 0 ? false : isCC, (mask & 2) != 0 ? false : isBank, (mask & 4) != 0 ? 0L : noteNo);
    }

    public EasyPaySuccessFragmentArgs() {
        // The literal values passed here are ignored, because mask 7 replaces all three with their
        // defaults.
        this(false, false, 0L, 7, null);
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    public final boolean isBank() {
        return this.isBank;
    }

    public final boolean isCC() {
        return this.isCC;
    }

    public static final EasyPaySuccessFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once, and an object of another type never is; otherwise
        // all three fields must match.
        if (this != other) {
            if (other instanceof EasyPaySuccessFragmentArgs) {
                EasyPaySuccessFragmentArgs easyPaySuccessFragmentArgs = (EasyPaySuccessFragmentArgs) other;
                if (this.isCC != easyPaySuccessFragmentArgs.isCC || this.isBank != easyPaySuccessFragmentArgs.isBank || this.noteNo != easyPaySuccessFragmentArgs.noteNo) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order with multiplier 31. For example, isCC true, isBank
        // false and noteNo 5 give (1*31+0)*31 + Long.hashCode(5) = 961 + 5 = 966.
        int result = ((this.isCC ? 1 : 0) * 31) + (this.isBank ? 1 : 0);
        return (result * 31) + Long.hashCode(this.noteNo);
    }

    @Override
    public String toString() {
        return "EasyPaySuccessFragmentArgs(isCC=" + this.isCC + ", isBank=" + this.isBank + ", noteNo=" + this.noteNo + ")";
    }

    /**
     * Holds the factory; the outer class creates its single instance through the marker
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EasyPaySuccessFragmentArgs fromBundle(Bundle bundle) {
            boolean isCC;
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the class loader the Bundle uses when it unparcels its values, before any key
            // is read.
            bundle.setClassLoader(EasyPaySuccessFragmentArgs.class.getClassLoader());
            // A missing key keeps the same default the mask constructor uses, so an empty Bundle
            // gives (false, false, 0).
            if (bundle.containsKey("isCC")) {
                isCC = bundle.getBoolean("isCC");
            } else {
                isCC = false;
            }
            boolean isBank = false;
            if (bundle.containsKey("isBank")) {
                isBank = bundle.getBoolean("isBank");
            }
            long noteNo = 0;
            if (bundle.containsKey("noteNo")) {
                noteNo = bundle.getLong("noteNo");
            }
            return new EasyPaySuccessFragmentArgs(isCC, isBank, noteNo);
        }
    }
}
