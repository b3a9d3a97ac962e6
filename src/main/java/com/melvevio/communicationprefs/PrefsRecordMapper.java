/*
 * Converts a PrimaryNumberModel response into an OperationResult holding the success flag, the
 * error and message text, and a BillingConsentDataModel with two phone numbers and their consent
 * flags. Every string defaults to empty and every consent flag to false when the data block or the
 * value is absent, so these fields hold no nulls. getData is fetched again for each field rather
 * than once.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.DataModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryNumberModel;
import com.melvevio.request.prefs.BillingConsentDataModel;
import com.melvevio.request.prefs.OperationResult;

public final class PrefsRecordMapper {
    /**
     * The response must be non-null. getSuccess is read as a primitive boolean, and no default is
     * applied here.
     */
    public OperationResult toDomain(PrimaryNumberModel primaryNumberModel) {
        boolean success = primaryNumberModel.getSuccess();
        String errors = primaryNumberModel.getErrors();
        if (errors == null) {
            errors = "";
        }
        String messages = primaryNumberModel.getMessages();
        if (messages == null) {
            messages = "";
        }
        // Each phone string follows the same pattern: a null data block and a null value both lead
        // to an empty string. For example, data with phone1 null gives an empty phone1 while
        // phone1Type may still be filled.
        DataModel phoneContactModelData = primaryNumberModel.getData();
        String phone1 = phoneContactModelData != null ? phoneContactModelData.getPhone1() : null;
        if (phone1 == null) {
            phone1 = "";
        }
        DataModel phoneContactModelData2 = primaryNumberModel.getData();
        String phone1Type = phoneContactModelData2 != null ? phoneContactModelData2.getPhone1Type() : null;
        if (phone1Type == null) {
            phone1Type = "";
        }
        DataModel phoneContactModelData3 = primaryNumberModel.getData();
        // A consent flag from a present data block is taken as returned, and only a missing block
        // forces false. A response without data therefore yields six empty strings and nine false
        // flags.
        boolean phone1BillingTextConsent = phoneContactModelData3 != null ? phoneContactModelData3.getPhone1BillingTextConsent() : false;
        DataModel phoneContactModelData4 = primaryNumberModel.getData();
        boolean phone1SrvcApptTextConsent = phoneContactModelData4 != null ? phoneContactModelData4.getPhone1SrvcApptTextConsent() : false;
        DataModel phoneContactModelData5 = primaryNumberModel.getData();
        String phone2 = phoneContactModelData5 != null ? phoneContactModelData5.getPhone2() : null;
        if (phone2 == null) {
            phone2 = "";
        }
        DataModel phoneContactModelData6 = primaryNumberModel.getData();
        String phone2Type = phoneContactModelData6 != null ? phoneContactModelData6.getPhone2Type() : null;
        if (phone2Type == null) {
            phone2Type = "";
        }
        DataModel phoneContactModelData7 = primaryNumberModel.getData();
        boolean phone2BillingTextConsent = phoneContactModelData7 != null ? phoneContactModelData7.getPhone2BillingTextConsent() : false;
        DataModel phoneContactModelData8 = primaryNumberModel.getData();
        boolean phone2SrvcApptTextConsent = phoneContactModelData8 != null ? phoneContactModelData8.getPhone2SrvcApptTextConsent() : false;
        DataModel phoneContactModelData9 = primaryNumberModel.getData();
        // Extensions are defaulted like the numbers, so a number with no extension gets an empty
        // extension field.
        String phone1Ext = phoneContactModelData9 != null ? phoneContactModelData9.getPhone1Ext() : null;
        if (phone1Ext == null) {
            phone1Ext = "";
        }
        DataModel phoneContactModelData10 = primaryNumberModel.getData();
        boolean phone1BillingCallConsent = phoneContactModelData10 != null ? phoneContactModelData10.getPhone1BillingCallConsent() : false;
        DataModel phoneContactModelData11 = primaryNumberModel.getData();
        boolean phone1SrvcApptCallConsent = phoneContactModelData11 != null ? phoneContactModelData11.getPhone1SrvcApptCallConsent() : false;
        DataModel phoneContactModelData12 = primaryNumberModel.getData();
        // Only phone1 has a products-and-offers text consent flag, and phone2 has no counterpart
        // in this mapping.
        boolean phone1PrdAndOffrTextConsent = phoneContactModelData12 != null ? phoneContactModelData12.getPhone1PrdAndOffrTextConsent() : false;
        DataModel phoneContactModelData13 = primaryNumberModel.getData();
        String phone2Ext = phoneContactModelData13 != null ? phoneContactModelData13.getPhone2Ext() : null;
        if (phone2Ext == null) {
            phone2Ext = "";
        }
        DataModel phoneContactModelData14 = primaryNumberModel.getData();
        boolean phone2BillingCallConsent = phoneContactModelData14 != null ? phoneContactModelData14.getPhone2BillingCallConsent() : false;
        DataModel phoneContactModelData15 = primaryNumberModel.getData();
        boolean phone2SrvcApptCallConsent = phoneContactModelData15 != null ? phoneContactModelData15.getPhone2SrvcApptCallConsent() : false;
        // The arguments are positional and must match the constructor order exactly. Many
        // neighbouring parameters share a type, so swapping two of them would still compile but
        // would mix up consents.
        return new OperationResult(success, errors, messages, new BillingConsentDataModel(phone1, phone1Type, phone1BillingTextConsent, phone1SrvcApptTextConsent, phone2, phone2Type, phone2BillingTextConsent, phone2SrvcApptTextConsent, phone1Ext, phone1BillingCallConsent, phone1SrvcApptCallConsent, phone1PrdAndOffrTextConsent, phone2Ext, phone2BillingCallConsent, phone2SrvcApptCallConsent));
    }
}
