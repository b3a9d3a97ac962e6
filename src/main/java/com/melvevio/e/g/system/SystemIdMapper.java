/*
 * Converts the server's system identification entries into SystemData, one per entry in input
 * order, each with its own copied battery list. The input must be non-null; CustomerMapper
 * substitutes an empty list for null.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.BatteryDetail;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel.System;
import com.melvevio.model.systeminfo.BatteryDetailData;
import com.melvevio.model.systeminfo.SystemData;

import java.util.ArrayList;
import java.util.List;

public final class SystemIdMapper {
    public List<SystemData> mapSystemIds(List<System> list) {
        ArrayList arrayList = new ArrayList();
        // The loop neither filters nor removes duplicates, so duplicates in the input stay
        // duplicated in the output.
        for (System systemInfo : list) {
            ArrayList arrayList2 = new ArrayList();
            List<BatteryDetail> batteryDetails = systemInfo.getBatteryDetails();
            // A null battery list becomes an empty list; the fifteen-field copy matches
            // CustomerSystemDataMapper's.
            if (batteryDetails != null) {
                for (BatteryDetail multiBattery : batteryDetails) {
                    arrayList2.add(new BatteryDetailData(multiBattery.getBatteryID(), multiBattery.getBatteryDeviceTypeID(), multiBattery.getBatteryName(), multiBattery.getBatteryType(), multiBattery.getItemNumber(), multiBattery.getVoltage(), multiBattery.getAmpereHours(), multiBattery.getBatteryHelpPageUrl(), multiBattery.getBatteryImageUrl(), multiBattery.getBatteryDimensionsFormatted(), multiBattery.getBatteryPrice(), multiBattery.getSensor(), multiBattery.getSuppliedByADT(), multiBattery.getAvailableInRetailStore(), multiBattery.getAvailableMelvevio()));
                }
            }
            // Fourteen scalar values go in positionally, with the battery list last; sequence
            // strings such as arming and disarming pass through as given.
            arrayList.add(new SystemData(systemInfo.getSystemId(), systemInfo.getSystemStandardizedName(), systemInfo.getSystemDetailDescr(), systemInfo.getSystemImageUrl(), systemInfo.getSystemManualUrl(), systemInfo.getQuickGuideLink(), systemInfo.getTroubleShootUrl(), systemInfo.getCanTalk(), systemInfo.getHasDisplay(), systemInfo.getArmingSequence(), systemInfo.getDisarmingSequence(), systemInfo.getResetSystemSequence(), systemInfo.getSilenceBeepingSequence(), systemInfo.getShowInFilter(), arrayList2));
        }
        return arrayList;
    }
}
