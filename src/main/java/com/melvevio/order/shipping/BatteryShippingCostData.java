/*
 * Immutable record of five strings: a type, a shipping cost, a total tax amount, and totals before
 * and after tax. Each value is kept as text exactly as supplied and nothing is parsed or computed,
 * so number formatting and agreement between the totals depend on whoever builds the instance. All
 * five arguments must be non-null and there is no default constructor. Equality, hashing and
 * toString cover every field in declaration order.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryShippingCostData {
    private final String type;
    private final String shippingCost;
    private final String totalTaxAmount;
    private final String totalPriceBeforeTax;
    private final String totalPriceAfterTax;

    public BatteryShippingCostData(String type, String shippingCost, String totalTaxAmount, String totalPriceBeforeTax, String totalPriceAfterTax) {
        // Each check throws on a null argument before any field is assigned, so a failed check
        // returns no object at all.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(shippingCost, "shippingCost");
        Intrinsics.checkParameterIsNotNull(totalTaxAmount, "totalTaxAmount");
        Intrinsics.checkParameterIsNotNull(totalPriceBeforeTax, "totalPriceBeforeTax");
        Intrinsics.checkParameterIsNotNull(totalPriceAfterTax, "totalPriceAfterTax");
        this.type = type;
        this.shippingCost = shippingCost;
        this.totalTaxAmount = totalTaxAmount;
        this.totalPriceBeforeTax = totalPriceBeforeTax;
        this.totalPriceAfterTax = totalPriceAfterTax;
    }

    public final String getShippingCost() {
        return this.shippingCost;
    }

    public final String getTotalPriceAfterTax() {
        return this.totalPriceAfterTax;
    }

    public final String getTotalPriceBeforeTax() {
        return this.totalPriceBeforeTax;
    }

    public final String getTotalTaxAmount() {
        return this.totalTaxAmount;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryShippingCostData) {
                BatteryShippingCostData batteryShippingCostData = (BatteryShippingCostData) other;
                // Fields compare by string content, so "5.00" and "5.0" count as different values
                // even if they read as the same amount.
                if (Intrinsics.areEqual(this.type, batteryShippingCostData.type) && Intrinsics.areEqual(this.shippingCost, batteryShippingCostData.shippingCost) && Intrinsics.areEqual(this.totalTaxAmount, batteryShippingCostData.totalTaxAmount) && Intrinsics.areEqual(this.totalPriceBeforeTax, batteryShippingCostData.totalPriceBeforeTax) && Intrinsics.areEqual(this.totalPriceAfterTax, batteryShippingCostData.totalPriceAfterTax)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        int i2 = 0;
        // Folds the five string hashes with multiplier 31 in the order type, shippingCost,
        // totalTaxAmount, totalPriceBeforeTax, totalPriceAfterTax, so the same strings placed in
        // different fields usually hash differently.
        int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.shippingCost;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.totalTaxAmount;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.totalPriceBeforeTax;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.totalPriceAfterTax;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    public String toString() {
        // Lists all five fields by name in declaration order, as BatteryShippingCostData(type=...,
        // shippingCost=..., ...).
        return "BatteryShippingCostData(type=" + this.type + ", shippingCost=" + this.shippingCost + ", totalTaxAmount=" + this.totalTaxAmount + ", totalPriceBeforeTax=" + this.totalPriceBeforeTax + ", totalPriceAfterTax=" + this.totalPriceAfterTax + ")";
    }
}
