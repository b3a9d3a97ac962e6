package com.melvevio.mapping.accountcancel;

import com.melvevio.data.AccountCancellationInfoData;
import com.melvevio.model.AccountCancelInfo;
import com.melvevio.model.Mapper;

import kotlin.b0.d.k_2;

/**
 * Maps cancellation data to the AccountCancelInfo model. Values are carried only in the
 * data-to-model direction.
 */
public final class AccountCancelMapper implements Mapper<AccountCancelInfo, AccountCancellationInfoData> {
    @Override
    public AccountCancelInfo mapFromData(AccountCancellationInfoData model) {
        k_2.c(model, "model");
        return new AccountCancelInfo(model.isPendingCancellation(), model.getCancelEffectiveDate(), model.getCancelType());
    }

    // The entity is not mapped back; default data values are returned
    @Override
    public AccountCancellationInfoData mapToData(AccountCancelInfo entity) {
        k_2.c(entity, "entity");
        return new AccountCancellationInfoData(false, null, null, 7, null);
    }
}
