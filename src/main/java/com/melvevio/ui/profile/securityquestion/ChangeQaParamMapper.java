/*
 * Converts a single question and answer pair between the model and data classes. On the data side
 * the getters are named getQuestion and getAnswer. On the model side they are named getQuestion1
 * and getAnswer1.
 */
package com.melvevio.ui.profile.securityquestion;

import com.melvevio.data.ChangeQaParamData;
import com.melvevio.model.ChangeQaParam;
import com.melvevio.model.Mapper;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class ChangeQaParamMapper implements Mapper<ChangeQaParam, ChangeQaParamData> {
    @Override
    public ChangeQaParam mapFromData(ChangeQaParamData from) {

        return new ChangeQaParam(
            from.getQuestion(),
            from.getAnswer()
        );
    }

    /**
     * This reads the model's question1 and answer1, not getters named question or answer.
     */
    @Override
    public ChangeQaParamData mapToData(ChangeQaParam from) {

        return new ChangeQaParamData(
            from.getQuestion1(),
            from.getAnswer1()
        );
    }
}
