/*
 * Maps the primary-contact edit param to its data form by copying the primary number, secondary
 * number and phone type, in that order, into the data constructor.
 */
package com.melvevio.ui.contacts;

import com.melvevio.contacts.EmergencyContactPrimaryParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam;

public final class EmergencyContactPrimaryParamMapper implements Mapper<EmergencyContactPrimaryParam, EmergencyContactPrimaryParamData> {

    @Override
    public EmergencyContactPrimaryParam mapFromData(EmergencyContactPrimaryParamData model) {
        return new EmergencyContactPrimaryParam();
    }

    @Override
    public EmergencyContactPrimaryParamData mapToData(EmergencyContactPrimaryParam entity) {
        return new EmergencyContactPrimaryParamData(entity.getPrimaryContactNumber(), entity.getSecondaryContactNumber(), entity.getPhoneType());
    }
}
