/*
 * Converts the app's extend-test-mode parameters into the network request model. It copies fields
 * in the same order ContactMapper uses for ending test mode, then appends a fixed flag and the
 * expiration string.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.ExtendTestModeParamModel;
import com.melvevio.model.systeminfo.ExtendTestModeParamData;

public final class LinkMapper {
    /**
     * The last argument, the expiration string, has no counterpart in the end-test request.
     */
    public ExtendTestModeParamModel map(ExtendTestModeParamData extendTestModeParamData) {
        // onlyModify is sent as the model's default, true. Secondary sequence number precedes
        // secondary CS number.
        return new ExtendTestModeParamModel(extendTestModeParamData.getSystemNo(), extendTestModeParamData.getSiteNo(), extendTestModeParamData.getSeqNo(), extendTestModeParamData.getSecondarySystemNo(), extendTestModeParamData.getSecondarySeqNo(), extendTestModeParamData.getSecondaryCsNo(), extendTestModeParamData.getExtendHrs(), extendTestModeParamData.getLocalOffset(), extendTestModeParamData.getExpiration(), extendTestModeParamData.getLocalTimezoneOffsetFromSite(), true, extendTestModeParamData.getExpirationString());
    }
}
