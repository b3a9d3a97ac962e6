/*
 * Maps the start-test-mode request between its data form and its model form, carrying the system
 * number, site number, sequence number and hour count.
 */
package com.melvevio.ui.system;

import com.melvevio.model.systeminfo.StartTestModeParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.system.StartTestModeParam;

public final class StartTestModeMapper implements Mapper<StartTestModeParam, StartTestModeParamData> {

    @Override
    public StartTestModeParam mapFromData(StartTestModeParamData model) {
        String systemNo = model.getSystemNo();
        String siteNo = model.getSiteNo();
        String str = model.getSeqNo();
        // A null seqNo becomes "". The system and site numbers are passed on even when they are
        // null.
        if (str == null) {
            str = "";
        }
        String seqNo = str;
        int extendHrs = model.getExtendHrs();
        return new StartTestModeParam(systemNo, siteNo, seqNo, extendHrs);
    }

    @Override
    public StartTestModeParamData mapToData(StartTestModeParam entity) {
        String systemNo = entity.getSystemNo();
        String siteNo = entity.getSiteNo();
        String seqNo = entity.getSeqNo();
        Integer extendHrs = entity.getExtendHrs();
        // The boxed extendHrs is passed unchanged. The remaining arguments are fixed nulls and
        // constants and are not drawn from entity.
        return new StartTestModeParamData(systemNo, siteNo, seqNo, null, null, extendHrs, 24, null);
    }
}
