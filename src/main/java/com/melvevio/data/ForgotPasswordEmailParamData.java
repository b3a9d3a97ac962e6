/*
 * Carries a login id and a selected email as one immutable pair of non-null strings, and builds
 * equality, hash and text form from both. The no-argument constructor gives each field an empty
 * string through the mask constructor, which fills in defaults before the main constructor checks
 * for null.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEmailParamData {
    private final String loginId;
    private final String selectedEmail;

    public ForgotPasswordEmailParamData(String loginId, String selectedEmail) {
        // Both checks throw on null, so a direct caller must pass real strings. Only the mask path
        // turns nulls into empty strings.
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(selectedEmail, "selectedEmail");
        this.loginId = loginId;
        this.selectedEmail = selectedEmail;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getSelectedEmail() {
        return this.selectedEmail;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public ForgotPasswordEmailParamData(String loginId, String selectedEmail, int mask, DefaultConstructorMarker marker) {
        // Mask 3, which the no-argument constructor sends, replaces both nulls with empty strings.
        // Mask 1 replaces only the login id and keeps the given email.
        this((mask & 1) != 0 ? "" : loginId, (mask & 2) != 0 ? "" : selectedEmail);
    }

    public ForgotPasswordEmailParamData() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForgotPasswordEmailParamData) {
                ForgotPasswordEmailParamData forgotPasswordEmailParamData = (ForgotPasswordEmailParamData) obj;
                if (Intrinsics.areEqual((Object) this.loginId, (Object) forgotPasswordEmailParamData.loginId) && Intrinsics.areEqual((Object) this.selectedEmail, (Object) forgotPasswordEmailParamData.selectedEmail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String loginId = this.loginId;
        int selectedEmailHash = 0;
        // Field order matters here. The hash is loginId hash * 31 + selectedEmail hash, so "a","b"
        // gives 97*31+98 = 3105, and swapping the two values gives 98*31+97 = 3135.
        int result = (loginId != null ? loginId.hashCode() : 0) * 31;
        String selectedEmail = this.selectedEmail;
        if (selectedEmail != null) {
            selectedEmailHash = selectedEmail.hashCode();
        }
        return result + selectedEmailHash;
    }

    @Override
    public String toString() {
        return "ForgotPasswordEmailParamData(loginId=" + this.loginId + ", selectedEmail=" + this.selectedEmail + ")";
    }
}
