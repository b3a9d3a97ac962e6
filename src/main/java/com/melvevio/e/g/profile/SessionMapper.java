package com.melvevio.e.g.profile;

import com.melvevio.networklibrary.melvevio.model.ModifyCurrentAddressParamModel;

/**
 * Wraps the web address id of the location to switch to in the modify-current-address request.
 */
public final class SessionMapper {
    public final ModifyCurrentAddressParamModel map(String webAddressId) {
        return new ModifyCurrentAddressParamModel(webAddressId);
    }
}
