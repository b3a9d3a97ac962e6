/*
 * Turns the affiliation check response from the data layer into the model, building one
 * SiteRegistration per site entry and keeping their order. A missing phone or security password
 * becomes an empty string, a missing error list becomes an empty list, and an empty address line
 * becomes a fixed placeholder, so the model holds no nulls for these fields. The reverse mapping
 * builds a data object without reading the entity it is given.
 */
package com.melvevio.ui.registration;

import com.melvevio.data.AddressData;
import com.melvevio.account.params.CheckAffiliationsResponseData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.model.Mapper;
import com.melvevio.model.registration.CheckAffiliationsResponse;
import com.melvevio.model.registration.SiteRegistration;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CheckAffiliationsMapper implements Mapper<CheckAffiliationsResponse, CheckAffiliationsResponseData> {


    @NotNull
    @Override
    public CheckAffiliationsResponse mapFromData(@NotNull CheckAffiliationsResponseData model) {

        // Stays empty when the data has no site list, so the model gets an empty list rather than
        // null.
        List<SiteRegistration> listSiteRegistrations = new ArrayList<>();
        Iterable<SiteRegistrationData> siteRegistrationData = model.getSiteRegistrationData();
        if (siteRegistrationData != null) {
            // Running position of each site in the data list, stored as the SiteRegistration
            // index; for example, the third site gets 2.
            int secIndex = 0;
            for (Object item : siteRegistrationData) {
                int index = secIndex++;
                // The counter turns negative only after wrapping past Integer.MAX_VALUE entries,
                // and throwIndexOverflow then throws rather than storing a negative index.
                if (index < 0) CollectionsKt.throwIndexOverflow();
                SiteRegistrationData data = (SiteRegistrationData) item;

                String streetAddress;
                String unitNumber;
                String addressLine1 = null;
                String addressLine2 = null;
                // Each address line is read only when the address object exists; otherwise it
                // stays null and is replaced by the placeholder below.
                AddressData address = data.getAddress();
                if (address != null) {
                    addressLine1 = address.getAddressLine1();
                }
                AddressData address2 = data.getAddress();
                if (address2 != null) {
                    addressLine2 = address2.getAddressLine2();
                }
                // Null error lists become empty lists for the model, but the check further down
                // reads the getters again, so it treats null and empty the same way.
                List<String> unrecoverableRegistrationErrors = data.getUnrecoverableRegistrationErrors();
                if (unrecoverableRegistrationErrors == null) {
                    unrecoverableRegistrationErrors = CollectionsKt.emptyList();
                }
                List<String> recoverableRegistrationErrors = data.getRecoverableRegistrationErrors();
                if (recoverableRegistrationErrors == null) {
                    recoverableRegistrationErrors = CollectionsKt.emptyList();
                }

                // A missing or empty first address line becomes the placeholder; for example, an
                // address whose first line is "" maps to the asterisk string, while "12 Main St"
                // is kept as it is.
                if (addressLine1 == null || addressLine1.length() == 0) {
                    streetAddress = "************";
                } else {
                    streetAddress = addressLine1;
                }

                // The same rule applies to the second address line, which the model holds as the
                // unit number.
                if (addressLine2 == null || addressLine2.length() == 0) {
                    unitNumber = "************";
                } else {
                    unitNumber = addressLine2;
                }

                // set only when the site has no registration errors of either kind
                boolean set;
                // Example: no unrecoverable errors and recoverable errors ["x"] gives false; both
                // lists null or empty gives true.
                if ((data.getUnrecoverableRegistrationErrors() == null || data.getUnrecoverableRegistrationErrors().isEmpty()) && (data.getRecoverableRegistrationErrors() == null || data.getRecoverableRegistrationErrors().isEmpty())) {
                    set = true;
                } else {
                    set = false;
                }

                listSiteRegistrations.add(new SiteRegistration(unrecoverableRegistrationErrors,
                        recoverableRegistrationErrors,
                        streetAddress,
                        unitNumber,
                        index,
                        set));
            }
        }


        // A null phone or security password becomes "", so the model fields are never null.
        return new CheckAffiliationsResponse(
                model.getSitePhone() != null ? model.getSitePhone() : "",
                model.getSecurityPassword() != null ? model.getSecurityPassword() : "",
                listSiteRegistrations
        );
    }

    /**
     * The entity is not read, so the result depends only on the fixed arguments below, including
     * the 8388607 passed as is.
     */
    @NotNull
    @Override
    public CheckAffiliationsResponseData mapToData(@NotNull CheckAffiliationsResponse entity) {
        // every field keeps its default value
        return new CheckAffiliationsResponseData(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                8388607,
                null
        );
    }

}
