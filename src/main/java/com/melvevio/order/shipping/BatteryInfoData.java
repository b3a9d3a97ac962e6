/*
 * Describes one battery's identity and physical details: a long id plus nine strings for name,
 * type, item number, two URLs and four dimension values. The constructor rejects a null in any of
 * the nine strings through Intrinsics before assigning fields. Unlike BatteryData it carries no
 * price or availability flags; BatteryPricingReviewData pairs it with pricing. equals, hashCode
 * and toString all follow declaration order.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoData {

    private final long id;
    private final String name;
    private final String batteryType;
    private final String itemNumber;
    private final String helpPageUrl;
    private final String imageUrl;
    /**
     * Stored independently of batteryLength, batteryWidth and batteryHeight. Nothing here derives
     * one from the others, so the values can disagree.
     */
    private final String batteryDimensions;
    private final String batteryLength;
    private final String batteryWidth;
    private final String batteryHeight;

    /**
     * The id comes first and is a long, while the nine strings after it are positional. Length,
     * width and height can therefore be swapped without a compile error.
     */
    public BatteryInfoData(long id,
            String name,
            String batteryType,
            String itemNumber,
            String helpPageUrl,
            String imageUrl,
            String batteryDimensions,
            String batteryLength,
            String batteryWidth,
            String batteryHeight) {
        // Nine checks run in parameter order. The first null found throws an error naming that
        // parameter, and no field is assigned.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(batteryType, "batteryType");
        Intrinsics.checkParameterIsNotNull(itemNumber, "itemNumber");
        Intrinsics.checkParameterIsNotNull(helpPageUrl, "helpPageUrl");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(batteryDimensions, "batteryDimensions");
        Intrinsics.checkParameterIsNotNull(batteryLength, "batteryLength");
        Intrinsics.checkParameterIsNotNull(batteryWidth, "batteryWidth");
        Intrinsics.checkParameterIsNotNull(batteryHeight, "batteryHeight");
        this.id = id;
        this.name = name;
        this.batteryType = batteryType;
        this.itemNumber = itemNumber;
        this.helpPageUrl = helpPageUrl;
        this.imageUrl = imageUrl;
        this.batteryDimensions = batteryDimensions;
        this.batteryLength = batteryLength;
        this.batteryWidth = batteryWidth;
        this.batteryHeight = batteryHeight;
    }

    public final String getBatteryDimensions() {
        return this.batteryDimensions;
    }

    public final String getBatteryHeight() {
        return this.batteryHeight;
    }

    public final String getBatteryLength() {
        return this.batteryLength;
    }

    public final String getBatteryType() {
        return this.batteryType;
    }

    public final String getBatteryWidth() {
        return this.batteryWidth;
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

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryInfoData) {
                BatteryInfoData that = (BatteryInfoData)other;
                // id is compared first as a primitive, so instances with different ids fail at
                // once, before any string comparison runs.
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.batteryType, that.batteryType) && Intrinsics.areEqual(this.itemNumber, that.itemNumber) && Intrinsics.areEqual(this.helpPageUrl, that.helpPageUrl) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.batteryDimensions, that.batteryDimensions) && Intrinsics.areEqual(this.batteryLength, that.batteryLength) && Intrinsics.areEqual(this.batteryWidth, that.batteryWidth) && Intrinsics.areEqual(this.batteryHeight, that.batteryHeight)) {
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
        long id = this.id;
        String name = this.name;
        // This first step folds id to an int and combines it with name's hash. For example, id 5
        // and an empty name give (5*31 + 0)*31 = 4805 before batteryType is added.
        int result = ((int)(id ^ id >>> 32) * 31 + (name != null ? name.hashCode() : 0)) * 31;
        String batteryType = this.batteryType;
        result = (result + (batteryType != null ? batteryType.hashCode() : 0)) * 31;
        String itemNumber = this.itemNumber;
        result = (result + (itemNumber != null ? itemNumber.hashCode() : 0)) * 31;
        String helpPageUrl = this.helpPageUrl;
        result = (result + (helpPageUrl != null ? helpPageUrl.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String batteryDimensions = this.batteryDimensions;
        result = (result + (batteryDimensions != null ? batteryDimensions.hashCode() : 0)) * 31;
        String batteryLength = this.batteryLength;
        result = (result + (batteryLength != null ? batteryLength.hashCode() : 0)) * 31;
        String batteryWidth = this.batteryWidth;
        result = (result + (batteryWidth != null ? batteryWidth.hashCode() : 0)) * 31;
        String batteryHeight = this.batteryHeight;
        return result + (batteryHeight != null ? batteryHeight.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, which matches the constructor's parameter order.
        return "BatteryInfoData(id=" + this.id + ", name=" + this.name + ", batteryType=" + this.batteryType + ", itemNumber=" + this.itemNumber + ", helpPageUrl=" + this.helpPageUrl + ", imageUrl=" + this.imageUrl + ", batteryDimensions=" + this.batteryDimensions + ", batteryLength=" + this.batteryLength + ", batteryWidth=" + this.batteryWidth + ", batteryHeight=" + this.batteryHeight + ")";
    }
}
