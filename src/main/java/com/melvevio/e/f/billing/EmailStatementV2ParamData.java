/*
 * Holds the two strings of an email-statement request as an immutable value; the constructor
 * rejects null, and equals, hashCode and toString each use both fields in the same order.
 */
package com.melvevio.e.f.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to email one statement: the address to send to and the statement's document id.
 */
public final class EmailStatementV2ParamData {
    private final String email;
    private final String docId;

    public EmailStatementV2ParamData(String email, String docId) {
        // Kotlin's parameter check throws when the argument is null and names the parameter, so
        // neither field is ever null afterwards.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(docId, "docId");
        this.email = email;
        this.docId = docId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EmailStatementV2ParamData) {
            EmailStatementV2ParamData other = (EmailStatementV2ParamData) o;
            return Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.docId, other.docId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (this.email != null ? this.email.hashCode() : 0);
        // Multiplying by 31 before adding makes field order count, so swapping email and docId
        // usually changes the hash.
        result = result * 31 + (this.docId != null ? this.docId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmailStatementV2ParamData(email=" + this.email + ", docId=" + this.docId + ")";
    }
}
