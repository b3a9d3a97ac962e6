/*
 * Converts account cancellation data into the model by copying the pending flag, effective date
 * and cancel type. The reverse direction builds a data object from defaults without reading the
 * entity, so values set on the entity are not carried back.
 */
package com.melvevio.mapping.accountcancel;

import com.melvevio.data.AccountCancellationInfoData;
import com.melvevio.model.AccountCancelInfo;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCancelMapper implements Mapper<AccountCancelInfo, AccountCancellationInfoData> {
    @Override
    public AccountCancelInfo mapFromData(AccountCancellationInfoData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new AccountCancelInfo(model.isPendingCancellation(), model.getCancelEffectiveDate(), model.getCancelType());
    }

    // The entity is not mapped back; default data values are returned
    @Override
    public AccountCancellationInfoData mapToData(AccountCancelInfo entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new AccountCancellationInfoData(false, null, null, 7, null);
    }
}
