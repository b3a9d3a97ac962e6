/*
 * Converts the app's end-test-mode parameters into the network request model by copying ten fields
 * straight across, with no checks, defaults or conversions. A null argument throws on the first
 * getter call.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeParamModel;
import com.melvevio.model.systeminfo.EndTestModeParamData;

public final class ContactMapper {
    /**
     * Each getter's value is passed on unchanged, in constructor order.
     */
    public EndTestModeParamModel map(EndTestModeParamData endTestModeParamData) {
        // Positional arguments: secondary sequence number precedes secondary CS number, as in
        // LinkMapper.
        return new EndTestModeParamModel(endTestModeParamData.getSystemNo(), endTestModeParamData.getSiteNo(), endTestModeParamData.getSeqNo(), endTestModeParamData.getSecondarySystemNo(), endTestModeParamData.getSecondarySeqNo(), endTestModeParamData.getSecondaryCsNo(), endTestModeParamData.getExtendHrs(), endTestModeParamData.getLocalOffset(), endTestModeParamData.getExpiration(), endTestModeParamData.getLocalTimezoneOffsetFromSite());
    }
}
