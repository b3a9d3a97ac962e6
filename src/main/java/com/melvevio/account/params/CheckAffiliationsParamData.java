/*
 * Holds an affiliation-check request as an immutable value: three booleans (adtGo, cyberSecurity,
 * siteUsageChecked) and three strings (customerNumber, securityPassword, sitePhone). The
 * no-argument constructor goes through the bitmask constructor, which gives every field its
 * default of false or "". equals, hashCode and toString walk the six fields in the same order, so
 * adding a field means touching all three alongside the constructors.
 */
package com.melvevio.account.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckAffiliationsParamData {
    private final boolean adtGo;
    private final String customerNumber;
    private final boolean cyberSecurity;
    private final String securityPassword;
    private final String sitePhone;
    private final boolean siteUsageChecked;

    /**
     * The three strings are null-checked through Intrinsics before any assignment, so a failed
     * check throws and leaves no partly filled instance. The booleans are primitives and need no
     * check.
     */
    public CheckAffiliationsParamData(boolean adtGo, String customerNumber, boolean cyberSecurity, String securityPassword, String sitePhone, boolean siteUsageChecked) {
        Intrinsics.checkParameterIsNotNull(customerNumber, "customerNumber");
        Intrinsics.checkParameterIsNotNull(securityPassword, "securityPassword");
        Intrinsics.checkParameterIsNotNull(sitePhone, "sitePhone");
        this.adtGo = adtGo;
        this.customerNumber = customerNumber;
        this.cyberSecurity = cyberSecurity;
        this.securityPassword = securityPassword;
        this.sitePhone = sitePhone;
        this.siteUsageChecked = siteUsageChecked;
    }

    public final boolean getAdtGo() {
        return this.adtGo;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final boolean getCyberSecurity() {
        return this.cyberSecurity;
    }

    public final String getSecurityPassword() {
        return this.securityPassword;
    }

    public final String getSitePhone() {
        return this.sitePhone;
    }

    public final boolean getSiteUsageChecked() {
        return this.siteUsageChecked;
    }

    /**
     * Bits map to parameters in order: 1 adtGo, 2 customerNumber, 4 cyberSecurity, 8
     * securityPassword, 16 sitePhone, 32 siteUsageChecked. A set bit swaps in false or "". For
     * example, a mask of 10 (2+8) blanks only customerNumber and securityPassword.
     */
    public /* synthetic */ CheckAffiliationsParamData(boolean z, String str, boolean z2, String str2, String str3, boolean z3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? false : z2, (i2 & 8) != 0 ? "" : str2, (i2 & 16) != 0 ? "" : str3, (i2 & 32) != 0 ? false : z3);
    }

    public CheckAffiliationsParamData() {
        // 63 is 1+2+4+8+16+32, so all six bits are set. Each null passed here is replaced by ""
        // before the main constructor's null checks run.
        this(false, (String) null, false, (String) null, (String) null, false, 63, (DefaultConstructorMarker) null);
    }

    /**
     * Booleans are compared with == and strings with Intrinsics.areEqual. The first mismatch ends
     * the chain with false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckAffiliationsParamData) {
                CheckAffiliationsParamData checkAffiliationsParamData = (CheckAffiliationsParamData) obj;
                if (this.adtGo == checkAffiliationsParamData.adtGo && Intrinsics.areEqual(this.customerNumber, checkAffiliationsParamData.customerNumber) && this.cyberSecurity == checkAffiliationsParamData.cyberSecurity && Intrinsics.areEqual(this.securityPassword, checkAffiliationsParamData.securityPassword) && Intrinsics.areEqual(this.sitePhone, checkAffiliationsParamData.sitePhone) && this.siteUsageChecked == checkAffiliationsParamData.siteUsageChecked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each boolean adds 1 for true or 0 for false before the total is multiplied by 31, and
        // each string adds its hash. A default instance has all-false flags and empty strings, so
        // every term is 0 and the result is 0.
        int i2 = (this.adtGo ? 1 : 0) * 31;
        String str = this.customerNumber;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        int i3 = (hashCode + (this.cyberSecurity ? 1 : 0)) * 31;
        String str2 = this.securityPassword;
        int hashCode2 = (i3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.sitePhone;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        return hashCode3 + (this.siteUsageChecked ? 1 : 0);
    }

    public String toString() {
        return "CheckAffiliationsParamData(adtGo=" + this.adtGo + ", customerNumber=" + this.customerNumber + ", cyberSecurity=" + this.cyberSecurity + ", securityPassword=" + this.securityPassword + ", sitePhone=" + this.sitePhone + ", siteUsageChecked=" + this.siteUsageChecked + ")";
    }
}
