/*
 * Holds the result of an affiliation check as an immutable value. It carries account, name and
 * contact strings, credential and secret-answer strings, several nullable Boolean flags, a nested
 * CustomerTypes pair, a list of SiteRegistrationData and two fields typed Object. Unlike the
 * request classes, the main constructor checks nothing, so a directly built instance can hold null
 * in any of its 23 fields. The no-argument constructor instead fills all 23 through the bitmask
 * constructor. Only four fields have getters; the rest are reached only through equals, hashCode
 * and toString, which cover all 23 in declaration order.
 */
package com.melvevio.account.params;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckAffiliationsResponseData {
    private final String accountNumber;
    private final String firstName;
    private final String lastName;
    private final String sitePhone;
    private final String billingZipCode;
    private final String emailAddress;
    private final String confirmEmailAddress;
    private final String securityPassword;
    private final String password;
    private final String confirmPassword;
    private final String question1;
    private final String secretAnswer1;
    /**
     * The flags are boxed Boolean, so each can be true, false or null. Null arises only when the
     * main constructor is given null.
     */
    private final Boolean siteUsageChecked;
    private final CustomerTypes customerTypes;
    private final Boolean readyToGenerateWebUser;
    private final Boolean cannotProceed;
    /**
     * This list can be null when the instance is built directly, and it defaults to an empty list
     * through the bitmask constructor.
     */
    private final List<SiteRegistrationData> siteRegistrationData;
    private final Boolean originatedByCsr;
    /**
     * uuid and success are typed Object, and both default to a fresh new Object(). Equality and
     * hashing of these fields then fall back to object identity.
     */
    private final Object uuid;
    private final Object success;
    private final String customerNumber;
    private final Boolean adtGo;
    private final Boolean cyberSecurity;

    /**
     * Pairs two nullable Boolean flags with value-based equality. It is stored as one field of the
     * outer class, and its hash feeds the outer hash. Both the no-argument and bitmask
     * constructors default each flag to Boolean.FALSE, while the two-argument constructor stores
     * nulls as given.
     */
    public static final class CustomerTypes {
        private final Boolean adt;
        private final Boolean broadview;

        public CustomerTypes(Boolean adt, Boolean broadview) {
            this.adt = adt;
            this.broadview = broadview;
        }

        /**
         * Bit 1 defaults adt and bit 2 defaults broadview, each to Boolean.FALSE. A mask of 3
         * defaults both.
         */
        public /* synthetic */ CustomerTypes(Boolean bool, Boolean bool2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? Boolean.FALSE : bool, (i2 & 2) != 0 ? Boolean.FALSE : bool2);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CustomerTypes) {
                    CustomerTypes customerTypes = (CustomerTypes) obj;
                    // Intrinsics.areEqual lets null match null, so two pairs of nulls are equal,
                    // but null never matches Boolean.FALSE.
                    if (Intrinsics.areEqual(this.adt, customerTypes.adt) && Intrinsics.areEqual(this.broadview, customerTypes.broadview)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Two null flags hash to 0. Two FALSE flags give 1237*31 + 1237 = 39584, since
         * Boolean.FALSE hashes to 1237.
         */
        public int hashCode() {
            Boolean bool = this.adt;
            int i2 = 0;
            int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
            Boolean bool2 = this.broadview;
            if (bool2 != null) {
                i2 = bool2.hashCode();
            }
            return hashCode + i2;
        }

        public String toString() {
            return "CustomerTypes(adt=" + this.adt + ", broadview=" + this.broadview + ")";
        }

        public CustomerTypes() {
            this((Boolean) null, (Boolean) null, 3, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Stores all 23 arguments as given with no null checks. A null argument is therefore kept and
     * later compared and hashed as null.
     */
    public CheckAffiliationsResponseData(String accountNumber2, String firstName2, String lastName2, String sitePhone2, String billingZipCode2, String emailAddress2, String confirmEmailAddress2, String securityPassword2, String password2, String confirmPassword2, String question12, String secretAnswer12, Boolean siteUsageChecked2, CustomerTypes customerTypes2, Boolean readyToGenerateWebUser2, Boolean cannotProceed2, List<SiteRegistrationData> siteRegistrationData2, Boolean originatedByCsr2, Object uuid2, Object success2, String customerNumber2, Boolean adtGo2, Boolean cyberSecurity2) {
        this.accountNumber = accountNumber2;
        this.firstName = firstName2;
        this.lastName = lastName2;
        this.sitePhone = sitePhone2;
        this.billingZipCode = billingZipCode2;
        this.emailAddress = emailAddress2;
        this.confirmEmailAddress = confirmEmailAddress2;
        this.securityPassword = securityPassword2;
        this.password = password2;
        this.confirmPassword = confirmPassword2;
        this.question1 = question12;
        this.secretAnswer1 = secretAnswer12;
        this.siteUsageChecked = siteUsageChecked2;
        this.customerTypes = customerTypes2;
        this.readyToGenerateWebUser = readyToGenerateWebUser2;
        this.cannotProceed = cannotProceed2;
        this.siteRegistrationData = siteRegistrationData2;
        this.originatedByCsr = originatedByCsr2;
        this.uuid = uuid2;
        this.success = success2;
        this.customerNumber = customerNumber2;
        this.adtGo = adtGo2;
        this.cyberSecurity = cyberSecurity2;
    }

    /**
     * The four getters return the stored values unchanged; when the instance was built with the
     * main constructor, any of them may be null.
     */
    public final String getSecurityPassword() {
        return this.securityPassword;
    }

    public final String getSitePhone() {
        return this.sitePhone;
    }

    public final List<SiteRegistrationData> getSiteRegistrationData() {
        return this.siteRegistrationData;
    }

    public final Boolean getSiteUsageChecked() {
        return this.siteUsageChecked;
    }

    /**
     * Bit n, from 1 up to 4194304, stands for the nth parameter in declaration order. A set bit
     * replaces that argument with "" for strings, Boolean.FALSE for flags, a new CustomerTypes
     * with both flags FALSE, an empty list, or a fresh new Object() for uuid and success. For
     * example, bit 4096 picks siteUsageChecked (the thirteenth parameter), and bit 65536 picks the
     * list (the seventeenth).
     */
    public /* synthetic */ CheckAffiliationsResponseData(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Boolean bool, CustomerTypes customerTypes2, Boolean bool2, Boolean bool3, List list, Boolean bool4, Object obj, Object obj2, String str13, Boolean bool5, Boolean bool6, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6, (i2 & 64) != 0 ? "" : str7, (i2 & 128) != 0 ? "" : str8, (i2 & 256) != 0 ? "" : str9, (i2 & 512) != 0 ? "" : str10, (i2 & 1024) != 0 ? "" : str11, (i2 & 2048) != 0 ? "" : str12, (i2 & 4096) != 0 ? Boolean.FALSE : bool, (i2 & 8192) != 0 ? new CustomerTypes((Boolean) null, (Boolean) null, 3, (DefaultConstructorMarker) null) : customerTypes2, (i2 & 16384) != 0 ? Boolean.FALSE : bool2, (i2 & 32768) != 0 ? Boolean.FALSE : bool3, (i2 & 65536) != 0 ? CollectionsKt.emptyList() : list, (i2 & 131072) != 0 ? Boolean.FALSE : bool4, (i2 & 262144) != 0 ? new Object() : obj, (i2 & 524288) != 0 ? new Object() : obj2, (i2 & 1048576) != 0 ? "" : str13, (i2 & 2097152) != 0 ? Boolean.FALSE : bool5, (i2 & 4194304) != 0 ? Boolean.FALSE : bool6);
    }

    public CheckAffiliationsResponseData() {
        // 8388607 is 2^23 - 1, so all 23 bits are set and every null passed here is replaced by
        // its default.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, (CustomerTypes) null, (Boolean) null, (Boolean) null, (List) null, (Boolean) null, (Object) null, (Object) null, (String) null, (Boolean) null, (Boolean) null, 8388607, (DefaultConstructorMarker) null);
    }

    /**
     * Every field goes through Intrinsics.areEqual, so null matches null, and CustomerTypes and
     * the list use their own equals. uuid and success default to separate new Object() instances
     * that compare by identity, so two instances built with the no-argument constructor are not
     * equal to each other.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckAffiliationsResponseData) {
                CheckAffiliationsResponseData checkAffiliationsResponseData = (CheckAffiliationsResponseData) obj;
                if (Intrinsics.areEqual(this.accountNumber, checkAffiliationsResponseData.accountNumber) && Intrinsics.areEqual(this.firstName, checkAffiliationsResponseData.firstName) && Intrinsics.areEqual(this.lastName, checkAffiliationsResponseData.lastName) && Intrinsics.areEqual(this.sitePhone, checkAffiliationsResponseData.sitePhone) && Intrinsics.areEqual(this.billingZipCode, checkAffiliationsResponseData.billingZipCode) && Intrinsics.areEqual(this.emailAddress, checkAffiliationsResponseData.emailAddress) && Intrinsics.areEqual(this.confirmEmailAddress, checkAffiliationsResponseData.confirmEmailAddress) && Intrinsics.areEqual(this.securityPassword, checkAffiliationsResponseData.securityPassword) && Intrinsics.areEqual(this.password, checkAffiliationsResponseData.password) && Intrinsics.areEqual(this.confirmPassword, checkAffiliationsResponseData.confirmPassword) && Intrinsics.areEqual(this.question1, checkAffiliationsResponseData.question1) && Intrinsics.areEqual(this.secretAnswer1, checkAffiliationsResponseData.secretAnswer1) && Intrinsics.areEqual(this.siteUsageChecked, checkAffiliationsResponseData.siteUsageChecked) && Intrinsics.areEqual(this.customerTypes, checkAffiliationsResponseData.customerTypes) && Intrinsics.areEqual(this.readyToGenerateWebUser, checkAffiliationsResponseData.readyToGenerateWebUser) && Intrinsics.areEqual(this.cannotProceed, checkAffiliationsResponseData.cannotProceed) && Intrinsics.areEqual(this.siteRegistrationData, checkAffiliationsResponseData.siteRegistrationData) && Intrinsics.areEqual(this.originatedByCsr, checkAffiliationsResponseData.originatedByCsr) && Intrinsics.areEqual(this.uuid, checkAffiliationsResponseData.uuid) && Intrinsics.areEqual(this.success, checkAffiliationsResponseData.success) && Intrinsics.areEqual(this.customerNumber, checkAffiliationsResponseData.customerNumber) && Intrinsics.areEqual(this.adtGo, checkAffiliationsResponseData.adtGo) && Intrinsics.areEqual(this.cyberSecurity, checkAffiliationsResponseData.cyberSecurity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds all 23 fields in declaration order, adding each hash, or 0 for null, and multiplying
     * by 31 after each field except the last.
     */
    public int hashCode() {
        String str = this.accountNumber;
        // i2 stays 0 unless cyberSecurity is non-null, so a null final field adds nothing.
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.firstName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lastName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.sitePhone;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.billingZipCode;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.emailAddress;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.confirmEmailAddress;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.securityPassword;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.password;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.confirmPassword;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.question1;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.secretAnswer1;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        Boolean bool = this.siteUsageChecked;
        int hashCode13 = (hashCode12 + (bool != null ? bool.hashCode() : 0)) * 31;
        CustomerTypes customerTypes2 = this.customerTypes;
        int hashCode14 = (hashCode13 + (customerTypes2 != null ? customerTypes2.hashCode() : 0)) * 31;
        Boolean bool2 = this.readyToGenerateWebUser;
        int hashCode15 = (hashCode14 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.cannotProceed;
        int hashCode16 = (hashCode15 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        List<SiteRegistrationData> list = this.siteRegistrationData;
        int hashCode17 = (hashCode16 + (list != null ? list.hashCode() : 0)) * 31;
        Boolean bool4 = this.originatedByCsr;
        int hashCode18 = (hashCode17 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Object obj = this.uuid;
        // For default instances these two terms are the identity hashes of their own new Object()
        // values, so two default instances usually hash differently.
        int hashCode19 = (hashCode18 + (obj != null ? obj.hashCode() : 0)) * 31;
        Object obj2 = this.success;
        int hashCode20 = (hashCode19 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        String str13 = this.customerNumber;
        int hashCode21 = (hashCode20 + (str13 != null ? str13.hashCode() : 0)) * 31;
        Boolean bool5 = this.adtGo;
        int hashCode22 = (hashCode21 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.cyberSecurity;
        if (bool6 != null) {
            i2 = bool6.hashCode();
        }
        return hashCode22 + i2;
    }

    /**
     * Nested values print through their own toString: CustomerTypes as its adt and broadview pair,
     * and the list with each element's string. Null fields print as "null".
     */
    public String toString() {
        return "CheckAffiliationsResponseData(accountNumber=" + this.accountNumber + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", sitePhone=" + this.sitePhone + ", billingZipCode=" + this.billingZipCode + ", emailAddress=" + this.emailAddress + ", confirmEmailAddress=" + this.confirmEmailAddress + ", securityPassword=" + this.securityPassword + ", password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", question1=" + this.question1 + ", secretAnswer1=" + this.secretAnswer1 + ", siteUsageChecked=" + this.siteUsageChecked + ", customerTypes=" + this.customerTypes + ", readyToGenerateWebUser=" + this.readyToGenerateWebUser + ", cannotProceed=" + this.cannotProceed + ", siteRegistrationData=" + this.siteRegistrationData + ", originatedByCsr=" + this.originatedByCsr + ", uuid=" + this.uuid + ", success=" + this.success + ", customerNumber=" + this.customerNumber + ", adtGo=" + this.adtGo + ", cyberSecurity=" + this.cyberSecurity + ")";
    }
}
