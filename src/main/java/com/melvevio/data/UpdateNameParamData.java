/*
 * Holds a first name, a last name and the current password as three non-null strings for one name
 * change. The three-argument constructor throws on any null. The no-argument constructor passes
 * mask 7, leaving all three fields empty. equals, hashCode and toString use the order firstName,
 * lastName, currentPassword.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateNameParamData {
    private final String currentPassword;
    private final String firstName;
    private final String lastName;

    /**
     * currentPassword is the third argument here, while UpdateEmailParamData takes it first, so
     * positional calls across the two classes are not interchangeable.
     */
    public UpdateNameParamData(@NotNull String firstName, @NotNull String lastName, @NotNull String currentPassword) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        this.firstName = firstName;
        this.lastName = lastName;
        this.currentPassword = currentPassword;
    }

    @NotNull
    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    @NotNull
    public final String getLastName() {
        return this.lastName;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UpdateNameParamData(String firstName, String lastName, String currentPassword, int mask, DefaultConstructorMarker marker) {
        // Mask 3 (1+2) blanks both names and keeps the passed password. Any bit left clear passes
        // its argument on, where a null fails the check.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName, (mask & 4) != 0 ? "" : currentPassword);
    }

    public UpdateNameParamData() {
        this(null, null, null, 7, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateNameParamData) {
                UpdateNameParamData updateNameParamData = (UpdateNameParamData) obj;
                // Names compare exactly, case and whitespace included, so "Ann" and "Ann " produce
                // unequal instances.
                if (!Intrinsics.areEqual(this.firstName, updateNameParamData.firstName) || !Intrinsics.areEqual(this.lastName, updateNameParamData.lastName) || !Intrinsics.areEqual(this.currentPassword, updateNameParamData.currentPassword)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String firstName = this.firstName;
        int currentPasswordHash = 0;
        // With every field empty each term is 0, so the no-argument instance hashes to 0. First
        // name "a" alone gives 97 * 31 * 31 = 93,217.
        int firstNameHash = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String currentPassword = this.currentPassword;
        if (currentPassword != null) {
            currentPasswordHash = currentPassword.hashCode();
        }
        return lastNameHash + currentPasswordHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateNameParamData(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", currentPassword=");
        sb.append(this.currentPassword);
        sb.append(")");
        return sb.toString();
    }
}
