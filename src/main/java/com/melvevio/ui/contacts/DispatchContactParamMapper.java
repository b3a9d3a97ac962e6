/*
 * Converts a DispatchContactParam into DispatchContactParamData. It rebuilds each phone entry in
 * order and then copies nine more fields by position.
 */
package com.melvevio.ui.contacts;

import com.melvevio.emergencycontact.DispatchContactParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.DispatchContactParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchContactParamMapper implements Mapper<DispatchContactParam, DispatchContactParamData> {

    @Override
    public DispatchContactParam mapFromData(final DispatchContactParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new DispatchContactParam();
    }

    @Override
    public DispatchContactParamData mapToData(final DispatchContactParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        List<DispatchContactParamData.PhoneNumbers> phoneNumbers = new ArrayList<>();
        for (DispatchContactParam.PhoneNumbers value : entity.getPhoneNumbers()) {
            // The argument order here is extension, number, type, seqNo, unlike in the add
            // mappers, and must follow this data class's constructor.
            phoneNumbers.add(new DispatchContactParamData.PhoneNumbers(
                    value.getExtension(),
                    value.getNumber(),
                    value.getType(),
                    value.getSeqNo()
            ));
        }
        // Unlike the add response, no owner or mtmWithEmail is passed; the data form takes ten
        // arguments, starting with the phone list.
        return new DispatchContactParamData(
                phoneNumbers,
                entity.getIrregularOpen(),
                entity.getManage(),
                entity.getContactNo(),
                entity.getFirstName(),
                entity.getLastName(),
                entity.getPassword(),
                entity.getEcv(),
                entity.getResident(),
                entity.getCtaclinkNo()
        );
    }
}
