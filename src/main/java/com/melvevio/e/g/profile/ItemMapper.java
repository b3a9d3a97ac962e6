package com.melvevio.e.g.profile;

import com.melvevio.data.SetDefaultLocationParamData;
import com.melvevio.networklibrary.melvevio.model.SetDefaultLocationParamModel;

/**
 * Copies the five set-default-location fields, unchanged, into the request model.
 */
public final class ItemMapper {
    public final SetDefaultLocationParamModel map(SetDefaultLocationParamData data) {
        return new SetDefaultLocationParamModel(data.getWebAddressId(), data.getPhone1(), data.getPhone2(), data.getEmail(), data.isDefault());
    }
}
