/*
 * Converts the remote profile model into the app's profile data. Each missing text field is
 * replaced with an empty string and each missing flag with false, so every argument passed to
 * ProfileInfoData is non-null.
 */
package com.melvevio.profile.mapper;

import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel;
import com.melvevio.data.ProfileInfoData;

public final class ProfileInfoDataMapper {
    /**
     * remote must not be null: its getters are called directly, so a null argument throws
     * NullPointerException at the first one.
     */
    public ProfileInfoData map(ProfileInfoModel remote) {
        // Fields are read in a different order from the one the constructor takes. The names are
        // read first but are passed after the email and password fields.
        String firstName = remote.getFirstName();
        // Every text field follows the same rule: start from the remote value and replace it with
        // "" only when it is null. A null first name becomes "", while "Jo" passes through
        // unchanged.
        String firstNameOrEmpty = firstName;
        if (firstName == null) {
            firstNameOrEmpty = "";
        }
        String lastName = remote.getLastName();
        String lastNameOrEmpty = lastName;
        if (lastName == null) {
            lastNameOrEmpty = "";
        }
        String email = remote.getEmail();
        String emailOrEmpty = email;
        if (email == null) {
            emailOrEmpty = "";
        }
        String confirmEmail = remote.getConfirmEmail();
        String confirmEmailOrEmpty = confirmEmail;
        if (confirmEmail == null) {
            confirmEmailOrEmpty = "";
        }
        // Password values are copied exactly as received. No comparison between email and
        // confirmEmail, or between the password fields, happens here.
        String currentPassword = remote.getCurrentPassword();
        String currentPasswordOrEmpty = currentPassword;
        if (currentPassword == null) {
            currentPasswordOrEmpty = "";
        }
        String password = remote.getPassword();
        String passwordOrEmpty = password;
        if (password == null) {
            passwordOrEmpty = "";
        }
        String confirmPassword = remote.getConfirmPassword();
        String confirmPasswordOrEmpty = confirmPassword;
        if (confirmPassword == null) {
            confirmPasswordOrEmpty = "";
        }
        // The security question and answer pairs keep their numbered order and are passed together
        // after the names.
        String question1 = remote.getQuestion1();
        String question1OrEmpty = question1;
        if (question1 == null) {
            question1OrEmpty = "";
        }
        String answer1 = remote.getAnswer1();
        String answer1OrEmpty = answer1;
        if (answer1 == null) {
            answer1OrEmpty = "";
        }
        String question2 = remote.getQuestion2();
        String question2OrEmpty = question2;
        if (question2 == null) {
            question2OrEmpty = "";
        }
        String answer2 = remote.getAnswer2();
        String answer2OrEmpty = answer2;
        if (answer2 == null) {
            answer2OrEmpty = "";
        }
        String oldBroadviewUsername = remote.getOldBroadviewUsername();
        String oldBroadviewUsernameOrEmpty = oldBroadviewUsername;
        if (oldBroadviewUsername == null) {
            oldBroadviewUsernameOrEmpty = "";
        }
        Boolean smallBusinessUser = remote.getSmallBusinessUser();
        // A missing small-business flag is treated as false.
        boolean smallBusinessUserOrFalse = smallBusinessUser != null ? smallBusinessUser.booleanValue() : false;
        String premiumData = remote.getPremiumData();
        String premiumDataOrEmpty = premiumData;
        if (premiumData == null) {
            premiumDataOrEmpty = "";
        }
        Boolean firstTimeLogin = remote.getFirstTimeLogin();
        // firstTimeLogin follows the same rule as the small-business flag: null becomes false, and
        // TRUE unboxes to true.
        boolean firstTimeLoginOrFalse = firstTimeLogin != null ? firstTimeLogin.booleanValue() : false;
        // Arguments are positional and most are Strings, so two swapped String fields would still
        // compile. smallBusinessUser sits between oldBroadviewUsername and premiumData, and
        // firstTimeLogin comes last.
        return new ProfileInfoData(emailOrEmpty, confirmEmailOrEmpty, currentPasswordOrEmpty, passwordOrEmpty, confirmPasswordOrEmpty,
                firstNameOrEmpty, lastNameOrEmpty, question1OrEmpty, answer1OrEmpty, question2OrEmpty, answer2OrEmpty,
                oldBroadviewUsernameOrEmpty, smallBusinessUserOrFalse, premiumDataOrEmpty, firstTimeLoginOrFalse);
    }
}
