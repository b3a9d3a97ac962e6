/*
 * Builds the edit-location network model from the app's request data, copying only its web address
 * id and location name.
 */
package com.melvevio.e.g.profile;

import com.melvevio.networklibrary.melvevio.model.EditLocationParamModel;
import com.melvevio.data.EditLocationParamData;

public final class PageInfoMapper {
    public final EditLocationParamModel toModel(EditLocationParamData data) {
        return new EditLocationParamModel(data.getWebAddressId(), data.getLocationName());
    }
}
