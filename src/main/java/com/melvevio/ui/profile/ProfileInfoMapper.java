package com.melvevio.ui.profile;

import com.melvevio.data.ProfileInfoData;
import com.melvevio.model.Mapper;
import com.melvevio.model.ProfileInfo;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class ProfileInfoMapper implements Mapper<ProfileInfo, ProfileInfoData> {
    /**
     * Carries only the email and the first and last names. Every other field is empty and both
     * flags are false, so SecurityProfileInfoMapper is needed for a full copy.
     */
    @Override
    public ProfileInfo mapFromData(ProfileInfoData from) {

        return new ProfileInfo(
            from.getEmail(),
            "",
            "",
            "",
            "",
            from.getFirstName(),
            from.getLastName(),
            "",
            "",
            "",
            "",
            "",
            false,
            "",
            false
        );
    }

    /**
     * Same reduced mapping in the other direction: a round trip keeps only the email and the two
     * names.
     */
    @Override
    public ProfileInfoData mapToData(ProfileInfo from) {

        return new ProfileInfoData(
                from.getEmail(),
                null,
                null,
                null,
                null,
                from.getFirstName(),
                from.getLastName(),
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                false
        );
    }
}
