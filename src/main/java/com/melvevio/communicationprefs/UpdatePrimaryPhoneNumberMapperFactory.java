package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the mapper that updatePrimaryContact uses for its request body. Each invoke returns a
 * new PrimaryPhoneNumberParamDataMapper.
 */
final class UpdatePrimaryPhoneNumberMapperFactory extends Lambda<PrimaryPhoneNumberParamDataMapper> implements Function0<PrimaryPhoneNumberParamDataMapper> {
    public static final UpdatePrimaryPhoneNumberMapperFactory INSTANCE = new UpdatePrimaryPhoneNumberMapperFactory();

    UpdatePrimaryPhoneNumberMapperFactory() {
        super(0);
    }

    @Override
    public final PrimaryPhoneNumberParamDataMapper invoke() {
        return new PrimaryPhoneNumberParamDataMapper();
    }
}
