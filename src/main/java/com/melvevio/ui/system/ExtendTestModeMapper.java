/*
 * Copies the extend-test-mode request between its data form and its model form in both directions,
 * field by field, without substituting defaults for missing values. Both directions carry the same
 * eight values: the system, site and sequence numbers, the hour count, the onlyModify flag, the
 * site timezone offset, and the expiration in both raw and string form.
 */
package com.melvevio.ui.system;

import com.melvevio.model.systeminfo.ExtendTestModeParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.system.ExtendTestModeParam;

public final class ExtendTestModeMapper implements Mapper<ExtendTestModeParam, ExtendTestModeParamData> {
    @Override
    public ExtendTestModeParam mapFromData(ExtendTestModeParamData model) {
        ExtendTestModeParam extendTestModeParam;
        String systemNo = model.getSystemNo();
        String siteNo = model.getSiteNo();
        String seqNo = model.getSeqNo();
        int extendHrs = model.getExtendHrs();
        boolean onlyModify = model.getOnlyModify();
        String expiration = model.getExpiration();
        String expirationString = model.getExpirationString();
        int tzOffset = model.getLocalTimezoneOffsetFromSite();
        // The constructor takes tzOffset before expirationString and expiration, which differs
        // from the order of the getter calls above. Keep the arguments aligned with the
        // ExtendTestModeParam parameter list when editing.
        extendTestModeParam = new ExtendTestModeParam(systemNo, siteNo, seqNo, extendHrs, onlyModify,tzOffset, expirationString, expiration);
        return extendTestModeParam;
    }

    @Override
    public ExtendTestModeParamData mapToData(ExtendTestModeParam entity) {
        String systemNo = entity.getSystemNo();
        String siteNo = entity.getSiteNo();
        String seqNo = entity.getSeqNo();
        int extendHrs = entity.getExtendHrs();
        boolean onlyModify = entity.getOnlyModify();
        int tzOffset = entity.getLocalTimezoneOffsetFromSite();
        String expirationString = entity.getExpirationString();
        String expiration = entity.getExpiration();
        // Slots not filled from entity receive nulls and constants. In this constructor,
        // expiration comes before tzOffset and expirationString, an order that differs from the
        // model constructor in mapFromData.
        return new ExtendTestModeParamData(systemNo, siteNo, seqNo, null,
                null, null,
                 extendHrs, onlyModify, 0,
                expiration, tzOffset, expirationString, 312, null);
    }
}
