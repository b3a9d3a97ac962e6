/*
 * Builds one Location for each ManageAccountData entry, keeping the input order, by copying
 * address parts, name, both phones, the default and current-account flags, the id and the login
 * email field by field. An empty input gives an empty list.
 */
package com.melvevio.ui.location;

import com.melvevio.data.ManageAccountData;
import com.melvevio.model.Location;
import com.melvevio.model.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts account data (data layer) to location domain models.
 * Mapping back is not supported and yields an empty list.
 */
public final class LocationMapper implements Mapper<List<Location>, List<ManageAccountData>> {

    @Override
    public List<Location> mapFromData(List<ManageAccountData> data) {

        Intrinsics.checkParameterIsNotNull(data, "model");

        ArrayList<Location> locations = new ArrayList<>();

        for (ManageAccountData manageAccResp : data) {
            // The arguments are positional and several are strings, so reordering them would
            // silently put values into the wrong fields. The order is: site lines, city, state,
            // zip, name, phone1, phone2, isDefault, currentAccount, webAddressId, email.
            Location location =
                    new Location(
                            manageAccResp.getSiteLine1(),
                            manageAccResp.getSiteLine2(),
                            manageAccResp.getCity(),
                            manageAccResp.getState(),
                            manageAccResp.getZip(),
                            manageAccResp.getLocationName(),
                            manageAccResp.getSitePhone1(),
                            manageAccResp.getSitePhone2(),
                            manageAccResp.isDefault(),
                            manageAccResp.getCurrentAccount(),
                            manageAccResp.getWebAddressId(),
                            manageAccResp.getLoginEmail());
            locations.add(location);
        }

        return locations;
    }

    @Override
    public List<ManageAccountData> mapToData(List<Location> entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
