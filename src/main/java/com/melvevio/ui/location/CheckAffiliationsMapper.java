/*
 * Converts the affiliation-check parameter into its data form by copying six values in order. The
 * reverse direction returns a freshly constructed parameter.
 */
package com.melvevio.ui.location;

import com.melvevio.account.params.CheckAffiliationsParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.registration.CheckAffiliationsParam;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAffiliationsMapper implements Mapper<CheckAffiliationsParam, CheckAffiliationsParamData> {

    @Override
    public CheckAffiliationsParamData mapToData(CheckAffiliationsParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // The order is adtGo, customer number, cyberSecurity, security password, site phone and
        // usage check; this order must match the data constructor's.
        return new CheckAffiliationsParamData(entity.getAdtGo(), entity.getCustomerNumber(), entity.getCyberSecurity(), entity.getSecurityPassword(), entity.getSitePhone(), entity.getSiteUsageChecked());
    }

    @Override
    public CheckAffiliationsParam mapFromData(CheckAffiliationsParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only model's nullness is checked; none of model's values are copied into the new
        // parameter.
        return new CheckAffiliationsParam();
    }
}
