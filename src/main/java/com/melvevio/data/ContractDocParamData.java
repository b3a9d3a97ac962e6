/*
 * Wraps a single docTypes string as an immutable value that is compared, hashed and printed by
 * that one string. The one-argument constructor rejects null. The no-argument constructor uses
 * mask 1, so the value starts as an empty string.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractDocParamData {
    private final String docTypes;

    public ContractDocParamData(@NotNull String docTypes) {
        Intrinsics.checkParameterIsNotNull(docTypes, "docTypes");
        this.docTypes = docTypes;
    }

    @NotNull
    public final String getDocTypes() {
        return this.docTypes;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ContractDocParamData(String docTypes, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 matters here. When it is set the argument is ignored and "" is used;
        // otherwise the passed value goes on to the null check.
        this((mask & 1) != 0 ? "" : docTypes);
    }

    public ContractDocParamData() {
        this(null, 1, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ContractDocParamData) {
                if (!Intrinsics.areEqual(this.docTypes, ((ContractDocParamData) obj).docTypes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String docTypes = this.docTypes;
        // The hash equals the string's own hash, so an empty docTypes hashes to 0.
        return docTypes != null ? docTypes.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContractDocParamData(docTypes=");
        sb.append(this.docTypes);
        sb.append(")");
        return sb.toString();
    }
}
