/*
 * Converts the verbal password request parameters between model and data forms in both directions,
 * copying six fields one to one and in the same order each way. There are no checks or defaults,
 * so nulls pass through as they are.
 */
package com.melvevio.ui.profile.verbalsecurity;

import com.melvevio.data.VerbalPasswordParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.VerbalPasswordParam;

import org.jetbrains.annotations.NotNull;

public final class VerbalPasswordParamMapper implements Mapper<VerbalPasswordParam, VerbalPasswordParamData> {

    @NotNull
    @Override
    public VerbalPasswordParam mapFromData(@NotNull VerbalPasswordParamData model) {
        // Each argument comes from the getter of the same name on the other side, so a new field
        // must be added to both methods and both constructors.
        return new VerbalPasswordParam(model.getExistingPassword(),
                model.getPassword(),
                model.getPicLevel(),
                model.getPasswordId(),
                model.getManage(),
                model.getIrregularOpen());
    }

    @NotNull
    @Override
    public VerbalPasswordParamData mapToData(@NotNull VerbalPasswordParam entity) {
        return new VerbalPasswordParamData(entity.getExistingPassword(),
                entity.getPassword(),
                entity.getPicLevel(),
                entity.getPasswordId(),
                entity.getManage(),
                entity.getIrregularOpen());

    }

}
