/*
 * Converts the add-contact response between its UI model and its data form, in both directions.
 * Both methods rebuild the phone-number list element by element, carrying type, number, extension
 * and seqNo. They then pass the other fifteen fields across in one shared positional order.
 */
package com.melvevio.ui.contacts;

import com.melvevio.contacts.DispatchContactAddResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.DispatchContactAddResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchContactAddResponseMapper implements Mapper<DispatchContactAddResponse, DispatchContactAddResponseData> {
    @Override
    public DispatchContactAddResponse mapFromData(final DispatchContactAddResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        List<DispatchContactAddResponse.PhoneNumber> phoneNumbers = new ArrayList<>();
        // The order of the phone numbers is kept, and an empty list maps to an empty list.
        for (DispatchContactAddResponseData.PhoneNumber model1 : model.getPhoneNumbers()) {
            phoneNumbers.add(new DispatchContactAddResponse.PhoneNumber(
                    model1.getType(),
                    model1.getNumber(),
                    model1.getExtension(),
                    model1.getSeqNo()
            ));
        }
        // Sixteen positional arguments; a swap between two of the same type would compile and go
        // unnoticed.
        return new DispatchContactAddResponse(
                model.getSuccess(),
                model.getErrors(),
                model.getMessages(),
                model.getData(),
                phoneNumbers,
                model.getIrregularOpen(),
                model.getManage(),
                model.getContactNo(),
                model.getFirstName(),
                model.getLastName(),
                model.getPassword(),
                model.getEcv(),
                model.getOwner(),
                model.getResident(),
                model.getCtaclinkNo(),
                model.getMtmWithEmail()
        );
    }

    @Override
    public DispatchContactAddResponseData mapToData(final DispatchContactAddResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        List<DispatchContactAddResponseData.PhoneNumber> phoneNumbers = new ArrayList<>();
        // Mirrors the loop in mapFromData, with the source and target types swapped.
        for (DispatchContactAddResponse.PhoneNumber model1 : entity.getPhoneNumbers()) {
            phoneNumbers.add(new DispatchContactAddResponseData.PhoneNumber(
                    model1.getType(),
                    model1.getNumber(),
                    model1.getExtension(),
                    model1.getSeqNo()
            ));
        }
        // Keep this argument order identical to the one in mapFromData; changing only one side
        // would make the two directions disagree.
        return new DispatchContactAddResponseData(
                entity.getSuccess(),
                entity.getErrors(),
                entity.getMessages(),
                entity.getData(),
                phoneNumbers,
                entity.getIrregularOpen(),
                entity.getManage(),
                entity.getContactNo(),
                entity.getFirstName(),
                entity.getLastName(),
                entity.getPassword(),
                entity.getEcv(),
                entity.getOwner(),
                entity.getResident(),
                entity.getCtaclinkNo(),
                entity.getMtmWithEmail()
        );
    }
}
