/*
 * Converts the app's start-test-mode parameters into the request model from six copied fields.
 * Unlike the end and extend requests, it sends no secondary CS number, offsets or expiration.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeParamModel;
import com.melvevio.model.systeminfo.StartTestModeParamData;

public final class NoteMapper {
    public StartTestModeParamModel map(StartTestModeParamData startTestModeParamData) {
        return new StartTestModeParamModel(startTestModeParamData.getSystemNo(), startTestModeParamData.getSiteNo(), startTestModeParamData.getSeqNo(), startTestModeParamData.getSecondarySystemNo(), startTestModeParamData.getSecondarySeqNo(), startTestModeParamData.getExtendHrs());
    }
}
