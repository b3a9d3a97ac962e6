/*
 * Pairs an integer question identifier with a non-null answer string as an immutable value object.
 * The two-argument constructor rejects a null answer via Intrinsics. The no-argument constructor
 * fills both fields with defaults through the mask constructor. equals compares both fields and
 * hashCode combines them, so equal instances share a hash.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyChangeQaParamData {

    private final int question1;
    private final String answer1;

    public LegacyChangeQaParamData(int question1, String answer1) {
        Intrinsics.checkParameterIsNotNull(answer1, "answer1");
        this.question1 = question1;
        this.answer1 = answer1;
    }

    public final String getAnswer1() {
        return this.answer1;
    }

    public final int getQuestion1() {
        return this.question1;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LegacyChangeQaParamData(int question1, String answer1, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets question1 to 0 and bit 2 sets answer1 to the empty string. For example, mask
        // 2 keeps the given question but blanks the answer.
        this((mask & 1) != 0 ? 0 : question1, (mask & 2) != 0 ? "" : answer1);
    }

    public LegacyChangeQaParamData() {
        // Mask 3 sets both bits, yielding question1 0 and an empty answer1, so the null passed
        // here never reaches the null check.
        this(0, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LegacyChangeQaParamData) {
                LegacyChangeQaParamData that = (LegacyChangeQaParamData)other;
                if (this.question1 == that.question1 && Intrinsics.areEqual(this.answer1, that.answer1)) {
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
        String answer1 = this.answer1;
        // For example, question1 2 with an empty answer gives 2*31 + 0 = 62, since the empty
        // string hashes to 0.
        return this.question1 * 31 + (answer1 != null ? answer1.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LegacyChangeQaParamData(question1=" + this.question1 + ", answer1=" + this.answer1 + ")";
    }
}
