/*
 * Describes one customer document by four nullable strings: a url, an email uri, a document type
 * and an import date. DocumentsData holds a list of these. The four-argument constructor stores
 * the values unchecked. The no-argument constructor passes mask 15, so all four fields become
 * empty strings. equals, hashCode and toString cover the fields in the order url, emailUri,
 * docType, importDate.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerDocData {
    private final String docType;
    private final String emailUri;
    private final String importDate;
    private final String url;

    /**
     * importDate is kept as a plain string with no parsing, so its format is whatever the caller
     * supplied.
     */
    public CustomerDocData(@Nullable String url, @Nullable String emailUri, @Nullable String docType, @Nullable String importDate) {
        this.url = url;
        this.emailUri = emailUri;
        this.docType = docType;
        this.importDate = importDate;
    }

    @Nullable
    public final String getDocType() {
        return this.docType;
    }

    @Nullable
    public final String getEmailUri() {
        return this.emailUri;
    }

    @Nullable
    public final String getImportDate() {
        return this.importDate;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CustomerDocData(String url, String emailUri, String docType, String importDate, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to url, emailUri, docType and importDate. Mask 12 (4+8) keeps url
        // and emailUri and blanks the other two.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : emailUri, (mask & 4) != 0 ? "" : docType, (mask & 8) != 0 ? "" : importDate);
    }

    public CustomerDocData() {
        this(null, null, null, null, 15, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerDocData) {
                CustomerDocData customerDocData = (CustomerDocData) obj;
                // An empty string and null are different values here: a field set to "" never
                // equals the same field left null. So a default-built instance differs from one
                // built with four nulls.
                if (!Intrinsics.areEqual(this.url, customerDocData.url) || !Intrinsics.areEqual(this.emailUri, customerDocData.emailUri) || !Intrinsics.areEqual(this.docType, customerDocData.docType) || !Intrinsics.areEqual(this.importDate, customerDocData.importDate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        int importDateHash = 0;
        // An instance with all four fields empty and one with all four null both hash to 0, since
        // "".hashCode() is 0 and null counts as 0, even though equals tells them apart.
        int urlHash = (url != null ? url.hashCode() : 0) * 31;
        String emailUri = this.emailUri;
        int emailUriHash = (urlHash + (emailUri != null ? emailUri.hashCode() : 0)) * 31;
        String docType = this.docType;
        int docTypeHash = (emailUriHash + (docType != null ? docType.hashCode() : 0)) * 31;
        String importDate = this.importDate;
        if (importDate != null) {
            importDateHash = importDate.hashCode();
        }
        return docTypeHash + importDateHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomerDocData(url=");
        sb.append(this.url);
        sb.append(", emailUri=");
        sb.append(this.emailUri);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", importDate=");
        sb.append(this.importDate);
        sb.append(")");
        return sb.toString();
    }
}
