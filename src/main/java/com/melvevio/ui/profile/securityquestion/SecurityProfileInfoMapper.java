/*
 * Converts the full profile between the model and data classes and copies all fifteen values in
 * the same order each way. These values cover email and confirmation, current, new and confirm
 * passwords, first and last names, two question and answer pairs, the old username, a
 * small-business flag, premium data and a first-time-login flag. ProfileInfoMapper keeps only the
 * email and the names, so this mapper is the one that preserves the security questions.
 */
package com.melvevio.ui.profile.securityquestion;

import com.melvevio.data.ProfileInfoData;
import com.melvevio.model.Mapper;
import com.melvevio.model.ProfileInfo;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class SecurityProfileInfoMapper implements Mapper<ProfileInfo, ProfileInfoData> {
    @Override
    public ProfileInfo mapFromData(ProfileInfoData from) {

        // On the data side the two flags are read with is-style getters, isSmallBusinessUser and
        // isFirstTimeLogin.
        return new ProfileInfo(
            from.getEmail(),
            from.getConfirmEmail(),
            from.getCurrentPassword(),
            from.getPassword(),
            from.getConfirmPassword(),
            from.getFirstName(),
            from.getLastName(),
            from.getQuestion1(),
            from.getAnswer1(),
            from.getQuestion2(),
            from.getAnswer2(),
            from.getOldBroadviewUsername(),
            from.isSmallBusinessUser(),
            from.getPremiumData(),
            from.isFirstTimeLogin()
        );
    }

    @Override
    public ProfileInfoData mapToData(ProfileInfo from) {

        // On the model side the same flags use get-style getters, getSmallBusinessUser and
        // getFirstTimeLogin. The constructor positions must stay aligned with those used by
        // mapFromData.
        return new ProfileInfoData(
            from.getEmail(),
            from.getConfirmEmail(),
            from.getCurrentPassword(),
            from.getPassword(),
            from.getConfirmPassword(),
            from.getFirstName(),
            from.getLastName(),
            from.getQuestion1(),
            from.getAnswer1(),
            from.getQuestion2(),
            from.getAnswer2(),
            from.getOldBroadviewUsername(),
            from.getSmallBusinessUser(),
            from.getPremiumData(),
            from.getFirstTimeLogin()
        );
    }
}
