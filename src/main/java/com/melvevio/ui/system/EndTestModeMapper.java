/*
 * Converts the end-test-mode request between its data form and its model form, copying the system
 * number, site number, sequence number and hour count.
 */
package com.melvevio.ui.system;

import com.melvevio.model.systeminfo.EndTestModeParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.system.EndTestModeParam;

public final class EndTestModeMapper implements Mapper<EndTestModeParam, EndTestModeParamData> {

    @Override
    public EndTestModeParam mapFromData(EndTestModeParamData model) {
        String systemNo = model.getSystemNo();
        String siteNo = model.getSiteNo();
        String str = model.getSeqNo();
        // Only seqNo gets a default on the way in: a null becomes "". systemNo and siteNo pass
        // through exactly as returned, even when null.
        if (str == null) {
            str = "";
        }
        String seqNo = str;
        int extendHrs = model.getExtendHrs();
        return new EndTestModeParam(systemNo, siteNo, seqNo, extendHrs);
    }

    @Override
    public EndTestModeParamData mapToData(EndTestModeParam entity) {
        String systemNo = entity.getSystemNo();
        String siteNo = entity.getSiteNo();
        String seqNo = entity.getSeqNo();
        // extendHrs stays boxed and is passed unchanged. The other arguments are fixed nulls and
        // constants and are not taken from entity.
        Integer extendHrs = entity.getExtendHrs();
        return new EndTestModeParamData(systemNo, siteNo, seqNo, null, null, null, extendHrs, 0, null, 0, 952, null);
    }
}
