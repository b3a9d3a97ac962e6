/*
 * Builds the email-statement request model from app data, copying only the email address across.
 */
package com.melvevio.bill.mapper;

import com.melvevio.networklibrary.melvevio.model.billing.EmailStatementV2ParamModel;
import com.melvevio.e.f.billing.EmailStatementV2ParamData;

public final class BillRemoteMapper {

    public BillRemoteMapper() {
    }

    public EmailStatementV2ParamModel toRemote(EmailStatementV2ParamData data) {
        return new EmailStatementV2ParamModel(data.getEmail());
    }
}
