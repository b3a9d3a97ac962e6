/*
 * Holds one battery's catalog details: two numeric ids, eight descriptive and link strings, a
 * price and four Boolean flags, all as nullable boxed values. No getters are declared, so the
 * values can be read only through equals, hashCode and toString. The full constructor stores
 * arguments as given, the masked constructor substitutes defaults for set bits, and the
 * no-argument constructor sets all fifteen bits.
 */
package com.melvevio.model.systeminfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryDetailData {
    private final Integer batteryId;
    private final Integer batteryDeviceTypeId;
    private final String batteryName;
    private final String batteryType;
    private final String itemNumber;
    private final String voltage;
    private final String ampereHours;
    private final String batteryHelpPageUrl;
    private final String batteryImageUrl;
    private final String batteryDimensionsFormatted;
    private final Double batteryPrice;
    private final Boolean sensor;
    private final Boolean suppliedByADT;
    private final Boolean availableInRetailStore;
    private final Boolean availableMelvevio;

    /**
     * Stores all fifteen arguments without checks, so nulls pass straight into the fields.
     */
    public BatteryDetailData(Integer batteryId, Integer batteryDeviceTypeId, String batteryName, String batteryType, String itemNumber, String voltage, String ampereHours, String batteryHelpPageUrl, String batteryImageUrl, String batteryDimensionsFormatted, Double batteryPrice, Boolean sensor, Boolean suppliedByADT, Boolean availableInRetailStore, Boolean availableMelvevio) {
        this.batteryId = batteryId;
        this.batteryDeviceTypeId = batteryDeviceTypeId;
        this.batteryName = batteryName;
        this.batteryType = batteryType;
        this.itemNumber = itemNumber;
        this.voltage = voltage;
        this.ampereHours = ampereHours;
        this.batteryHelpPageUrl = batteryHelpPageUrl;
        this.batteryImageUrl = batteryImageUrl;
        this.batteryDimensionsFormatted = batteryDimensionsFormatted;
        this.batteryPrice = batteryPrice;
        this.sensor = sensor;
        this.suppliedByADT = suppliedByADT;
        this.availableInRetailStore = availableInRetailStore;
        this.availableMelvevio = availableMelvevio;
    }

    public BatteryDetailData(Integer batteryId, Integer batteryDeviceTypeId, String batteryName, String batteryType, String itemNumber, String voltage, String ampereHours, String batteryHelpPageUrl, String batteryImageUrl, String batteryDimensionsFormatted, Double batteryPrice, Boolean sensor, Boolean suppliedByADT, Boolean availableInRetailStore, Boolean availableMelvevio, int mask, DefaultConstructorMarker $constructor_marker) {

        // Bits run from 1 for batteryId to 16384 (bit 14) for availableMelvevio. Bit 1024 sets
        // batteryPrice to 0.0.
        this((mask & 1) != 0 ? Integer.valueOf(0) : batteryId, (mask & 2) != 0 ? Integer.valueOf(0) : batteryDeviceTypeId, (mask & 4) != 0 ? "" : batteryName, (mask & 8) != 0 ? "" : batteryType, (mask & 16) != 0 ? "" : itemNumber, (mask & 32) != 0 ? "" : voltage, (mask & 64) != 0 ? "" : ampereHours, (mask & 128) != 0 ? "" : batteryHelpPageUrl, (mask & 256) != 0 ? "" : batteryImageUrl, (mask & 512) != 0 ? "" : batteryDimensionsFormatted, (mask & 1024) != 0 ? Double.valueOf(0.0) : batteryPrice, (mask & 2048) != 0 ? Boolean.FALSE : sensor, (mask & 4096) != 0 ? Boolean.FALSE : suppliedByADT, (mask & 8192) != 0 ? Boolean.FALSE : availableInRetailStore, (mask & 16384) != 0 ? Boolean.FALSE : availableMelvevio);
    }

    public BatteryDetailData() {
        // 32767 is 2^15 - 1, which sets every bit: the ids become 0, the eight strings become "",
        // batteryPrice becomes 0.0 and all four flags become FALSE.
        this((Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Double) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, 32767, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatteryDetailData)) {
            return false;
        }
        BatteryDetailData other = (BatteryDetailData) o;
        // Compares all fifteen fields in order. batteryPrice goes through Double.equals, so 0.0
        // and -0.0 differ and NaN equals NaN, unlike the == operator on primitive doubles.
        return Intrinsics.areEqual(batteryId, other.batteryId)
                && Intrinsics.areEqual(batteryDeviceTypeId, other.batteryDeviceTypeId)
                && Intrinsics.areEqual(batteryName, other.batteryName)
                && Intrinsics.areEqual(batteryType, other.batteryType)
                && Intrinsics.areEqual(itemNumber, other.itemNumber) && Intrinsics.areEqual(voltage, other.voltage)
                && Intrinsics.areEqual(ampereHours, other.ampereHours)
                && Intrinsics.areEqual(batteryHelpPageUrl, other.batteryHelpPageUrl)
                && Intrinsics.areEqual(batteryImageUrl, other.batteryImageUrl)
                && Intrinsics.areEqual(batteryDimensionsFormatted, other.batteryDimensionsFormatted)
                && Intrinsics.areEqual(batteryPrice, other.batteryPrice) && Intrinsics.areEqual(sensor, other.sensor)
                && Intrinsics.areEqual(suppliedByADT, other.suppliedByADT)
                && Intrinsics.areEqual(availableInRetailStore, other.availableInRetailStore)
                && Intrinsics.areEqual(availableMelvevio, other.availableMelvevio);
    }

    @Override
    public int hashCode() {
        // Example for a no-argument instance: the ids, strings and 0.0 all hash to 0, and each
        // FALSE adds 1237, giving 1237, then 39584, then 1228341, then 38079808.
        int result = batteryId != null ? batteryId.hashCode() : 0;
        result = result * 31 + (batteryDeviceTypeId != null ? batteryDeviceTypeId.hashCode() : 0);
        result = result * 31 + (batteryName != null ? batteryName.hashCode() : 0);
        result = result * 31 + (batteryType != null ? batteryType.hashCode() : 0);
        result = result * 31 + (itemNumber != null ? itemNumber.hashCode() : 0);
        result = result * 31 + (voltage != null ? voltage.hashCode() : 0);
        result = result * 31 + (ampereHours != null ? ampereHours.hashCode() : 0);
        result = result * 31 + (batteryHelpPageUrl != null ? batteryHelpPageUrl.hashCode() : 0);
        result = result * 31 + (batteryImageUrl != null ? batteryImageUrl.hashCode() : 0);
        result = result * 31 + (batteryDimensionsFormatted != null ? batteryDimensionsFormatted.hashCode() : 0);
        result = result * 31 + (batteryPrice != null ? batteryPrice.hashCode() : 0);
        result = result * 31 + (sensor != null ? sensor.hashCode() : 0);
        result = result * 31 + (suppliedByADT != null ? suppliedByADT.hashCode() : 0);
        result = result * 31 + (availableInRetailStore != null ? availableInRetailStore.hashCode() : 0);
        result = result * 31 + (availableMelvevio != null ? availableMelvevio.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints batteryId under the label batteryID and batteryDeviceTypeId under
        // batteryDeviceTypeID, so a text search for the field names misses those two keys.
        return "BatteryDetailData(batteryID=" + batteryId + ", batteryDeviceTypeID=" + batteryDeviceTypeId
                + ", batteryName=" + batteryName + ", batteryType=" + batteryType + ", itemNumber=" + itemNumber
                + ", voltage=" + voltage + ", ampereHours=" + ampereHours + ", batteryHelpPageUrl="
                + batteryHelpPageUrl + ", batteryImageUrl=" + batteryImageUrl + ", batteryDimensionsFormatted="
                + batteryDimensionsFormatted + ", batteryPrice=" + batteryPrice + ", sensor=" + sensor
                + ", suppliedByADT=" + suppliedByADT + ", availableInRetailStore=" + availableInRetailStore
                + ", availableMelvevio=" + availableMelvevio + ")";
    }
}
