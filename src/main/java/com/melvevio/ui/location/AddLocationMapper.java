/*
 * Builds the add-location request data from the entered location and the affiliations result
 * cached by RegistrationRepository. It keeps only the cached sites whose first address line
 * matches the entered one, and replaces missing password, phone and usage-check values with empty
 * strings or false. The reverse mapping returns a blank parameter.
 */
package com.melvevio.ui.location;

import com.melvevio.data.AddressData;
import com.melvevio.account.params.AddLocationParamData;
import com.melvevio.account.params.CheckAffiliationsResponseData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.location.mapper.RegistrationRepository;
import com.melvevio.model.AddLocationParam;
import com.melvevio.model.Mapper;
import com.melvevio.model.registration.SiteRegistrationParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddLocationMapper implements Mapper<AddLocationParam, AddLocationParamData> {

    @Override
    public AddLocationParamData mapToData(AddLocationParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // A new repository is created on each call, and only its cached result is read, so the
        // affiliation check must have run and been cached before this mapping is used.
        CheckAffiliationsResponseData affiliationsResult = new RegistrationRepository().getCachedAffiliationsResult();
        List<SiteRegistrationData> siteRegistrationData = affiliationsResult.getSiteRegistrationData();
        if (siteRegistrationData == null) {
            // When the cache holds no site list, the filter below runs over nothing and the
            // request carries an empty site list.
            siteRegistrationData = CollectionsKt.emptyList();
        }
        // Keep only the sites whose address matches the entered address line
        ArrayList arrayList = new ArrayList();
        for (Object obj : siteRegistrationData) {
            Object site = obj;
            AddressData addressData = ((SiteRegistrationData) site).getAddress();
            // The comparison is null-safe: a site with no address counts as a null line and is
            // kept only when the entered line is also null. For example, with cached sites at
            // lines "A" and "B" and an entered "A", only the first site survives.
            if (Intrinsics.areEqual(addressData != null ? addressData.getAddressLine1() : null, entity.getSiteRegistrationParam().getAddressLine1())) {
                arrayList.add(site);
            }
        }
        String securityPassword = affiliationsResult.getSecurityPassword();
        if (securityPassword == null) {
            // A missing password is sent as an empty string instead of null.
            securityPassword = "";
        }
        String sitePhone = affiliationsResult.getSitePhone();
        if (sitePhone == null) {
            sitePhone = "";
        }
        Boolean siteUsageChecked = affiliationsResult.getSiteUsageChecked();
        // A missing usage-check flag is sent as false, and the location name comes straight from
        // entity.
        return new AddLocationParamData(securityPassword, sitePhone, arrayList, siteUsageChecked != null ? siteUsageChecked.booleanValue() : false, entity.getLocationName());
    }

    @Override
    public AddLocationParam mapFromData(AddLocationParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only model's nullness is checked; the result is a fresh SiteRegistrationParam with an
        // empty location name, and nothing from model is used.
        return new AddLocationParam(new SiteRegistrationParam(), "");
    }
}
