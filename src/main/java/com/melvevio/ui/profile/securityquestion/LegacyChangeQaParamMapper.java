/*
 * Converts a single legacy question and answer pair in both directions. Both sides use the getters
 * getQuestion1 and getAnswer1, unlike ChangeQaParamMapper, whose data side uses getQuestion and
 * getAnswer.
 */
package com.melvevio.ui.profile.securityquestion;

import com.melvevio.data.LegacyChangeQaParamData;
import com.melvevio.model.LegacyChangeQaParam;
import com.melvevio.model.Mapper;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class LegacyChangeQaParamMapper implements Mapper<LegacyChangeQaParam, LegacyChangeQaParamData> {
    @Override
    public LegacyChangeQaParam mapFromData(LegacyChangeQaParamData from) {

        return new LegacyChangeQaParam(
            from.getQuestion1(),
            from.getAnswer1()
        );
    }

    @Override
    public LegacyChangeQaParamData mapToData(LegacyChangeQaParam from) {

        return new LegacyChangeQaParamData(
            from.getQuestion1(),
            from.getAnswer1()
        );
    }
}
