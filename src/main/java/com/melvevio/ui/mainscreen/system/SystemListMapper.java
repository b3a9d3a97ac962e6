/*
 * Converts a list of customer-system data records into CustomerSystemInfo2 UI models, walking
 * three levels: each system, its test-data entries, and each entry's zones. Every nullable field
 * is replaced by a fixed default (0, an empty string, or false), so the resulting models carry no
 * nulls from the data layer. A null nested list becomes an empty one. The output keeps the input
 * order, with one model per input system. The reverse direction returns an empty list, so data
 * cannot be rebuilt from the UI models.
 */
package com.melvevio.ui.mainscreen.system;

import com.melvevio.model.systeminfo.CustomerSystemData;
import com.melvevio.model.systeminfo.SystemTestData;
import com.melvevio.model.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The first type argument is the UI side and the second is the data side, matching mapFromData's
 * return and parameter types.
 */
public final class SystemListMapper implements Mapper<List<CustomerSystemInfo2>, List<CustomerSystemData>> {

    @Override
    public List<CustomerSystemInfo2> mapFromData(List<CustomerSystemData> model) {
        // Throws before any mapping if model is null; an empty list is accepted and yields an
        // empty result.
        Intrinsics.checkParameterIsNotNull(model, "model");
        List<CustomerSystemInfo2> systems = new ArrayList<CustomerSystemInfo2>();
        for (CustomerSystemData sys : model) {
            List<CustomerSystemInfo2.SystemTestData> data = new ArrayList<CustomerSystemInfo2.SystemTestData>();
            List<SystemTestData> dataModel = sys.getSysTestData();
            // A system with no test-data list gets an empty list in its model, not null.
            if (dataModel != null) {
                for (SystemTestData td : dataModel) {
                    List<CustomerSystemInfo2.SystemTestData.Zone> zones = new ArrayList<CustomerSystemInfo2.SystemTestData.Zone>();
                    List<SystemTestData.Zone> zoneModel = td.getZones();
                    // Likewise, a missing zone list becomes an empty zone list for this test
                    // entry.
                    if (zoneModel != null) {
                        for (SystemTestData.Zone zone : zoneModel) {
                            // Null zone elements are tolerated because each field checks zone
                            // first, so a null entry becomes Zone(0, "", "", "", ""), and a zone
                            // with only zoneId "Z1" set becomes Zone(0, "Z1", "", "", "").
                            zones.add(new CustomerSystemInfo2.SystemTestData.Zone(
                                    zone != null && zone.getZoneSeqNo() != null ? zone.getZoneSeqNo() : 0
                                    , zone != null && zone.getZoneId() != null ? zone.getZoneId() : ""
                                    , zone != null && zone.getZoneDesc() != null ? zone.getZoneDesc() : ""
                                    , zone != null && zone.getServiceTypeId() != null ? zone.getServiceTypeId() : ""
                                    , zone != null && zone.getServiceTypeDesc() != null ? zone.getServiceTypeDesc() : ""
                            ));
                        }
                    }

                    // Arguments are positional and must follow the nested constructor's parameter
                    // order; seqNo and expirationTimeInMillis default to 0, every other scalar
                    // field defaults to an empty string, and the zone list built above goes last.
                    data.add(new CustomerSystemInfo2.SystemTestData(
                            td.getSeqNo() != null ? td.getSeqNo() : 0
                            , td.getSystemNo() != null ? td.getSystemNo() : ""
                            , td.getSiteNo() != null ? td.getSiteNo() : ""
                            , td.getCsNo() != null ? td.getCsNo() : ""
                            , td.getTestType() != null ? td.getTestType() : ""
                            , td.getEffectiveDate() != null ? td.getEffectiveDate() : ""
                            , td.getSecondaryCsNo() != null ? td.getSecondaryCsNo() : ""
                            , td.getSecondarySystemNo() != null ? td.getSecondarySystemNo() : ""
                            , td.getSecondarySeqNo() != null ? td.getSecondarySeqNo() : ""
                            , td.getExpirationTimeInMillis() != null ? td.getExpirationTimeInMillis() : 0
                            , td.getTestExpiresAtStr() != null ? td.getTestExpiresAtStr() : ""
                            , td.getTestExpiresAt() != null ? td.getTestExpiresAt() : ""
                            , zones

                    ));
                }
            }

            // Unlike the other string fields, a null csNo becomes "0" rather than an empty string;
            // the flags default to false, and the test-data list sits between systemImageUrl and
            // the timezone offset fields.
            systems.add(new CustomerSystemInfo2(
                    sys.getCsNo() != null ? sys.getCsNo() : String.valueOf(0)
                    , sys.getSiteNo() != null ? sys.getSiteNo() : ""
                    , sys.getCsNoAlias() != null ? sys.getCsNoAlias() : ""
                    , sys.getSystemNo() != null ? sys.getSystemNo() : ""
                    , sys.getSystemId() != null ? sys.getSystemId() : 0
                    , sys.getSeqNo() != null ? sys.getSeqNo() : ""
                    , sys.getEquipmentId() != null ? sys.getEquipmentId() : ""
                    , sys.getSecondaryCsNo() != null ? sys.getSecondaryCsNo() : ""
                    , sys.getSecondarySystemNo() != null ? sys.getSecondarySystemNo() : ""
                    , sys.getPanelLocation() != null ? sys.getPanelLocation() : ""
                    , sys.getOnTestLabel() != null ? sys.getOnTestLabel() : ""
                    , sys.getTestExpiresAt() != null ? sys.getTestExpiresAt() : ""
                    , sys.getExtendHrs() != null ? sys.getExtendHrs() : 0
                    , sys.getSystemTestable() != null ? sys.getSystemTestable() : false
                    , sys.getPulse() != null ? sys.getPulse() : false
                    , sys.getAdtgo() != null ? sys.getAdtgo() : false
                    , sys.getOnTest() != null ? sys.getOnTest() : false
                    , sys.getBatterySignalLow() != null ? sys.getBatterySignalLow() : false
                    , sys.getSystemImageUrl() != null ? sys.getSystemImageUrl() : ""
                    , data
                    , sys.getLocalTimezoneOffsetFromSite() != null ? sys.getLocalTimezoneOffsetFromSite() : 0
                    , sys.getLocalOffset() != null ? sys.getLocalOffset() : 0
                    , sys.getExpiration() != null ? sys.getExpiration() : ""
                    , sys.getExpirationString() != null ? sys.getExpirationString() : ""
            ));
        }
        return systems;
    }

    // Reverse mapping is not supported; an empty list is returned.
    @Override
    public List<CustomerSystemData> mapToData(List<CustomerSystemInfo2> entity) {
        // The null check still runs even though the input is otherwise ignored.
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return CollectionsKt.emptyList();
    }

}
