/*
 * Converts registration form input between the model and the data-layer request. The list of sites
 * the user selected is given at construction and kept for the mapper's whole life. mapToData puts
 * that list into every request it builds. mapFromData does not read the data's site list, and any
 * missing text field falls back to an empty string.
 */
package com.melvevio.ui.registration;

import com.melvevio.account.params.RegisterParamData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.model.Mapper;
import com.melvevio.model.registration.RegisterParam;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RegisterParamMapper implements Mapper<RegisterParam, RegisterParamData> {

    /**
     * Shared by every mapToData call; the list is stored as passed and is not copied here.
     */
    private final List<SiteRegistrationData> userSelectedSites;

    public RegisterParamMapper(List<SiteRegistrationData> userSelectedSiteData) {
        this.userSelectedSites = userSelectedSiteData;
    }

    @NotNull
    @Override
    public RegisterParam mapFromData(@NotNull RegisterParamData model) {
        // the last field keeps its default value
        return new RegisterParam(model.getFirstName() != null ? model.getFirstName() : "",
                model.getLastName() != null ? model.getLastName() : "",
                model.getSitePhone() != null ? model.getSitePhone() : "",
                model.getEmailAddress() != null ? model.getEmailAddress() : "",
                model.getConfirmEmailAddress() != null ? model.getConfirmEmailAddress() : "",
                model.getSecurityPassword() != null ? model.getSecurityPassword() : "",
                model.getPassword() != null ? model.getPassword() : "",
                model.getConfirmPassword() != null ? model.getConfirmPassword() : "",
                model.getQuestion1() != null ? model.getQuestion1() : "",
                model.getSecretAnswer1() != null ? model.getSecretAnswer1() : "",
                model.getSiteUsageChecked(),
                java.util.Collections.emptyList()
        );
    }

    @NotNull
    @Override
    public RegisterParamData mapToData(@NotNull RegisterParam entity) {
        // the last field keeps its default value
        return new RegisterParamData(entity.getFirstName(),
                entity.getLastName(),
                entity.getSitePhone(),
                entity.getEmailAddress(),
                entity.getConfirmEmailAddress(),
                entity.getSecurityPassword(),
                entity.getPassword(),
                entity.getConfirmPassword(),
                entity.getQuestion1(),
                entity.getSecretAnswer1(),
                entity.getSiteUsageChecked(),
                userSelectedSites,
                null,
                4096,
                null);
    }
}
