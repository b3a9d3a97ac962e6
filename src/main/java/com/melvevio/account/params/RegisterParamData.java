/*
 * Holds registration inputs as an immutable value: name, contact and confirmation strings,
 * credential strings, one question with its answer, a site-usage flag, a list of
 * SiteRegistrationData and a uuid typed Object. Only the list is null-checked, so the ten strings
 * and uuid may be null. The bitmask constructor defaults strings and uuid to null, the list to an
 * empty list and the flag to true. The no-argument constructor passes false but sets every mask
 * bit, so its flag still ends up true. Every field has a getter, and equals, hashCode and toString
 * cover all 13 fields in declaration order.
 */
package com.melvevio.account.params;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterParamData {
    private final String firstName;
    private final String lastName;
    private final String sitePhone;
    private final String emailAddress;
    private final String confirmEmailAddress;
    private final String securityPassword;
    private final String password;
    private final String confirmPassword;
    private final String question1;
    private final String secretAnswer1;
    /**
     * Primitive, so unlike the strings it can never be null.
     */
    private final boolean siteUsageChecked;
    private final List<SiteRegistrationData> siteRegistrationsData;
    /**
     * Typed Object, so equality and hashing depend on whatever value the caller supplies, and null
     * is allowed.
     */
    private final Object uuid;

    /**
     * Only siteRegistrationsData is checked; a null list throws before any field is assigned. Null
     * strings and a null uuid are stored as given. The confirmation fields are kept apart from
     * emailAddress and password, and nothing here compares them.
     */
    public RegisterParamData(String firstName2, String lastName2, String sitePhone2, String emailAddress2, String confirmEmailAddress2, String securityPassword2, String password2, String confirmPassword2, String question12, String secretAnswer12, boolean siteUsageChecked2, List<SiteRegistrationData> siteRegistrationsData2, Object uuid2) {
        Intrinsics.checkParameterIsNotNull(siteRegistrationsData2, "siteRegistrationsData");
        this.firstName = firstName2;
        this.lastName = lastName2;
        this.sitePhone = sitePhone2;
        this.emailAddress = emailAddress2;
        this.confirmEmailAddress = confirmEmailAddress2;
        this.securityPassword = securityPassword2;
        this.password = password2;
        this.confirmPassword = confirmPassword2;
        this.question1 = question12;
        this.secretAnswer1 = secretAnswer12;
        this.siteUsageChecked = siteUsageChecked2;
        this.siteRegistrationsData = siteRegistrationsData2;
        this.uuid = uuid2;
    }

    public final String getConfirmEmailAddress() {
        return this.confirmEmailAddress;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getQuestion1() {
        return this.question1;
    }

    public final String getSecretAnswer1() {
        return this.secretAnswer1;
    }

    public final String getSecurityPassword() {
        return this.securityPassword;
    }

    public final String getSitePhone() {
        return this.sitePhone;
    }

    /**
     * Returns the stored list reference, which is never null because both the check and the
     * default exclude null.
     */
    public final List<SiteRegistrationData> getSiteRegistrationsData() {
        return this.siteRegistrationsData;
    }

    public final boolean getSiteUsageChecked() {
        return this.siteUsageChecked;
    }

    public final Object getUuid() {
        return this.uuid;
    }

    /**
     * Bits follow parameter order: 1 through 512 cover the ten strings (default null), 1024 the
     * flag (default true), 2048 the list (default an empty list) and 4096 uuid (default null).
     * Because the argument in a masked slot is ignored, a mask containing 1024 turns an explicit
     * false into true.
     */
    public /* synthetic */ RegisterParamData(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, boolean z, List list, Object obj, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? null : str3, (i2 & 8) != 0 ? null : str4, (i2 & 16) != 0 ? null : str5, (i2 & 32) != 0 ? null : str6, (i2 & 64) != 0 ? null : str7, (i2 & 128) != 0 ? null : str8, (i2 & 256) != 0 ? null : str9, (i2 & 512) != 0 ? null : str10, (i2 & 1024) != 0 ? true : z, (i2 & 2048) != 0 ? CollectionsKt.emptyList() : list, (i2 & 4096) != 0 ? null : obj);
    }

    public RegisterParamData() {
        // 8191 is 2^13 - 1, so all 13 bits are set. The false written here is discarded in favour
        // of true, and the null list becomes an empty list before the main constructor's check
        // runs.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (List) null, (Object) null, 8191, (DefaultConstructorMarker) null);
    }

    /**
     * Strings, the list and uuid go through Intrinsics.areEqual, so two nulls match; the flag is
     * compared with ==. Because the strings may be null here, null-to-null matches do occur,
     * unlike in the request classes with checked strings.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegisterParamData) {
                RegisterParamData registerParamData = (RegisterParamData) obj;
                if (Intrinsics.areEqual(this.firstName, registerParamData.firstName) && Intrinsics.areEqual(this.lastName, registerParamData.lastName) && Intrinsics.areEqual(this.sitePhone, registerParamData.sitePhone) && Intrinsics.areEqual(this.emailAddress, registerParamData.emailAddress) && Intrinsics.areEqual(this.confirmEmailAddress, registerParamData.confirmEmailAddress) && Intrinsics.areEqual(this.securityPassword, registerParamData.securityPassword) && Intrinsics.areEqual(this.password, registerParamData.password) && Intrinsics.areEqual(this.confirmPassword, registerParamData.confirmPassword) && Intrinsics.areEqual(this.question1, registerParamData.question1) && Intrinsics.areEqual(this.secretAnswer1, registerParamData.secretAnswer1) && this.siteUsageChecked == registerParamData.siteUsageChecked && Intrinsics.areEqual(this.siteRegistrationsData, registerParamData.siteRegistrationsData) && Intrinsics.areEqual(this.uuid, registerParamData.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order, each null adding 0 and the flag adding 1 or 0, then
     * multiplies by 31. For a default instance the ten null strings leave 0. The true flag gives
     * (0+1)*31 = 31, the empty list (hash 1) gives (31+1)*31 = 992, and the null uuid leaves 992.
     */
    public int hashCode() {
        String str = this.firstName;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.sitePhone;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.emailAddress;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.confirmEmailAddress;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.securityPassword;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.password;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.confirmPassword;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.question1;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.secretAnswer1;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        boolean z = this.siteUsageChecked;
        int i3 = z ? 1 : 0;
        int i5 = (hashCode10 + i3) * 31;
        List<SiteRegistrationData> list = this.siteRegistrationsData;
        int hashCode11 = (i5 + (list != null ? list.hashCode() : 0)) * 31;
        Object obj = this.uuid;
        // uuid is the last field, so its hash is added without a further multiply, and i2 stays 0
        // when uuid is null.
        if (obj != null) {
            i2 = obj.hashCode();
        }
        return hashCode11 + i2;
    }

    /**
     * Prints all 13 fields in declaration order, with null strings and a null uuid appearing as
     * "null".
     */
    public String toString() {
        return "RegisterParamData(firstName=" + this.firstName + ", lastName=" + this.lastName + ", sitePhone=" + this.sitePhone + ", emailAddress=" + this.emailAddress + ", confirmEmailAddress=" + this.confirmEmailAddress + ", securityPassword=" + this.securityPassword + ", password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", question1=" + this.question1 + ", secretAnswer1=" + this.secretAnswer1 + ", siteUsageChecked=" + this.siteUsageChecked + ", siteRegistrationsData=" + this.siteRegistrationsData + ", uuid=" + this.uuid + ")";
    }
}
