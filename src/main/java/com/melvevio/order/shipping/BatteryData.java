/*
 * Describes one battery product with fifteen immutable fields: identity, descriptive strings, a
 * numeric price and several availability and supply flags. The constructor checks each of its
 * eight String parameters for null through Intrinsics, throwing before any field is assigned; the
 * primitives need no check. Getters expose every field, and the boolean flags are read through
 * is-prefixed methods. equals, hashCode and toString all walk the fields in declaration order, and
 * BatteriesListData's equality depends on this class's field-wise equals.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryData {

    private final String ampereHours;
    private final boolean availableInRetailStore;
    private final boolean availableInApp;
    private final int deviceTypeID;
    private final String dimensions;
    private final String helpPageUrl;
    private final long id;
    private final String imageUrl;
    private final String name;
    /**
     * Held as a double. equals compares it with Double.compare, so NaN equals NaN and 0.0 differs
     * from -0.0, unlike with ==.
     */
    private final double price;
    private final String type;
    private final String itemNumber;
    private final boolean forSensor;
    private final boolean suppliedByProvider;
    private final String voltage;

    /**
     * The arguments are positional, and the four booleans and eight Strings share types among
     * themselves. A swapped argument therefore compiles without error and stores its value in the
     * wrong field.
     */
    public BatteryData(String ampereHours,
            boolean availableInRetailStore,
            boolean availableInApp,
            int deviceTypeID,
            String dimensions,
            String helpPageUrl,
            long id,
            String imageUrl,
            String name,
            double price,
            String type,
            String itemNumber,
            boolean forSensor,
            boolean suppliedByProvider, String voltage) {
        // All eight String checks run before any assignment, so a null in any one of them leaves
        // no partly built object.
        Intrinsics.checkParameterIsNotNull(ampereHours, "ampereHours");
        Intrinsics.checkParameterIsNotNull(dimensions, "dimensions");
        Intrinsics.checkParameterIsNotNull(helpPageUrl, "helpPageUrl");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(itemNumber, "itemNumber");
        Intrinsics.checkParameterIsNotNull(voltage, "voltage");
        this.ampereHours = ampereHours;
        this.availableInRetailStore = availableInRetailStore;
        this.availableInApp = availableInApp;
        this.deviceTypeID = deviceTypeID;
        this.dimensions = dimensions;
        this.helpPageUrl = helpPageUrl;
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.type = type;
        this.itemNumber = itemNumber;
        this.forSensor = forSensor;
        this.suppliedByProvider = suppliedByProvider;
        this.voltage = voltage;
    }

    public final String getAmpereHours() {
        return this.ampereHours;
    }

    public final boolean isAvailableInRetailStore() {
        return this.availableInRetailStore;
    }

    public final boolean isAvailableInApp() {
        return this.availableInApp;
    }

    public final int getDeviceTypeID() {
        return this.deviceTypeID;
    }

    public final String getDimensions() {
        return this.dimensions;
    }

    public final boolean isForSensor() {
        return this.forSensor;
    }

    public final String getHelpPageUrl() {
        return this.helpPageUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItemNumber() {
        return this.itemNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isSuppliedByProvider() {
        return this.suppliedByProvider;
    }

    public final String getVoltage() {
        return this.voltage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryData) {
                BatteryData that = (BatteryData)other;
                // price uses Double.compare rather than ==, which keeps equals consistent with
                // hashCode's doubleToLongBits. Every other field uses == or Intrinsics.areEqual,
                // and the && chain stops at the first mismatch.
                if (Intrinsics.areEqual(this.ampereHours, that.ampereHours) && this.availableInRetailStore == that.availableInRetailStore && this.availableInApp == that.availableInApp && this.deviceTypeID == that.deviceTypeID && Intrinsics.areEqual(this.dimensions, that.dimensions) && Intrinsics.areEqual(this.helpPageUrl, that.helpPageUrl) && this.id == that.id && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.name, that.name) && Double.compare(this.price, that.price) == 0 && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.itemNumber, that.itemNumber) && this.forSensor == that.forSensor && this.suppliedByProvider == that.suppliedByProvider && Intrinsics.areEqual(this.voltage, that.voltage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String ampereHours = this.ampereHours;
        int result = (ampereHours != null ? ampereHours.hashCode() : 0) * 31;
        result = (result + (this.availableInRetailStore ? 1 : 0)) * 31;
        result = (result + (this.availableInApp ? 1 : 0)) * 31;
        result = (result + this.deviceTypeID) * 31;
        String dimensions = this.dimensions;
        result = (result + (dimensions != null ? dimensions.hashCode() : 0)) * 31;
        String helpPageUrl = this.helpPageUrl;
        result = (result + (helpPageUrl != null ? helpPageUrl.hashCode() : 0)) * 31;
        long id = this.id;
        // The long id is folded to an int by XOR of its upper and lower 32 bits. For example, id 1
        // contributes 1, and id 4294967296 (1L<<32) also contributes 1.
        result = (result + (int)(id ^ id >>> 32)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        // The price's raw IEEE 754 bits are folded the same way as id, so prices with identical
        // bit patterns hash alike. For example, 0.0 contributes 0, while -0.0 has its sign bit set
        // and contributes a different value.
        long priceBits = Double.doubleToLongBits(this.price);
        result = (result + (int)(priceBits ^ priceBits >>> 32)) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String itemNumber = this.itemNumber;
        result = (result + (itemNumber != null ? itemNumber.hashCode() : 0)) * 31;
        result = (result + (this.forSensor ? 1 : 0)) * 31;
        result = (result + (this.suppliedByProvider ? 1 : 0)) * 31;
        String voltage = this.voltage;
        return result + (voltage != null ? voltage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryData(ampereHours=" + this.ampereHours + ", availableInRetailStore=" + this.availableInRetailStore + ", availableInApp=" + this.availableInApp + ", deviceTypeID=" + this.deviceTypeID + ", dimensions=" + this.dimensions + ", helpPageUrl=" + this.helpPageUrl + ", id=" + this.id + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", price=" + this.price + ", type=" + this.type + ", itemNumber=" + this.itemNumber + ", forSensor=" + this.forSensor + ", suppliedByProvider=" + this.suppliedByProvider + ", voltage=" + this.voltage + ")";
    }
}
