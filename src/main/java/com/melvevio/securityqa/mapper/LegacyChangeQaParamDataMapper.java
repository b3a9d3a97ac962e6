/*
 * Builds the legacy request model from question1 and answer1 only, passing question1 as an Integer
 * obtained from Integer.valueOf.
 */
package com.melvevio.securityqa.mapper;

import com.melvevio.networklibrary.melvevio.model.LegacyChangeQaParamModel;
import com.melvevio.data.LegacyChangeQaParamData;

import org.jetbrains.annotations.NotNull;

public final class LegacyChangeQaParamDataMapper {

    @NotNull
    public LegacyChangeQaParamModel map(@NotNull LegacyChangeQaParamData data) {
        LegacyChangeQaParamModel remote = new LegacyChangeQaParamModel(Integer.valueOf(data.getQuestion1()), data.getAnswer1());
        return remote;
    }

}
