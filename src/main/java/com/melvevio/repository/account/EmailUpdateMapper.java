/*
 * Copies the current password, new email and confirmation email into the email-change request, in
 * that order; the two emails are not compared here.
 */
package com.melvevio.repository.account;

import com.melvevio.networklibrary.melvevio.model.UpdateEmailParamModel;
import com.melvevio.data.UpdateEmailParamData;

public final class EmailUpdateMapper {
    public UpdateEmailParamModel map(UpdateEmailParamData updateEmailParamData) {
        return new UpdateEmailParamModel(updateEmailParamData.getCurrentPassword(), updateEmailParamData.getEmail(), updateEmailParamData.getConfirmEmail());
    }
}
