/*
 * Builds AccountInfoData from the account info response. Id, email and display name are read
 * directly with empty-string defaults. The nested address is handed to an AccountAddressDataMapper
 * that is created on first use. The phone number is read from the address model twice: once here
 * as a top-level field, and once inside the mapped address.
 */
package com.melvevio.account.data;

import com.melvevio.networklibrary.melvevio.model.AccountInfoModel;
import com.melvevio.data.AccountAddressData;
import com.melvevio.data.AccountInfoData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AccountInfoDataMapper {

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(AccountInfoDataMapper.class), "addressMapper",
            "getAddressMapper()Lcom/melvevio/repository/repo/account/AccountAddressDataMapper;"))};

    /**
     * LazyKt.lazy without a mode is synchronized, so the address mapper is built once even if
     * mapping runs on several threads.
     */
    private final Lazy addressMapper = LazyKt.lazy(() -> new AccountAddressDataMapper());

    public AccountInfoData mapAccountInfo(AccountInfoModel remote) {
        String id = remote.getAccountId();
        if (id == null) id = "";

        String email = remote.getEmail();
        if (email == null) email = "";

        AccountInfoModel.Name nameData = remote.getName();
        String displayName = nameData != null ? nameData.getName() : null;
        if (displayName == null) displayName = "";

        AccountInfoModel.AccountAddressModel addressData = remote.getAddress();
        // A missing address gives an empty phone number rather than a failure.
        String phoneNumber = addressData != null ? addressData.getPrimaryPhoneNumber() : null;
        if (phoneNumber == null) phoneNumber = "";

        AccountAddressDataMapper addressMapper2 = getAddressMapper();
        AccountInfoModel.AccountAddressModel accountAddressModel = remote.getAddress();

        // A missing address is mapped from an empty model built with all default values
        AccountAddressData address = addressMapper2.mapAddress(
                accountAddressModel == null
                        ? new AccountInfoModel.AccountAddressModel()
                        : accountAddressModel);

        return new AccountInfoData(id, email, displayName, phoneNumber, address);
    }

    /**
     * Returns the lazily created mapper; the first call triggers its construction and later calls
     * reuse it.
     */
    private final AccountAddressDataMapper getAddressMapper() {
        Lazy addressLazy = addressMapper;
        KProperty addressLazyProperty = $$delegatedProperties[0];
        return (AccountAddressDataMapper) addressLazy.getValue();
    }
}
