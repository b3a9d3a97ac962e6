/*
 * Copies the question and answer from ChangeQaParamData into a new ChangeQaParamModel, the request
 * body that SecurityQaRepository sends through changeSecurityAnswer.
 */
package com.melvevio.securityqa.mapper;

import com.melvevio.networklibrary.melvevio.model.ChangeQaParamModel;
import com.melvevio.data.ChangeQaParamData;

import org.jetbrains.annotations.NotNull;

public final class ChangeQaParamDataMapper {

    @NotNull
    public ChangeQaParamModel map(@NotNull ChangeQaParamData data) {
        ChangeQaParamModel remote = new ChangeQaParamModel(data.getQuestion(), data.getAnswer());
        return remote;
    }

}
