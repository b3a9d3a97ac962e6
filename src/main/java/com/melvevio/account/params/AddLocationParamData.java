/*
 * Holds the inputs for adding a location as an immutable value: a security password, a site phone,
 * a list of SiteRegistrationData, a site-usage flag and a location name. An instance comes either
 * from the five-argument constructor or from the no-argument constructor. The no-argument
 * constructor routes through the bitmask constructor so that every field gets its default. equals,
 * hashCode and toString all cover the same five fields in declaration order, so two instances with
 * equal contents can stand in for each other as map keys.
 */
package com.melvevio.account.params;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddLocationParamData {
    private final String securityPassword;
    private final String sitePhone;
    /**
     * The list reference is stored as passed, and its getter returns that same reference.
     */
    private final List<SiteRegistrationData> siteRegistrationsData;
    private final boolean siteUsageChecked;
    private final String locationName;

    /**
     * Every reference argument is null-checked through Intrinsics before any field is set. A built
     * instance therefore never holds a null string or list, and only the primitive flag skips the
     * check.
     */
    public AddLocationParamData(String securityPassword, String sitePhone, List<SiteRegistrationData> siteRegistrationsData, boolean siteUsageChecked, String locationName) {
        Intrinsics.checkParameterIsNotNull(securityPassword, "securityPassword");
        Intrinsics.checkParameterIsNotNull(sitePhone, "sitePhone");
        Intrinsics.checkParameterIsNotNull(siteRegistrationsData, "siteRegistrationsData");
        Intrinsics.checkParameterIsNotNull(locationName, "locationName");
        this.securityPassword = securityPassword;
        this.sitePhone = sitePhone;
        this.siteRegistrationsData = siteRegistrationsData;
        this.siteUsageChecked = siteUsageChecked;
        this.locationName = locationName;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final String getSecurityPassword() {
        return this.securityPassword;
    }

    public final String getSitePhone() {
        return this.sitePhone;
    }

    public final List<SiteRegistrationData> getSiteRegistrationsData() {
        return this.siteRegistrationsData;
    }

    public final boolean getSiteUsageChecked() {
        return this.siteUsageChecked;
    }

    /**
     * Each mask bit picks the default for one parameter in order: 1 securityPassword, 2 sitePhone,
     * 4 the list, 8 the flag, 16 locationName. For example, a mask of 5 (1+4) swaps
     * securityPassword for "" and the list for an empty list, and keeps the other passed values.
     * The argument in a masked slot is ignored, so a null there never reaches the null checks.
     */
    public /* synthetic */ AddLocationParamData(String str, String str2, List list, boolean z, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? CollectionsKt.emptyList() : list, (i2 & 8) != 0 ? false : z, (i2 & 16) != 0 ? "" : str3);
    }

    public AddLocationParamData() {
        // 31 is 1+2+4+8+16, so all five bits are set and every null passed here becomes its
        // default: empty strings, an empty list and false.
        this((String) null, (String) null, (List) null, false, (String) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Identity short-circuits first, then fields are compared in order. The list uses its own
     * equals, so both element order and element equality matter.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddLocationParamData) {
                AddLocationParamData addLocationParamData = (AddLocationParamData) obj;
                if (Intrinsics.areEqual(this.securityPassword, addLocationParamData.securityPassword) && Intrinsics.areEqual(this.sitePhone, addLocationParamData.sitePhone) && Intrinsics.areEqual(this.siteRegistrationsData, addLocationParamData.siteRegistrationsData) && this.siteUsageChecked == addLocationParamData.siteUsageChecked && Intrinsics.areEqual(this.locationName, addLocationParamData.locationName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running total multiplied by 31, counting null as 0. For a default
     * instance the empty strings add 0 and the empty list adds 1, giving 31. The false flag then
     * gives 31*31 = 961, and the empty locationName leaves the result at 961.
     */
    public int hashCode() {
        String str = this.securityPassword;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.sitePhone;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<SiteRegistrationData> list = this.siteRegistrationsData;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        // The flag contributes 1 for true and 0 for false.
        int i3 = this.siteUsageChecked ? 1 : 0;
        int i4 = (hashCode3 + i3) * 31;
        String str3 = this.locationName;
        return i4 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "AddLocationParamData(securityPassword=" + this.securityPassword + ", sitePhone=" + this.sitePhone + ", siteRegistrationsData=" + this.siteRegistrationsData + ", siteUsageChecked=" + this.siteUsageChecked + ", locationName=" + this.locationName + ")";
    }
}
