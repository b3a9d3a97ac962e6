/*
 * Converts a verbal password between its model form and its data form, in both directions, by
 * copying six fields in one fixed order. Nothing is checked, defaulted or changed, so a null on
 * one side arrives unchanged on the other.
 */
package com.melvevio.ui.profile.verbalsecurity;

import com.melvevio.data.VerbalPasswordData;
import com.melvevio.model.Mapper;
import com.melvevio.model.VerbalPassword;

import org.jetbrains.annotations.NotNull;

public final class VerbalPasswordMapper implements Mapper<VerbalPassword, VerbalPasswordData> {

    @NotNull
    @Override
    public VerbalPassword mapFromData(@NotNull VerbalPasswordData model) {
        return new VerbalPassword(model.getExistingPassword(),
                model.getPassword(),
                model.getPicLevel(),
                model.getPasswordId(),
                model.getManage(),
                model.getIrregularOpen());
    }

    @NotNull
    @Override
    public VerbalPasswordData mapToData(@NotNull VerbalPassword entity) {
        // Keep this argument order in step with mapFromData whenever a field is added or moved,
        // since both constructors take the same six values.
        return new VerbalPasswordData(entity.getExistingPassword(),
                entity.getPassword(),
                entity.getPicLevel(),
                entity.getPasswordId(),
                entity.getManage(),
                entity.getIrregularOpen());
    }

}
