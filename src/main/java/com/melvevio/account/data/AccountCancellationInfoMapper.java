/*
 * Flattens a cancellation response into AccountCancellationInfoData; a missing data block means no
 * pending cancellation, with an empty date and type.
 */
package com.melvevio.account.data;

import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel;
import com.melvevio.data.AccountCancellationInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCancellationInfoMapper {

    public AccountCancellationInfoData mapCancellationInfo(AccountCancellationInfoModel remote) {
        AccountCancellationInfoModel.Data data = remote.getData();
        // Comparing with true through Intrinsics.areEqual makes a null flag count as false, so
        // only an explicit true marks a pending cancellation.
        boolean pendingCancellation = data != null ? Intrinsics.areEqual(data.getPendingCancellation(), true) : false;

        AccountCancellationInfoModel.Data data1 = remote.getData();
        // getData is read again for each field; a null data block gives null here, which becomes
        // an empty string below.
        String cancelEffectiveDate = data1 != null ? data1.getCancelEffectiveDate() : null;
        if (cancelEffectiveDate == null) cancelEffectiveDate = "";

        AccountCancellationInfoModel.Data data2 = remote.getData();
        String cancelType = data2 != null ? data2.getCancelType() : null;
        if (cancelType == null) cancelType = "";

        return new AccountCancellationInfoData(pendingCancellation, cancelEffectiveDate, cancelType);
    }
}
