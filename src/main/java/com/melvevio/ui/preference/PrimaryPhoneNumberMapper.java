/*
 * Turns a phone-number operation result into a PrimaryPhoneNumber model by copying the success
 * flag, errors and messages, and unpacking the consent data into a DataModel.
 */
package com.melvevio.ui.preference;

import com.melvevio.request.prefs.BillingConsentDataModel;
import com.melvevio.request.prefs.OperationResult;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.DataModel;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber;

public final class PrimaryPhoneNumberMapper implements Mapper<PrimaryPhoneNumber, OperationResult> {
    @Override
    public PrimaryPhoneNumber mapFromData(OperationResult model) {
        // getData() is dereferenced once for each of the fifteen phone fields, so it must be
        // non-null. Arguments are positional, so their order must match the DataModel constructor
        // exactly or values land in the wrong consent slots.
        return new PrimaryPhoneNumber(model.getSuccess(), model.getErrors(), model.getMessages(), new DataModel(model.getData().getPhone1(), model.getData().getPhone1Type(), model.getData().getPhone1BillingTextConsent(), model.getData().getPhone1SrvcApptTextConsent(), model.getData().getPhone2(), model.getData().getPhone2Type(), model.getData().getPhone2BillingTextConsent(), model.getData().getPhone2SrvcApptTextConsent(), model.getData().getPhone1Ext(), model.getData().getPhone1BillingCallConsent(), model.getData().getPhone1SrvcApptCallConsent(), model.getData().getPhone1PrdAndOffrTextConsent(), model.getData().getPhone2Ext(), model.getData().getPhone2BillingCallConsent(), model.getData().getPhone2SrvcApptCallConsent()));
    }

    @Override
    public OperationResult mapToData(PrimaryPhoneNumber entity) {
        return new OperationResult(false, "", "", new BillingConsentDataModel());
    }
}
