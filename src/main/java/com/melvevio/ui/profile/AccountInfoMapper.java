package com.melvevio.ui.profile;

import com.melvevio.data.AccountInfoData;
import com.melvevio.model.AccountInfo;
import com.melvevio.model.Mapper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class AccountInfoMapper implements Mapper<AccountInfo, AccountInfoData> {

    /**
     * The address mapper is built on first use and then reused for every later mapping done by
     * this instance.
     */
    private final Lazy<AccountAddressMapper> addressMapper = LazyKt.lazy(AddressMapperFactory.INSTANCE);

    @Override
    public AccountInfo mapFromData(AccountInfoData from) {

        // The nested address goes through the address mapper. A null address reaches mapFromData
        // there and fails on its first getter call.
        return new AccountInfo(
            from.getAccountId(),
            from.getEmail(),
            from.getName(),
            from.getPrimaryPhoneNumber(),
            getAddressMapper().mapFromData(from.getAccountAddress())
        );
    }

    @Override
    public AccountInfoData mapToData(AccountInfo from) {

        // All fields are left at their defaults
        return new AccountInfoData(

        );
    }

    private AccountAddressMapper getAddressMapper() {
        return addressMapper.getValue();
    }
}
