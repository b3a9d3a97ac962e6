/*
 * Builds the network VerbalPasswordParamModel from VerbalPasswordParamData, boxing picLevel and
 * passwordId into Integer and the manage and irregularOpen flags into Boolean; the two strings
 * pass through unchanged.
 */
package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.networklibrary.melvevio.model.VerbalPasswordParamModel;
import com.melvevio.data.VerbalPasswordParamData;

import kotlin.jvm.internal.Intrinsics;

public final class VerbalPasswordParamDataMapper {

    public VerbalPasswordParamModel map(VerbalPasswordParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new VerbalPasswordParamModel(data.getExistingPassword(), data.getPassword(), Integer.valueOf(data.getPicLevel()), Integer.valueOf(data.getPasswordId()), Boolean.valueOf(data.getManage()), Boolean.valueOf(data.getIrregularOpen()));
    }
}
