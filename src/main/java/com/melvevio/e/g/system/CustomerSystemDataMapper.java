/*
 * Converts each server CustomerSystem into the app's CustomerSystemData and builds three nested
 * lists along the way: the alert's message attributes, the system tests with their zones, and the
 * battery details. The output keeps the input order, with one entry per system. Nested null lists
 * become empty lists, and a missing alert still yields an AlertInfoData, so later code gets
 * non-null collections. The input list itself must not be null; CustomerMapper replaces a null
 * list with an empty one before calling.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlertInfo;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlertInfo.MessageAttribute;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.BatteryDetail;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SysTestData;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SysTestData.Zone;
import com.melvevio.model.systeminfo.BatteryDetailData;
import com.melvevio.model.systeminfo.CustomerSystemData;
import com.melvevio.model.systeminfo.CustomerSystemData.AlertInfoData;
import com.melvevio.model.systeminfo.CustomerSystemData.AlertInfoData.MessageAttributeData;
import com.melvevio.model.systeminfo.SystemTestData;

import java.util.ArrayList;
import java.util.List;

public final class CustomerSystemDataMapper {
    /**
     * Returns a new mutable list; for an empty input the loop never runs and the result is empty.
     */
    public List<CustomerSystemData> mapSystems(List<CustomerSystem> list) {
        ArrayList arrayList = new ArrayList();
        for (CustomerSystem customerSystem : list) {
            List<MessageAttribute> messageAttributes;
            ArrayList arrayList2 = new ArrayList();
            AlertInfo alertInfo = customerSystem.getAlertInfo();
            // The attribute loop runs only when both the alert and its attribute list are present;
            // if either is null, the list stays empty.
            if (!(alertInfo == null || (messageAttributes = alertInfo.getMessageAttribute()) == null)) {
                for (MessageAttribute messageAttribute : messageAttributes) {
                    arrayList2.add(new MessageAttributeData(messageAttribute.getFieldName(), messageAttribute.getFieldValue()));
                }
            }
            AlertInfo alertInfo2 = customerSystem.getAlertInfo();
            // An AlertInfoData is built even without an alert: a system whose alert is null gets a
            // null message key and an empty attribute list.
            AlertInfoData alertInfoData = new AlertInfoData(alertInfo2 != null ? alertInfo2.getMessageKey() : null, arrayList2);
            ArrayList arrayList3 = new ArrayList();
            List<SysTestData> sysTestData = customerSystem.getSysTestData();
            // A null test list yields an empty one; each test gets its own new zone list, so tests
            // never share zones.
            if (sysTestData != null) {
                for (SysTestData sysTestData2 : sysTestData) {
                    ArrayList arrayList4 = new ArrayList();
                    List<Zone> zones = sysTestData2.getZones();
                    // A test whose zones are null keeps an empty zone list rather than null. For
                    // example, two tests where only the first has three zones give zone lists of
                    // sizes 3 and 0.
                    if (zones != null) {
                        for (Zone zone : zones) {
                            arrayList4.add(new SystemTestData.Zone(zone.getZoneSeqNo(), zone.getZoneId(), zone.getZoneDesc(), zone.getServiceTypeId(), zone.getServiceTypeDesc()));
                        }
                    }
                    // Thirteen values go in positionally, with the zone list placed between the
                    // secondary sequence number and the expiration time in millis.
                    arrayList3.add(new SystemTestData(sysTestData2.getSeqNo(), sysTestData2.getSystemNo(), sysTestData2.getSiteNo(), sysTestData2.getCsNo(), sysTestData2.getTestType(), sysTestData2.getEffectiveDate(), sysTestData2.getSecondaryCsNo(), sysTestData2.getSecondarySystemNo(), sysTestData2.getSecondarySeqNo(), arrayList4, sysTestData2.getExpirationTimeInMillis(), sysTestData2.getTestExpiresAtStr(), sysTestData2.getTestExpiresAt()));
                }
            }
            ArrayList arrayList5 = new ArrayList();
            List<BatteryDetail> batteryDetails = customerSystem.getBatteryDetails();
            // Battery details are copied field by field, fifteen per entry, in the same order
            // SystemIdMapper uses; a null list gives an empty one.
            if (batteryDetails != null) {
                for (BatteryDetail multiBattery : batteryDetails) {
                    arrayList5.add(new BatteryDetailData(multiBattery.getBatteryID(), multiBattery.getBatteryDeviceTypeID(), multiBattery.getBatteryName(), multiBattery.getBatteryType(), multiBattery.getItemNumber(), multiBattery.getVoltage(), multiBattery.getAmpereHours(), multiBattery.getBatteryHelpPageUrl(), multiBattery.getBatteryImageUrl(), multiBattery.getBatteryDimensionsFormatted(), multiBattery.getBatteryPrice(), multiBattery.getSensor(), multiBattery.getSuppliedByADT(), multiBattery.getAvailableInRetailStore(), multiBattery.getAvailableMelvevio()));
                }
            }
            // Scalar fields are read into locals in the order the constructor takes them after its
            // two defaulted leading parameters. The battery and test lists go in after
            // cyberSecuritySystem, and the alert data goes in after testExpiresAt.
            String csNo = customerSystem.getCsNo();
            String siteNo = customerSystem.getSiteNo();
            String systemNo = customerSystem.getSystemNo();
            String csNoAlias = customerSystem.getCsNoAlias();
            String systemImageUrl = customerSystem.getSystemImageUrl();
            String troubleShootUrl = customerSystem.getTroubleShootUrl();
            String equipmentId = customerSystem.getEquipmentId();
            String secondaryCsNo = customerSystem.getSecondaryCsNo();
            String secondarySystemNo = customerSystem.getSecondarySystemNo();
            String secondarySeqNo = customerSystem.getSecondarySeqNo();
            String seqNo = customerSystem.getSeqNo();
            String effective = customerSystem.getEffective();
            String expiration = customerSystem.getExpiration();
            String expireDate = customerSystem.getExpireDate();
            String effectiveDate = customerSystem.getEffectiveDate();
            String current = customerSystem.getCurrent();
            String onTestLabel = customerSystem.getOnTestLabel();
            String expirationString = customerSystem.getExpirationString();
            Integer localTimezoneOffsetFromSite = customerSystem.getLocalTimezoneOffsetFromSite();
            Integer localOffset = customerSystem.getLocalOffset();
            Integer systemId = customerSystem.getSystemId();
            String suggestedInstallDate = customerSystem.getSuggestedInstallDate();
            Boolean allowSystemInformationEmail = customerSystem.getAllowSystemInformationEmail();
            Integer extendHrs = customerSystem.getExtendHrs();
            Boolean onlyModify = customerSystem.getOnlyModify();
            String panelLocation = customerSystem.getPanelLocation();
            Boolean showInFilter = customerSystem.getShowInFilter();
            Boolean cyberSecuritySystem = customerSystem.getCyberSecuritySystem();
            // The boxed Long, Integer and Boolean values are never unboxed here, so nulls pass
            // straight through.
            Long expirationTimeInMillis = customerSystem.getExpirationTimeInMillis();
            String testExpiresAtStr = customerSystem.getTestExpiresAtStr();
            String testExpiresAt = customerSystem.getTestExpiresAt();
            String oosStartDate = customerSystem.getOosStartDate();
            Boolean onTest = customerSystem.getOnTest();
            Boolean pulse = customerSystem.getPulse();
            Boolean inService = customerSystem.getInService();
            Boolean systemTestable = customerSystem.getSystemTestable();
            // partialTest and batterySignalLow are read inline in the call below, after adtgo,
            // rather than into locals.
            Boolean adtgo = customerSystem.getAdtgo();
            // The trailing mask 3 leaves the first two arguments at their defaults.
            arrayList.add(new CustomerSystemData(null, null, csNo, siteNo, systemNo, csNoAlias, systemImageUrl, troubleShootUrl, equipmentId, secondaryCsNo, secondarySystemNo, secondarySeqNo, seqNo, effective, expiration, expireDate, effectiveDate, current, onTestLabel, expirationString, localTimezoneOffsetFromSite, localOffset, systemId, suggestedInstallDate, allowSystemInformationEmail, extendHrs, onlyModify, panelLocation, showInFilter, cyberSecuritySystem, arrayList5, arrayList3, expirationTimeInMillis, testExpiresAtStr, testExpiresAt, alertInfoData, oosStartDate, onTest, pulse, inService, systemTestable, adtgo, customerSystem.getPartialTest(), customerSystem.getBatterySignalLow(), 3, 0, null));
        }
        // Nothing is filtered out, so the result size equals the input size.
        return arrayList;
    }
}
