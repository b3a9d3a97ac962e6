/*
 * Converts a DispatchContactAddParam into the DispatchContactAddParamData form. Each phone number
 * is rebuilt as a data-layer PhoneNumber in the same order, and then the remaining fields are
 * copied across one to one.
 */
package com.melvevio.ui.contacts;

import com.melvevio.contacts.DispatchContactAddParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.DispatchContactAddParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchContactAddMapper implements Mapper<DispatchContactAddParam, DispatchContactAddParamData> {

    @Override
    public DispatchContactAddParam mapFromData(final DispatchContactAddParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new DispatchContactAddParam();
    }

    @Override
    public DispatchContactAddParamData mapToData(final DispatchContactAddParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // A fresh list, so the result holds no list from entity; an empty phone list yields an
        // empty one.
        List<DispatchContactAddParamData.PhoneNumber> phoneNumbers = new ArrayList<>();
        for (DispatchContactAddParam.PhoneNumber phoneNumber : entity.getPhoneNumbers()) {
            phoneNumbers.add(new DispatchContactAddParamData.PhoneNumber(
                    phoneNumber.getType(),
                    phoneNumber.getNumber(),
                    phoneNumber.getExtension()
            ));
        }
        // The arguments are positional and must follow the data constructor's parameter order;
        // swapping two of the same type would still compile.
        return new DispatchContactAddParamData(
                entity.getEcv(),
                entity.getManage(),
                entity.getIrregularOpen(),
                phoneNumbers,
                entity.getPassword(),
                entity.getFirstName(),
                entity.getLastName(),
                entity.getSeqNo()
        );
    }
}
