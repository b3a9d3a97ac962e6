/*
 * Maps addresses both ways between the network AddressModel and the app's AddressData. Going in,
 * toDataModel replaces every null with a default, so the result carries no nulls for these fields.
 * Going out, toRemoteModel copies values as they are, except the location name. That exception
 * reads defaultValue, which setDefaultValue changes and which lasts for the life of the instance,
 * so a caller has to set it before converting.
 */
package com.melvevio.e.g.profile;

import java.util.List;

import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.data.AddressData;

import kotlin.collections.CollectionsKt;

public final class AddressMapper {
    /**
     * Starts empty, so before any setDefaultValue call an empty location name goes out still
     * empty.
     */
    private String defaultValue = "";

    /**
     * Null strings become empty, a null id becomes 0, a null current flag becomes false and null
     * privileges become an empty list. For example, a model with only city set yields that city
     * with these defaults in every other field.
     */
    public final AddressData toDataModel(AddressModel remote) {
        String addressLine1 = remote.getAddressLine1();
        String str = addressLine1 != null ? addressLine1 : "";
        String addressLine2 = remote.getAddressLine2();
        String str2 = addressLine2 != null ? addressLine2 : "";
        String addressLine3 = remote.getAddressLine3();
        String str3 = addressLine3 != null ? addressLine3 : "";
        String city = remote.getCity();
        String str4 = city != null ? city : "";
        String state = remote.getState();
        String str5 = state != null ? state : "";
        String zip = remote.getZip();
        String str6 = zip != null ? zip : "";
        Integer webAddressId = remote.getWebAddressId();
        int intValue = webAddressId != null ? webAddressId.intValue() : 0;
        Boolean current = remote.getCurrent();
        boolean booleanValue = current != null ? current.booleanValue() : false;
        List<String> privileges = remote.getPrivileges();
        if (privileges == null) {
            privileges = CollectionsKt.emptyList();
        }
        String locationName = remote.getLocationName();
        String str7 = locationName != null ? locationName : "";
        String primaryPhoneNumber = remote.getPrimaryPhoneNumber();
        String str8 = primaryPhoneNumber != null ? primaryPhoneNumber : "";
        String siteStatusId = remote.getSiteStatusId();
        String str9 = siteStatusId != null ? siteStatusId : "";
        String siteType = remote.getSiteType();
        String str10 = siteType != null ? siteType : "";
        return new AddressData(str, str2, str3, str4, str5, str6, intValue, booleanValue, privileges, str7, str8, str9, str10);
    }

    /**
     * Unlike toDataModel, nulls pass through untouched and only the location name is substituted.
     * For example, after setDefaultValue("Home") a data object whose location name is "" goes out
     * named "Home".
     */
    public final AddressModel toRemoteModel(AddressData data) {
        String addressLine1 = data.getAddressLine1();
        String addressLine2 = data.getAddressLine2();
        String addressLine3 = data.getAddressLine3();
        String city = data.getCity();
        String state = data.getState();
        String zip = data.getZip();
        Integer webAddressId = data.getWebAddressId();
        Boolean current = data.isCurrent();
        List<String> privileges = data.getPrivileges();
        String str;
        // An empty location name falls back to the last one set through setDefaultValue
        if (data.getLocationName().length() == 0) {
            str = defaultValue;
        } else {
            str = data.getLocationName();
        }
        return new AddressModel(addressLine1, addressLine2, addressLine3, city, state, zip, webAddressId, current, privileges, str, data.getPrimaryPhoneNumber(), data.getSiteStatusId(), data.getSiteType());
    }

    /**
     * The stored value stays until the next call and is read by every later toRemoteModel on this
     * instance.
     */
    public final void setDefaultValue(String str) {
        defaultValue = str;
    }
}
