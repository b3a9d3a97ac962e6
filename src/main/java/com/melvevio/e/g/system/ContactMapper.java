package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeParamModel;
import com.melvevio.model.systeminfo.EndTestModeParamData;

/**
 * Builds the request model for ending test mode from the data object.
 */
public final class ContactMapper {
    public EndTestModeParamModel map(EndTestModeParamData endTestModeParamData) {
        // Positional arguments: secondary CS number comes before secondary sequence number here,
        // the reverse of LinkMapper.
        return new EndTestModeParamModel(endTestModeParamData.getSystemNo(), endTestModeParamData.getSiteNo(), endTestModeParamData.getSeqNo(), endTestModeParamData.getSecondarySystemNo(), endTestModeParamData.getSecondaryCsNo(), endTestModeParamData.getSecondarySeqNo(), endTestModeParamData.getExtendHrs(), endTestModeParamData.getLocalOffset(), endTestModeParamData.getExpiration(), endTestModeParamData.getLocalTimezoneOffsetFromSite());
    }
}
