/*
 * Bundles a list of CustomerSystemData, a list of SystemData and a canIdentifySystem flag into one
 * immutable value with null-safe equals and hashCode. Getters expose the two lists, while the flag
 * has no getter and shows up only in equals, hashCode and toString. The masked and no-argument
 * constructors supply empty lists and FALSE in the same way as the other data classes here.
 */
package com.melvevio.model.systeminfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteSystemInfoData {
    private final List<CustomerSystemData> customerSystemDataList;
    private final List<SystemData> filteredSystemIdDataList;
    private final Boolean canIdentifySystem;

    /**
     * Keeps both list references as passed, with no copies or null checks.
     */
    public CompleteSystemInfoData(List<CustomerSystemData> customerSystemDataList, List<SystemData> filteredSystemIdDataList, Boolean canIdentifySystem) {
        this.customerSystemDataList = customerSystemDataList;
        this.filteredSystemIdDataList = filteredSystemIdDataList;
        this.canIdentifySystem = canIdentifySystem;
    }

    public final List<CustomerSystemData> getCustomerSystemDataList() {
        return customerSystemDataList;
    }

    public final List<SystemData> getFilteredSystemIdDataList() {
        return filteredSystemIdDataList;
    }

    public CompleteSystemInfoData(List customerSystemDataList, List filteredSystemIdDataList, Boolean canIdentifySystem, int mask, DefaultConstructorMarker $constructor_marker) {

        // Bits 1 and 2 default the two lists to empty lists, and bit 4 defaults canIdentifySystem
        // to FALSE; mask 7 from the no-argument constructor sets all three.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : customerSystemDataList, (mask & 2) != 0 ? CollectionsKt.emptyList() : filteredSystemIdDataList, (mask & 4) != 0 ? Boolean.FALSE : canIdentifySystem);
    }

    public CompleteSystemInfoData() {
        this((List) null, (List) null, (Boolean) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompleteSystemInfoData)) {
            return false;
        }
        CompleteSystemInfoData other = (CompleteSystemInfoData) o;
        return Intrinsics.areEqual(customerSystemDataList, other.customerSystemDataList)
                && Intrinsics.areEqual(filteredSystemIdDataList, other.filteredSystemIdDataList)
                && Intrinsics.areEqual(canIdentifySystem, other.canIdentifySystem);
    }

    @Override
    public int hashCode() {
        // Example for a no-argument instance: both empty lists hash to 1 under the List contract,
        // giving 1, then 1*31+1 = 32, then 32*31+1237 = 2229 for FALSE.
        int result = customerSystemDataList != null ? customerSystemDataList.hashCode() : 0;
        result = result * 31 + (filteredSystemIdDataList != null ? filteredSystemIdDataList.hashCode() : 0);
        result = result * 31 + (canIdentifySystem != null ? canIdentifySystem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompleteSystemInfoData(customerSystemDataList=" + customerSystemDataList
                + ", filteredSystemIdDataList=" + filteredSystemIdDataList + ", canIdentifySystem="
                + canIdentifySystem + ")";
    }
}
