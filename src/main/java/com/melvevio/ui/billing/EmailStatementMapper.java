/*
 * Copies an email-statement request between its UI model and its data form. The same two values,
 * email address and document id, pass unchanged in each direction, with no checks or conversion.
 */
package com.melvevio.ui.billing;

import com.melvevio.e.f.billing.EmailStatementV2ParamData;
import com.melvevio.model.EmailStatementV2Param;
import com.melvevio.model.Mapper;

public final class EmailStatementMapper implements Mapper<EmailStatementV2Param, EmailStatementV2ParamData> {
    @Override
    public EmailStatementV2Param mapFromData(EmailStatementV2ParamData model) {
        return new EmailStatementV2Param(model.getEmail(), model.getDocId());
    }

    @Override
    public EmailStatementV2ParamData mapToData(EmailStatementV2Param entity) {
        return new EmailStatementV2ParamData(entity.getEmail(), entity.getDocId());
    }
}
